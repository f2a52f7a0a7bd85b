/*
 * Binds the number-guide screen layout to typed fields for its title bar and for two scrollable
 * sections with their tabs and indicator views. inflate creates the tree and hands it to bind,
 * which fetches each child by id in a fixed order. bind either builds the binding or throws for
 * the first id it could not find, so no field is null in a built binding.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class ActivityNumberGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView alipay;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvWechat;

  /**
   * Typed as a plain View, so any view type carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewAlipay;

  @NonNull
  public final View viewWechat;

  @NonNull
  public final ScrollView wechat;

  private ActivityNumberGuideBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView alipay,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llReturn, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvAlipay, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter, @NonNull TextView tvWechat, @NonNull View viewAlipay,
      @NonNull View viewWechat, @NonNull ScrollView wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.constraintlayout = constraintlayout;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.rootLayout = rootLayout;
    this.titleRoot = titleRoot;
    this.tvAlipay = tvAlipay;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.tvWechat = tvWechat;
    this.viewAlipay = viewAlipay;
    this.viewWechat = viewWechat;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached, so the returned root is the
    // layout's own root; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_number_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: if tvAlipay and wechat were both
    // absent, id would hold tvAlipay's id when the block is left, and only that id is reported.
    missingId: {
      id = R.id.alipay;
      ScrollView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it is cast instead of looked up and has no
      // missing-id check; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvAlipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.viewAlipay;
      View viewAlipay = ViewBindings.findChildViewById(rootView, id);
      if (viewAlipay == null) {
        break missingId;
      }

      id = R.id.viewWechat;
      View viewWechat = ViewBindings.findChildViewById(rootView, id);
      if (viewWechat == null) {
        break missingId;
      }

      id = R.id.wechat;
      ScrollView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // Reached only when all twelve looked-up children were found.
      return new ActivityNumberGuideBinding((RelativeLayout) rootView, alipay, constraintlayout,
          ivReturn, llReturn, rootLayout, titleRoot, tvAlipay, tvTitle, tvTitleCenter, tvWechat,
          viewAlipay, viewWechat, wechat);
    }
    // The resource name, such as com.ly.tool:id/viewWechat, goes into the NullPointerException
    // message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

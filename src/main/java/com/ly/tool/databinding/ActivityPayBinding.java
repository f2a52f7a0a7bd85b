/*
 * Holds typed references to the children of the inflated activity_pay layout, whose root is a
 * LinearLayout, as eighteen final fields. Both inflate overloads end in bind, and bind can also be
 * called directly on an existing view tree. bind looks up each child by ID in a fixed order and
 * calls the private constructor only after all are found, so a built instance never holds a null
 * field. A missing child instead raises a NullPointerException naming that ID.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * The layout's own root, not a looked-up child; bind fills it by casting the given view to
   * LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAliPayCheck;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View viewSpace;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkbox,
      @NonNull ConstraintLayout constraintlayout, @NonNull EditText etUsername,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivAliPayCheck, @NonNull ImageView ivReturn,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatCheck, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llReturn, @NonNull LinearLayout llWxPay,
      @NonNull RecyclerView recycler, @NonNull TextView tvAliPay, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvProtocol, @NonNull TextView tvWechat, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintlayout = constraintlayout;
    this.etUsername = etUsername;
    this.ivAliPay = ivAliPay;
    this.ivAliPayCheck = ivAliPayCheck;
    this.ivReturn = ivReturn;
    this.ivWechat = ivWechat;
    this.ivWechatCheck = ivWechatCheck;
    this.llAliPay = llAliPay;
    this.llPay = llPay;
    this.llReturn = llReturn;
    this.llWxPay = llWxPay;
    this.recycler = recycler;
    this.tvAliPay = tvAliPay;
    this.tvCenterTitle = tvCenterTitle;
    this.tvProtocol = tvProtocol;
    this.tvWechat = tvWechat;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching is done by hand below; the parent is
    // still passed so that the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; the root
    // is added before bind runs, so a failing bind leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this block leaves id on
    // the view that was not found; only the return at the end of the block skips the throw below.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      // The resource ID is et_username while the field is etUsername, so a rename on one side does
      // not carry over to the other.
      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivAliPay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.ivAliPayCheck;
      ImageView ivAliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPayCheck == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ivWechatCheck;
      ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.llAliPay;
      LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llWxPay;
      LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityPayBinding((LinearLayout) rootView, checkbox, constraintlayout, etUsername,
          ivAliPay, ivAliPayCheck, ivReturn, ivWechat, ivWechatCheck, llAliPay, llPay, llReturn,
          llWxPay, recycler, tvAliPay, tvCenterTitle, tvProtocol, tvWechat, viewSpace);
    }
    // Turns the numeric ID into its resource name of the form package:id/entry; for example, a
    // missing et_username gives a message ending in id/et_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

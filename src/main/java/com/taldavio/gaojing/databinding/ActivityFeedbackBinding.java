/*
 * Wraps the activity_feedback layout in an object whose public final fields hold its views, such
 * as the two EditText inputs etContent and etPhone, the llSubmit layout and the tvNum text view.
 * inflate builds the tree from the layout and passes the root to bind. bind fetches fourteen
 * children by ID in declaration order, then hands them with the root to the private constructor.
 * If any child is absent it throws a NullPointerException naming that ID, so a returned binding
 * never has null fields.
 */
package com.taldavio.gaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Same object as rootLayout; exposed only via getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivReturn;

  /**
   * Typed as TextView despite its ll prefix, so the view with this ID must be a TextView for bind
   * to succeed.
   */
  @NonNull
  public final TextView llClear;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * Set by casting the root view in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull ImageView ivReturn,
      @NonNull TextView llClear, @NonNull LinearLayout llReturn, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSubmit, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvNum, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.ivReturn = ivReturn;
    this.llClear = llClear;
    this.llReturn = llReturn;
    this.llRight = llRight;
    this.llSubmit = llSubmit;
    this.rootLayout = rootLayout;
    this.titleRoot = titleRoot;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and its root layout_* attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root; a non-null parent is used only for
    // layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.etContent;
      // The generic lookup's type comes from this variable, so a view with this ID of another
      // class throws ClassCastException here, bypassing the missing-view message.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llClear;
      // The variable is a TextView, so the view found here is cast to TextView.
      TextView llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      // The cast follows nine lookups; a root that is not a RelativeLayout throws
      // ClassCastException here unless an earlier child was already missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      // Reached only after all fourteen lookups succeeded; the root is passed twice, as rootView
      // and as rootLayout.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, adLayout, constraintlayout,
          etContent, etPhone, ivReturn, llClear, llReturn, llRight, llSubmit, rootLayout, titleRoot,
          tvNum, tvRight, tvTitle, tvTitleCenter);
    }
    // id was updated before every lookup, so it holds the failed one; e.g. if etPhone is absent,
    // getResourceName yields a name of the form package:id/etPhone, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

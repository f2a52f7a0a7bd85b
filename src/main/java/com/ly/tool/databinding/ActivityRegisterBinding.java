/*
 * Binds the activity_register layout, whose root is a RelativeLayout, to fourteen child views:
 * three EditText inputs, one AppCompatCheckBox, and image, layout and text views. inflate produces
 * the root and passes it to bind. bind resolves each child by ID in a fixed order and builds the
 * instance only when every lookup succeeds. Otherwise it throws a NullPointerException carrying
 * the resource name of the first missing ID. An instance only holds final view references and
 * never changes after it is built.
 */
package com.ly.tool.databinding;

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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout root, cast in bind and returned by getRoot; not searched for by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RelativeLayout titleRoot;

  /**
   * Typed as LinearLayout despite its prefix, matching the lookup in bind, so TextView methods
   * cannot be called on it without a cast.
   */
  @NonNull
  public final LinearLayout tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbProtocol, @NonNull ConstraintLayout constraintlayout,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ImageView ivReturn, @NonNull ImageView ivRight,
      @NonNull LinearLayout llReturn, @NonNull RelativeLayout titleRoot,
      @NonNull LinearLayout tvLogin, @NonNull TextView tvRegister, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.constraintlayout = constraintlayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.llReturn = llReturn;
    this.titleRoot = titleRoot;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below, so the parent only supplies layout
    // params; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes the ID to id before its lookup, so a break leaves id on the missing view
    // for the message after the block.
    missingId: {
      id = R.id.cbProtocol;
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The field etUsername comes from the ID et_username; the two names differ, so a rename of
      // one does not follow the other.
      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      // The lookup is typed as LinearLayout; if the layout holds a different view class under
      // tvLogin, the assignment throws ClassCastException, not the missing-view error.
      LinearLayout tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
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

      // The root is cast to RelativeLayout only after all lookups pass; a root of any other type
      // throws ClassCastException here.
      return new ActivityRegisterBinding((RelativeLayout) rootView, cbProtocol, constraintlayout,
          etConfirmPassword, etPassword, etUsername, ivReturn, ivRight, llReturn, titleRoot, tvLogin,
          tvRegister, tvRight, tvTitle, tvTitleCenter);
    }
    // For example, if etPassword is absent, id still equals R.id.etPassword and the message ends
    // with its package:id/etPassword name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login screen layout to typed view fields. inflate builds the view tree and passes it
 * to bind, which looks up every required child by id. bind either returns a binding holding all of
 * them or throws, naming the first id it could not find. The root must be a RelativeLayout, and
 * the fields are fixed once the binding is built.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot for use as the screen's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRePassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbProtocol, @NonNull ConstraintLayout constraintlayout,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llReturn, @NonNull TextView tvLogin, @NonNull TextView tvRePassword,
      @NonNull TextView tvRegister, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.constraintlayout = constraintlayout;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.tvLogin = tvLogin;
    this.tvRePassword = tvRePassword;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root, then
    // adds it to the parent only when asked; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup writes its id before the check, so a break leaves id holding the
    // first missing view and control falls through to the throw below.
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

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The layout id is et_username while the field is etUsername; renaming the id in the layout
      // requires changing this lookup.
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

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRePassword;
      TextView tvRePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRePassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbProtocol, constraintlayout,
          etPassword, etUsername, ivReturn, llReturn, tvLogin, tvRePassword, tvRegister, tvTitle);
    }
    // getResourceName gives the full name, for example com.ly.tool:id/tvLogin, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

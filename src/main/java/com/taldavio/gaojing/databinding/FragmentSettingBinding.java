/*
 * Wraps the fragment_setting layout, whose root is a ScrollView, and holds typed references to
 * nineteen views inside it so callers reach them as fields instead of looking each one up. Both
 * inflate overloads build the tree from R.layout.fragment_setting and pass it to bind, while bind
 * alone wraps a tree that already exists. Both paths end in the private constructor, which only
 * stores the references. bind checks the views one by one in a fixed order and throws on the first
 * absent id, so a built instance never holds a null field.
 */
package com.taldavio.gaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot, whose return type is narrowed to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLoginStatus;

  @NonNull
  public final ImageView ivPayVip;

  @NonNull
  public final LinearLayout llAccountButton;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llSetting1;

  @NonNull
  public final LinearLayout llSetting2;

  @NonNull
  public final LinearLayout llSetting3;

  @NonNull
  public final LinearLayout llSetting4;

  @NonNull
  public final LinearLayout llSetting5;

  @NonNull
  public final LinearLayout llSetting6;

  @NonNull
  public final LinearLayout llSetting7;

  @NonNull
  public final LinearLayout llSetting8;

  @NonNull
  public final LinearLayout llSetting9;

  @NonNull
  public final LinearLayout titleRoot;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so every instance comes from bind, which has already checked that all nineteen
   * arguments were found.
   */
  private FragmentSettingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivHead,
      @NonNull ImageView ivLoginStatus, @NonNull ImageView ivPayVip,
      @NonNull LinearLayout llAccountButton, @NonNull LinearLayout llDeleteAccount,
      @NonNull LinearLayout llExit, @NonNull LinearLayout llSetting1, @NonNull LinearLayout llSetting2,
      @NonNull LinearLayout llSetting3, @NonNull LinearLayout llSetting4,
      @NonNull LinearLayout llSetting5, @NonNull LinearLayout llSetting6,
      @NonNull LinearLayout llSetting7, @NonNull LinearLayout llSetting8,
      @NonNull LinearLayout llSetting9, @NonNull LinearLayout titleRoot,
      @NonNull TextView tvLoginStatus, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.ivHead = ivHead;
    this.ivLoginStatus = ivLoginStatus;
    this.ivPayVip = ivPayVip;
    this.llAccountButton = llAccountButton;
    this.llDeleteAccount = llDeleteAccount;
    this.llExit = llExit;
    this.llSetting1 = llSetting1;
    this.llSetting2 = llSetting2;
    this.llSetting3 = llSetting3;
    this.llSetting4 = llSetting4;
    this.llSetting5 = llSetting5;
    this.llSetting6 = llSetting6;
    this.llSetting7 = llSetting7;
    this.llSetting8 = llSetting8;
    this.llSetting9 = llSetting9;
    this.titleRoot = titleRoot;
    this.tvLoginStatus = tvLoginStatus;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated from it, but attaching is always false.
    // Attachment is done by hand below so that root stays the inflated layout's own root; with
    // true, LayoutInflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the resource when any of the nineteen ids cannot be found
   * under rootView, and ClassCastException at the final cast if rootView is not a ScrollView.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below the block.
    // The return inside the block is reached only when every lookup has succeeded.
    missingId: {
      // id is set before each lookup, so the message always names the view that failed. For
      // example, if constraintlayout is found but ivHead is not, id equals R.id.ivHead at the
      // break.
      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLoginStatus;
      ImageView ivLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginStatus == null) {
        break missingId;
      }

      id = R.id.ivPayVip;
      ImageView ivPayVip = ViewBindings.findChildViewById(rootView, id);
      if (ivPayVip == null) {
        break missingId;
      }

      id = R.id.llAccountButton;
      LinearLayout llAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (llAccountButton == null) {
        break missingId;
      }

      id = R.id.llDeleteAccount;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.llExit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      // llSetting1 through llSetting9 are checked in numeric order, and only the first gap is
      // reported: a layout missing both llSetting3 and llSetting7 reports only llSetting3.
      id = R.id.llSetting1;
      LinearLayout llSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting1 == null) {
        break missingId;
      }

      id = R.id.llSetting2;
      LinearLayout llSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting2 == null) {
        break missingId;
      }

      id = R.id.llSetting3;
      LinearLayout llSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting3 == null) {
        break missingId;
      }

      id = R.id.llSetting4;
      LinearLayout llSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting4 == null) {
        break missingId;
      }

      id = R.id.llSetting5;
      LinearLayout llSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting5 == null) {
        break missingId;
      }

      id = R.id.llSetting6;
      LinearLayout llSetting6 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting6 == null) {
        break missingId;
      }

      id = R.id.llSetting7;
      LinearLayout llSetting7 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting7 == null) {
        break missingId;
      }

      id = R.id.llSetting8;
      LinearLayout llSetting8 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting8 == null) {
        break missingId;
      }

      id = R.id.llSetting9;
      LinearLayout llSetting9 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting9 == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvLoginStatus;
      TextView tvLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginStatus == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Arguments must line up position by position with the constructor's parameters. Thirteen of
      // them are LinearLayout, so a swap between two of those would still compile and would bind
      // the wrong rows.
      return new FragmentSettingBinding((ScrollView) rootView, constraintlayout, ivHead,
          ivLoginStatus, ivPayVip, llAccountButton, llDeleteAccount, llExit, llSetting1,
          llSetting2, llSetting3, llSetting4, llSetting5, llSetting6, llSetting7, llSetting8,
          llSetting9, titleRoot, tvLoginStatus, tvUsername);
    }
    // getResourceName turns the numeric id into its full resource name, so the error shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

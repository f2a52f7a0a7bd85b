/*
 * Binds the item_address_all row layout, a LinearLayout holding a letter TextView and a name
 * TextView. The root itself is exposed a second time as llRootLayout rather than being found by
 * lookup. inflate builds the row and passes it to bind, which checks letter and then tvName and
 * throws on the first that is absent.
 */
package com.taldavio.gaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class ItemAddressAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView letter;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView tvName;

  private ItemAddressAllBinding(@NonNull LinearLayout rootView, @NonNull TextView letter,
      @NonNull LinearLayout llRootLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.letter = letter;
    this.llRootLayout = llRootLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind gets the row's own root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only letter and tvName can trigger the break. id holds whichever of those two was being
    // looked up when it failed.
    missingId: {
      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      // Unlike the other views, this one is not looked up: the root is cast and reused, so it
      // cannot be missing. A root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and llRootLayout return the same object.
      return new ItemAddressAllBinding((LinearLayout) rootView, letter, llRootLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

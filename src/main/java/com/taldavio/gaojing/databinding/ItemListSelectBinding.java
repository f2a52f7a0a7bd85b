/*
 * Binds the item_list_select row layout, a LinearLayout root with llRootLayout and tvName fields.
 * Unlike the address rows, llRootLayout is found by a lookup of R.id.llRootLayout under the root
 * rather than taken from the root itself. inflate builds the row and passes it to bind, which
 * throws on the first missing view.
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

public final class ItemListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView tvName;

  private ItemListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llRootLayout = llRootLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that bind searches the row's own root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llRootLayout is searched for like any other view, so a layout without that id fails here
      // with a message naming R.id.llRootLayout.
      id = R.id.llRootLayout;
      LinearLayout llRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRootLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both views exist.
      return new ItemListSelectBinding((LinearLayout) rootView, llRootLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

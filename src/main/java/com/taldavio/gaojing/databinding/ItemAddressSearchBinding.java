/*
 * Binds the item_address_search row layout, a LinearLayout root with one name TextView. The root
 * is also exposed as llRootLayout. inflate builds the row and passes it to bind, which fails only
 * when tvName is absent.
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

public final class ItemAddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView tvName;

  private ItemAddressSearchBinding(@NonNull LinearLayout rootView,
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
  public static ItemAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater so that bind receives the row root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tvName is the only lookup, so a break always reports R.id.tvName. id is assigned just before
    // that single break, which keeps it definitely assigned for the message below.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than the missing-view error.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object fills both the root and llRootLayout.
      return new ItemAddressSearchBinding((LinearLayout) rootView, llRootLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

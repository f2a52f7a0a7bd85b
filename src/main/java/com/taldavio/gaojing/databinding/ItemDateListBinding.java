/*
 * Binds the item_date_list row layout: a LinearLayout root that holds an llDate container plus
 * tvDate and tvDateWeek TextViews, with the root also exposed as llRootLayout. inflate builds the
 * row and passes it to bind. bind looks up llDate, tvDate and tvDateWeek in that order and throws
 * on the first absent one.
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

public final class ItemDateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateWeek;

  private ItemDateListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llRootLayout, @NonNull TextView tvDate, @NonNull TextView tvDateWeek) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llRootLayout = llRootLayout;
    this.tvDate = tvDate;
    this.tvDateWeek = tvDateWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachment is done by hand afterwards. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. For example, a row missing both tvDate and
    // tvDateWeek reports only tvDate.
    missingId: {
      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step cannot break out. id still holds
      // R.id.llDate here, but nothing reads it until a later failure overwrites it.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateWeek;
      TextView tvDateWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWeek == null) {
        break missingId;
      }

      // llRootLayout and the root argument are the same object, so getRoot() and llRootLayout are
      // interchangeable.
      return new ItemDateListBinding((LinearLayout) rootView, llDate, llRootLayout, tvDate,
          tvDateWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

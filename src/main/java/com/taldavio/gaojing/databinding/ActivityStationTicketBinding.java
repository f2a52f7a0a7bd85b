/*
 * Binds the activity_station_ticket layout to fifteen typed view fields under a LinearLayout root,
 * each located by ID. The inflate overloads inflate the layout and optionally add it to a parent
 * before handing it to bind; bind can also take a tree inflated elsewhere. bind looks the views up
 * one by one in a fixed order and breaks to a shared error path on the first miss. It calls the
 * private constructor only when all fifteen were found.
 */
package com.taldavio.gaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class ActivityStationTicketBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below refers to a descendant of this view, found by a
   * search under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivCheckHigh;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSwitchover;

  @NonNull
  public final LinearLayout llCheckHigh;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final TextView tvDateName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Stores references only; all checking happens in bind, its sole caller.
   */
  private ActivityStationTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull ImageView ivCheckHigh, @NonNull ImageView ivReturn,
      @NonNull ImageView ivSwitchover, @NonNull LinearLayout llCheckHigh,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llReturn, @NonNull TextView tvDateName, @NonNull TextView tvDay,
      @NonNull TextView tvEndAddress, @NonNull TextView tvMonth, @NonNull TextView tvQuery,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.ivCheckHigh = ivCheckHigh;
    this.ivReturn = ivReturn;
    this.ivSwitchover = ivSwitchover;
    this.llCheckHigh = llCheckHigh;
    this.llDate = llDate;
    this.llDelete = llDelete;
    this.llReturn = llReturn;
    this.tvDateName = tvDateName;
    this.tvDay = tvDay;
    this.tvEndAddress = tvEndAddress;
    this.tvMonth = tvMonth;
    this.tvQuery = tvQuery;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
   */
  @NonNull
  public static ActivityStationTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // parent; with true and a non-null parent, the inflater would return parent and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_station_ticket, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationTicketBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is read only on the error path.
    int id;
    // Every break from this block lands on the error path below; the block cannot be left without
    // a break, because it ends in a return.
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

      id = R.id.ivCheckHigh;
      ImageView ivCheckHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckHigh == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivSwitchover;
      ImageView ivSwitchover = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchover == null) {
        break missingId;
      }

      id = R.id.llCheckHigh;
      LinearLayout llCheckHigh = ViewBindings.findChildViewById(rootView, id);
      if (llCheckHigh == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.tvDateName;
      TextView tvDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDateName == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Reached only with all fifteen views found; the root cast happens last, so a
      // non-LinearLayout root throws ClassCastException after the searches.
      return new ActivityStationTicketBinding((LinearLayout) rootView, adLayout, constraintlayout,
          ivCheckHigh, ivReturn, ivSwitchover, llCheckHigh, llDate, llDelete, llReturn,
          tvDateName, tvDay, tvEndAddress, tvMonth, tvQuery, tvStartAddress);
    }
    // Trace: with ivSwitchover missing, adLayout, constraintlayout, ivCheckHigh and ivReturn are
    // found, id is R.id.ivSwitchover at the break, and the remaining ten IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved resource name, so the message identifies the view in
    // layout terms rather than as an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

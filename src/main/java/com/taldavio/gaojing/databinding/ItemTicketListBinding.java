/*
 * Holds direct references to the views of the item_ticket_list layout, so callers can fill a
 * ticket row without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind is the one place that resolves every child by ID and creates the instance through the
 * private constructor. The root must be a LinearLayout, and getRoot and llRootLayout return that
 * same root object. Once an instance exists, every field is non-null, because bind throws instead
 * of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class ItemTicketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEndStationStatus;

  @NonNull
  public final ImageView ivStartStationStatus;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoney;

  /**
   * bind requires all four tvSeat views and all four tvSeatNumber views, so a layout that lacks
   * any one of them fails at bind time.
   */
  @NonNull
  public final TextView tvSeat1;

  @NonNull
  public final TextView tvSeat2;

  @NonNull
  public final TextView tvSeat3;

  @NonNull
  public final TextView tvSeat4;

  @NonNull
  public final TextView tvSeatNumber1;

  @NonNull
  public final TextView tvSeatNumber2;

  @NonNull
  public final TextView tvSeatNumber3;

  @NonNull
  public final TextView tvSeatNumber4;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvTrainNumber;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null.
   */
  private ItemTicketListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEndStationStatus, @NonNull ImageView ivStartStationStatus,
      @NonNull LinearLayout llRootLayout, @NonNull TextView tvEndStation,
      @NonNull TextView tvEndTime, @NonNull TextView tvMoney, @NonNull TextView tvSeat1,
      @NonNull TextView tvSeat2, @NonNull TextView tvSeat3, @NonNull TextView tvSeat4,
      @NonNull TextView tvSeatNumber1, @NonNull TextView tvSeatNumber2,
      @NonNull TextView tvSeatNumber3, @NonNull TextView tvSeatNumber4,
      @NonNull TextView tvStartStation, @NonNull TextView tvStartTime,
      @NonNull TextView tvTakeTime, @NonNull TextView tvTrainNumber) {
    this.rootView = rootView;
    this.ivEndStationStatus = ivEndStationStatus;
    this.ivStartStationStatus = ivStartStationStatus;
    this.llRootLayout = llRootLayout;
    this.tvEndStation = tvEndStation;
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvSeat1 = tvSeat1;
    this.tvSeat2 = tvSeat2;
    this.tvSeat3 = tvSeat3;
    this.tvSeat4 = tvSeat4;
    this.tvSeatNumber1 = tvSeatNumber1;
    this.tvSeatNumber2 = tvSeatNumber2;
    this.tvSeatNumber3 = tvSeatNumber3;
    this.tvSeatNumber4 = tvSeatNumber4;
    this.tvStartStation = tvStartStation;
    this.tvStartTime = tvStartTime;
    this.tvTakeTime = tvTakeTime;
    this.tvTrainNumber = tvTrainNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams,
   * and the root is left unattached.
   */
  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent's type while
    // leaving the attach step to the check below. An attachToParent of true therefore needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup below sets id first and then breaks on null, so the first absent view in this
    // order is the one reported.
    missingId: {
      id = R.id.ivEndStationStatus;
      ImageView ivEndStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEndStationStatus == null) {
        break missingId;
      }

      id = R.id.ivStartStationStatus;
      ImageView ivStartStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStartStationStatus == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view error.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSeat1;
      TextView tvSeat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat1 == null) {
        break missingId;
      }

      id = R.id.tvSeat2;
      TextView tvSeat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat2 == null) {
        break missingId;
      }

      id = R.id.tvSeat3;
      TextView tvSeat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat3 == null) {
        break missingId;
      }

      id = R.id.tvSeat4;
      TextView tvSeat4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat4 == null) {
        break missingId;
      }

      id = R.id.tvSeatNumber1;
      TextView tvSeatNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNumber1 == null) {
        break missingId;
      }

      id = R.id.tvSeatNumber2;
      TextView tvSeatNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNumber2 == null) {
        break missingId;
      }

      id = R.id.tvSeatNumber3;
      TextView tvSeatNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNumber3 == null) {
        break missingId;
      }

      id = R.id.tvSeatNumber4;
      TextView tvSeatNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNumber4 == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTakeTime;
      TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      id = R.id.tvTrainNumber;
      TextView tvTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainNumber == null) {
        break missingId;
      }

      // The root field and llRootLayout receive the same object.
      return new ItemTicketListBinding((LinearLayout) rootView, ivEndStationStatus,
          ivStartStationStatus, llRootLayout, tvEndStation, tvEndTime, tvMoney, tvSeat1, tvSeat2,
          tvSeat3, tvSeat4, tvSeatNumber1, tvSeatNumber2, tvSeatNumber3, tvSeatNumber4,
          tvStartStation, tvStartTime, tvTakeTime, tvTrainNumber);
    }
    // Reached only through a break. For example, if tvSeat3 is absent, id is R.id.tvSeat3 and the
    // message ends with its full resource name in package:id/tvSeat3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the activity_ticket_details layout into one object that holds typed, non-null references
 * to its root and to 34 descendant views. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated tree to bind. Both paths end in bind, which looks
 * up every required ID below the root and stops at the first one it cannot find. Only a complete
 * lookup reaches the private constructor, so the instance holds only fixed, non-null view
 * references and shares no other state.
 */
package com.taldavio.gaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTicketDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. It is private and exposed only through getRoot,
   * while every public field below is a descendant found by ID beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind rejects any tree where
   * one of these views is absent, so a maintainer can read them without null checks.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivEndStationStatus;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivStartStationStatus;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRight;

  /**
   * The seat views come in four parallel sets, tvSeatN, tvSeatMoneyN, tvSeatMoneyUnitN and
   * tvSeatNumberN, where the same digit N from 1 to 4 ties one view of each set together. Adding a
   * fifth slot means adding a field, a constructor parameter, a bind lookup and a layout ID for
   * every set.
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
  public final TextView tvSeatMoney1;

  @NonNull
  public final TextView tvSeatMoney2;

  @NonNull
  public final TextView tvSeatMoney3;

  @NonNull
  public final TextView tvSeatMoney4;

  @NonNull
  public final TextView tvSeatMoneyUnit1;

  @NonNull
  public final TextView tvSeatMoneyUnit2;

  @NonNull
  public final TextView tvSeatMoneyUnit3;

  @NonNull
  public final TextView tvSeatMoneyUnit4;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTrainNumber;

  /**
   * Private, so bind is the only caller, and it calls this only after all 34 lookups succeed. The
   * parameter order must match the argument order at the single call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityTicketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull ImageView ivEndStationStatus, @NonNull ImageView ivReturn,
      @NonNull ImageView ivRight, @NonNull ImageView ivStartStationStatus,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvEndStation,
      @NonNull TextView tvEndTime, @NonNull TextView tvRight, @NonNull TextView tvSeat1,
      @NonNull TextView tvSeat2, @NonNull TextView tvSeat3, @NonNull TextView tvSeat4,
      @NonNull TextView tvSeatMoney1, @NonNull TextView tvSeatMoney2,
      @NonNull TextView tvSeatMoney3, @NonNull TextView tvSeatMoney4,
      @NonNull TextView tvSeatMoneyUnit1, @NonNull TextView tvSeatMoneyUnit2,
      @NonNull TextView tvSeatMoneyUnit3, @NonNull TextView tvSeatMoneyUnit4,
      @NonNull TextView tvSeatNumber1, @NonNull TextView tvSeatNumber2,
      @NonNull TextView tvSeatNumber3, @NonNull TextView tvSeatNumber4,
      @NonNull TextView tvStartStation, @NonNull TextView tvStartTime, @NonNull TextView tvTakeTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter, @NonNull TextView tvTrainNumber) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.ivEndStationStatus = ivEndStationStatus;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.ivStartStationStatus = ivStartStationStatus;
    this.llReturn = llReturn;
    this.llRight = llRight;
    this.titleRoot = titleRoot;
    this.tvEndStation = tvEndStation;
    this.tvEndTime = tvEndTime;
    this.tvRight = tvRight;
    this.tvSeat1 = tvSeat1;
    this.tvSeat2 = tvSeat2;
    this.tvSeat3 = tvSeat3;
    this.tvSeat4 = tvSeat4;
    this.tvSeatMoney1 = tvSeatMoney1;
    this.tvSeatMoney2 = tvSeatMoney2;
    this.tvSeatMoney3 = tvSeatMoney3;
    this.tvSeatMoney4 = tvSeatMoney4;
    this.tvSeatMoneyUnit1 = tvSeatMoneyUnit1;
    this.tvSeatMoneyUnit2 = tvSeatMoneyUnit2;
    this.tvSeatMoneyUnit3 = tvSeatMoneyUnit3;
    this.tvSeatMoneyUnit4 = tvSeatMoneyUnit4;
    this.tvSeatNumber1 = tvSeatNumber1;
    this.tvSeatNumber2 = tvSeatNumber2;
    this.tvSeatNumber3 = tvSeatNumber3;
    this.tvSeatNumber4 = tvSeatNumber4;
    this.tvStartStation = tvStartStation;
    this.tvStartTime = tvStartTime;
    this.tvTakeTime = tvTakeTime;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTrainNumber = tvTrainNumber;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root's
   * own type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The new tree has no parent for the inflater to
   * resolve its layout attributes against.
   */
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the parent is
   * dereferenced in that case. When parent is given but attachToParent is false, the root is sized
   * for the parent yet left unattached.
   */
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent. bind needs that root. Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.activity_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView by ID and throws on the first miss, so it never
   * returns a partial binding. It also accepts a tree that was inflated elsewhere, as long as it
   * has the same IDs and types.
   */
  @NonNull
  public static ActivityTicketDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that it still holds the ID being checked when a
    // break leaves the block. The error path below relies on that.
    missingId: {
      // The lookups run in this fixed order, and only the first missing view is reported. For
      // example, if tvSeat2 and tvTitle are both absent, the exception names tvSeat2 because it is
      // checked earlier.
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

      id = R.id.ivEndStationStatus;
      ImageView ivEndStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEndStationStatus == null) {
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

      id = R.id.ivStartStationStatus;
      ImageView ivStartStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStartStationStatus == null) {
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

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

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

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      id = R.id.tvSeatMoney1;
      TextView tvSeatMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatMoney1 == null) {
        break missingId;
      }

      id = R.id.tvSeatMoney2;
      TextView tvSeatMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatMoney2 == null) {
        break missingId;
      }

      id = R.id.tvSeatMoney3;
      TextView tvSeatMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatMoney3 == null) {
        break missingId;
      }

      id = R.id.tvSeatMoney4;
      TextView tvSeatMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatMoney4 == null) {
        break missingId;
      }

      id = R.id.tvSeatMoneyUnit1;
      TextView tvSeatMoneyUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatMoneyUnit1 == null) {
        break missingId;
      }

      id = R.id.tvSeatMoneyUnit2;
      TextView tvSeatMoneyUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatMoneyUnit2 == null) {
        break missingId;
      }

      id = R.id.tvSeatMoneyUnit3;
      TextView tvSeatMoneyUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatMoneyUnit3 == null) {
        break missingId;
      }

      id = R.id.tvSeatMoneyUnit4;
      TextView tvSeatMoneyUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatMoneyUnit4 == null) {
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

      id = R.id.tvTrainNumber;
      TextView tvTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainNumber == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new ActivityTicketDetailsBinding((LinearLayout) rootView, adLayout, constraintlayout,
          ivEndStationStatus, ivReturn, ivRight, ivStartStationStatus, llReturn, llRight, titleRoot,
          tvEndStation, tvEndTime, tvRight, tvSeat1, tvSeat2, tvSeat3, tvSeat4, tvSeatMoney1,
          tvSeatMoney2, tvSeatMoney3, tvSeatMoney4, tvSeatMoneyUnit1, tvSeatMoneyUnit2,
          tvSeatMoneyUnit3, tvSeatMoneyUnit4, tvSeatNumber1, tvSeatNumber2, tvSeatNumber3,
          tvSeatNumber4, tvStartStation, tvStartTime, tvTakeTime, tvTitle, tvTitleCenter,
          tvTrainNumber);
    }
    // Turns the failing numeric ID into its full resource name, in Android's package:type/entry
    // form, such as ...:id/tvSeat3, so the message names the view. An ID with no resource entry
    // would make this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null or a partly filled binding, is what lets every
    // public field be declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_train_number_details layout to typed view fields. inflate builds the view
 * tree from that layout resource, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each required view by id, throws at the first absent one, and otherwise hands
 * every view to the private constructor. Once built, the instance holds the views for as long as
 * the caller keeps it, and getRoot supplies the top LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class ActivityTrainNumberDetailsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the root for the id of the same name;
   * none can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final LinearLayout emptyLayout;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRight;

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
   * Private, so instances come only from inflate or bind, which check every view first; the
   * arguments are stored unchanged.
   */
  private ActivityTrainNumberDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView ivEndStationStatus,
      @NonNull ImageView ivReturn, @NonNull ImageView ivRight,
      @NonNull ImageView ivStartStationStatus, @NonNull LinearLayout llReturn,
      @NonNull LinearLayout llRight, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvDate, @NonNull TextView tvEndStation,
      @NonNull TextView tvEndTime, @NonNull TextView tvRight, @NonNull TextView tvStartStation,
      @NonNull TextView tvStartTime, @NonNull TextView tvTakeTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter, @NonNull TextView tvTrainNumber) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.emptyLayout = emptyLayout;
    this.ivEndStationStatus = ivEndStationStatus;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.ivStartStationStatus = ivStartStationStatus;
    this.llReturn = llReturn;
    this.llRight = llRight;
    this.recyclerView = recyclerView;
    this.titleRoot = titleRoot;
    this.tvDate = tvDate;
    this.tvEndStation = tvEndStation;
    this.tvEndTime = tvEndTime;
    this.tvRight = tvRight;
    this.tvStartStation = tvStartStation;
    this.tvStartTime = tvStartTime;
    this.tvTakeTime = tvTakeTime;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTrainNumber = tvTrainNumber;
  }

  /**
   * Returns the root typed as LinearLayout rather than plain View, so callers get the concrete
   * layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root receives no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTrainNumberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout params for the root, and
   * attaching is done by hand below, so the view is added exactly once; when attachToParent is
   * true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTrainNumberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_number_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only those made by inflate; rootView itself
   * must be a LinearLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityTrainNumberDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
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

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // Reached only when all twenty-one lookups succeeded; the root is cast rather than looked
      // up, because findChildViewById searches only below rootView.
      return new ActivityTrainNumberDetailsBinding((LinearLayout) rootView, adLayout,
          constraintlayout, emptyLayout, ivEndStationStatus, ivReturn, ivRight,
          ivStartStationStatus, llReturn, llRight, recyclerView, titleRoot, tvDate, tvEndStation,
          tvEndTime, tvRight, tvStartStation, tvStartTime, tvTakeTime, tvTitle, tvTitleCenter,
          tvTrainNumber);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a number. For example, if tvDate is absent, id still holds R.id.tvDate at
    // the break, the eleven lookups before it have succeeded, the later ones never ran, and the
    // message ends in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

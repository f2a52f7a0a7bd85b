/*
 * Binds the activity_train_number_inquiry layout, rooted in a LinearLayout, to typed view fields.
 * inflate creates the tree from the layout resource and passes its root to bind. bind finds eight
 * required views by id and throws at the first that is absent. Only after every view is found does
 * it call the private constructor.
 */
package com.taldavio.gaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class ActivityTrainNumberInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etTrainNumber;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvQuery;

  /**
   * Private, so every instance has passed the null checks in bind; the arguments are stored as
   * given.
   */
  private ActivityTrainNumberInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull EditText etTrainNumber, @NonNull ImageView ivReturn, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llReturn, @NonNull TextView tvDate, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.etTrainNumber = etTrainNumber;
    this.ivReturn = ivReturn;
    this.llDelete = llDelete;
    this.llReturn = llReturn;
    this.tvDate = tvDate;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainNumberInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; it is attached by hand when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityTrainNumberInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_number_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first id not found below rootView; rootView must
   * itself be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityTrainNumberInquiryBinding bind(@NonNull View rootView) {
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

      // If this EditText is absent, id holds R.id.etTrainNumber at the break, and the lookups from
      // ivReturn onward never run.
      id = R.id.etTrainNumber;
      EditText etTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTrainNumber == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ActivityTrainNumberInquiryBinding((LinearLayout) rootView, adLayout,
          constraintlayout, etTrainNumber, ivReturn, llDelete, llReturn, tvDate, tvQuery);
    }
    // The resource name replaces the int id so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

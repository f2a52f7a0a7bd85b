/*
 * Binds the activity_travel_guide_content layout, rooted in a RelativeLayout, to typed view
 * fields. inflate creates the tree from the layout resource and passes its root to bind. bind
 * finds five required views by id and throws at the first that is absent. It reuses the root
 * itself as rootLayout before calling the private constructor.
 */
package com.taldavio.gaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class ActivityTravelGuideContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * The root itself, not a child: bind casts rootView into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private ActivityTravelGuideContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull ImageView ivContent, @NonNull ImageView ivReturn, @NonNull LinearLayout llReturn,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.ivContent = ivContent;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelGuideContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only; a true attachToParent adds the root by hand and then
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityTravelGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_guide_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id in order, stopping at the first absent one; rootView must
   * be a RelativeLayout for both casts.
   */
  @NonNull
  public static ActivityTravelGuideContentBinding bind(@NonNull View rootView) {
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

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot be missing and sets no id for the error path.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Reached only after adLayout, constraintlayout, ivContent, ivReturn and llReturn were all
      // found.
      return new ActivityTravelGuideContentBinding((RelativeLayout) rootView, adLayout,
          constraintlayout, ivContent, ivReturn, llReturn, rootLayout);
    }
    // Reports only the first missing id; for an absent ivContent the message names ivContent, and
    // ivReturn is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

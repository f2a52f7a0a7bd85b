/*
 * Binds the activity_ticket_list layout to one object with typed references to its RelativeLayout
 * root and 17 descendant views, including two RecyclerViews. It works the same way as the
 * ticket-details binding: both inflate overloads feed bind, bind checks the IDs in a fixed order
 * and throws on the first miss, and only a complete set reaches the private constructor.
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

public final class ActivityTicketListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as a RelativeLayout. bind casts to that type, so a
   * tree with any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSwitchover;

  @NonNull
  public final TextView letterOverlay;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * Two separate RecyclerView fields come from two distinct IDs, recyclerView and rvDate. Adapters
   * and layout managers for them must be set by the caller, because this class only holds the
   * references.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvNotHigh;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. With three LinearLayouts, two RecyclerViews and seven TextViews among
   * the parameters, reordering them without updating the call in bind would still compile but bind
   * the wrong views.
   */
  private ActivityTicketListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView ivDate, @NonNull ImageView ivReturn,
      @NonNull ImageView ivSwitchover, @NonNull TextView letterOverlay,
      @NonNull LinearLayout llReturn, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvDate, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvAllType, @NonNull TextView tvEndAddress, @NonNull TextView tvHigh,
      @NonNull TextView tvNotHigh, @NonNull TextView tvStartAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.emptyLayout = emptyLayout;
    this.ivDate = ivDate;
    this.ivReturn = ivReturn;
    this.ivSwitchover = ivSwitchover;
    this.letterOverlay = letterOverlay;
    this.llReturn = llReturn;
    this.recyclerView = recyclerView;
    this.rvDate = rvDate;
    this.titleRoot = titleRoot;
    this.tvAllType = tvAllType;
    this.tvEndAddress = tvEndAddress;
    this.tvHigh = tvHigh;
    this.tvNotHigh = tvNotHigh;
    this.tvStartAddress = tvStartAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at the dereference. Otherwise the root is
   * inflated unattached and added to parent by hand before bind checks it.
   */
  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The same labeled-block pattern as the details binding: id keeps the last ID tried, so the
    // error path after the block names exactly the view that was not found.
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

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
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

      // This layout ID is spelled letter_overlay while the field is letterOverlay. Renaming the
      // field does not change the ID that is looked up, and renaming the ID in the layout breaks
      // this line.
      id = R.id.letter_overlay;
      TextView letterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (letterOverlay == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvAllType;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvNotHigh;
      TextView tvNotHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHigh == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all 17 lookups return non-null views, which then pass to the
      // constructor together with the cast root.
      return new ActivityTicketListBinding((RelativeLayout) rootView, adLayout, constraintlayout,
          emptyLayout, ivDate, ivReturn, ivSwitchover, letterOverlay, llReturn, recyclerView,
          rvDate, titleRoot, tvAllType, tvEndAddress, tvHigh, tvNotHigh, tvStartAddress, tvTitle);
    }
    // Reports the first missing view by its resource name, not its raw integer ID, before throwing
    // a NullPointerException that stops the caller from using a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

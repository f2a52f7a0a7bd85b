/*
 * Inflates the activity_address_select layout, or wraps a root view that is already inflated, and
 * gathers its views into one object whose fields cannot be reassigned: a search field with a clear
 * icon, two RecyclerViews, a SideLetterBar with a letter overlay, twelve TextViews named tvHot1 to
 * tvHot12, and the title bar views. Both inflate overloads pass the inflated root to bind. bind
 * resolves each child by resource id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The private constructor is reached only after every lookup has
 * succeeded, so no field of a returned binding is null. The root is not looked up; bind casts it
 * to RelativeLayout directly.
 */
package com.taldavio.gaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.taldavio.gaojing.view.SideLetterBar;

public final class ActivityAddressSelectBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. Unlike the other fields, it comes from casting
   * the view passed to bind, not from a child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLocationAddress;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivRight;

  /**
   * Filled from the id letter_overlay. The field name is that id in camel case, so a search for
   * the id will not match this name.
   */
  @NonNull
  public final TextView letterOverlay;

  @NonNull
  public final LinearLayout llAllAddress;

  @NonNull
  public final LinearLayout llLocationAddress;

  @NonNull
  public final LinearLayout llReLocation;

  @NonNull
  public final LinearLayout llRequestLocationAddress;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Filled from the id side_bar. The lookup assigns straight to the SideLetterBar type, so a view
   * with that id of any other class makes bind throw ClassCastException instead of the
   * missing-view NullPointerException.
   */
  @NonNull
  public final SideLetterBar sideBar;

  @NonNull
  public final RelativeLayout titleRoot;

  /**
   * The twelve tvHot fields are declared, looked up and passed in string order (1, 10, 11, 12, 2,
   * ... 9), not numeric order. Code that maps an index to one of them has to use the names, not
   * this order.
   */
  @NonNull
  public final TextView tvHot1;

  @NonNull
  public final TextView tvHot10;

  @NonNull
  public final TextView tvHot11;

  @NonNull
  public final TextView tvHot12;

  @NonNull
  public final TextView tvHot2;

  @NonNull
  public final TextView tvHot3;

  @NonNull
  public final TextView tvHot4;

  @NonNull
  public final TextView tvHot5;

  @NonNull
  public final TextView tvHot6;

  @NonNull
  public final TextView tvHot7;

  @NonNull
  public final TextView tvHot8;

  @NonNull
  public final TextView tvHot9;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Only bind calls this, with arguments in declaration order. Many of them are TextViews or
   * LinearLayouts, so swapping two of them would still compile but bind views to the wrong fields,
   * and tvHot10 sits right after tvHot1.
   */
  private ActivityAddressSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull EditText edittext, @NonNull LinearLayout emptyLayout, @NonNull ImageView ivClear,
      @NonNull ImageView ivLocationAddress, @NonNull ImageView ivReturn,
      @NonNull ImageView ivRight, @NonNull TextView letterOverlay,
      @NonNull LinearLayout llAllAddress, @NonNull LinearLayout llLocationAddress,
      @NonNull LinearLayout llReLocation, @NonNull LinearLayout llRequestLocationAddress,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvSearch, @NonNull SideLetterBar sideBar,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvHot1, @NonNull TextView tvHot10,
      @NonNull TextView tvHot11, @NonNull TextView tvHot12, @NonNull TextView tvHot2,
      @NonNull TextView tvHot3, @NonNull TextView tvHot4, @NonNull TextView tvHot5,
      @NonNull TextView tvHot6, @NonNull TextView tvHot7, @NonNull TextView tvHot8,
      @NonNull TextView tvHot9, @NonNull TextView tvLocationAddress, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.edittext = edittext;
    this.emptyLayout = emptyLayout;
    this.ivClear = ivClear;
    this.ivLocationAddress = ivLocationAddress;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.letterOverlay = letterOverlay;
    this.llAllAddress = llAllAddress;
    this.llLocationAddress = llLocationAddress;
    this.llReLocation = llReLocation;
    this.llRequestLocationAddress = llRequestLocationAddress;
    this.llReturn = llReturn;
    this.llRight = llRight;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rvSearch = rvSearch;
    this.sideBar = sideBar;
    this.titleRoot = titleRoot;
    this.tvHot1 = tvHot1;
    this.tvHot10 = tvHot10;
    this.tvHot11 = tvHot11;
    this.tvHot12 = tvHot12;
    this.tvHot2 = tvHot2;
    this.tvHot3 = tvHot3;
    this.tvHot4 = tvHot4;
    this.tvHot5 = tvHot5;
    this.tvHot6 = tvHot6;
    this.tvHot7 = tvHot7;
    this.tvHot8 = tvHot8;
    this.tvHot9 = tvHot9;
    this.tvLocationAddress = tvLocationAddress;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not resolved against any container,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated view itself rather than
    // parent, which is what bind needs. The parent, if given, still provides the layout params.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labeled block while id still holds the id
    // just tried, so the code after the block knows which view was missing. Falling through to the
    // return means all the views were found.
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

      id = R.id.edittext;
      // findChildViewById returns the found view as the declared type of the variable. So a view
      // with this id that is not an EditText fails here with ClassCastException, not with the
      // missing-view error.
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivLocationAddress;
      ImageView ivLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationAddress == null) {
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

      // The id in the layout and in R is letter_overlay, not letterOverlay. Renaming the field
      // alone does not change the lookup.
      id = R.id.letter_overlay;
      TextView letterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (letterOverlay == null) {
        break missingId;
      }

      id = R.id.llAllAddress;
      LinearLayout llAllAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAllAddress == null) {
        break missingId;
      }

      id = R.id.llLocationAddress;
      LinearLayout llLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLocationAddress == null) {
        break missingId;
      }

      id = R.id.llReLocation;
      LinearLayout llReLocation = ViewBindings.findChildViewById(rootView, id);
      if (llReLocation == null) {
        break missingId;
      }

      id = R.id.llRequestLocationAddress;
      LinearLayout llRequestLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRequestLocationAddress == null) {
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

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // The id in R is side_bar. The declared type SideLetterBar decides the cast applied to
      // whatever view carries this id.
      id = R.id.side_bar;
      SideLetterBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      // Lookups run in the same string order as the fields, so when tvHot2 and tvHot10 are both
      // missing, tvHot10 is the one reported.
      id = R.id.tvHot1;
      TextView tvHot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot1 == null) {
        break missingId;
      }

      id = R.id.tvHot10;
      TextView tvHot10 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot10 == null) {
        break missingId;
      }

      id = R.id.tvHot11;
      TextView tvHot11 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot11 == null) {
        break missingId;
      }

      id = R.id.tvHot12;
      TextView tvHot12 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot12 == null) {
        break missingId;
      }

      id = R.id.tvHot2;
      TextView tvHot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot2 == null) {
        break missingId;
      }

      id = R.id.tvHot3;
      TextView tvHot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot3 == null) {
        break missingId;
      }

      id = R.id.tvHot4;
      TextView tvHot4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot4 == null) {
        break missingId;
      }

      id = R.id.tvHot5;
      TextView tvHot5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot5 == null) {
        break missingId;
      }

      id = R.id.tvHot6;
      TextView tvHot6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot6 == null) {
        break missingId;
      }

      id = R.id.tvHot7;
      TextView tvHot7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot7 == null) {
        break missingId;
      }

      id = R.id.tvHot8;
      TextView tvHot8 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot8 == null) {
        break missingId;
      }

      id = R.id.tvHot9;
      TextView tvHot9 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot9 == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      // The root is cast again here for the rootView field. If the root is not a RelativeLayout,
      // this throws ClassCastException, but only after every child lookup has succeeded.
      return new ActivityAddressSelectBinding((RelativeLayout) rootView, adLayout, constraintlayout,
          edittext, emptyLayout, ivClear, ivLocationAddress, ivReturn, ivRight, letterOverlay,
          llAllAddress, llLocationAddress, llReLocation, llRequestLocationAddress, llReturn,
          llRight, llSearch, recyclerView, rvSearch, sideBar, titleRoot, tvHot1, tvHot10, tvHot11,
          tvHot12, tvHot2, tvHot3, tvHot4, tvHot5, tvHot6, tvHot7, tvHot8, tvHot9, tvLocationAddress,
          tvRight, tvTitle, tvTitleCenter);
    }
    // Reached only after a break. For example, if tvHot3 is absent and everything before it was
    // found, id equals R.id.tvHot3. getResourceName turns it into a full "package:id/entry" name,
    // which is appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

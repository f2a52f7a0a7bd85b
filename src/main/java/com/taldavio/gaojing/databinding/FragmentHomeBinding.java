/*
 * Binds the fragment_home layout, whose root is a ScrollView, to seventeen typed fields: one
 * ConstraintLayout, two ImageViews, eight LinearLayouts and six TextViews. An instance comes from
 * an inflate overload, which inflates the layout and calls bind, or from bind on a root that is
 * already inflated. bind resolves the seventeen views one by one in field order and constructs the
 * binding only when all are found. The object is therefore either complete or never created.
 */
package com.taldavio.gaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Private root held only for getRoot, whose ScrollView return type is narrower than the View
     * that ViewBinding declares.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Looked up by its own ID like every other field, not taken as the root.
     */
    @NonNull
    public final ConstraintLayout constraintlayout;

    @NonNull
    public final ImageView ivCheckHigh;

    @NonNull
    public final ImageView ivSwitchover;

    /**
     * llButton1 through llButton5 each need their own ID in the layout, and any one of them
     * missing fails bind like any other view.
     */
    @NonNull
    public final LinearLayout llButton1;

    @NonNull
    public final LinearLayout llButton2;

    @NonNull
    public final LinearLayout llButton3;

    @NonNull
    public final LinearLayout llButton4;

    @NonNull
    public final LinearLayout llButton5;

    @NonNull
    public final LinearLayout llCheckHigh;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llDelete;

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
     * Only bind calls this constructor, after every lookup has succeeded, so it does no checks of
     * its own.
     */
    private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout constraintlayout,
            @NonNull ImageView ivCheckHigh, @NonNull ImageView ivSwitchover, @NonNull LinearLayout llButton1,
            @NonNull LinearLayout llButton2, @NonNull LinearLayout llButton3, @NonNull LinearLayout llButton4,
            @NonNull LinearLayout llButton5, @NonNull LinearLayout llCheckHigh, @NonNull LinearLayout llDate,
            @NonNull LinearLayout llDelete, @NonNull TextView tvDateName, @NonNull TextView tvDay,
            @NonNull TextView tvEndAddress, @NonNull TextView tvMonth, @NonNull TextView tvQuery,
            @NonNull TextView tvStartAddress) {
        this.rootView = rootView;
        this.constraintlayout = constraintlayout;
        this.ivCheckHigh = ivCheckHigh;
        this.ivSwitchover = ivSwitchover;
        this.llButton1 = llButton1;
        this.llButton2 = llButton2;
        this.llButton3 = llButton3;
        this.llButton4 = llButton4;
        this.llButton5 = llButton5;
        this.llCheckHigh = llCheckHigh;
        this.llDate = llDate;
        this.llDelete = llDelete;
        this.tvDateName = tvDateName;
        this.tvDay = tvDay;
        this.tvEndAddress = tvEndAddress;
        this.tvMonth = tvMonth;
        this.tvQuery = tvQuery;
        this.tvStartAddress = tvStartAddress;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent and must be placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given, it is used to build the root's layout params even though
        // attaching is deferred. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a view is missing, the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id before each lookup lets the code after this labeled block report which view
        // was missing. The first null in the order below wins: if llButton3 and tvDay are both
        // absent, the message names only llButton3.
        missingId: {
            id = R.id.constraintlayout;
            // findChildViewById searches the views below rootView. Assigning the result to a typed
            // local throws ClassCastException if the found view has a different class.
            ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintlayout == null) {
                break missingId;
            }

            id = R.id.ivCheckHigh;
            ImageView ivCheckHigh = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckHigh == null) {
                break missingId;
            }

            id = R.id.ivSwitchover;
            ImageView ivSwitchover = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchover == null) {
                break missingId;
            }

            id = R.id.llButton1;
            LinearLayout llButton1 = ViewBindings.findChildViewById(rootView, id);
            if (llButton1 == null) {
                break missingId;
            }

            id = R.id.llButton2;
            LinearLayout llButton2 = ViewBindings.findChildViewById(rootView, id);
            if (llButton2 == null) {
                break missingId;
            }

            id = R.id.llButton3;
            LinearLayout llButton3 = ViewBindings.findChildViewById(rootView, id);
            if (llButton3 == null) {
                break missingId;
            }

            id = R.id.llButton4;
            LinearLayout llButton4 = ViewBindings.findChildViewById(rootView, id);
            if (llButton4 == null) {
                break missingId;
            }

            id = R.id.llButton5;
            LinearLayout llButton5 = ViewBindings.findChildViewById(rootView, id);
            if (llButton5 == null) {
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

            // The cast to ScrollView throws ClassCastException if the layout root has another
            // type. The seventeen arguments follow the constructor's parameter order.
            return new FragmentHomeBinding((ScrollView) rootView, constraintlayout, ivCheckHigh, ivSwitchover,
                    llButton1, llButton2, llButton3, llButton4, llButton5, llCheckHigh, llDate, llDelete,
                    tvDateName, tvDay, tvEndAddress, tvMonth, tvQuery, tvStartAddress);
        }
        // Reached only through a break, with id holding the ID of the failed lookup.
        // getResourceName turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

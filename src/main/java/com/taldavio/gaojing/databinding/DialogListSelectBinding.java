/*
 * Holds typed references to the eight child views of the dialog_list_select layout and its
 * LinearLayout root. inflate builds the view tree from the layout and passes its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind resolves all eight views in
 * declaration order and either returns a fully populated binding or throws. As a result, every
 * public field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class DialogListSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClicks2;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    /**
     * Typed as plain View, so a view of any class may carry the viewSpace ID; bind only checks
     * that it is present.
     */
    @NonNull
    public final View viewSpace;

    private DialogListSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClicks2,
            @NonNull ImageView ivClose, @NonNull LinearLayout llCancel, @NonNull LinearLayout llConfirm,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
            @NonNull View viewSpace) {
        this.rootView = rootView;
        this.imgClicks2 = imgClicks2;
        this.ivClose = ivClose;
        this.llCancel = llCancel;
        this.llConfirm = llConfirm;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, which leaves the caller to add
        // getRoot() wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent here, even with attach set to false, lets the inflater create layout
        // params that match that parent. A true attachToParent with a null parent makes the next
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_list_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The search stops at the first null result in the order listed below, so a layout lacking
        // both llCancel and tvTitle reports only llCancel.
        missingId: {
            id = R.id.imgClicks2;
            // findChildViewById searches the views below rootView. Assigning the result to a typed
            // local throws ClassCastException if the view with this ID has a different class.
            ImageView imgClicks2 = ViewBindings.findChildViewById(rootView, id);
            if (imgClicks2 == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llCancel;
            LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.llConfirm;
            LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            return new DialogListSelectBinding((LinearLayout) rootView, imgClicks2, ivClose, llCancel, llConfirm,
                    recyclerView, tvTitle, tvTitle1, viewSpace);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so the message shows a readable resource name instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

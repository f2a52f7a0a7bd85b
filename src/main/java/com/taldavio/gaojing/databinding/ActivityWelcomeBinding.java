/*
 * Holds typed references to five child views of the activity_welcome layout plus its
 * ConstraintLayout root, so callers read fields instead of searching the tree. An instance comes
 * from an inflate overload, which inflates the layout and hands the root to bind, or from bind on
 * a root inflated elsewhere. bind resolves each child once, and the final fields never change
 * afterwards.
 */
package com.taldavio.gaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class ActivityWelcomeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
     * contract to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adsRl;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView skipView;

    @NonNull
    public final TextView tvName;

    private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adsRl,
            @NonNull Guideline guideline, @NonNull ImageView ivIcon, @NonNull TextView skipView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.adsRl = adsRl;
        this.guideline = guideline;
        this.ivIcon = ivIcon;
        this.skipView = skipView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot give the root layout params from a parent, and
        // nothing is attached, so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching happens in
        // the next step, and a true attachToParent with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, so a null result breaks out with id
        // naming the first missing view. For example, if adsRl is found but guideline is not, the
        // message names the guideline ID, and ivIcon, skipView and tvName are never searched.
        missingId: {
            id = R.id.adsRl;
            RelativeLayout adsRl = ViewBindings.findChildViewById(rootView, id);
            if (adsRl == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.skipView;
            TextView skipView = ViewBindings.findChildViewById(rootView, id);
            if (skipView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityWelcomeBinding((ConstraintLayout) rootView, adsRl, guideline, ivIcon, skipView,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_hotel layout: a LinearLayout root with titleRoot, tvTitleCenter and
 * webLayout. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * the three children in that order and builds the binding only when every one of them is present.
 */
package com.taldavio.gaojing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class FragmentHotelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvTitleCenter;

    /**
     * Looked up by the ID web_layout, which differs from the field name, so search the layout for
     * web_layout when renaming either one.
     */
    @NonNull
    public final LinearLayout webLayout;

    private FragmentHotelBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleRoot,
            @NonNull TextView tvTitleCenter, @NonNull LinearLayout webLayout) {
        this.rootView = rootView;
        this.titleRoot = titleRoot;
        this.tvTitleCenter = tvTitleCenter;
        this.webLayout = webLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params without attaching. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_hotel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so if a view is missing, the root is already in parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentHotelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds the ID of the lookup in progress, so the exception names the first missing
        // view. With titleRoot found and tvTitleCenter missing, the message names tvTitleCenter
        // and web_layout is never searched.
        missingId: {
            id = R.id.titleRoot;
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tvTitleCenter;
            TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            id = R.id.web_layout;
            LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
            if (webLayout == null) {
                break missingId;
            }

            return new FragmentHotelBinding((LinearLayout) rootView, titleRoot, tvTitleCenter, webLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

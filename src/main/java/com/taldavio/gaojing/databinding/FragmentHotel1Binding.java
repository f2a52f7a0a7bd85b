/*
 * Binds the fragment_hotel1 layout: a LinearLayout root plus llWebView, titleRoot and
 * tvTitleCenter. inflate inflates the layout and hands the root to bind. bind looks up the three
 * children in that order and returns a binding only if all of them exist; otherwise it throws,
 * naming the first missing ID.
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

public final class FragmentHotel1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as LinearLayout, so the view with this ID must be a LinearLayout, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout llWebView;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView tvTitleCenter;

    private FragmentHotel1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWebView,
            @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitleCenter) {
        this.rootView = rootView;
        this.llWebView = llWebView;
        this.titleRoot = titleRoot;
        this.tvTitleCenter = tvTitleCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHotel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHotel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. A true attachToParent needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.fragment_hotel1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so if a view is missing, the root is already in parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentHotel1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is updated before each search, a layout missing titleRoot produces a message
        // naming titleRoot, and tvTitleCenter is never searched.
        missingId: {
            id = R.id.llWebView;
            LinearLayout llWebView = ViewBindings.findChildViewById(rootView, id);
            if (llWebView == null) {
                break missingId;
            }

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

            // Requires the layout root itself to be a LinearLayout.
            return new FragmentHotel1Binding((LinearLayout) rootView, llWebView, titleRoot, tvTitleCenter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

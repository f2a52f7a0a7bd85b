/*
 * Binds the dialog_rename layout: its LinearLayout root plus three children, an EditText, an
 * ImageView and a TextView. Obtain it from inflate, which inflates the layout and delegates to
 * bind, or from bind on an existing root. If a view is missing, bind throws an exception instead
 * of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavio.gaojing.R;

public final class DialogRenameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edittext;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvConfirm;

    private DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext,
            @NonNull ImageView ivClose, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.edittext = edittext;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens in the next step and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup so the code after this block knows which of the
        // three IDs was missing. With edittext present and ivClose absent, the exception names the
        // ivClose ID, and tvConfirm is never looked up.
        missingId: {
            id = R.id.edittext;
            EditText edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new DialogRenameBinding((LinearLayout) rootView, edittext, ivClose, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

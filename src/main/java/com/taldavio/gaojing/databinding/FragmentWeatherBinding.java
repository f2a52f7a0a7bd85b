/*
 * Binds the fragment_weather layout, whose LinearLayout root holds a RelativeLayout title bar, a
 * title TextView and a LinearLayout container, and exposes all three as final fields. inflate
 * builds the tree and passes it to bind. bind looks the three views up in order and throws on the
 * first one that is absent, so a built instance has no null fields.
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

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final LinearLayout webLayout;

  private FragmentWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitleCenter,
      @NonNull LinearLayout webLayout) {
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
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below so that bind receives the
    // inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out leaves id on the lookup that failed. For example, if only the container is
    // missing, id is R.id.web_layout and the message names it.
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

      // The layout id is web_layout while the field is webLayout, so a text search for one name
      // does not find the other.
      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // all three lookups succeeded.
      return new FragmentWeatherBinding((LinearLayout) rootView, titleRoot, tvTitleCenter,
          webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

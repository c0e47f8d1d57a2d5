/*
 * Wraps the filter button layout, whose root is a LinearLayout. It exposes an image, an inner
 * LinearLayout, a name text view and a color bar view as typed fields. inflate builds
 * R.layout.view_filter_button and passes the root to bind. bind looks up the four views in a fixed
 * order and constructs the holder only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ViewFilterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final LinearLayout layoutFilterItem;

  @NonNull
  public final TextView txtFilterName;

  @NonNull
  public final View viewColorBar;

  /**
   * Private, so a holder is created only through bind after every lookup has produced a view.
   */
  private ViewFilterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgFilter, @NonNull LinearLayout layoutFilterItem,
      @NonNull TextView txtFilterName, @NonNull View viewColorBar) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.layoutFilterItem = layoutFilterItem;
    this.txtFilterName = txtFilterName;
    this.viewColorBar = viewColorBar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater use its layout parameters without adding the view. A
    // true attachToParent then adds it via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_filter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      // The inner item layout is looked up separately from the root. rootView and layoutFilterItem
      // are two different fields that callers can address on their own.
      id = R.id.layout_filter_item;
      LinearLayout layoutFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterItem == null) {
        break missingId;
      }

      id = R.id.txt_filter_name;
      TextView txtFilterName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterName == null) {
        break missingId;
      }

      id = R.id.view_color_bar;
      // Typed as a plain View, so any widget with the view_color_bar id satisfies this lookup.
      View viewColorBar = ViewBindings.findChildViewById(rootView, id);
      if (viewColorBar == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast requires a LinearLayout and throws
      // ClassCastException otherwise.
      return new ViewFilterButtonBinding((LinearLayout) rootView, imgFilter, layoutFilterItem,
          txtFilterName, viewColorBar);
    }
    // id names the first view that was not found, because each break happens right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

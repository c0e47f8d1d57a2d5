/*
 * Binds the list_item_watch_combine_model layout, whose LinearLayout root holds a spacer view and
 * a WatchFaceCardView. inflate produces the tree and bind locates both children by ID, in that
 * order. bind throws with the name of the first child that is missing.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.renewal.views.WatchFaceCardView;

public final class ListItemWatchCombineModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so callers get only View methods on it, such as visibility and
   * layout parameters.
   */
  @NonNull
  public final View viewBottomMargin;

  @NonNull
  public final WatchFaceCardView watchFace;

  private ListItemWatchCombineModelBinding(@NonNull LinearLayout rootView,
      @NonNull View viewBottomMargin, @NonNull WatchFaceCardView watchFace) {
    this.rootView = rootView;
    this.viewBottomMargin = viewBottomMargin;
    this.watchFace = watchFace;
  }

  /**
   * Returns LinearLayout, narrowing the View type that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchCombineModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchCombineModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_watch_combine_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchCombineModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_bottom_margin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      id = R.id.watch_face;
      WatchFaceCardView watchFace = ViewBindings.findChildViewById(rootView, id);
      if (watchFace == null) {
        break missingId;
      }

      // The cast is to LinearLayout rather than ConstraintLayout, matching this layout's root; any
      // other root type throws ClassCastException.
      return new ListItemWatchCombineModelBinding((LinearLayout) rootView, viewBottomMargin,
          watchFace);
    }
    // If view_bottom_margin is absent, the message names it even when watch_face is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

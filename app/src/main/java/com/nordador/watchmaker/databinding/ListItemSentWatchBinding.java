/*
 * Binds the list_item_sent_watch layout: a ConstraintLayout root holding two ImageViews and a
 * nested ConstraintLayout, layout_selected. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the three children in order and throws on the first missing one, so
 * a returned binding holds no null views.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemSentWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconMotionWatch;

  @NonNull
  public final ImageView imgWatch;

  /**
   * A nested ConstraintLayout, distinct from the root. Both have the same type, so getRoot and
   * this field must not be confused when changing layout or visibility.
   */
  @NonNull
  public final ConstraintLayout layoutSelected;

  private ListItemSentWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconMotionWatch, @NonNull ImageView imgWatch,
      @NonNull ConstraintLayout layoutSelected) {
    this.rootView = rootView;
    this.iconMotionWatch = iconMotionWatch;
    this.imgWatch = imgWatch;
    this.layoutSelected = layoutSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_sent_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSentWatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_motion_watch;
      ImageView iconMotionWatch = rootView.findViewById(id);
      if (iconMotionWatch == null) {
        break missingId;
      }

      id = R.id.img_watch;
      ImageView imgWatch = rootView.findViewById(id);
      if (imgWatch == null) {
        break missingId;
      }

      // findViewById returns a generic type, so the assignment casts to ConstraintLayout. A view
      // with this ID but of another type fails here with ClassCastException, not with the
      // missing-ID exception.
      id = R.id.layout_selected;
      ConstraintLayout layoutSelected = rootView.findViewById(id);
      if (layoutSelected == null) {
        break missingId;
      }

      // Example: if only layout_selected is absent, the first two lookups succeed and the third
      // breaks, so the exception names layout_selected.
      return new ListItemSentWatchBinding((ConstraintLayout) rootView, iconMotionWatch, imgWatch,
          layoutSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

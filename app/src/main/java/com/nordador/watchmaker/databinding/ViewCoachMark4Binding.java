/*
 * Holds typed references to the views of the view_coach_mark_4 layout: a ConstraintLayout root
 * with a background view, an image view and left, right and bottom overlay views. Callers either
 * inflate the layout through one of the inflate methods, which both end in bind, or pass an
 * already inflated root to bind, which looks up each child by ID and stops at the first one
 * missing.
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

public final class ViewCoachMark4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View leftOverlay;

  @NonNull
  public final View rightOverlay;

  private ViewCoachMark4Binding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull View bottomOverlay, @NonNull ImageView imageView,
      @NonNull View leftOverlay, @NonNull View rightOverlay) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomOverlay = bottomOverlay;
    this.imageView = imageView;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoachMark4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without a parent's layout params
    // and adds it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoachMark4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so when attachToParent is
    // true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.view_coach_mark_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoachMark4Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still set to that
    // lookup, so the code after it can name the failed view; only a complete set reaches the
    // return.
    missingId: {
      id = R.id.background_view;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottom_overlay;
      View bottomOverlay = rootView.findViewById(id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      View leftOverlay = rootView.findViewById(id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      View rightOverlay = rootView.findViewById(id);
      if (rightOverlay == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ViewCoachMark4Binding((ConstraintLayout) rootView, backgroundView, bottomOverlay,
          imageView, leftOverlay, rightOverlay);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, for
    // example ending in id/left_overlay, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

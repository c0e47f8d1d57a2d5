/*
 * Binds the list_item_designer_market_slide_watch layout: two Guidelines, a preview ImageView and
 * an inner ConstraintLayout held as view. inflate builds the tree and bind resolves the four
 * children in order, throwing a NullPointerException that names the first ID not found.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemDesignerMarketSlideWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that positions constraints and draws nothing; it still
   * must carry its ID in the layout or bind fails.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imgPreview;

  /**
   * A child found by R.id.view, distinct from rootView; unlike the layouts with a root field, this
   * binding has no field aliasing the root.
   */
  @NonNull
  public final ConstraintLayout view;

  private ListItemDesignerMarketSlideWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView imgPreview,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imgPreview = imgPreview;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDesignerMarketSlideWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDesignerMarketSlideWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_designer_market_slide_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDesignerMarketSlideWatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all four children were found.
      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ListItemDesignerMarketSlideWatchBinding((ConstraintLayout) rootView, guideLeft,
          guideRight, imgPreview, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

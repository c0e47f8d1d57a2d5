/*
 * Holds typed references to the views of the premium-label watch row layout, so callers reach its
 * images, texts and containers without repeated lookups. A caller gets an instance from inflate,
 * which inflates the layout and passes its root to bind, or calls bind directly on a tree already
 * inflated from that layout. bind looks up each required view in a fixed order and either builds
 * the holder from all of them or throws a NullPointerException naming the first id it did not
 * find. The fields are final and set once, so the holder keeps the views it found at bind time.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;

public final class ViewPremiumLabelWatch2RowBinding implements ViewBinding {
  /**
   * Backs getRoot, and is the same object as the public root field, because bind fills both from
   * the rootView it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPoint;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final MockUpPreviewView imgWatch;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final ConstraintLayout layoutWatch;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtOriginalPoint;

  @NonNull
  public final TextView txtWatchName;

  @NonNull
  public final View viewGradient;

  private ViewPremiumLabelWatch2RowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPoint, @NonNull ImageView imgWallpaper,
      @NonNull MockUpPreviewView imgWatch, @NonNull LinearLayout layoutBadge,
      @NonNull ConstraintLayout layoutWatch, @NonNull ConstraintLayout root,
      @NonNull TextView txtBadge, @NonNull TextView txtOriginalPoint, @NonNull TextView txtWatchName,
      @NonNull View viewGradient) {
    this.rootView = rootView;
    this.icPoint = icPoint;
    this.imgWallpaper = imgWallpaper;
    this.imgWatch = imgWatch;
    this.layoutBadge = layoutBadge;
    this.layoutWatch = layoutWatch;
    this.root = root;
    this.txtBadge = txtBadge;
    this.txtOriginalPoint = txtOriginalPoint;
    this.txtWatchName = txtWatchName;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumLabelWatch2RowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root's layout parameters are not resolved against any
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumLabelWatch2RowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout parameters
    // for the parent's type and still return the inflated root rather than the parent. Adding
    // happens in the step below, and it needs a non-null parent whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.view_premium_label_watch_2_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumLabelWatch2RowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // Labelled block: a failed lookup breaks to the error path below with id still set to the
    // missing view's id, while a full run returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.ic_point;
      ImageView icPoint = ViewBindings.findChildViewById(rootView, id);
      if (icPoint == null) {
        break missingId;
      }

      id = R.id.img_wallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.img_watch;
      MockUpPreviewView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      LinearLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layout_watch;
      ConstraintLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it needs no id and cannot be missing, but it must be a
      // ConstraintLayout or a ClassCastException is thrown. id keeps the previous value here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_badge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txt_original_point;
      TextView txtOriginalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalPoint == null) {
        break missingId;
      }

      id = R.id.txt_watch_name;
      TextView txtWatchName = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchName == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      return new ViewPremiumLabelWatch2RowBinding((ConstraintLayout) rootView, icPoint, imgWallpaper,
          imgWatch, layoutBadge, layoutWatch, root, txtBadge, txtOriginalPoint, txtWatchName,
          viewGradient);
    }
    // Turns the recorded id into its package-qualified resource name; for example, a missing
    // txt_badge yields a message ending in the full name for id/txt_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

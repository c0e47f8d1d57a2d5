/*
 * Binds the two image views of the list_item_watch_live_preview layout to fields. inflate builds
 * the tree and passes its root to bind, which resolves each child by id before the private
 * constructor stores them. A missing child stops construction with a NullPointerException naming
 * its id.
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
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemWatchLivePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconMotionWatch;

  @NonNull
  public final ImageView imgPreview;

  private ListItemWatchLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconMotionWatch, @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.iconMotionWatch = iconMotionWatch;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params only; the addView below does
    // the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_watch_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchLivePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it still names the lookup that failed; with both
    // views missing, icon_motion_watch is the one reported.
    missingId: {
      id = R.id.icon_motion_watch;
      // The root itself is not searched, only its descendants; a match of the wrong type fails
      // with ClassCastException here.
      ImageView iconMotionWatch = ViewBindings.findChildViewById(rootView, id);
      if (iconMotionWatch == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // Both lookups succeeded here; a root that is not a ConstraintLayout makes this cast throw.
      return new ListItemWatchLivePreviewBinding((ConstraintLayout) rootView, iconMotionWatch,
          imgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

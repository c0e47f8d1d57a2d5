/*
 * Wraps the list_item_watch_slide layout and exposes its MockUpPreviewView child as imgWatch.
 * inflate creates the layout and hands it to bind, which looks up the child, casts the root to
 * ConstraintLayout and returns the instance.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;

public final class ListItemWatchSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MockUpPreviewView imgWatch;

  private ListItemWatchSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MockUpPreviewView imgWatch) {
    this.rootView = rootView;
    this.imgWatch = imgWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root instead of the parent but still takes
    // layout params from the parent; the separate addView keeps that returned root.
    View root = inflater.inflate(R.layout.list_item_watch_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If img_watch is absent, break skips the constructor, and the lines after the block turn
      // the ID into its resource name and throw a NullPointerException.
      id = R.id.img_watch;
      MockUpPreviewView imgWatch = rootView.findViewById(id);
      if (imgWatch == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ListItemWatchSlideBinding((ConstraintLayout) rootView, imgWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

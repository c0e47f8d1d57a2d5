/*
 * Binds the list_item_home_premium_watch layout, a wallpaper image under a watch mock-up inside a
 * ConstraintLayout, to typed fields. Both inflate overloads funnel into bind, which resolves three
 * children by id and throws naming the first one it cannot find.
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
import com.nordador.watchmaker.views.MockUpPreviewView;

/**
 * Its fields are final and set once by the private constructor, which only bind calls.
 */
public final class ListItemHomePremiumWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final MockUpPreviewView imgWatch;

  @NonNull
  public final ConstraintLayout layoutWatch;

  /**
   * This is the root view itself, cast rather than looked up, and is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private ListItemHomePremiumWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWallpaper, @NonNull MockUpPreviewView imgWatch,
      @NonNull ConstraintLayout layoutWatch, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.imgWallpaper = imgWallpaper;
    this.imgWatch = imgWatch;
    this.layoutWatch = layoutWatch;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomePremiumWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePremiumWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, while a non-null parent still
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.list_item_home_premium_watch, parent, false);
    // Requesting attachment with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order img_wallpaper, img_watch, then layout_watch, and the first null one
   * is named in the exception.
   */
  @NonNull
  public static ListItemHomePremiumWatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.layout_watch;
      ConstraintLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here instead of the
      // missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ListItemHomePremiumWatchBinding((ConstraintLayout) rootView, imgWallpaper, imgWatch,
          layoutWatch, root);
    }
    // For example, when only layout_watch is absent, id still equals R.id.layout_watch, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

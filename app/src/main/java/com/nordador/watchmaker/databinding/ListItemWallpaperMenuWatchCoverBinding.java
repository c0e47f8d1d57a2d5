/*
 * Holds typed references into the list_item_wallpaper_menu_watch_cover layout: a button container,
 * two image views and the root. bind looks up the three children in a fixed order and stops at the
 * first one missing. The exception therefore names only that ID, even if later views are absent
 * too. The inflate overloads build the tree and delegate to bind.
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

public final class ListItemWallpaperMenuWatchCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCover;

  @NonNull
  public final ImageView imgCoverIcon;

  @NonNull
  public final ImageView imgCoverOutline;

  /**
   * This is the same object as rootView, exposed publicly under the layout's own ID name; getRoot
   * returns it too.
   */
  @NonNull
  public final ConstraintLayout rootCover;

  private ListItemWallpaperMenuWatchCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCover, @NonNull ImageView imgCoverIcon,
      @NonNull ImageView imgCoverOutline, @NonNull ConstraintLayout rootCover) {
    this.rootView = rootView;
    this.btnCover = btnCover;
    this.imgCoverIcon = imgCoverIcon;
    this.imgCoverOutline = imgCoverOutline;
    this.rootCover = rootCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWallpaperMenuWatchCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWallpaperMenuWatchCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_wallpaper_menu_watch_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWallpaperMenuWatchCoverBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the ID that failed. For
    // example, if btn_cover is found but img_cover_icon is not, the message names img_cover_icon.
    int id;
    missingId: {
      id = R.id.btn_cover;
      ConstraintLayout btnCover = ViewBindings.findChildViewById(rootView, id);
      if (btnCover == null) {
        break missingId;
      }

      id = R.id.img_cover_icon;
      ImageView imgCoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverIcon == null) {
        break missingId;
      }

      id = R.id.img_cover_outline;
      ImageView imgCoverOutline = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverOutline == null) {
        break missingId;
      }

      // The root is taken by cast instead of a child lookup, so no ID check runs for it. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootCover = (ConstraintLayout) rootView;

      return new ListItemWallpaperMenuWatchCoverBinding((ConstraintLayout) rootView, btnCover,
          imgCoverIcon, imgCoverOutline, rootCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

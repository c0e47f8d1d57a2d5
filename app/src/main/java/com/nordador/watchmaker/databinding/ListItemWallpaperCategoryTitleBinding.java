/*
 * Binds the list_item_wallpaper_category_title layout, which exposes only its ConstraintLayout
 * root and no child views. inflate creates the root detached, adds it to the parent when asked,
 * and passes it to bind. bind checks for null and casts the root.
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

public final class ListItemWallpaperCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemWallpaperCategoryTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWallpaperCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWallpaperCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ConstraintLayout root itself, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.list_item_wallpaper_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWallpaperCategoryTitleBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView"; a root of another type fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemWallpaperCategoryTitleBinding((ConstraintLayout) rootView);
  }
}

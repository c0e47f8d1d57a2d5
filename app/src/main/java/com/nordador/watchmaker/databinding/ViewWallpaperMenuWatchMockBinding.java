/*
 * Binds the view_wallpaper_menu_watch_mock layout, which is a single ImageView, so the binding
 * holds only that root. inflate creates the layout and passes it to bind, which casts and wraps it
 * without searching for children.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ViewWallpaperMenuWatchMockBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewWallpaperMenuWatchMockBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWallpaperMenuWatchMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWallpaperMenuWatchMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the ImageView itself instead of the parent, and the parent
    // only supplies layout params; addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.view_wallpaper_menu_watch_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWallpaperMenuWatchMockBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected explicitly with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new ViewWallpaperMenuWatchMockBinding((ImageView) rootView);
  }
}

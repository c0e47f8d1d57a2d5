/*
 * Gives typed access to the two image views in the list_item_wallpaper_preset layout, which sit
 * under a ConstraintLayout root. The inflate overloads create the view tree and pass it to bind.
 * bind looks up img_preset and then img_watch_preview, and returns a binding only if both exist.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemWallpaperPresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPreset;

  @NonNull
  public final AppCompatImageView imgWatchPreview;

  /**
   * The constructor is private, so instances come only from bind, which ensures every field is
   * non-null.
   */
  private ListItemWallpaperPresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPreset, @NonNull AppCompatImageView imgWatchPreview) {
    this.rootView = rootView;
    this.imgPreset = imgPreset;
    this.imgWatchPreview = imgWatchPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWallpaperPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWallpaperPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off still applies the parent's layout parameters to
    // the new root.
    View root = inflater.inflate(R.layout.list_item_wallpaper_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWallpaperPresetBinding bind(@NonNull View rootView) {
    int id;
    // If img_preset is missing, the second lookup never runs and the exception names img_preset.
    missingId: {
      id = R.id.img_preset;
      AppCompatImageView imgPreset = ViewBindings.findChildViewById(rootView, id);
      if (imgPreset == null) {
        break missingId;
      }

      id = R.id.img_watch_preview;
      AppCompatImageView imgWatchPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchPreview == null) {
        break missingId;
      }

      // rootView is cast without a check. A layout whose root is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-ID exception.
      return new ListItemWallpaperPresetBinding((ConstraintLayout) rootView, imgPreset,
          imgWatchPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

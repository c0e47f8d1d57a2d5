/*
 * Binds the list_item_wallpaper_gif layout to typed fields: a ConstraintLayout root and one
 * AppCompatImageView found under it. Either inflate overload creates the view tree and hands it to
 * bind. bind looks up the child and either builds the binding or throws with the name of the
 * missing ID.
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

public final class ListItemWallpaperGifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGif;

  private ListItemWallpaperGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgGif) {
    this.rootView = rootView;
    this.imgGif = imgGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWallpaperGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWallpaperGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can use its layout parameters. Attachment is always
    // false here and is done separately below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_wallpaper_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWallpaperGifBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each break jumps to the error path with id still set to the view that
    // could not be found.
    missingId: {
      id = R.id.img_gif;
      AppCompatImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      return new ListItemWallpaperGifBinding((ConstraintLayout) rootView, imgGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

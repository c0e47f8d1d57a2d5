/*
 * Binds the wallpaper-background chooser dialog, exposing its explore, photo and title text views
 * as final fields. inflate creates the layout and hands it to bind. bind finds the three views
 * beneath the root and builds the holder, or throws naming the first id it cannot find.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogSelectWallpaperBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtExplore;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final TextView txtTitle;

  private DialogSelectWallpaperBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtExplore, @NonNull TextView txtPhoto, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtExplore = txtExplore;
    this.txtPhoto = txtPhoto;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWallpaperBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWallpaperBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by addView below instead of by the inflater, so the returned view is
    // always the layout root; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_wallpaper_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWallpaperBackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run explore, photo, title; if txt_photo and txt_title are both absent, the error
      // names txt_photo.
      id = R.id.txt_explore;
      TextView txtExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtExplore == null) {
        break missingId;
      }

      id = R.id.txt_photo;
      TextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogSelectWallpaperBackgroundBinding((ConstraintLayout) rootView, txtExplore,
          txtPhoto, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

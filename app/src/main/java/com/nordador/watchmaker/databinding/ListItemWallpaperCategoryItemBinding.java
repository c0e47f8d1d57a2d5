/*
 * Binds the list_item_wallpaper_category_item layout: two ImageViews for a "new" marker and a
 * photo, and a category TextView, under a ConstraintLayout root. inflate creates the root
 * detached, optionally attaches it, and passes it to bind. bind resolves img_new, img_photo and
 * txt_category in that order and returns an instance only if all three exist. Otherwise it throws
 * naming the first id not found.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemWallpaperCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtCategory;

  private ListItemWallpaperCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNew, @NonNull ImageView imgPhoto, @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.imgNew = imgNew;
    this.imgPhoto = imgPhoto;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWallpaperCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWallpaperCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent, so bind searches the item's
    // tree.
    View root = inflater.inflate(R.layout.list_item_wallpaper_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWallpaperCategoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_new;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException instead
      // of the missing-view error.
      return new ListItemWallpaperCategoryItemBinding((ConstraintLayout) rootView, imgNew, imgPhoto,
          txtCategory);
    }
    // id holds the id whose lookup failed. If img_photo is absent, img_new has already passed and
    // img_photo is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

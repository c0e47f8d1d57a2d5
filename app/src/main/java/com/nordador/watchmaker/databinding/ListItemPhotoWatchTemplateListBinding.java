/*
 * Binds a watch-template row from R.layout.list_item_photo_watch_template_list, holding four
 * images and a selection cover view. The inflate overloads create the row and call bind. bind
 * resolves the five children by id in order, returns a binding only when all are found, and
 * otherwise throws with the first missing id's resource name.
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

public final class ListItemPhotoWatchTemplateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view type carrying the cover_selected id.
   */
  @NonNull
  public final View coverSelected;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPurchase;

  private ListItemPhotoWatchTemplateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverSelected, @NonNull ImageView imgBackground, @NonNull ImageView imgCover,
      @NonNull ImageView imgPhoto, @NonNull ImageView imgPurchase) {
    this.rootView = rootView;
    this.coverSelected = coverSelected;
    this.imgBackground = imgBackground;
    this.imgCover = imgCover;
    this.imgPhoto = imgPhoto;
    this.imgPurchase = imgPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoWatchTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoWatchTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the row as the return value; parent is used for layout params and is
    // added to only below.
    View root = inflater.inflate(R.layout.list_item_photo_watch_template_list, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoWatchTemplateListBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first null lookup; the order is cover_selected, img_background, img_cover,
    // img_photo, img_purchase, so a row missing both img_cover and img_purchase reports img_cover.
    missingId: {
      id = R.id.cover_selected;
      View coverSelected = ViewBindings.findChildViewById(rootView, id);
      if (coverSelected == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_purchase;
      ImageView imgPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchase == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a ConstraintLayout.
      return new ListItemPhotoWatchTemplateListBinding((ConstraintLayout) rootView, coverSelected,
          imgBackground, imgCover, imgPhoto, imgPurchase);
    }
    // Turns the id left from the failing lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

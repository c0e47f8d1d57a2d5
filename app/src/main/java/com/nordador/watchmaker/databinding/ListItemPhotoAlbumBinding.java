/*
 * Binds a photo album item from R.layout.list_item_photo_album, holding its photo image, position
 * text and two RelativeLayout covers. The inflate overloads create the row and pass it to bind.
 * bind finds the four children by id and throws, naming the first missing one, instead of
 * returning an incomplete binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemPhotoAlbumBinding implements ViewBinding {
  /**
   * Root of the item, kept private and exposed via getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout coverDelete;

  @NonNull
  public final RelativeLayout coverReorder;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtPosition;

  private ListItemPhotoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout coverDelete, @NonNull RelativeLayout coverReorder,
      @NonNull ImageView imgPhoto, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.coverDelete = coverDelete;
    this.coverReorder = coverReorder;
    this.imgPhoto = imgPhoto;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row, not the parent, is what gets bound and returned; parent is
    // passed only for layout params.
    View root = inflater.inflate(R.layout.list_item_photo_album, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break from this block leaves it set to the missing
    // view; e.g. a row without img_photo but with both covers exits here with id equal to
    // R.id.img_photo.
    missingId: {
      id = R.id.cover_delete;
      RelativeLayout coverDelete = ViewBindings.findChildViewById(rootView, id);
      if (coverDelete == null) {
        break missingId;
      }

      id = R.id.cover_reorder;
      RelativeLayout coverReorder = ViewBindings.findChildViewById(rootView, id);
      if (coverReorder == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a ConstraintLayout.
      return new ListItemPhotoAlbumBinding((ConstraintLayout) rootView, coverDelete, coverReorder,
          imgPhoto, txtPosition);
    }
    // Maps the failed id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row from R.layout.list_item_pixabay_image_item, exposing its photo image and user-name
 * text. bind looks up both children, throws a NullPointerException naming the first absent one,
 * and otherwise wraps the root. The inflate overloads create the row and hand it to bind.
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

public final class ListItemPixabayImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtUserName;

  private ListItemPixabayImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPhoto, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPixabayImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPixabayImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand, so the return value is the row; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_pixabay_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPixabayImageItemBinding bind(@NonNull View rootView) {
    int id;
    // img_photo is checked before txt_user_name, so when both are absent the message names
    // img_photo.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new ListItemPixabayImageItemBinding((ConstraintLayout) rootView, imgPhoto,
          txtUserName);
    }
    // Resource name of the id left by the failed lookup, used as the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

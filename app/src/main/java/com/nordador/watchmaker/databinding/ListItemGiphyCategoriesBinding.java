/*
 * Binds one inflated list_item_giphy_categories layout, keeping its ConstraintLayout root plus an
 * ImageView and a TextView. inflate builds the tree and passes it to bind, and bind can also wrap
 * an existing tree. Lookups run img_photo first, then txt_title, and the first missing ID ends
 * binding with a NullPointerException that names it.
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

public final class ListItemGiphyCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtTitle;

  private ListItemGiphyCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPhoto, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiphyCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiphyCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Because the inflater is never told to attach, the
    // returned root is the item layout itself, and a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.list_item_giphy_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiphyCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so after a break the message names that view. If both views
    // are missing, only img_photo is reported, because it is checked first.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemGiphyCategoriesBinding((ConstraintLayout) rootView, imgPhoto, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

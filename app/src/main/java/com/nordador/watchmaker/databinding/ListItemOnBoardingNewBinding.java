/*
 * Binds an onboarding list row from R.layout.list_item_on_boarding_new, exposing one image, a
 * star-rate image and three text views as final fields. Both inflate overloads end in bind, which
 * resolves every child by id and fails fast with a NullPointerException naming the first one not
 * found. When all children are present, bind constructs the binding around the root.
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

public final class ListItemOnBoardingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgStarRate;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  private ListItemOnBoardingNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgStarRate, @NonNull TextView txtContents, @NonNull TextView txtName,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imgStarRate = imgStarRate;
    this.txtContents = txtContents;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOnBoardingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the row is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOnBoardingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the row itself; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.list_item_on_boarding_new, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOnBoardingNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, img_star_rate, txt_contents, txt_name, txt_title; the first
    // null breaks out of this block to the throw, with id still holding that view's id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_star_rate;
      ImageView imgStarRate = ViewBindings.findChildViewById(rootView, id);
      if (imgStarRate == null) {
        break missingId;
      }

      id = R.id.txt_contents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ListItemOnBoardingNewBinding((ConstraintLayout) rootView, image, imgStarRate,
          txtContents, txtName, txtTitle);
    }
    // Maps the id of the failed lookup back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the six named views of a list row whose root is a LinearLayout: a card
 * container, a photo, a selection background and three text views. Both inflate overloads build
 * the view hierarchy and hand it to bind. bind looks each view up by id in a fixed order and stops
 * at the first one not found. The resulting object keeps the root and the six views for the caller
 * to fill in, and holds no other state.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemMotionWatchPhotoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout layoutSelectedBg;

  @NonNull
  public final TextView txtAlbumName;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtPosition;

  private ListItemMotionWatchPhotoListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardview, @NonNull ImageView imgPhoto,
      @NonNull RelativeLayout layoutSelectedBg, @NonNull TextView txtAlbumName,
      @NonNull TextView txtHeader, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgPhoto = imgPhoto;
    this.layoutSelectedBg = layoutSelectedBg;
    this.txtAlbumName = txtAlbumName;
    this.txtHeader = txtHeader;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMotionWatchPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMotionWatchPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params. Attaching happens
    // in the next step only when requested, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_motion_watch_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMotionWatchPhotoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if img_photo is absent, cardview is found first and the
    // exception then names img_photo.
    missingId: {
      id = R.id.cardview;
      ConstraintLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_selected_bg;
      RelativeLayout layoutSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedBg == null) {
        break missingId;
      }

      id = R.id.txt_album_name;
      TextView txtAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumName == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ListItemMotionWatchPhotoListBinding((LinearLayout) rootView, cardview, imgPhoto,
          layoutSelectedBg, txtAlbumName, txtHeader, txtPosition);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

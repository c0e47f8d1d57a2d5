/*
 * Gives typed access to the dialog_select_add_to_frame layout: three ImageView and
 * ConstraintLayout pairs (gif_video, giphy, photo) plus a title under a ConstraintLayout root.
 * bind finds all seven children by ID in order and throws at the first one missing, so every
 * public field of a returned binding is non-null.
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

public final class DialogSelectAddToFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGifVideo;

  @NonNull
  public final ImageView imgGiphy;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ConstraintLayout layoutGifVideo;

  @NonNull
  public final ConstraintLayout layoutGiphy;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final TextView txtTitle;

  private DialogSelectAddToFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGifVideo, @NonNull ImageView imgGiphy, @NonNull ImageView imgPhoto,
      @NonNull ConstraintLayout layoutGifVideo, @NonNull ConstraintLayout layoutGiphy,
      @NonNull ConstraintLayout layoutPhoto, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgGifVideo = imgGifVideo;
    this.imgGiphy = imgGiphy;
    this.imgPhoto = imgPhoto;
    this.layoutGifVideo = layoutGifVideo;
    this.layoutGiphy = layoutGiphy;
    this.layoutPhoto = layoutPhoto;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddToFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddToFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value passed to bind is the layout root; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_add_to_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddToFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go images first, then containers, then the title, and id holds whichever was tried
    // last; e.g. a missing img_giphy stops the block there and the message names img_giphy even if
    // img_photo is also absent.
    missingId: {
      id = R.id.img_gif_video;
      ImageView imgGifVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgGifVideo == null) {
        break missingId;
      }

      id = R.id.img_giphy;
      ImageView imgGiphy = ViewBindings.findChildViewById(rootView, id);
      if (imgGiphy == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_gif_video;
      // Any non-ConstraintLayout view under layout_gif_video makes this assignment throw
      // ClassCastException rather than break.
      ConstraintLayout layoutGifVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGifVideo == null) {
        break missingId;
      }

      id = R.id.layout_giphy;
      ConstraintLayout layoutGiphy = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiphy == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      ConstraintLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogSelectAddToFrameBinding((ConstraintLayout) rootView, imgGifVideo, imgGiphy,
          imgPhoto, layoutGifVideo, layoutGiphy, layoutPhoto, txtTitle);
    }
    // The resource name, in package:id/entry form, becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

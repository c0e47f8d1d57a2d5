/*
 * Gives typed access to the dialog_purchase_slot layout, whose root is a RelativeLayout with
 * title, photo, contents and point containers plus their image and text views. bind resolves eight
 * children by ID in a fixed order and throws NullPointerException naming the first one absent.
 * Only when all are found does it cast the root and construct the binding. Both inflate overloads
 * end in bind, so they fail the same way.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogPurchaseSlotBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, unlike the ConstraintLayout roots of the other dialogs here, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icPoint;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtPoint;

  private DialogPurchaseSlotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icPoint,
      @NonNull AppCompatImageView imgPhoto, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutPhoto, @NonNull ConstraintLayout layoutPoint,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView txtContents,
      @NonNull TextView txtPoint) {
    this.rootView = rootView;
    this.icPoint = icPoint;
    this.imgPhoto = imgPhoto;
    this.layoutContents = layoutContents;
    this.layoutPhoto = layoutPhoto;
    this.layoutPoint = layoutPoint;
    this.layoutTitle = layoutTitle;
    this.txtContents = txtContents;
    this.txtPoint = txtPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the layout's own root, which bind
    // needs; a true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_purchase_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseSlotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before searching, so after a break it holds the failing ID; e.g. if
    // layout_point is missing, layout_title and the two text IDs are skipped and the message names
    // layout_point.
    missingId: {
      id = R.id.ic_point;
      ImageView icPoint = ViewBindings.findChildViewById(rootView, id);
      if (icPoint == null) {
        break missingId;
      }

      id = R.id.img_photo;
      // The result is assigned to AppCompatImageView, so a plain ImageView under img_photo throws
      // ClassCastException here, while ic_point above accepts any ImageView.
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_contents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      ConstraintLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_point;
      ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txt_contents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new DialogPurchaseSlotBinding((RelativeLayout) rootView, icPoint, imgPhoto,
          layoutContents, layoutPhoto, layoutPoint, layoutTitle, txtContents, txtPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

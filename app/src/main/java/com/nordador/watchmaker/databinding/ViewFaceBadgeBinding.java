/*
 * Wraps the face badge layout, whose root is a LinearLayout. It exposes two nested LinearLayout
 * groups, a point image and two text views as typed fields. inflate builds
 * R.layout.view_face_badge and passes the root to bind. bind looks up the five views one by one in
 * a fixed order and stops at the first missing one. That id is then turned into a resource name
 * for the thrown NullPointerException.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

/**
 * Holds direct references into one inflated badge tree. The fields are final, so a holder always
 * points at the views it was bound to.
 */
public final class ViewFaceBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgPoint;

  @NonNull
  public final LinearLayout layoutBadgeAddPurchased;

  @NonNull
  public final LinearLayout layoutBadgeMain;

  @NonNull
  public final AppCompatTextView txtAddPoint;

  @NonNull
  public final AppCompatTextView txtMain;

  private ViewFaceBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgPoint, @NonNull LinearLayout layoutBadgeAddPurchased,
      @NonNull LinearLayout layoutBadgeMain, @NonNull AppCompatTextView txtAddPoint,
      @NonNull AppCompatTextView txtMain) {
    this.rootView = rootView;
    this.imgPoint = imgPoint;
    this.layoutBadgeAddPurchased = layoutBadgeAddPurchased;
    this.layoutBadgeMain = layoutBadgeMain;
    this.txtAddPoint = txtAddPoint;
    this.txtMain = txtMain;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaceBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaceBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches the view itself. The
    // addView call below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_face_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaceBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. For example, if both img_point and txt_main
      // are absent, the error names img_point because the break happens there first.
      id = R.id.img_point;
      AppCompatImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.layout_badge_add_purchased;
      LinearLayout layoutBadgeAddPurchased = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgeAddPurchased == null) {
        break missingId;
      }

      id = R.id.layout_badge_main;
      LinearLayout layoutBadgeMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgeMain == null) {
        break missingId;
      }

      id = R.id.txt_add_point;
      AppCompatTextView txtAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPoint == null) {
        break missingId;
      }

      id = R.id.txt_main;
      AppCompatTextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ViewFaceBadgeBinding((LinearLayout) rootView, imgPoint, layoutBadgeAddPurchased,
          layoutBadgeMain, txtAddPoint, txtMain);
    }
    // id holds whichever lookup broke out of the block. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

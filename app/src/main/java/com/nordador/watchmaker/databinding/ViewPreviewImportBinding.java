/*
 * Holds typed references to the guideline, image, animation and progress views of the
 * import-preview layout. inflate creates the layout and hands its root to bind, which looks up
 * each view by id in turn and either builds the holder or throws a NullPointerException naming the
 * first id it did not find. The root must be a ConstraintLayout, because both bind and getRoot
 * treat it as one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordador.watchmaker.R;

public final class ViewPreviewImportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imgMockup;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LottieAnimationView logo;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final TextView txtProgress;

  private ViewPreviewImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView imgMockup,
      @NonNull ImageView imgPhoto, @NonNull LottieAnimationView logo,
      @NonNull ConstraintLayout progress, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imgMockup = imgMockup;
    this.imgPhoto = imgPhoto;
    this.logo = logo;
    this.progress = progress;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // the returned root to a container if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets its layout parameters apply to the new root and keeps
    // the inflated view as the return value. addView below requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_preview_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewImportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // Lookups run in field order, so when several views are absent the error names only the first
    // one reached, starting with guide_left.
    missingId: {
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.img_mockup;
      ImageView imgMockup = ViewBindings.findChildViewById(rootView, id);
      if (imgMockup == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.logo;
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress;
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, and the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ViewPreviewImportBinding((ConstraintLayout) rootView, guideLeft, guideRight,
          imgMockup, imgPhoto, logo, progress, txtProgress);
    }
    // id still holds the lookup that failed, and it is mapped to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

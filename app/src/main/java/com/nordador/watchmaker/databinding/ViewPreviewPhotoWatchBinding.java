/*
 * Holds typed references to the views of the photo-watch preview layout, from guidelines and
 * images to a drawing watch view, a page indicator and a screenshot pager. inflate creates the
 * layout and hands its root to bind, and bind can also be called on a tree already inflated from
 * the same layout. bind resolves each view by id in a fixed order and throws a
 * NullPointerException naming the first one it did not find, so a holder exists only when every
 * field is non-null. layoutConstraint is the root view itself, and therefore the same object that
 * getRoot returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.indicator.LinePageIndicator;
import com.nordador.watchmaker.views.previewwatch.DrawingWatchView;

public final class ViewPreviewPhotoWatchBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, so it is the top of the bound tree and the value getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgMask;

  @NonNull
  public final ImageView imgMockup;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPreview;

  /**
   * Declared as a plain View, so any view class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View imgPreviewBack;

  @NonNull
  public final LinePageIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final LottieAnimationView logo;

  @NonNull
  public final DrawingWatchView previewWatchView;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewpagerScreenshot;

  private ViewPreviewPhotoWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView imgCover,
      @NonNull ImageView imgMask, @NonNull ImageView imgMockup, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgPreview, @NonNull View imgPreviewBack, @NonNull LinePageIndicator indicator,
      @NonNull ConstraintLayout layoutConstraint, @NonNull LottieAnimationView logo,
      @NonNull DrawingWatchView previewWatchView, @NonNull RelativeLayout progress,
      @NonNull TextView txtTitle, @NonNull ViewPager viewpagerScreenshot) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imgCover = imgCover;
    this.imgMask = imgMask;
    this.imgMockup = imgMockup;
    this.imgPhoto = imgPhoto;
    this.imgPreview = imgPreview;
    this.imgPreviewBack = imgPreviewBack;
    this.indicator = indicator;
    this.layoutConstraint = layoutConstraint;
    this.logo = logo;
    this.previewWatchView = previewWatchView;
    this.progress = progress;
    this.txtTitle = txtTitle;
    this.viewpagerScreenshot = viewpagerScreenshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewPhotoWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the result
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewPhotoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the inflated root and not the parent,
    // while still using parent to build layout parameters. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.view_preview_photo_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewPhotoWatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the view that was not
    // found. For example, if img_cover is found but img_mask is not, the error reports img_mask
    // and the later lookups never run.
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

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_mask;
      ImageView imgMask = ViewBindings.findChildViewById(rootView, id);
      if (imgMask == null) {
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

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_preview_back;
      View imgPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it needs no id and cannot be
      // missing, but a root of another type throws ClassCastException here.
      ConstraintLayout layoutConstraint = (ConstraintLayout) rootView;

      id = R.id.logo;
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.preview_watch_view;
      DrawingWatchView previewWatchView = ViewBindings.findChildViewById(rootView, id);
      if (previewWatchView == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup: if only the pager is absent, the error names viewpager_screenshot after all
      // thirteen earlier lookups have succeeded.
      id = R.id.viewpager_screenshot;
      ViewPager viewpagerScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerScreenshot == null) {
        break missingId;
      }

      // The root is cast again for the private field, giving the same object as layoutConstraint.
      return new ViewPreviewPhotoWatchBinding((ConstraintLayout) rootView, guideLeft, guideRight,
          imgCover, imgMask, imgMockup, imgPhoto, imgPreview, imgPreviewBack, indicator,
          layoutConstraint, logo, previewWatchView, progress, txtTitle, viewpagerScreenshot);
    }
    // getResourceName returns a package-qualified name of the form package:id/entry, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

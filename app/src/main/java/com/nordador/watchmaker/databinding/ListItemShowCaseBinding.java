/*
 * Binds the showcase row to its centre Guideline, a second guide view, five ImageViews and a
 * MockUpPreviewView. inflate turns list_item_show_case into a view tree and passes it to bind.
 * bind confirms eight ids one by one, then builds the binding around the ConstraintLayout root.
 * Callers get every child as a typed public field, the Guideline included, and use each one
 * without calling findViewById again.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;

public final class ListItemShowCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that takes part in layout but draws nothing; it is
   * exposed here like the drawn views.
   */
  @NonNull
  public final Guideline guideCenter;

  /**
   * Typed as plain View rather than Guideline, so the lookup below accepts whatever view type the
   * layout uses for this id.
   */
  @NonNull
  public final View guideMockupRight;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack2;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgTitle;

  /**
   * This binding only finds the preview view and keeps the reference; the view's own behaviour
   * lives in MockUpPreviewView.
   */
  @NonNull
  public final MockUpPreviewView watchPreview;

  private ListItemShowCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideCenter, @NonNull View guideMockupRight, @NonNull ImageView imgBack,
      @NonNull ImageView imgBack2, @NonNull ImageView imgCover, @NonNull ImageView imgFront,
      @NonNull ImageView imgTitle, @NonNull MockUpPreviewView watchPreview) {
    this.rootView = rootView;
    this.guideCenter = guideCenter;
    this.guideMockupRight = guideMockupRight;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.imgCover = imgCover;
    this.imgFront = imgFront;
    this.imgTitle = imgTitle;
    this.watchPreview = watchPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShowCaseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Eight lookups run in field order. A layout missing both img_cover and img_title reports
    // img_cover, since the block exits at the first gap.
    missingId: {
      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.guide_mockup_right;
      View guideMockupRight = ViewBindings.findChildViewById(rootView, id);
      if (guideMockupRight == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back2;
      ImageView imgBack2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBack2 == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_front;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.watch_preview;
      MockUpPreviewView watchPreview = ViewBindings.findChildViewById(rootView, id);
      if (watchPreview == null) {
        break missingId;
      }

      // Only here do all eight references exist together, and the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ListItemShowCaseBinding((ConstraintLayout) rootView, guideCenter, guideMockupRight,
          imgBack, imgBack2, imgCover, imgFront, imgTitle, watchPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id's resource name, so a crash report shows which layout entry
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

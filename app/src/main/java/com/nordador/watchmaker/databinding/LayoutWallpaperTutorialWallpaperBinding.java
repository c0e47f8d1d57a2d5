/*
 * Binds eight views of the layout_wallpaper_tutorial_wallpaper layout to final fields: a guide
 * view, move, rotate and scale images, a ConstraintLayout container, and the back, bottom and
 * finish views. inflate creates the tree and passes its root to bind. bind checks each id in a
 * fixed order and builds the object only when every one is present, otherwise it throws with the
 * first missing id. Compared with the watch tutorial binding, the set has the extra rotate image
 * and a different container id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class LayoutWallpaperTutorialWallpaperBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot, which bind casts to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class under guide_center satisfies bind.
   */
  @NonNull
  public final View guideCenter;

  @NonNull
  public final AppCompatImageView imgMove;

  @NonNull
  public final AppCompatImageView imgRotate;

  @NonNull
  public final AppCompatImageView imgScale;

  /**
   * Held as a ConstraintLayout. A view of another class under img_wallpaper_back_tutorial makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout imgWallpaperBackTutorial;

  @NonNull
  public final FrameLayout tutorialBack;

  @NonNull
  public final ConstraintLayout tutorialBottom;

  @NonNull
  public final FrameLayout tutorialFinish;

  /**
   * Stores the views as given; bind, its only caller, has already rejected nulls.
   */
  private LayoutWallpaperTutorialWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideCenter, @NonNull AppCompatImageView imgMove,
      @NonNull AppCompatImageView imgRotate, @NonNull AppCompatImageView imgScale,
      @NonNull ConstraintLayout imgWallpaperBackTutorial, @NonNull FrameLayout tutorialBack,
      @NonNull ConstraintLayout tutorialBottom, @NonNull FrameLayout tutorialFinish) {
    this.rootView = rootView;
    this.guideCenter = guideCenter;
    this.imgMove = imgMove;
    this.imgRotate = imgRotate;
    this.imgScale = imgScale;
    this.imgWallpaperBackTutorial = imgWallpaperBackTutorial;
    this.tutorialBack = tutorialBack;
    this.tutorialBottom = tutorialBottom;
    this.tutorialFinish = tutorialFinish;
  }

  /**
   * Returns the same root on every call, the tree's top view for the caller to attach or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperTutorialWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperTutorialWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed and attaching is done below only on request. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_wallpaper_tutorial_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperTutorialWallpaperBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first absent id. With img_rotate and tutorial_finish both missing,
    // img_rotate is reported and tutorial_finish is never searched for.
    missingId: {
      id = R.id.guide_center;
      View guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.img_move;
      AppCompatImageView imgMove = ViewBindings.findChildViewById(rootView, id);
      if (imgMove == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      AppCompatImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.img_scale;
      AppCompatImageView imgScale = ViewBindings.findChildViewById(rootView, id);
      if (imgScale == null) {
        break missingId;
      }

      id = R.id.img_wallpaper_back_tutorial;
      ConstraintLayout imgWallpaperBackTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaperBackTutorial == null) {
        break missingId;
      }

      id = R.id.tutorial_back;
      FrameLayout tutorialBack = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBack == null) {
        break missingId;
      }

      id = R.id.tutorial_bottom;
      ConstraintLayout tutorialBottom = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBottom == null) {
        break missingId;
      }

      id = R.id.tutorial_finish;
      FrameLayout tutorialFinish = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFinish == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutWallpaperTutorialWallpaperBinding((ConstraintLayout) rootView, guideCenter,
          imgMove, imgRotate, imgScale, imgWallpaperBackTutorial, tutorialBack, tutorialBottom,
          tutorialFinish);
    }
    // id still holds the missing view's id here, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

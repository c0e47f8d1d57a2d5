/*
 * Gives the splash screen typed references to its three image views and its ConstraintLayout top
 * view. inflate builds the layout and passes it to bind. bind also accepts a view that already
 * exists, and it finds every image by ID before calling the private constructor, so no field is
 * null. The top view is kept twice: as rootView for getRoot and as the public root field.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final AppCompatImageView imgSub;

  /**
   * Set from the cast top view in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView splashLogo;

  /**
   * Only bind calls this, with values it has already checked.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMain, @NonNull AppCompatImageView imgSub,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageView splashLogo) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.imgSub = imgSub;
    this.root = root;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that bind runs first. It adds the view to parent only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_main, then img_sub, then splash_logo. The first one that is absent is the one
   * reported.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_sub;
      AppCompatImageView imgSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSub == null) {
        break missingId;
      }

      // This cast runs after the first two lookups succeed. A top view that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.splash_logo;
      AppCompatImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // Reached only when all three images were found; the top view is passed as both rootView and
      // root.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imgMain, imgSub, root,
          splashLogo);
    }
    // Names the failed ID, for example a name ending in id/splash_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

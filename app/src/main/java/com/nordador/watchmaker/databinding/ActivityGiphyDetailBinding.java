/*
 * Binds the Giphy detail screen layout: a ConstraintLayout root with an app bar, a toolbar, an
 * ImageView for the picture and a progress bar. Both inflate overloads build
 * R.layout.activity_giphy_detail and hand it to bind. bind checks img_photo, layout_appbar,
 * progress and toolbar in that order and builds the binding only when all four exist.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityGiphyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, and bind is its sole caller, so all four child fields are set and non-null.
   */
  private ActivityGiphyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPhoto, @NonNull AppBarLayout layoutAppbar,
      @NonNull MaterialProgressBar progress, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.layoutAppbar = layoutAppbar;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiphyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiphyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to derive layout params. Attaching happens below, and
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_giphy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiphyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A break leaves id holding the first absent view. For instance, with progress and toolbar
    // both missing, progress is reported because it is checked first.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGiphyDetailBinding((ConstraintLayout) rootView, imgPhoto, layoutAppbar,
          progress, toolbar);
    }
    // Only reached through a break; the root's Resources turn the id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the follow button layout, whose root is itself an ImageView. bind performs no child
 * lookup: it casts the root and stores the same object as both rootView and imgIcon. The layout
 * therefore must consist of a single ImageView, or the cast fails.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ViewFollowButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgIcon;

  private ViewFollowButtonBinding(@NonNull ImageView rootView, @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowButtonBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with a NullPointerException naming the parameter, since no
    // lookup below would surface it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The icon is the root view itself, so any change made through imgIcon is a change to
    // getRoot() as well.
    ImageView imgIcon = (ImageView) rootView;

    // Both arguments are the same object. A root of any other view type throws ClassCastException
    // at the casts.
    return new ViewFollowButtonBinding((ImageView) rootView, imgIcon);
  }
}

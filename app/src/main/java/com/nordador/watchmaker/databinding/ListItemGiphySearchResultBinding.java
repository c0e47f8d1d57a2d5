/*
 * Binds a list_item_giphy_search_result layout whose root is a single ImageView with no children.
 * inflate builds that view and passes it to bind, and bind just casts the root.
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

public final class ListItemGiphySearchResultBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgPhoto;

  private ListItemGiphySearchResultBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiphySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiphySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the ImageView itself. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_giphy_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiphySearchResultBinding bind(@NonNull View rootView) {
    // This explicit check throws with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup here: the cast throws ClassCastException if the root is not an
    // ImageView.
    ImageView imgPhoto = (ImageView) rootView;

    return new ListItemGiphySearchResultBinding((ImageView) rootView, imgPhoto);
  }
}

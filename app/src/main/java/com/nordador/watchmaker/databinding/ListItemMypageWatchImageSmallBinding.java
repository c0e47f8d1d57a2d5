/*
 * Binds the list_item_mypage_watch_image_small layout, a FrameLayout root with one ImageView.
 * inflate takes a parent and an attach flag, and bind wraps an existing root.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemMypageWatchImageSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgWatch;

  private ListItemMypageWatchImageSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgWatch) {
    this.rootView = rootView;
    this.imgWatch = imgWatch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMypageWatchImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and then added to parent only when asked, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_mypage_watch_image_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMypageWatchImageSmallBinding bind(@NonNull View rootView) {
    // A single required child needs no labeled block. A null lookup throws at once with the
    // resource name of img_watch; otherwise the root is cast to FrameLayout and wrapped.
    int id = R.id.img_watch;
    ImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
    if (imgWatch == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ListItemMypageWatchImageSmallBinding((FrameLayout) rootView, imgWatch);
  }
}

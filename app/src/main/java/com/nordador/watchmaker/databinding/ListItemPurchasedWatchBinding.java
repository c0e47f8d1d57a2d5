/*
 * Wraps an inflated layout rooted in a ConstraintLayout, exposing two image views and a text view
 * as final fields. inflate builds the layout and forwards to bind. bind finds img_wallpaper,
 * img_watch and txt_watch_name in that order and returns an instance only if all three exist.
 * Otherwise it throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemPurchasedWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final ImageView imgWatch;

  @NonNull
  public final TextView txtWatchName;

  private ListItemPurchasedWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWallpaper, @NonNull ImageView imgWatch,
      @NonNull TextView txtWatchName) {
    this.rootView = rootView;
    this.imgWallpaper = imgWallpaper;
    this.imgWatch = imgWatch;
    this.txtWatchName = txtWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPurchasedWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPurchasedWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; with attachToParent true it must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_purchased_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPurchasedWatchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that returned null, which the code
    // after the block converts into a readable name.
    missingId: {
      id = R.id.img_wallpaper;
      ImageView imgWallpaper = rootView.findViewById(id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.img_watch;
      ImageView imgWatch = rootView.findViewById(id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.txt_watch_name;
      TextView txtWatchName = rootView.findViewById(id);
      if (txtWatchName == null) {
        break missingId;
      }

      // Reached only with all three views found; the unchecked cast means the root must be a
      // ConstraintLayout.
      return new ListItemPurchasedWatchBinding((ConstraintLayout) rootView, imgWallpaper, imgWatch,
          txtWatchName);
    }
    // For example, if img_wallpaper and img_watch exist but txt_watch_name does not, id ends as
    // txt_watch_name's ID and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

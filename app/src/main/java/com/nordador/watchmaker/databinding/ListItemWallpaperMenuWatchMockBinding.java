/*
 * Binds the list_item_wallpaper_menu_watch_mock layout: three AppCompatImageView children found by
 * ID, plus the root ConstraintLayout. The root is exposed twice, through getRoot and as
 * layoutItem. inflate builds the tree and bind resolves the children in order. bind throws a
 * NullPointerException carrying the resource name of the first ID it cannot find.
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

public final class ListItemWallpaperMenuWatchMockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDeleteMock;

  @NonNull
  public final AppCompatImageView imgMock;

  @NonNull
  public final AppCompatImageView imgWallpaperMockMore;

  /**
   * Holds the same ConstraintLayout as rootView, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  private ListItemWallpaperMenuWatchMockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDeleteMock, @NonNull AppCompatImageView imgMock,
      @NonNull AppCompatImageView imgWallpaperMockMore, @NonNull ConstraintLayout layoutItem) {
    this.rootView = rootView;
    this.imgDeleteMock = imgDeleteMock;
    this.imgMock = imgMock;
    this.imgWallpaperMockMore = imgWallpaperMockMore;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWallpaperMenuWatchMockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWallpaperMenuWatchMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_wallpaper_menu_watch_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWallpaperMenuWatchMockBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress; it is read only on the failure path.
    int id;
    missingId: {
      id = R.id.img_delete_mock;
      AppCompatImageView imgDeleteMock = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteMock == null) {
        break missingId;
      }

      id = R.id.img_mock;
      AppCompatImageView imgMock = ViewBindings.findChildViewById(rootView, id);
      if (imgMock == null) {
        break missingId;
      }

      id = R.id.img_wallpaper_mock_more;
      AppCompatImageView imgWallpaperMockMore = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaperMockMore == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so it is cast directly. The ID checks
      // cover only the three image views.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      return new ListItemWallpaperMenuWatchMockBinding((ConstraintLayout) rootView, imgDeleteMock,
          imgMock, imgWallpaperMockMore, layoutItem);
    }
    // Reached only by a break. Resources.getResourceName turns the int ID into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

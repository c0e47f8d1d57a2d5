/*
 * Exposes the views of the list_item_wallpaper_menu_watch_mock_3 layout as typed fields: three
 * AppCompatImageView children and a nested ConstraintLayout. The nested container is a child found
 * by its own ID rather than the root itself, so it takes part in the missing-view check. inflate
 * creates the tree, then bind checks the four children in declaration order. bind throws on the
 * first child that is absent.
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

public final class ListItemWallpaperMenuWatchMock3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDeleteMock;

  @NonNull
  public final AppCompatImageView imgWallpaperMock;

  @NonNull
  public final AppCompatImageView imgWallpaperMockMore;

  /**
   * This is a separate view from rootView, located under the root by the layout_child_root ID.
   */
  @NonNull
  public final ConstraintLayout layoutChildRoot;

  private ListItemWallpaperMenuWatchMock3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDeleteMock, @NonNull AppCompatImageView imgWallpaperMock,
      @NonNull AppCompatImageView imgWallpaperMockMore,
      @NonNull ConstraintLayout layoutChildRoot) {
    this.rootView = rootView;
    this.imgDeleteMock = imgDeleteMock;
    this.imgWallpaperMock = imgWallpaperMock;
    this.imgWallpaperMockMore = imgWallpaperMockMore;
    this.layoutChildRoot = layoutChildRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWallpaperMenuWatchMock3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. When attachToParent is true, the root is added
   * with addView after inflation, so parent must then be non-null.
   */
  @NonNull
  public static ListItemWallpaperMenuWatchMock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_wallpaper_menu_watch_mock_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWallpaperMenuWatchMock3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared throw below. Only a complete set
    // of four found views reaches the constructor.
    missingId: {
      id = R.id.img_delete_mock;
      AppCompatImageView imgDeleteMock = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteMock == null) {
        break missingId;
      }

      id = R.id.img_wallpaper_mock;
      AppCompatImageView imgWallpaperMock = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaperMock == null) {
        break missingId;
      }

      id = R.id.img_wallpaper_mock_more;
      AppCompatImageView imgWallpaperMockMore = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaperMockMore == null) {
        break missingId;
      }

      id = R.id.layout_child_root;
      ConstraintLayout layoutChildRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildRoot == null) {
        break missingId;
      }

      return new ListItemWallpaperMenuWatchMock3Binding((ConstraintLayout) rootView, imgDeleteMock,
          imgWallpaperMock, imgWallpaperMockMore, layoutChildRoot);
    }
    // id still holds the last ID tried. For example, a layout that has the two earlier views but
    // lacks img_wallpaper_mock_more reports img_wallpaper_mock_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

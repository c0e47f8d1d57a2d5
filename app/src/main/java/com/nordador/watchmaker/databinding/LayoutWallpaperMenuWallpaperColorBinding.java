/*
 * Binds the layout_wallpaper_menu_wallpaper_color layout: a title bar with a fold button and text,
 * and a WallpaperMenuColorView content area. The inflate overloads inflate the layout and delegate
 * to bind. bind looks up four children by id and throws naming the first absent one.
 * rootWallpaperColor is not looked up: it is the root itself, exposed under a second name, so it
 * and getRoot() return the same object.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.wallpapers.views.WallpaperMenuColorView;

public final class LayoutWallpaperMenuWallpaperColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnWallpaperColorTitleFold;

  @NonNull
  public final WallpaperMenuColorView layoutWallpaperColorContent;

  @NonNull
  public final ConstraintLayout layoutWallpaperColorTitle;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootWallpaperColor;

  @NonNull
  public final TextView textWallpaperColorTitle;

  private LayoutWallpaperMenuWallpaperColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnWallpaperColorTitleFold,
      @NonNull WallpaperMenuColorView layoutWallpaperColorContent,
      @NonNull ConstraintLayout layoutWallpaperColorTitle,
      @NonNull ConstraintLayout rootWallpaperColor, @NonNull TextView textWallpaperColorTitle) {
    this.rootView = rootView;
    this.btnWallpaperColorTitleFold = btnWallpaperColorTitleFold;
    this.layoutWallpaperColorContent = layoutWallpaperColorContent;
    this.layoutWallpaperColorTitle = layoutWallpaperColorTitle;
    this.rootWallpaperColor = rootWallpaperColor;
    this.textWallpaperColorTitle = textWallpaperColorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. Attaching to parent happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wallpaper_menu_wallpaper_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperColorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A null result breaks out and skips construction.
    missingId: {
      id = R.id.btn_wallpaper_color_title_fold;
      ImageButton btnWallpaperColorTitleFold = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperColorTitleFold == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_color_content;
      // WallpaperMenuColorView is an app view type. A view of another type under this id fails the
      // implicit cast with ClassCastException.
      WallpaperMenuColorView layoutWallpaperColorContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperColorContent == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_color_title;
      ConstraintLayout layoutWallpaperColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperColorTitle == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is this view. id is not changed, so this
      // entry can never appear in the missing-view message. The cast throws if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootWallpaperColor = (ConstraintLayout) rootView;

      id = R.id.text_wallpaper_color_title;
      TextView textWallpaperColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWallpaperColorTitle == null) {
        break missingId;
      }

      // rootView and rootWallpaperColor receive the same view, cast twice.
      return new LayoutWallpaperMenuWallpaperColorBinding((ConstraintLayout) rootView,
          btnWallpaperColorTitleFold, layoutWallpaperColorContent, layoutWallpaperColorTitle,
          rootWallpaperColor, textWallpaperColorTitle);
    }
    // id holds the last lookup attempted, for example text_wallpaper_color_title when only the
    // title text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

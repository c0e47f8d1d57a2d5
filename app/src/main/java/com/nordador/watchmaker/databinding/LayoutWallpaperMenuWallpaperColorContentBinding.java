/*
 * Binds the layout_wallpaper_menu_wallpaper_color_content layout. It finds a pipette button, the
 * hue cursors, a saturation/value cursor, a hue picker image and a SatValView square under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind. bind checks
 * the six ids in order and returns a binding only when every one is found; otherwise it throws
 * with the first missing name. Moving the cursors and reacting to picks is not done here; the
 * class only holds references.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.wallpapers.views.SatValView;

public final class LayoutWallpaperMenuWallpaperColorContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnWallpaperColorPipette;

  /**
   * One of two hue cursor images, both required. The second is bound as cursorHueBottom.
   */
  @NonNull
  public final AppCompatImageView cursorHue;

  @NonNull
  public final AppCompatImageView cursorHueBottom;

  @NonNull
  public final AppCompatImageView cursorSatval;

  @NonNull
  public final AppCompatImageView pickerHue;

  @NonNull
  public final SatValView pickerSquare;

  private LayoutWallpaperMenuWallpaperColorContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnWallpaperColorPipette, @NonNull AppCompatImageView cursorHue,
      @NonNull AppCompatImageView cursorHueBottom, @NonNull AppCompatImageView cursorSatval,
      @NonNull AppCompatImageView pickerHue, @NonNull SatValView pickerSquare) {
    this.rootView = rootView;
    this.btnWallpaperColorPipette = btnWallpaperColorPipette;
    this.cursorHue = cursorHue;
    this.cursorHueBottom = cursorHueBottom;
    this.cursorSatval = cursorSatval;
    this.pickerHue = pickerHue;
    this.pickerSquare = pickerSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperColorContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperColorContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_wallpaper_menu_wallpaper_color_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperColorContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the six lookups, so on a break it names the lookup that failed.
    missingId: {
      id = R.id.btn_wallpaper_color_pipette;
      ImageButton btnWallpaperColorPipette = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperColorPipette == null) {
        break missingId;
      }

      id = R.id.cursor_hue;
      // If cursor_hue is missing, the search stops here and later ids such as picker_square are
      // not checked.
      AppCompatImageView cursorHue = ViewBindings.findChildViewById(rootView, id);
      if (cursorHue == null) {
        break missingId;
      }

      id = R.id.cursor_hue_bottom;
      AppCompatImageView cursorHueBottom = ViewBindings.findChildViewById(rootView, id);
      if (cursorHueBottom == null) {
        break missingId;
      }

      id = R.id.cursor_satval;
      AppCompatImageView cursorSatval = ViewBindings.findChildViewById(rootView, id);
      if (cursorSatval == null) {
        break missingId;
      }

      id = R.id.picker_hue;
      AppCompatImageView pickerHue = ViewBindings.findChildViewById(rootView, id);
      if (pickerHue == null) {
        break missingId;
      }

      id = R.id.picker_square;
      // SatValView is an app type. A differently typed view with this id throws ClassCastException
      // instead of breaking.
      SatValView pickerSquare = ViewBindings.findChildViewById(rootView, id);
      if (pickerSquare == null) {
        break missingId;
      }

      // Reached only with all six views present. The root must be a ConstraintLayout for this
      // cast.
      return new LayoutWallpaperMenuWallpaperColorContentBinding((ConstraintLayout) rootView,
          btnWallpaperColorPipette, cursorHue, cursorHueBottom, cursorSatval, pickerHue,
          pickerSquare);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

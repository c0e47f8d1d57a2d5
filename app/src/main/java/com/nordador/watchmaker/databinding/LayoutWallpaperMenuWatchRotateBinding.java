/*
 * Gives typed, final references to the views of the layout_wallpaper_menu_watch_rotate layout, so
 * callers need no id lookups of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind is the only caller of the private constructor. It looks up each required id
 * in a fixed order, then either builds the object from all twenty views or throws on the first one
 * that is absent. The references belong to the one tree bind was given, so a newly inflated layout
 * needs a new binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class LayoutWallpaperMenuWatchRotateBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot. bind casts it to
   * ConstraintLayout, so a root of another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six image views, a minus and a plus for each of X, Y and Z, are filled by bind from the
   * matching btn_rotate ids.
   */
  @NonNull
  public final AppCompatImageView btnRotateXMinus;

  @NonNull
  public final AppCompatImageView btnRotateXPlus;

  @NonNull
  public final AppCompatImageView btnRotateYMinus;

  @NonNull
  public final AppCompatImageView btnRotateYPlus;

  @NonNull
  public final AppCompatImageView btnRotateZMinus;

  @NonNull
  public final AppCompatImageView btnRotateZPlus;

  @NonNull
  public final ImageButton btnWallpaperRotateReset;

  @NonNull
  public final ImageButton btnWallpaperRotateTitleFold;

  @NonNull
  public final ConstraintLayout layoutWallpaperRotateContent;

  @NonNull
  public final ConstraintLayout layoutWallpaperRotateTitle;

  /**
   * There is one SeekBar per axis. Like every field here it is set only after bind has found its
   * id, so it is never null on a built binding.
   */
  @NonNull
  public final SeekBar seekRotateX;

  @NonNull
  public final SeekBar seekRotateY;

  @NonNull
  public final SeekBar seekRotateZ;

  @NonNull
  public final TextView textRotateX;

  @NonNull
  public final TextView textRotateY;

  @NonNull
  public final TextView textRotateZ;

  @NonNull
  public final TextView textWallpaperRotateTitle;

  @NonNull
  public final TextView textX;

  @NonNull
  public final TextView textY;

  @NonNull
  public final TextView textZ;

  /**
   * Only stores what it is given. bind has already rejected every null, so no check is repeated
   * here.
   */
  private LayoutWallpaperMenuWatchRotateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRotateXMinus, @NonNull AppCompatImageView btnRotateXPlus,
      @NonNull AppCompatImageView btnRotateYMinus, @NonNull AppCompatImageView btnRotateYPlus,
      @NonNull AppCompatImageView btnRotateZMinus, @NonNull AppCompatImageView btnRotateZPlus,
      @NonNull ImageButton btnWallpaperRotateReset,
      @NonNull ImageButton btnWallpaperRotateTitleFold,
      @NonNull ConstraintLayout layoutWallpaperRotateContent,
      @NonNull ConstraintLayout layoutWallpaperRotateTitle, @NonNull SeekBar seekRotateX,
      @NonNull SeekBar seekRotateY, @NonNull SeekBar seekRotateZ, @NonNull TextView textRotateX,
      @NonNull TextView textRotateY, @NonNull TextView textRotateZ,
      @NonNull TextView textWallpaperRotateTitle, @NonNull TextView textX, @NonNull TextView textY,
      @NonNull TextView textZ) {
    this.rootView = rootView;
    this.btnRotateXMinus = btnRotateXMinus;
    this.btnRotateXPlus = btnRotateXPlus;
    this.btnRotateYMinus = btnRotateYMinus;
    this.btnRotateYPlus = btnRotateYPlus;
    this.btnRotateZMinus = btnRotateZMinus;
    this.btnRotateZPlus = btnRotateZPlus;
    this.btnWallpaperRotateReset = btnWallpaperRotateReset;
    this.btnWallpaperRotateTitleFold = btnWallpaperRotateTitleFold;
    this.layoutWallpaperRotateContent = layoutWallpaperRotateContent;
    this.layoutWallpaperRotateTitle = layoutWallpaperRotateTitle;
    this.seekRotateX = seekRotateX;
    this.seekRotateY = seekRotateY;
    this.seekRotateZ = seekRotateZ;
    this.textRotateX = textRotateX;
    this.textRotateY = textRotateY;
    this.textRotateZ = textRotateZ;
    this.textWallpaperRotateTitle = textWallpaperRotateTitle;
    this.textX = textX;
    this.textY = textY;
    this.textZ = textZ;
  }

  /**
   * Returns the same object on every call: the view bind received, which is what a caller adds to
   * a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root gets no parent layout params, and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutWallpaperMenuWatchRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperMenuWatchRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and the view is added by hand below. A given parent still
    // supplies layout params, but attaching happens only under the flag. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_wallpaper_menu_watch_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. rootView must be this layout's root, since
   * the lookups below search under it.
   */
  @NonNull
  public static LayoutWallpaperMenuWatchRotateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in this order, so the first absent id in that order is the one reported.
    // With both seek_rotate_y and text_x missing, the break happens at seek_rotate_y, and text_x
    // is never tried.
    missingId: {
      // findChildViewById searches below rootView, so an id placed on the root view itself would
      // come back null here.
      id = R.id.btn_rotate_x_minus;
      AppCompatImageView btnRotateXMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateXMinus == null) {
        break missingId;
      }

      id = R.id.btn_rotate_x_plus;
      AppCompatImageView btnRotateXPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateXPlus == null) {
        break missingId;
      }

      id = R.id.btn_rotate_y_minus;
      AppCompatImageView btnRotateYMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateYMinus == null) {
        break missingId;
      }

      id = R.id.btn_rotate_y_plus;
      AppCompatImageView btnRotateYPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateYPlus == null) {
        break missingId;
      }

      id = R.id.btn_rotate_z_minus;
      AppCompatImageView btnRotateZMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateZMinus == null) {
        break missingId;
      }

      id = R.id.btn_rotate_z_plus;
      AppCompatImageView btnRotateZPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateZPlus == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_rotate_reset;
      ImageButton btnWallpaperRotateReset = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperRotateReset == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_rotate_title_fold;
      ImageButton btnWallpaperRotateTitleFold = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperRotateTitleFold == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_rotate_content;
      ConstraintLayout layoutWallpaperRotateContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperRotateContent == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_rotate_title;
      ConstraintLayout layoutWallpaperRotateTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperRotateTitle == null) {
        break missingId;
      }

      id = R.id.seek_rotate_x;
      SeekBar seekRotateX = ViewBindings.findChildViewById(rootView, id);
      if (seekRotateX == null) {
        break missingId;
      }

      id = R.id.seek_rotate_y;
      SeekBar seekRotateY = ViewBindings.findChildViewById(rootView, id);
      if (seekRotateY == null) {
        break missingId;
      }

      id = R.id.seek_rotate_z;
      SeekBar seekRotateZ = ViewBindings.findChildViewById(rootView, id);
      if (seekRotateZ == null) {
        break missingId;
      }

      id = R.id.text_rotate_x;
      TextView textRotateX = ViewBindings.findChildViewById(rootView, id);
      if (textRotateX == null) {
        break missingId;
      }

      id = R.id.text_rotate_y;
      TextView textRotateY = ViewBindings.findChildViewById(rootView, id);
      if (textRotateY == null) {
        break missingId;
      }

      id = R.id.text_rotate_z;
      TextView textRotateZ = ViewBindings.findChildViewById(rootView, id);
      if (textRotateZ == null) {
        break missingId;
      }

      id = R.id.text_wallpaper_rotate_title;
      TextView textWallpaperRotateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWallpaperRotateTitle == null) {
        break missingId;
      }

      id = R.id.text_x;
      TextView textX = ViewBindings.findChildViewById(rootView, id);
      if (textX == null) {
        break missingId;
      }

      id = R.id.text_y;
      TextView textY = ViewBindings.findChildViewById(rootView, id);
      if (textY == null) {
        break missingId;
      }

      id = R.id.text_z;
      TextView textZ = ViewBindings.findChildViewById(rootView, id);
      if (textZ == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new LayoutWallpaperMenuWatchRotateBinding((ConstraintLayout) rootView, btnRotateXMinus,
          btnRotateXPlus, btnRotateYMinus, btnRotateYPlus, btnRotateZMinus, btnRotateZPlus,
          btnWallpaperRotateReset, btnWallpaperRotateTitleFold, layoutWallpaperRotateContent,
          layoutWallpaperRotateTitle, seekRotateX, seekRotateY, seekRotateZ, textRotateX,
          textRotateY, textRotateZ, textWallpaperRotateTitle, textX, textY, textZ);
    }
    // Reached only through a break, with id still holding the absent view's id. getResourceName
    // expands it to a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

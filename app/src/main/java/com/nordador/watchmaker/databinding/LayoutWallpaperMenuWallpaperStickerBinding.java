/*
 * Binds the sticker section of the wallpaper menu to eleven public final fields. inflate builds
 * layout_wallpaper_menu_wallpaper_sticker, and bind fetches each required child by ID in a fixed
 * order before the private constructor stores them. Delete, giphy and storage are ConstraintLayout
 * entries rather than buttons, and each has an AppCompatImageView field named alongside it. The
 * root is held privately and returned by getRoot. A single missing child stops construction, and
 * bind throws with that child's resource name.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class LayoutWallpaperMenuWallpaperStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnWallpaperStickerDelete;

  @NonNull
  public final ConstraintLayout btnWallpaperStickerGiphy;

  @NonNull
  public final ConstraintLayout btnWallpaperStickerStorage;

  @NonNull
  public final ImageButton btnWallpaperStickerTitleFold;

  @NonNull
  public final AppCompatImageView imgGifAlbum;

  @NonNull
  public final AppCompatImageView imgGiphy;

  @NonNull
  public final AppCompatImageView imgWallpaperStickerDelete;

  @NonNull
  public final ConstraintLayout layoutWallpaperStickerContent;

  @NonNull
  public final ConstraintLayout layoutWallpaperStickerTitle;

  /**
   * Declared as AppCompatTextView, unlike the title's plain TextView. A layout whose view here
   * cannot be cast to that class makes bind throw ClassCastException rather than the missing-ID
   * error.
   */
  @NonNull
  public final AppCompatTextView textWallpaperStickerDelete;

  @NonNull
  public final TextView textWallpaperStickerTitle;

  private LayoutWallpaperMenuWallpaperStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnWallpaperStickerDelete,
      @NonNull ConstraintLayout btnWallpaperStickerGiphy,
      @NonNull ConstraintLayout btnWallpaperStickerStorage,
      @NonNull ImageButton btnWallpaperStickerTitleFold, @NonNull AppCompatImageView imgGifAlbum,
      @NonNull AppCompatImageView imgGiphy, @NonNull AppCompatImageView imgWallpaperStickerDelete,
      @NonNull ConstraintLayout layoutWallpaperStickerContent,
      @NonNull ConstraintLayout layoutWallpaperStickerTitle,
      @NonNull AppCompatTextView textWallpaperStickerDelete,
      @NonNull TextView textWallpaperStickerTitle) {
    this.rootView = rootView;
    this.btnWallpaperStickerDelete = btnWallpaperStickerDelete;
    this.btnWallpaperStickerGiphy = btnWallpaperStickerGiphy;
    this.btnWallpaperStickerStorage = btnWallpaperStickerStorage;
    this.btnWallpaperStickerTitleFold = btnWallpaperStickerTitleFold;
    this.imgGifAlbum = imgGifAlbum;
    this.imgGiphy = imgGiphy;
    this.imgWallpaperStickerDelete = imgWallpaperStickerDelete;
    this.layoutWallpaperStickerContent = layoutWallpaperStickerContent;
    this.layoutWallpaperStickerTitle = layoutWallpaperStickerTitle;
    this.textWallpaperStickerDelete = textWallpaperStickerDelete;
    this.textWallpaperStickerTitle = textWallpaperStickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperStickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces an unattached tree: with a null parent the root receives no layout parameters from
    // a container. The caller places getRoot() into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperStickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of the parent.
    // Any attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wallpaper_menu_wallpaper_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperStickerBinding bind(@NonNull View rootView) {
    int id;
    // Each null check below exits this labeled block early with id left at the failing ID. On
    // success the return inside the block is taken and the code after the block never runs.
    missingId: {
      // Lookups go delete, giphy, storage, fold button, the three icons, the two layouts, then the
      // two texts. This order decides which ID an error names.
      id = R.id.btn_wallpaper_sticker_delete;
      ConstraintLayout btnWallpaperStickerDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperStickerDelete == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_sticker_giphy;
      ConstraintLayout btnWallpaperStickerGiphy = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperStickerGiphy == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_sticker_storage;
      ConstraintLayout btnWallpaperStickerStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperStickerStorage == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_sticker_title_fold;
      ImageButton btnWallpaperStickerTitleFold = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperStickerTitleFold == null) {
        break missingId;
      }

      id = R.id.img_gif_album;
      AppCompatImageView imgGifAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgGifAlbum == null) {
        break missingId;
      }

      id = R.id.img_giphy;
      AppCompatImageView imgGiphy = ViewBindings.findChildViewById(rootView, id);
      if (imgGiphy == null) {
        break missingId;
      }

      id = R.id.img_wallpaper_sticker_delete;
      AppCompatImageView imgWallpaperStickerDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaperStickerDelete == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_sticker_content;
      ConstraintLayout layoutWallpaperStickerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperStickerContent == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_sticker_title;
      ConstraintLayout layoutWallpaperStickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperStickerTitle == null) {
        break missingId;
      }

      id = R.id.text_wallpaper_sticker_delete;
      AppCompatTextView textWallpaperStickerDelete = ViewBindings.findChildViewById(rootView, id);
      if (textWallpaperStickerDelete == null) {
        break missingId;
      }

      id = R.id.text_wallpaper_sticker_title;
      TextView textWallpaperStickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWallpaperStickerTitle == null) {
        break missingId;
      }

      // Casting the root happens only after all eleven lookups succeed. A non-ConstraintLayout
      // root therefore fails with ClassCastException, not with the missing-view message.
      return new LayoutWallpaperMenuWallpaperStickerBinding((ConstraintLayout) rootView,
          btnWallpaperStickerDelete, btnWallpaperStickerGiphy, btnWallpaperStickerStorage,
          btnWallpaperStickerTitleFold, imgGifAlbum, imgGiphy, imgWallpaperStickerDelete,
          layoutWallpaperStickerContent, layoutWallpaperStickerTitle, textWallpaperStickerDelete,
          textWallpaperStickerTitle);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name. The error then
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

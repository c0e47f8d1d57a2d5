/*
 * Binds the image section of the wallpaper menu to eleven public final fields. inflate builds the
 * tree from layout_wallpaper_menu_wallpaper_image, and bind finds each required child by ID before
 * the private constructor stores them. The delete, explore and storage entries are typed as
 * ConstraintLayout, not Button, each with an AppCompatImageView icon field beside it. The root
 * itself is kept only in the private rootView and is reached through getRoot. If any lookup fails,
 * no binding is created and bind throws naming the missing ID.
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

public final class LayoutWallpaperMenuWallpaperImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnWallpaperImageDelete;

  @NonNull
  public final ConstraintLayout btnWallpaperImageExplore;

  @NonNull
  public final ConstraintLayout btnWallpaperImageStorage;

  @NonNull
  public final ImageButton btnWallpaperImageTitleFold;

  @NonNull
  public final AppCompatImageView imgExplore;

  @NonNull
  public final AppCompatImageView imgPhotoAlbum;

  @NonNull
  public final AppCompatImageView imgWallpaperImageDelete;

  @NonNull
  public final ConstraintLayout layoutWallpaperImageContent;

  @NonNull
  public final ConstraintLayout layoutWallpaperImageTitle;

  /**
   * Typed as AppCompatTextView while the title field is a plain TextView. If the layout declares a
   * view class that cannot be cast to this type, bind throws ClassCastException instead of the
   * missing-ID error.
   */
  @NonNull
  public final AppCompatTextView textWallpaperImageDelete;

  @NonNull
  public final TextView textWallpaperImageTitle;

  private LayoutWallpaperMenuWallpaperImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnWallpaperImageDelete,
      @NonNull ConstraintLayout btnWallpaperImageExplore,
      @NonNull ConstraintLayout btnWallpaperImageStorage,
      @NonNull ImageButton btnWallpaperImageTitleFold, @NonNull AppCompatImageView imgExplore,
      @NonNull AppCompatImageView imgPhotoAlbum,
      @NonNull AppCompatImageView imgWallpaperImageDelete,
      @NonNull ConstraintLayout layoutWallpaperImageContent,
      @NonNull ConstraintLayout layoutWallpaperImageTitle,
      @NonNull AppCompatTextView textWallpaperImageDelete,
      @NonNull TextView textWallpaperImageTitle) {
    this.rootView = rootView;
    this.btnWallpaperImageDelete = btnWallpaperImageDelete;
    this.btnWallpaperImageExplore = btnWallpaperImageExplore;
    this.btnWallpaperImageStorage = btnWallpaperImageStorage;
    this.btnWallpaperImageTitleFold = btnWallpaperImageTitleFold;
    this.imgExplore = imgExplore;
    this.imgPhotoAlbum = imgPhotoAlbum;
    this.imgWallpaperImageDelete = imgWallpaperImageDelete;
    this.layoutWallpaperImageContent = layoutWallpaperImageContent;
    this.layoutWallpaperImageTitle = layoutWallpaperImageTitle;
    this.textWallpaperImageDelete = textWallpaperImageDelete;
    this.textWallpaperImageTitle = textWallpaperImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters.
    // The caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root, which bind needs. Attaching happens
    // afterward through addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wallpaper_menu_wallpaper_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperImageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this block on null, leaving id set to the ID that failed.
    // The code after the block reads it to build the error.
    missingId: {
      // The three entry layouts are checked first. Because checks run in this order, a layout
      // missing both the delete entry and the title text reports only the delete entry.
      id = R.id.btn_wallpaper_image_delete;
      ConstraintLayout btnWallpaperImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperImageDelete == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_image_explore;
      ConstraintLayout btnWallpaperImageExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperImageExplore == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_image_storage;
      ConstraintLayout btnWallpaperImageStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperImageStorage == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_image_title_fold;
      ImageButton btnWallpaperImageTitleFold = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperImageTitleFold == null) {
        break missingId;
      }

      id = R.id.img_explore;
      AppCompatImageView imgExplore = ViewBindings.findChildViewById(rootView, id);
      if (imgExplore == null) {
        break missingId;
      }

      id = R.id.img_photo_album;
      AppCompatImageView imgPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.img_wallpaper_image_delete;
      AppCompatImageView imgWallpaperImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaperImageDelete == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_image_content;
      ConstraintLayout layoutWallpaperImageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperImageContent == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_image_title;
      ConstraintLayout layoutWallpaperImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperImageTitle == null) {
        break missingId;
      }

      id = R.id.text_wallpaper_image_delete;
      AppCompatTextView textWallpaperImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (textWallpaperImageDelete == null) {
        break missingId;
      }

      id = R.id.text_wallpaper_image_title;
      TextView textWallpaperImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWallpaperImageTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of another class throws
      // ClassCastException only after all eleven lookups have passed.
      return new LayoutWallpaperMenuWallpaperImageBinding((ConstraintLayout) rootView,
          btnWallpaperImageDelete, btnWallpaperImageExplore, btnWallpaperImageStorage,
          btnWallpaperImageTitleFold, imgExplore, imgPhotoAlbum, imgWallpaperImageDelete,
          layoutWallpaperImageContent, layoutWallpaperImageTitle, textWallpaperImageDelete,
          textWallpaperImageTitle);
    }
    // This is reached only through a break, so id is always the ID of the failed lookup. The
    // thrown message is the fixed prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

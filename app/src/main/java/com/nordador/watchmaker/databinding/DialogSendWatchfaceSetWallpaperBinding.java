/*
 * Binds the send-watch-face dialog, which has two ConstraintLayout containers, smart watch and
 * wallpaper, and an image view for each. inflate creates the layout and passes it to bind. bind
 * looks the four views up under the root in order and builds the holder only if all exist. A
 * missing one ends the lookup with a NullPointerException naming its resource id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogSendWatchfaceSetWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnSmartWatch;

  @NonNull
  public final ConstraintLayout btnWallpaper;

  @NonNull
  public final ImageView imgSmartwatch;

  @NonNull
  public final ImageView imgWallpaper;

  private DialogSendWatchfaceSetWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnSmartWatch, @NonNull ConstraintLayout btnWallpaper,
      @NonNull ImageView imgSmartwatch, @NonNull ImageView imgWallpaper) {
    this.rootView = rootView;
    this.btnSmartWatch = btnSmartWatch;
    this.btnWallpaper = btnWallpaper;
    this.imgSmartwatch = imgSmartwatch;
    this.imgWallpaper = imgWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendWatchfaceSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendWatchfaceSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so bind always gets the layout root and runs after the view is
    // added; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_send_watchface_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendWatchfaceSetWallpaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_smart_watch;
      ConstraintLayout btnSmartWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnSmartWatch == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper;
      ConstraintLayout btnWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaper == null) {
        break missingId;
      }

      // The id is spelled img_smartwatch, matching the field imgSmartwatch, while the container id
      // is btn_smart_watch.
      id = R.id.img_smartwatch;
      ImageView imgSmartwatch = ViewBindings.findChildViewById(rootView, id);
      if (imgSmartwatch == null) {
        break missingId;
      }

      id = R.id.img_wallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new DialogSendWatchfaceSetWallpaperBinding((ConstraintLayout) rootView, btnSmartWatch,
          btnWallpaper, imgSmartwatch, imgWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

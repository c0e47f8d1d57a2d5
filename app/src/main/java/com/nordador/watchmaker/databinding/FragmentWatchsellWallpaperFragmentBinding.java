/*
 * Binds the watch wallpaper layout to its root ConstraintLayout and one MockUpPreviewView child
 * found by id. inflate reads R.layout.fragment_watchsell_wallpaper_fragment and hands the root to
 * bind, which throws a NullPointerException naming img_watch if that child is absent.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;

@SuppressWarnings("unchecked")
public final class FragmentWatchsellWallpaperFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MockUpPreviewView imgWatch;

  /**
   * The same object as rootView, assigned from the root in bind instead of by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBackground;

  private FragmentWatchsellWallpaperFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MockUpPreviewView imgWatch, @NonNull ConstraintLayout layoutBackground) {
    this.rootView = rootView;
    this.imgWatch = imgWatch;
    this.layoutBackground = layoutBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchsellWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentWatchsellWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watchsell_wallpaper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchsellWallpaperFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_watch;
      MockUpPreviewView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      // The root doubles as the background layout. findChildViewById never matches the root
      // itself, so the root is cast here, and this step cannot break out.
      ConstraintLayout layoutBackground = (ConstraintLayout) rootView;

      return new FragmentWatchsellWallpaperFragmentBinding((ConstraintLayout) rootView, imgWatch,
          layoutBackground);
    }
    // bind has only one break, so this path always reports img_watch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

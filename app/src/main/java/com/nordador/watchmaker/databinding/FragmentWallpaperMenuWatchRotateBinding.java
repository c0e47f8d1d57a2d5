/*
 * Holds typed references to the root ConstraintLayout and the three SeekBars of the
 * fragment_wallpaper_menu_watch_rotate layout, found by the ids seek_rotateX, seek_rotateY and
 * seek_rotateZ. inflate builds the tree and passes it to bind, which builds the object only when
 * all three are present.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class FragmentWallpaperMenuWatchRotateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekRotateX;

  @NonNull
  public final SeekBar seekRotateY;

  @NonNull
  public final SeekBar seekRotateZ;

  private FragmentWallpaperMenuWatchRotateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar seekRotateX, @NonNull SeekBar seekRotateY, @NonNull SeekBar seekRotateZ) {
    this.rootView = rootView;
    this.seekRotateX = seekRotateX;
    this.seekRotateY = seekRotateY;
    this.seekRotateZ = seekRotateZ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperMenuWatchRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperMenuWatchRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper_menu_watch_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperMenuWatchRotateBinding bind(@NonNull View rootView) {
    int id;
    // A missing SeekBar breaks out of this block with id still set to its id.
    missingId: {
      id = R.id.seek_rotateX;
      SeekBar seekRotateX = rootView.findViewById(id);
      if (seekRotateX == null) {
        break missingId;
      }

      id = R.id.seek_rotateY;
      SeekBar seekRotateY = rootView.findViewById(id);
      if (seekRotateY == null) {
        break missingId;
      }

      id = R.id.seek_rotateZ;
      SeekBar seekRotateZ = rootView.findViewById(id);
      if (seekRotateZ == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentWallpaperMenuWatchRotateBinding((ConstraintLayout) rootView, seekRotateX,
          seekRotateY, seekRotateZ);
    }
    // Example: if seek_rotateY is absent, X is found, the break comes at Y, and the message names
    // seek_rotateY; Z is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

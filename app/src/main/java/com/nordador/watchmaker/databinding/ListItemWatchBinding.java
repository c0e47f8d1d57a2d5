/*
 * Maps the list_item_watch layout onto four typed fields under a ConstraintLayout root: three
 * ImageView children and a TextView. Callers get an instance either by bind on an existing view or
 * by inflate. inflate builds and optionally attaches the tree, then delegates to bind. bind checks
 * the four IDs one after another and throws at the first that has no matching view.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconMotionWatch;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgWatch;

  @NonNull
  public final TextView txtWatchName;

  /**
   * Stores the views exactly as bind found them; no checks happen here.
   */
  private ListItemWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconMotionWatch, @NonNull ImageView imgLock, @NonNull ImageView imgWatch,
      @NonNull TextView txtWatchName) {
    this.rootView = rootView;
    this.iconMotionWatch = iconMotionWatch;
    this.imgLock = imgLock;
    this.imgWatch = imgWatch;
    this.txtWatchName = txtWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_watch, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView, so
    // pass true only with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is icon_motion_watch, img_lock, img_watch, txt_watch_name. The first null
    // in that order decides which ID is reported.
    missingId: {
      id = R.id.icon_motion_watch;
      ImageView iconMotionWatch = ViewBindings.findChildViewById(rootView, id);
      if (iconMotionWatch == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_watch;
      ImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.txt_watch_name;
      // The found view is cast to the declared type, so a txt_watch_name view that is not a
      // TextView raises ClassCastException instead of the missing-ID error.
      TextView txtWatchName = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchName == null) {
        break missingId;
      }

      return new ListItemWatchBinding((ConstraintLayout) rootView, iconMotionWatch, imgLock,
          imgWatch, txtWatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

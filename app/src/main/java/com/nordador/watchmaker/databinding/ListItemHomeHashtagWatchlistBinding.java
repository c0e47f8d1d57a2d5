/*
 * Holds typed references to the root and three child views of the list_item_home_hashtag_watchlist
 * layout: an ImageView, a MockUpPreviewView and a TextView. inflate creates the tree and passes it
 * to bind, which finds each child by id in order and either builds the object or throws with the
 * first missing id's resource name.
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

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;

public final class ListItemHomeHashtagWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconMotionWatch;

  /**
   * Typed as MockUpPreviewView despite the img prefix; the view under img_watch must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final MockUpPreviewView imgWatch;

  @NonNull
  public final TextView txtWatchTitle;

  private ListItemHomeHashtagWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconMotionWatch, @NonNull MockUpPreviewView imgWatch,
      @NonNull TextView txtWatchTitle) {
    this.rootView = rootView;
    this.iconMotionWatch = iconMotionWatch;
    this.imgWatch = imgWatch;
    this.txtWatchTitle = txtWatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeHashtagWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeHashtagWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView attaches the root, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.list_item_home_hashtag_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeHashtagWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call with id set to the missing view's id.
    missingId: {
      id = R.id.icon_motion_watch;
      ImageView iconMotionWatch = rootView.findViewById(id);
      if (iconMotionWatch == null) {
        break missingId;
      }

      id = R.id.img_watch;
      MockUpPreviewView imgWatch = rootView.findViewById(id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.txt_watch_title;
      TextView txtWatchTitle = rootView.findViewById(id);
      if (txtWatchTitle == null) {
        break missingId;
      }

      return new ListItemHomeHashtagWatchlistBinding((ConstraintLayout) rootView, iconMotionWatch,
          imgWatch, txtWatchTitle);
    }
    // Example: if icon_motion_watch is absent, the first lookup breaks at once and the message
    // names icon_motion_watch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

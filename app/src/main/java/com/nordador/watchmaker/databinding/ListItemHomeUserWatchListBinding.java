/*
 * Binds the watch-list list item, holding its motion-watch icon, title text and MockUpPreviewView
 * preview. inflate turns the layout resource into a view tree and passes it to bind. bind searches
 * for the three children beneath the root and constructs the holder only when all exist; otherwise
 * it throws with the name of the first one absent.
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
import com.nordador.watchmaker.views.MockUpPreviewView;

public final class ListItemHomeUserWatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconMotionWatch;

  @NonNull
  public final TextView txtWatchTitle;

  @NonNull
  public final MockUpPreviewView viewPreview;

  private ListItemHomeUserWatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconMotionWatch, @NonNull TextView txtWatchTitle,
      @NonNull MockUpPreviewView viewPreview) {
    this.rootView = rootView;
    this.iconMotionWatch = iconMotionWatch;
    this.txtWatchTitle = txtWatchTitle;
    this.viewPreview = viewPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeUserWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeUserWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root itself. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_home_user_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeUserWatchListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each search, so the shared error path after this block can
    // report which view was missing.
    missingId: {
      id = R.id.icon_motion_watch;
      ImageView iconMotionWatch = ViewBindings.findChildViewById(rootView, R.id.icon_motion_watch);
      if (iconMotionWatch == null) {
        break missingId;
      }

      id = R.id.txt_watch_title;
      TextView txtWatchTitle = ViewBindings.findChildViewById(rootView, R.id.txt_watch_title);
      if (txtWatchTitle == null) {
        break missingId;
      }

      id = R.id.view_preview;
      MockUpPreviewView viewPreview = ViewBindings.findChildViewById(rootView, R.id.view_preview);
      if (viewPreview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout succeeds only if the layout's top element is one; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ListItemHomeUserWatchListBinding((ConstraintLayout) rootView, iconMotionWatch,
          txtWatchTitle, viewPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

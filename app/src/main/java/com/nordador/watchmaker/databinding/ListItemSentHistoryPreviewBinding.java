/*
 * Binds the list_item_sent_history_preview layout, a ConstraintLayout root with two ImageViews,
 * icon_motion_watch and img_watch. bind looks them up in that order and throws on the first one
 * not found. The inflate overloads only inflate the layout and delegate to bind.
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

import com.nordador.watchmaker.R;

public final class ListItemSentHistoryPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same ID as the field in ListItemSentWatchBinding. Each binding searches only under
   * its own root, so the two never share a view.
   */
  @NonNull
  public final ImageView iconMotionWatch;

  @NonNull
  public final ImageView imgWatch;

  private ListItemSentHistoryPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconMotionWatch, @NonNull ImageView imgWatch) {
    this.rootView = rootView;
    this.iconMotionWatch = iconMotionWatch;
    this.imgWatch = imgWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSentHistoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSentHistoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation so that bind always receives the layout root. When
    // the flag is true, addView appends the root as parent's last child.
    View root = inflater.inflate(R.layout.list_item_sent_history_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSentHistoryPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_motion_watch;
      ImageView iconMotionWatch = rootView.findViewById(id);
      if (iconMotionWatch == null) {
        break missingId;
      }

      id = R.id.img_watch;
      ImageView imgWatch = rootView.findViewById(id);
      if (imgWatch == null) {
        break missingId;
      }

      return new ListItemSentHistoryPreviewBinding((ConstraintLayout) rootView, iconMotionWatch,
          imgWatch);
    }
    // Reached only through a break. id then names icon_motion_watch or img_watch, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

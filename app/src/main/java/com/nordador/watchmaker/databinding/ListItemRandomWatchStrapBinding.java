/*
 * Binds the list_item_random_watch_strap layout to its single watch image. inflate builds the row
 * and passes it to bind, which returns the binding or throws when img_watch is missing.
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

public final class ListItemRandomWatchStrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child the binding exposes; any other views in the layout are reached through getRoot.
   */
  @NonNull
  public final ImageView imgWatch;

  private ListItemRandomWatchStrapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWatch) {
    this.rootView = rootView;
    this.imgWatch = imgWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRandomWatchStrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRandomWatchStrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_random_watch_strap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRandomWatchStrapBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the code after the labelled block can name it; with one
    // lookup, the message can only name img_watch.
    int id;
    missingId: {
      id = R.id.img_watch;
      ImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ListItemRandomWatchStrapBinding((ConstraintLayout) rootView, imgWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

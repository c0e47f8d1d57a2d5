/*
 * Binds the list_item_random_watch_big layout to typed references for its get badge, watch image,
 * inner watch container and watch name. Both inflate overloads produce the view tree and pass it
 * to bind, which resolves the four children in a fixed order. A binding exists only when all four
 * are found, so its fields are never null.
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

public final class ListItemRandomWatchBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBadgeGet;

  @NonNull
  public final ImageView imgWatch;

  /**
   * Container found by the layout_watch id, kept apart from rootView although both are typed
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutWatch;

  @NonNull
  public final TextView txtWatchName;

  private ListItemRandomWatchBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBadgeGet, @NonNull ImageView imgWatch,
      @NonNull ConstraintLayout layoutWatch, @NonNull TextView txtWatchName) {
    this.rootView = rootView;
    this.imgBadgeGet = imgBadgeGet;
    this.imgWatch = imgWatch;
    this.layoutWatch = layoutWatch;
    this.txtWatchName = txtWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRandomWatchBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRandomWatchBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_random_watch_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRandomWatchBigBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_badge_get;
      ImageView imgBadgeGet = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeGet == null) {
        break missingId;
      }

      id = R.id.img_watch;
      ImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.layout_watch;
      // The id must name a ConstraintLayout; a plain view with this id passes the lookup but fails
      // this assignment with ClassCastException.
      ConstraintLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      id = R.id.txt_watch_name;
      TextView txtWatchName = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchName == null) {
        break missingId;
      }

      return new ListItemRandomWatchBigBinding((ConstraintLayout) rootView, imgBadgeGet, imgWatch,
          layoutWatch, txtWatchName);
    }
    // Reached after any break. getResourceName turns the saved int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

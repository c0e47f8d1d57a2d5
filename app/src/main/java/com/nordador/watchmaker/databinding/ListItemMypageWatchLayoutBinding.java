/*
 * Holds direct references to a list section's "more" button container, thumbnail RecyclerView and
 * title text, all taken from one inflated view tree. Inflation and binding run as a chain: inflate
 * builds the tree and optionally attaches it. bind then resolves the three required children in a
 * fixed order and fails fast on the first absent one.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemMypageWatchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnWatchMore;

  @NonNull
  public final RecyclerView recyclerWatchThumbnail;

  @NonNull
  public final TextView titleWatch;

  private ListItemMypageWatchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnWatchMore, @NonNull RecyclerView recyclerWatchThumbnail,
      @NonNull TextView titleWatch) {
    this.rootView = rootView;
    this.btnWatchMore = btnWatchMore;
    this.recyclerWatchThumbnail = recyclerWatchThumbnail;
    this.titleWatch = titleWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMypageWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): with no parent there are no container layout
    // params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMypageWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_mypage_watch_layout, parent, false);
    // addView needs a real parent, so a null parent is only valid when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMypageWatchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order checked is the more button, then the thumbnail list, then the title. id keeps the
    // last id tried, which is the missing one when a break happens.
    missingId: {
      id = R.id.btn_watch_more;
      ConstraintLayout btnWatchMore = rootView.findViewById(id);
      if (btnWatchMore == null) {
        break missingId;
      }

      id = R.id.recycler_watch_thumbnail;
      RecyclerView recyclerWatchThumbnail = rootView.findViewById(id);
      if (recyclerWatchThumbnail == null) {
        break missingId;
      }

      id = R.id.title_watch;
      TextView titleWatch = rootView.findViewById(id);
      if (titleWatch == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ListItemMypageWatchLayoutBinding((ConstraintLayout) rootView, btnWatchMore,
          recyclerWatchThumbnail, titleWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here as a NullPointerException naming the resource, instead of leaving
    // a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

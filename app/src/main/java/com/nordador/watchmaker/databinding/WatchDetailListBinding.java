/*
 * Binds the watch_detail_list layout: a ConstraintLayout root holding a View, a RecyclerView and a
 * TextView, each reachable as a final field. inflate builds the layout and hands its root to bind,
 * which finds all three children by ID and throws, naming the first one that is absent.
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
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class WatchDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerViewWatch;

  @NonNull
  public final TextView txtWatchListTitle;

  /**
   * Private; bind is the only caller and passes views that have all passed their null checks.
   */
  private WatchDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull RecyclerView recyclerViewWatch, @NonNull TextView txtWatchListTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.recyclerViewWatch = recyclerViewWatch;
    this.txtWatchListTitle = txtWatchListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, so the value
    // passed to bind is the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.watch_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run as line1, recycler_view_watch, then txt_watch_list_title. If both of the last
    // two are missing, the error names recycler_view_watch, because the break happens there first.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_watch;
      RecyclerView recyclerViewWatch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWatch == null) {
        break missingId;
      }

      id = R.id.txt_watch_list_title;
      TextView txtWatchListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchListTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though all three
      // children were found.
      return new WatchDetailListBinding((ConstraintLayout) rootView, line1, recyclerViewWatch,
          txtWatchListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

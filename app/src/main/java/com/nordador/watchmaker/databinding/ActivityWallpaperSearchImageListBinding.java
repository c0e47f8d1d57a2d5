/*
 * Inflates the activity_wallpaper_search_image_list layout and binds seven required children,
 * including a SearchHistoryView, to public final fields. Inflation always ends in bind, which
 * resolves each child by id in a fixed order. bind either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. Callers use getRoot for the
 * top ConstraintLayout and the fields for the children.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.EmptyMessageView;
import com.nordador.watchmaker.views.FontableToolbar;
import com.nordador.watchmaker.views.searches.SearchHistoryView;
import com.google.android.material.appbar.AppBarLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityWallpaperSearchImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FontableToolbar toolbar;

  @NonNull
  public final EmptyMessageView viewEmptyMessage;

  @NonNull
  public final SearchHistoryView viewSearchHistory;

  /**
   * Takes the root plus seven children in field order; it is private, so only bind creates
   * instances, after all seven lookups pass.
   */
  private ActivityWallpaperSearchImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout layoutAppbar, @NonNull MaterialProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FontableToolbar toolbar, @NonNull EmptyMessageView viewEmptyMessage,
      @NonNull SearchHistoryView viewSearchHistory) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.viewEmptyMessage = viewEmptyMessage;
    this.viewSearchHistory = viewSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperSearchImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSearchImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the call returns the inflated root rather than the
    // parent, and bind receives that root. Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_wallpaper_search_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperSearchImageListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels and variables in separate namespaces. break missingId skips the
    // constructor call and lands on the throw.
    missingId: {
      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FontableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_empty_message;
      EmptyMessageView viewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      id = R.id.view_search_history;
      // This is the last lookup; if only this view is absent, the six found before it are
      // discarded and the message names view_search_history.
      SearchHistoryView viewSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHistory == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout whose root is not a
      // ConstraintLayout fails with a ClassCastException, not the missing-view error.
      return new ActivityWallpaperSearchImageListBinding((ConstraintLayout) rootView, layoutAppbar,
          progress, recyclerView, refreshLayout, toolbar, viewEmptyMessage, viewSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or attaches to the hashtag watch screen, whose root is a DrawerLayout, and keeps typed
 * references to its views, including the filter view. inflate creates the tree from
 * R.layout.activity_hashtag_watch and hands it to bind. bind looks up nine child views in a fixed
 * order and builds the holder only when every one is present. The drawer itself is not looked up,
 * because it is the root; it is cast directly. Any missing child ends the sequence with a
 * NullPointerException that names the id that was not found.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.EmptyMessageView;
import com.nordador.watchmaker.views.filters.FilterView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityHashtagWatchBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * This is the same object as the private root: the drawer is the layout's top view, so bind
   * fills both fields from the one view it was given.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtHashtag;

  @NonNull
  public final EmptyMessageView viewEmptyMessage;

  @NonNull
  public final FilterView viewFilter;

  private ActivityHashtagWatchBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull AppBarLayout layoutAppbar, @NonNull MaterialProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtHashtag,
      @NonNull EmptyMessageView viewEmptyMessage, @NonNull FilterView viewFilter) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.drawerLayout = drawerLayout;
    this.layoutAppbar = layoutAppbar;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.txtHashtag = txtHashtag;
    this.viewEmptyMessage = viewEmptyMessage;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHashtagWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and has no parent layout params; the caller
    // adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHashtagWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that addView below is the only attach step; the parent still
    // lets the inflater create layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hashtag_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHashtagWatchBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report which view was absent.
    int id;
    // Each lookup that returns null breaks out of this block, so construction happens only when
    // all nine children exist.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // There is no lookup or null check here: ViewBindings.findChildViewById searches only the
      // children of the view it is given, so an id on the root would never match. The root is cast
      // instead, and it can never be reported as missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_hashtag;
      TextView txtHashtag = ViewBindings.findChildViewById(rootView, id);
      if (txtHashtag == null) {
        break missingId;
      }

      id = R.id.view_empty_message;
      EmptyMessageView viewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      // The filter view is checked last, so if only it is absent, all earlier lookups succeed and
      // still no binding is made.
      id = R.id.view_filter;
      FilterView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the private root and the public drawerLayout field
      // hold the same DrawerLayout.
      return new ActivityHashtagWatchBinding((DrawerLayout) rootView, adFrame, drawerLayout,
          layoutAppbar, progress, recyclerView, refreshLayout, toolbar, txtHashtag,
          viewEmptyMessage, viewFilter);
    }
    // getResourceName turns the saved int id into its readable resource name, so the message tells
    // which layout entry lacks the view, for example one ending in view_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

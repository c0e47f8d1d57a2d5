/*
 * Collects the views of the activity_premium_watch_wallpaper_list layout into one object with a
 * final field per view, including a plain View divider, a title text view and a FontableToolbar.
 * inflate produces the tree and delegates to bind. bind resolves eight children by id in a fixed
 * order, throws on the first miss, and otherwise builds the instance through the private
 * constructor. Each instance holds references into the single tree it was bound to and keeps no
 * other state.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.EmptyMessageView;
import com.nordador.watchmaker.views.FontableToolbar;
import com.google.android.material.appbar.AppBarLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityPremiumWatchWallpaperListBinding implements ViewBinding {
  /**
   * Same object as the public root field, since bind derives both from one cast of its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontableToolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EmptyMessageView viewEmptyMessage;

  /**
   * Reached only from bind, which has already checked that every argument is non-null.
   */
  private ActivityPremiumWatchWallpaperListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppBarLayout layoutAppbar, @NonNull MaterialProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout root, @NonNull FontableToolbar toolbar, @NonNull TextView txtTitle,
      @NonNull EmptyMessageView viewEmptyMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutAppbar = layoutAppbar;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.viewEmptyMessage = viewEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumWatchWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumWatchWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand
    // instead, so a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_premium_watch_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumWatchWallpaperListBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return and falling
    // through to the throw with id still naming the missing view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      // This is a cast, not a lookup: it fails with ClassCastException only when the first five
      // lookups succeeded but the top view is some other type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      FontableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_empty_message;
      EmptyMessageView viewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      return new ActivityPremiumWatchWallpaperListBinding((ConstraintLayout) rootView, divider,
          layoutAppbar, progress, recyclerView, refreshLayout, root, toolbar, txtTitle,
          viewEmptyMessage);
    }
    // For example, with divider present but layout_appbar absent, bind stops at the second lookup
    // and the message names R.id.layout_appbar by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

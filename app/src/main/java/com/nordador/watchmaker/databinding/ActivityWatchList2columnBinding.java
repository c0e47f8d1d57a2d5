/*
 * Wraps the activity_watch_list_2column layout, whose root is a DrawerLayout, and exposes thirteen
 * views. Twelve of them are found by id beneath the root, and the thirteenth is the root itself.
 * inflate produces the view and passes it to bind. bind runs the lookups in a fixed order and
 * throws an exception naming the first id it cannot find, or it returns a binding with every field
 * non-null. The root is cast twice, once partway through the lookups and once at construction, and
 * both casts must succeed.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.filters.FilterView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityWatchList2columnBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, and getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatTextView btnEmpty;

  /**
   * Not found by id. It is the root itself, so it is identical to the object held in rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout emptyContent;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final FilterView viewFilter;

  @NonNull
  public final RecyclerView watchList;

  private ActivityWatchList2columnBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull AppCompatTextView btnEmpty,
      @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout emptyContent,
      @NonNull ImageView imgEmpty, @NonNull AppBarLayout layoutAppbar,
      @NonNull ConstraintLayout layoutContent, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView toolbarTitle, @NonNull MaterialToolbar toolbarTop,
      @NonNull TextView txtEmpty, @NonNull FilterView viewFilter, @NonNull RecyclerView watchList) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnEmpty = btnEmpty;
    this.drawerLayout = drawerLayout;
    this.emptyContent = emptyContent;
    this.imgEmpty = imgEmpty;
    this.layoutAppbar = layoutAppbar;
    this.layoutContent = layoutContent;
    this.refreshLayout = refreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.txtEmpty = txtEmpty;
    this.viewFilter = viewFilter;
    this.watchList = watchList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchList2columnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchList2columnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_watch_list_2column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchList2columnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is assigned before its search, so after a break, id holds the first missing view. If
    // ad_frame is absent, for example, nothing after it is checked.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btn_empty;
      AppCompatTextView btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root and cannot return the root itself, so the
      // root is taken directly. The cast runs after ad_frame and btn_empty are found, so a root of
      // the wrong type throws ClassCastException before the other ten lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empty_content;
      ConstraintLayout emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.view_filter;
      FilterView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.watch_list;
      RecyclerView watchList = ViewBindings.findChildViewById(rootView, id);
      if (watchList == null) {
        break missingId;
      }

      // Casts the same object that was already cast to DrawerLayout, so this cast cannot fail once
      // the earlier one has succeeded.
      return new ActivityWatchList2columnBinding((DrawerLayout) rootView, adFrame, btnEmpty,
          drawerLayout, emptyContent, imgEmpty, layoutAppbar, layoutContent, refreshLayout,
          toolbarTitle, toolbarTop, txtEmpty, viewFilter, watchList);
    }
    // Reached only by a break, and reports the missing id by its resource name rather than by its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

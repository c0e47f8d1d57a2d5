/*
 * Gives typed access to the children of the follower screen layout: an app bar with a toolbar, a
 * swipe-refresh list, a progress bar, and an empty-message panel with an image and a text. Either
 * inflate overload builds the view tree from R.layout.activity_follower and passes it to bind.
 * bind finds all eight children by id before it calls the private constructor. Callers keep the
 * returned binding, show getRoot, and reach each child through the public fields with no further
 * lookups.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityFollowerBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, reachable only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEmpty;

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
  public final AppCompatTextView txtEmpty;

  @NonNull
  public final ConstraintLayout viewEmptyMessage;

  /**
   * Private, so bind is the only way to build an instance, and each field is known to be non-null
   * once one exists.
   */
  private ActivityFollowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEmpty, @NonNull AppBarLayout layoutAppbar,
      @NonNull MaterialProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView txtEmpty, @NonNull ConstraintLayout viewEmptyMessage) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.layoutAppbar = layoutAppbar;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
    this.viewEmptyMessage = viewEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // attaching it. Attaching is done by hand below, so attachToParent true with a null parent
    // throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the view that was absent.
    // Lookups run in the order below, so if img_empty and toolbar are both missing, only img_empty
    // is reported.
    missingId: {
      id = R.id.img_empty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      AppCompatTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.view_empty_message;
      ConstraintLayout viewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root passed to bind throws a
      // ClassCastException here.
      return new ActivityFollowerBinding((ConstraintLayout) rootView, imgEmpty, layoutAppbar,
          progress, recyclerView, refreshLayout, toolbar, txtEmpty, viewEmptyMessage);
    }
    // Reached only by a break; the numeric id becomes its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

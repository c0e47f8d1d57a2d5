/*
 * Wraps the fragment_nav_home layout and exposes its floating action button, its container, the
 * app bar with its toolbar, a SwipeRefreshLayout and a BannerListRecyclerView under a
 * CoordinatorLayout root. inflate creates the view tree and passes the root to bind. bind finds
 * each child by id and builds the binding only when every lookup succeeds. As in the create
 * screen, layoutRoot is the root itself rather than a looked-up child, so the root appears twice
 * in the instance.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.renewal.feature.common.BannerListRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentNavHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutFab;

  /**
   * Refers to the same CoordinatorLayout as rootView, so the two fields are always identical.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  /**
   * Typed as BannerListRecyclerView, so the view with id recycler_view in this layout has to be
   * that class. A view of another class there makes the lookup assignment fail with
   * ClassCastException rather than return null.
   */
  @NonNull
  public final BannerListRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNavHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull AppBarLayout layoutAppbar,
      @NonNull ConstraintLayout layoutFab, @NonNull CoordinatorLayout layoutRoot,
      @NonNull BannerListRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.layoutAppbar = layoutAppbar;
    this.layoutFab = layoutFab;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without being attached. Adding happens only in
    // the branch below.
    View root = inflater.inflate(R.layout.fragment_nav_home, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order of checks is fab, layout_appbar, layout_fab, recycler_view, refresh_layout, toolbar.
    // If layout_fab and toolbar are both absent, the search stops at layout_fab, and that is the
    // id left for the error message.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_fab;
      ConstraintLayout layoutFab = ViewBindings.findChildViewById(rootView, id);
      if (layoutFab == null) {
        break missingId;
      }

      // Not checked by id: the root view is reused and cast. id still holds R.id.layout_fab at
      // this point, but it is overwritten before the next lookup can fail.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      BannerListRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is passed twice, once as rootView and once as layoutRoot, and both refer to the
      // same CoordinatorLayout.
      return new FragmentNavHomeBinding((CoordinatorLayout) rootView, fab, layoutAppbar, layoutFab,
          layoutRoot, recyclerView, refreshLayout, toolbar);
    }
    // The message gives the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_designer_market_common_list layout: an app bar,
 * a RecyclerView inside a SwipeRefreshLayout, a toolbar and an empty-message view, plus the top
 * ConstraintLayout as root. inflate builds the tree and hands it to bind. bind looks up the five
 * children by id in declaration order, stops at the first one missing and throws with that view's
 * resource name. Because the constructor is private, bind is the only way to get an instance, so a
 * binding never exists with a null field.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDesignerMarketCommonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EmptyMessageView viewEmptyMessage;

  /**
   * Arguments are stored in the same order bind passes them, and rootView and root receive the
   * same object.
   */
  private ActivityDesignerMarketCommonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout layoutAppbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout root,
      @NonNull MaterialToolbar toolbar, @NonNull EmptyMessageView viewEmptyMessage) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.toolbar = toolbar;
    this.viewEmptyMessage = viewEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignerMarketCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerMarketCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_designer_market_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerMarketCommonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id must exist somewhere under rootView. The search is not limited to direct children,
      // so nesting the list inside the refresh layout still resolves.
      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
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

      // The top view serves as root without a lookup, so this step cannot fail and leaves id
      // unchanged from the previous check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last required lookup: an empty-message view is needed even though it may stay hidden, and
      // a layout without it makes bind throw.
      id = R.id.view_empty_message;
      EmptyMessageView viewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      // The same rootView is cast twice, once here and once as root above, so both fields refer to
      // one ConstraintLayout.
      return new ActivityDesignerMarketCommonListBinding((ConstraintLayout) rootView, layoutAppbar,
          recyclerView, refreshLayout, root, toolbar, viewEmptyMessage);
    }
    // When the view under recycler_view is missing, id is still R.id.recycler_view here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

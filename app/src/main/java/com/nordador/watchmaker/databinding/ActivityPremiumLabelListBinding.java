/*
 * Binds activity_premium_label_list. inflate builds the view tree, then bind looks up the app bar,
 * list, swipe-refresh container and toolbar by ID and stores them, with the ConstraintLayout root,
 * in an immutable holder. A lookup that returns null leaves the labeled block and raises an
 * exception naming that ID, so a binding that is built has all four child fields non-null.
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

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.FontableToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPremiumLabelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FontableToolbar toolbar;

  private ActivityPremiumLabelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout layoutAppbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FontableToolbar toolbar) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflated root itself is returned, and it is
    // attached by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_premium_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumLabelListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the exception below can name the first one that
    // failed.
    int id;
    missingId: {
      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is cast to FontableToolbar, so a plain toolbar carrying this ID throws
      // ClassCastException rather than being reported as missing.
      FontableToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new ActivityPremiumLabelListBinding((ConstraintLayout) rootView, layoutAppbar,
          recyclerView, refreshLayout, toolbar);
    }
    // Example: if refresh_layout is absent, the break leaves id equal to R.id.refresh_layout, the
    // toolbar is never searched, and the message carries refresh_layout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

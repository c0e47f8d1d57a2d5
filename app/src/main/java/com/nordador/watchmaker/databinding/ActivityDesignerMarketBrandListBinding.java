/*
 * Gives typed access to the app bar, the pull-to-refresh container, the brand list and the top
 * toolbar of the activity_designer_market_brand_list layout. inflate builds the tree, optionally
 * attaches it, and passes it to bind. bind resolves the four children in a fixed order and throws
 * on the first one that is absent. This binding has no separate root field, so the top view is
 * reached only through getRoot.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDesignerMarketBrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView listBrand;

  @NonNull
  public final MaterialToolbar toolbarTop;

  private ActivityDesignerMarketBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout layoutAppbar, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull RecyclerView listBrand, @NonNull MaterialToolbar toolbarTop) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.layoutRefresh = layoutRefresh;
    this.listBrand = listBrand;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignerMarketBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout parameters for the top view from its
    // XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerMarketBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_designer_market_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerMarketBrandListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the exception reports
      // layout_appbar before layout_refresh, list_brand and toolbar_top.
      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.list_brand;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than returning null.
      RecyclerView listBrand = ViewBindings.findChildViewById(rootView, id);
      if (listBrand == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // All four lookups succeeded to reach this point, so every @NonNull field receives a real
      // view.
      return new ActivityDesignerMarketBrandListBinding((ConstraintLayout) rootView, layoutAppbar,
          layoutRefresh, listBrand, toolbarTop);
    }
    // id holds whichever of the four ids failed last, which is the first one in lookup order that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted screen to typed fields. The screen has an app bar with a toolbar and
 * a title text, a swipe-to-refresh container, a BannerListRecyclerView, a content area, and a
 * floating action button inside its own container. inflate creates the hierarchy and bind resolves
 * the eight ids one after another, stopping at the first missing one. Only when all eight are
 * found does bind return a binding, whose fields then stay fixed. Callers work with these
 * references directly; the class adds no behavior beyond lookup.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.renewal.feature.common.BannerListRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDesignerMarketBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout's top view must be a FrameLayout for the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutFab;

  @NonNull
  public final BannerListRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentDesignerMarketBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull AppBarLayout layoutAppbar,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutFab,
      @NonNull BannerListRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fab = fab;
    this.layoutAppbar = layoutAppbar;
    this.layoutContent = layoutContent;
    this.layoutFab = layoutFab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignerMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignerMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for it. Keeping attachToRoot false
    // makes the call return the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_designer_market, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignerMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing: fab is checked
      // first, so its absence is reported even if the others are missing as well.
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

      id = R.id.layout_content;
      // layoutContent and layoutFab are both typed ConstraintLayout. The type check cannot catch
      // their ids being swapped in the layout; only the ids tell them apart.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_fab;
      ConstraintLayout layoutFab = ViewBindings.findChildViewById(rootView, id);
      if (layoutFab == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The view under recycler_view must be a BannerListRecyclerView or a subclass, or this
      // assignment throws ClassCastException.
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
      // The toolbar id is typed MaterialToolbar here, so the view declared under it must be that
      // class or a subclass.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed, so none of the annotated non-null fields holds
      // null.
      return new FragmentDesignerMarketBinding((FrameLayout) rootView, fab, layoutAppbar,
          layoutContent, layoutFab, recyclerView, refreshLayout, toolbar, toolbarTitle);
    }
    // Example: if the first six views exist but toolbar does not, id is R.id.toolbar. The message
    // names it, and toolbar_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the app bar, tab layout, toolbar and view pager of the layout_editors_pick
 * layout. Both inflate overloads route into bind, which looks up the four children in turn and
 * throws on the first one missing. The class only locates these views; nothing here links the tabs
 * to the pager or sets up the toolbar.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.FontableToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class LayoutEditorsPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final FontableToolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private LayoutEditorsPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout layoutAppbar, @NonNull TabLayout tablayout,
      @NonNull FontableToolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorsPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditorsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always sees the layout root. Attaching, when asked,
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_editors_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditorsPickBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If both tablayout and toolbar are absent, only tablayout
    // is reported, because the search stops at the first miss.
    int id;
    missingId: {
      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // FontableToolbar is the only app-defined type among these views. A plain toolbar under this
      // id would fail the implicit cast with ClassCastException.
      FontableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a ConstraintLayout.
      return new LayoutEditorsPickBinding((ConstraintLayout) rootView, layoutAppbar, tablayout,
          toolbar, viewpager);
    }
    // Turns the numeric id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

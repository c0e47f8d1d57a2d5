/*
 * Holds typed references to one fragment layout's views under a ConstraintLayout root. These are
 * an app bar with a toolbar, a swipe-to-refresh container, a content-loading progress bar and a
 * WebView. Control runs from inflate into bind, which resolves the five ids in a fixed order and
 * builds the binding only when all are present. Loading pages, refreshing and showing progress are
 * left to whoever owns the binding; it only stores references.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBandAmazonBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout's top view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentBandAmazonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout layoutAppbar, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout parameters. attachToRoot
    // stays false so the call returns the layout root.
    View root = inflater.inflate(R.layout.fragment_band_amazon, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandAmazonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The field is typed ContentLoadingProgressBar. If the layout puts another widget under
      // progress_bar, the assignment throws ClassCastException and does not break out.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field is non-null as annotated.
      return new FragmentBandAmazonBinding((ConstraintLayout) rootView, layoutAppbar, progressBar,
          swipeRefresh, toolbar, webView);
    }
    // Example: if layout_appbar, progress_bar and swipe_refresh are found but toolbar is not, id
    // is R.id.toolbar here. The message names toolbar, and web_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

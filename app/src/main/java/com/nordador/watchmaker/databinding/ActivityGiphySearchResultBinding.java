/*
 * Binds the Giphy search result layout. It has a ConstraintLayout root with an app bar, a toolbar,
 * a title row with a GIF switch button and a count text, a swipe-refresh list, a progress bar, and
 * two app views, EmptyMessageView and SearchHistoryView. Both inflate overloads build
 * R.layout.activity_giphy_search_result and pass it to bind. bind looks up the ten children in
 * field order and only then calls the private constructor. Callers show getRoot and work through
 * the public fields.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.nordador.watchmaker.views.searches.SearchHistoryView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityGiphySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnGifSwitch;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtCount;

  /**
   * Typed here as the app's EmptyMessageView, while the follower binding types the same
   * view_empty_message id as a ConstraintLayout. The type follows each layout, so code must not
   * assume one class for this id.
   */
  @NonNull
  public final EmptyMessageView viewEmptyMessage;

  @NonNull
  public final SearchHistoryView viewSearchHistory;

  /**
   * Private, so only bind creates instances, and every field is non-null.
   */
  private ActivityGiphySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnGifSwitch, @NonNull AppBarLayout layoutAppbar,
      @NonNull ConstraintLayout layoutTitle, @NonNull MaterialProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtCount,
      @NonNull EmptyMessageView viewEmptyMessage, @NonNull SearchHistoryView viewSearchHistory) {
    this.rootView = rootView;
    this.btnGifSwitch = btnGifSwitch;
    this.layoutAppbar = layoutAppbar;
    this.layoutTitle = layoutTitle;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.viewEmptyMessage = viewEmptyMessage;
    this.viewSearchHistory = viewSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiphySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiphySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_giphy_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiphySearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup records id first, so the first absent view breaks out with its id. With
    // txt_count and view_search_history both missing, txt_count is the one reported.
    missingId: {
      id = R.id.btn_gif_switch;
      ImageButton btnGifSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnGifSwitch == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.view_empty_message;
      // findChildViewById is generic, so the found view is cast to EmptyMessageView on assignment.
      // A view of another class under this id throws a ClassCastException instead of breaking out.
      EmptyMessageView viewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      id = R.id.view_search_history;
      SearchHistoryView viewSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHistory == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast requires a ConstraintLayout root.
      return new ActivityGiphySearchResultBinding((ConstraintLayout) rootView, btnGifSwitch,
          layoutAppbar, layoutTitle, progress, recyclerView, refreshLayout, toolbar, txtCount,
          viewEmptyMessage, viewSearchHistory);
    }
    // Names the missing view through the root's Resources for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

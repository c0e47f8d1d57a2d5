/*
 * Holds typed references to the Giphy browsing screen layout. It has a ConstraintLayout root with
 * an app bar and toolbar, a title bar with GIF and sticker switch buttons, three RecyclerViews for
 * categories, trending items and trending stickers, a bottom section, and a progress bar. Both
 * inflate overloads build the tree from R.layout.activity_giphy and pass it to bind. bind resolves
 * the thirteen children in alphabetical field order and calls the private constructor only once
 * all of them are found. An activity gets every view in one pass and shows getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityGiphyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the other thirteen fields are the children that bind resolves.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ImageButton btnGifSwitch;

  @NonNull
  public final ImageButton btnStickerSwitch;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * layoutBottom, layoutTitle and the two stickerTrending entries are ConstraintLayout containers;
   * bind only checks that they exist and sets no content in them.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final MaterialProgressBar progress;

  /**
   * Like the other two lists, this one shows nothing until the caller sets an adapter and a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewStickerTrending;

  @NonNull
  public final RecyclerView recyclerViewTrending;

  @NonNull
  public final ConstraintLayout stickerTrendingLayout;

  @NonNull
  public final ConstraintLayout stickerTrendingTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind with all thirteen children already found.
   */
  private ActivityGiphyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomTitle,
      @NonNull ImageButton btnGifSwitch, @NonNull ImageButton btnStickerSwitch,
      @NonNull AppBarLayout layoutAppbar, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutTitle, @NonNull MaterialProgressBar progress,
      @NonNull RecyclerView recyclerViewCategories,
      @NonNull RecyclerView recyclerViewStickerTrending, @NonNull RecyclerView recyclerViewTrending,
      @NonNull ConstraintLayout stickerTrendingLayout, @NonNull ConstraintLayout stickerTrendingTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.btnGifSwitch = btnGifSwitch;
    this.btnStickerSwitch = btnStickerSwitch;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.progress = progress;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewStickerTrending = recyclerViewStickerTrending;
    this.recyclerViewTrending = recyclerViewTrending;
    this.stickerTrendingLayout = stickerTrendingLayout;
    this.stickerTrendingTitle = stickerTrendingTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiphyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater derive layout params. The manual addView
    // below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_giphy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiphyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so the first absent view breaks out with its own id still
    // stored, and later lookups are skipped. For example, with bottom_title present but
    // btn_gif_switch and toolbar missing, the exception names only btn_gif_switch.
    missingId: {
      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.btn_gif_switch;
      ImageButton btnGifSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnGifSwitch == null) {
        break missingId;
      }

      id = R.id.btn_sticker_switch;
      ImageButton btnStickerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnStickerSwitch == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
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

      id = R.id.recycler_view_categories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.recycler_view_sticker_trending;
      RecyclerView recyclerViewStickerTrending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStickerTrending == null) {
        break missingId;
      }

      id = R.id.recycler_view_trending;
      RecyclerView recyclerViewTrending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrending == null) {
        break missingId;
      }

      id = R.id.sticker_trending_layout;
      ConstraintLayout stickerTrendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerTrendingLayout == null) {
        break missingId;
      }

      id = R.id.sticker_trending_title;
      ConstraintLayout stickerTrendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickerTrendingTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast fails with a ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityGiphyBinding((ConstraintLayout) rootView, bottomTitle, btnGifSwitch,
          btnStickerSwitch, layoutAppbar, layoutBottom, layoutTitle, progress, recyclerViewCategories,
          recyclerViewStickerTrending, recyclerViewTrending, stickerTrendingLayout,
          stickerTrendingTitle, toolbar);
    }
    // Converts the stored id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

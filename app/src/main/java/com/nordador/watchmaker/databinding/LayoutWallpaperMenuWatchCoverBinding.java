/*
 * Binds the watch cover section of the wallpaper menu: a fold ImageButton, a title TextView, two
 * ConstraintLayouts and a RecyclerView. inflate builds layout_wallpaper_menu_watch_cover, and bind
 * finds those five children by ID before the private constructor keeps them with the root.
 * Construction happens only when every lookup succeeds. Otherwise bind throws, naming the first
 * missing ID.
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

public final class LayoutWallpaperMenuWatchCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnWatchCoverTitleFold;

  @NonNull
  public final ConstraintLayout layoutWatchCoverContent;

  @NonNull
  public final ConstraintLayout layoutWatchCoverTitle;

  /**
   * Only the view is bound here. Any adapter or layout manager has to be set on it by the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerWatchCover;

  @NonNull
  public final TextView textWatchCoverTitle;

  private LayoutWallpaperMenuWatchCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnWatchCoverTitleFold,
      @NonNull ConstraintLayout layoutWatchCoverContent,
      @NonNull ConstraintLayout layoutWatchCoverTitle, @NonNull RecyclerView recyclerWatchCover,
      @NonNull TextView textWatchCoverTitle) {
    this.rootView = rootView;
    this.btnWatchCoverTitleFold = btnWatchCoverTitleFold;
    this.layoutWatchCoverContent = layoutWatchCoverContent;
    this.layoutWatchCoverTitle = layoutWatchCoverTitle;
    this.recyclerWatchCover = recyclerWatchCover;
    this.textWatchCoverTitle = textWatchCoverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperMenuWatchCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperMenuWatchCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_wallpaper_menu_watch_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperMenuWatchCoverBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id holding the ID that failed. Checks
    // run in field order, so the fold button is reported before the RecyclerView if both are
    // missing.
    missingId: {
      id = R.id.btn_watch_cover_title_fold;
      ImageButton btnWatchCoverTitleFold = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchCoverTitleFold == null) {
        break missingId;
      }

      id = R.id.layout_watch_cover_content;
      ConstraintLayout layoutWatchCoverContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchCoverContent == null) {
        break missingId;
      }

      id = R.id.layout_watch_cover_title;
      ConstraintLayout layoutWatchCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchCoverTitle == null) {
        break missingId;
      }

      id = R.id.recycler_watch_cover;
      RecyclerView recyclerWatchCover = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWatchCover == null) {
        break missingId;
      }

      id = R.id.text_watch_cover_title;
      TextView textWatchCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWatchCoverTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A root of another class throws
      // ClassCastException rather than the missing-ID error.
      return new LayoutWallpaperMenuWatchCoverBinding((ConstraintLayout) rootView,
          btnWatchCoverTitleFold, layoutWatchCoverContent, layoutWatchCoverTitle,
          recyclerWatchCover, textWatchCoverTitle);
    }
    // Reached only through a break. The message joins the fixed prefix with the resource name of
    // the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

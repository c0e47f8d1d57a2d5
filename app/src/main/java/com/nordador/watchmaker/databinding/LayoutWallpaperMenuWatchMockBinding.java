/*
 * Binds the watch mock section of the wallpaper menu: a fold ImageButton, a title TextView, two
 * ConstraintLayouts and a RecyclerView. inflate builds layout_wallpaper_menu_watch_mock, and bind
 * locates the five children by ID and hands them with the root to the private constructor. No
 * binding exists unless all five are found. Otherwise bind throws, naming the first ID it missed.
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

public final class LayoutWallpaperMenuWatchMockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnWatchMockTitleFold;

  @NonNull
  public final ConstraintLayout layoutWatchMockContent;

  @NonNull
  public final ConstraintLayout layoutWatchMockTitle;

  /**
   * Named for the wallpaper while its siblings are named for the watch mock. Its lookup uses
   * R.id.recycler_wallpaper_mock, so the layout must carry that exact ID.
   */
  @NonNull
  public final RecyclerView recyclerWallpaperMock;

  @NonNull
  public final TextView textWatchMockTitle;

  private LayoutWallpaperMenuWatchMockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnWatchMockTitleFold,
      @NonNull ConstraintLayout layoutWatchMockContent,
      @NonNull ConstraintLayout layoutWatchMockTitle,
      @NonNull RecyclerView recyclerWallpaperMock, @NonNull TextView textWatchMockTitle) {
    this.rootView = rootView;
    this.btnWatchMockTitleFold = btnWatchMockTitleFold;
    this.layoutWatchMockContent = layoutWatchMockContent;
    this.layoutWatchMockTitle = layoutWatchMockTitle;
    this.recyclerWallpaperMock = recyclerWallpaperMock;
    this.textWatchMockTitle = textWatchMockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperMenuWatchMockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment. The caller is
    // responsible for placing getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperMenuWatchMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wallpaper_menu_watch_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperMenuWatchMockBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block, keeping id at the ID that failed. Because
    // checks follow field order, the earliest missing child is the one named.
    missingId: {
      id = R.id.btn_watch_mock_title_fold;
      ImageButton btnWatchMockTitleFold = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchMockTitleFold == null) {
        break missingId;
      }

      id = R.id.layout_watch_mock_content;
      ConstraintLayout layoutWatchMockContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchMockContent == null) {
        break missingId;
      }

      id = R.id.layout_watch_mock_title;
      ConstraintLayout layoutWatchMockTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchMockTitle == null) {
        break missingId;
      }

      id = R.id.recycler_wallpaper_mock;
      RecyclerView recyclerWallpaperMock = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWallpaperMock == null) {
        break missingId;
      }

      id = R.id.text_watch_mock_title;
      TextView textWatchMockTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWatchMockTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes. A root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error.
      return new LayoutWallpaperMenuWatchMockBinding((ConstraintLayout) rootView,
          btnWatchMockTitleFold, layoutWatchMockContent, layoutWatchMockTitle,
          recyclerWallpaperMock, textWatchMockTitle);
    }
    // Only a break reaches here. The message joins the fixed prefix with the resource name of the
    // failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

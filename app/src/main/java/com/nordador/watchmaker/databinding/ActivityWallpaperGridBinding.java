/*
 * Inflates the activity_wallpaper_grid layout and binds its two required children, a RecyclerView
 * and a FontableToolbar, to public final fields. Both inflate overloads end in bind, which checks
 * each child by id and type, so a returned binding never holds an absent view. bind can also be
 * called on a tree inflated elsewhere. getRoot and the root field give the same top
 * ConstraintLayout.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.FontableToolbar;

public final class ActivityWallpaperGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerWallpaperGrid;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontableToolbar toolbar;

  private ActivityWallpaperGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerWallpaperGrid, @NonNull ConstraintLayout root,
      @NonNull FontableToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerWallpaperGrid = recyclerWallpaperGrid;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and attaching is left to
    // addView. addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallpaper_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recycler_wallpaper_grid;
      RecyclerView recyclerWallpaperGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWallpaperGrid == null) {
        break missingId;
      }

      // The top view is cast rather than looked up, so a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      FontableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWallpaperGridBinding((ConstraintLayout) rootView, recyclerWallpaperGrid,
          root, toolbar);
    }
    // id holds the value set just before the break, for example R.id.toolbar when only the toolbar
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

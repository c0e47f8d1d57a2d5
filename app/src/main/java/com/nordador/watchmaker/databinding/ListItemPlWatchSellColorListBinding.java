/*
 * Binds a color-variation row from R.layout.list_item_pl_watch_sell_color_list, exposing a
 * ViewPager of colors, its ColorVariationsIndicator, a title layout and two background views. bind
 * resolves these children by id and reuses the root as layoutBackground, so getRoot and
 * layoutBackground return the same object. Both inflate overloads create the row and pass it to
 * bind. bind throws with the first missing id's name rather than build a partial binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.indicator.ColorVariationsIndicator;

public final class ListItemPlWatchSellColorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorVariationsIndicator indicatorColor;

  /**
   * Same instance as rootView, not a separate child, so changes to it apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final View layoutBackgroundSave;

  @NonNull
  public final View layoutBackgroundTransparent;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ViewPager viewPagerColor;

  private ListItemPlWatchSellColorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorVariationsIndicator indicatorColor,
      @NonNull ConstraintLayout layoutBackground, @NonNull View layoutBackgroundSave,
      @NonNull View layoutBackgroundTransparent, @NonNull LinearLayout layoutTitle,
      @NonNull ViewPager viewPagerColor) {
    this.rootView = rootView;
    this.indicatorColor = indicatorColor;
    this.layoutBackground = layoutBackground;
    this.layoutBackgroundSave = layoutBackgroundSave;
    this.layoutBackgroundTransparent = layoutBackgroundTransparent;
    this.layoutTitle = layoutTitle;
    this.viewPagerColor = viewPagerColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlWatchSellColorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlWatchSellColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the row itself; attaching, if requested, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_pl_watch_sell_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlWatchSellColorListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is indicator_color, layout_background_save, layout_background_transparent,
    // layout_title, view_pager_color; each sets id first so the throw names the first one that is
    // null.
    missingId: {
      id = R.id.indicator_color;
      ColorVariationsIndicator indicatorColor = ViewBindings.findChildViewById(rootView, id);
      if (indicatorColor == null) {
        break missingId;
      }

      // The root view itself is the background layout
      ConstraintLayout layoutBackground = (ConstraintLayout) rootView;

      // The root cast above runs before these lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when later children would be missing.
      id = R.id.layout_background_save;
      View layoutBackgroundSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundSave == null) {
        break missingId;
      }

      id = R.id.layout_background_transparent;
      View layoutBackgroundTransparent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundTransparent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_color;
      ViewPager viewPagerColor = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerColor == null) {
        break missingId;
      }

      // rootView is cast again here; it and layoutBackground refer to the same view.
      return new ListItemPlWatchSellColorListBinding((ConstraintLayout) rootView, indicatorColor,
          layoutBackground, layoutBackgroundSave, layoutBackgroundTransparent, layoutTitle,
          viewPagerColor);
    }
    // Converts the remaining id to its resource name, e.g. ending in id/view_pager_color when the
    // pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_pl_watch_sell_wallpaper layout: a root ConstraintLayout with twelve children
 * found by id. They include a ViewPager with a LinePageIndicator, image and text views, and
 * several plain views. inflate builds the hierarchy and passes it to bind, which looks up the
 * children one by one in a fixed order. The binding is built only when all twelve are present. A
 * missing child stops the sequence at once and throws with that child's resource name.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.indicator.LinePageIndicator;

public final class ListItemPlWatchSellWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPoint;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final LinePageIndicator indicatorWallpaper;

  @NonNull
  public final ConstraintLayout layoutMore;

  /**
   * Held here as a LinearLayout, while the discount-list and newest bindings hold their
   * layoutPrice as a ConstraintLayout. The type follows this layout's own layout_price view.
   */
  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * line, viewGradient and viewMarginBot are typed only as View, so any view class with those ids
   * satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceDiscount;

  @NonNull
  public final TextView txtWatchName;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewMarginBot;

  @NonNull
  public final ViewPager viewPagerWallpaper;

  /**
   * Private, with the thirteen arguments in the same order as the lookups in bind. Swapping two
   * same-typed views here would still compile but would wire fields to the wrong views.
   */
  private ListItemPlWatchSellWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPoint, @NonNull ImageView imgWallpaper,
      @NonNull LinePageIndicator indicatorWallpaper, @NonNull ConstraintLayout layoutMore,
      @NonNull LinearLayout layoutPrice, @NonNull View line, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceDiscount, @NonNull TextView txtWatchName,
      @NonNull View viewGradient, @NonNull View viewMarginBot, @NonNull ViewPager viewPagerWallpaper) {
    this.rootView = rootView;
    this.icPoint = icPoint;
    this.imgWallpaper = imgWallpaper;
    this.indicatorWallpaper = indicatorWallpaper;
    this.layoutMore = layoutMore;
    this.layoutPrice = layoutPrice;
    this.line = line;
    this.txtPrice = txtPrice;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtWatchName = txtWatchName;
    this.viewGradient = viewGradient;
    this.viewMarginBot = viewMarginBot;
    this.viewPagerWallpaper = viewPagerWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlWatchSellWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlWatchSellWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching always happens through addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_pl_watch_sell_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlWatchSellWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. For example, if the first five views are
    // found but line is not, the block breaks with id equal to R.id.line and the message names
    // line.
    missingId: {
      id = R.id.ic_point;
      ImageView icPoint = ViewBindings.findChildViewById(rootView, id);
      if (icPoint == null) {
        break missingId;
      }

      id = R.id.img_wallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.indicator_wallpaper;
      // The result is assigned to LinePageIndicator, so the view with this id must be that class
      // or a subclass.
      LinePageIndicator indicatorWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWallpaper == null) {
        break missingId;
      }

      id = R.id.layout_more;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_discount;
      TextView txtPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txt_watch_name;
      TextView txtWatchName = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchName == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_margin_bot;
      View viewMarginBot = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginBot == null) {
        break missingId;
      }

      id = R.id.view_pager_wallpaper;
      // Last lookup; only after it succeeds is every field known to be non-null.
      ViewPager viewPagerWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWallpaper == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ListItemPlWatchSellWallpaperBinding((ConstraintLayout) rootView, icPoint,
          imgWallpaper, indicatorWallpaper, layoutMore, layoutPrice, line, txtPrice, txtPriceDiscount,
          txtWatchName, viewGradient, viewMarginBot, viewPagerWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

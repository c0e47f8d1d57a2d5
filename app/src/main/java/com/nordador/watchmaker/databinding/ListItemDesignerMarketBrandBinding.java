/*
 * Binds the list_item_designer_market_brand layout: a banner image, a price container, a
 * RecyclerView, a "more" container, a top content block and a title text, under a ConstraintLayout
 * root. The root is also exposed as the public field root, so root and getRoot() refer to the same
 * object. bind looks up the six children in a fixed order, with the root cast in the middle, and
 * returns a holder only when each lookup succeeds. The inflate overloads create the view and pass
 * it to bind.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemDesignerMarketBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBrandBanner;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The bound root itself, not a child: it comes from casting rootView, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout titleMore;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives rootView and root as separate arguments, although bind passes the same view for both.
   */
  private ListItemDesignerMarketBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBrandBanner, @NonNull ConstraintLayout layoutPrice,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull LinearLayout titleMore, @NonNull ConstraintLayout topContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBrandBanner = imgBrandBanner;
    this.layoutPrice = layoutPrice;
    this.recyclerView = recyclerView;
    this.root = root;
    this.titleMore = titleMore;
    this.topContent = topContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDesignerMarketBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDesignerMarketBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_designer_market_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDesignerMarketBrandBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // The banner, price container and RecyclerView are checked before the root cast; if any is
      // missing, the method throws the missing-id error before the cast runs.
      id = R.id.img_brand_banner;
      AppCompatImageView imgBrandBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandBanner == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root has no lookup, because it is the bound view. This cast runs before the last three
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException even if
      // title_more, top_content or txt_title are missing too.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title_more;
      LinearLayout titleMore = ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.top_content;
      ConstraintLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The second cast of the same view cannot fail at this point, because the cast above has
      // already succeeded.
      return new ListItemDesignerMarketBrandBinding((ConstraintLayout) rootView, imgBrandBanner,
          layoutPrice, recyclerView, root, titleMore, topContent, txtTitle);
    }
    // id names the first missing child among the six lookups; the root never sets id, so it never
    // appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

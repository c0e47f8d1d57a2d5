/*
 * Binds the list_item_strap_subs_plan layout, exposing nine child views as typed final fields:
 * text views for title, period, price, original price, discount and count, plus an arrow image and
 * two nested ConstraintLayouts. inflate creates the root detached, optionally attaches it to a
 * given parent, and then passes it to bind. bind resolves the children by id in a fixed order and
 * returns an instance only after every lookup succeeds. Otherwise it throws naming the first id it
 * could not resolve.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemStrapSubsPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnStrap;

  @NonNull
  public final ImageView imgArrowRight;

  /**
   * A nested group holding the original-price views, kept separate from txtOriginPrice so the
   * group can be handled as one view.
   */
  @NonNull
  public final ConstraintLayout layoutOriginPrice;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtOriginPrice;

  @NonNull
  public final TextView txtPeriodPlan;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitlePlan;

  private ListItemStrapSubsPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnStrap, @NonNull ImageView imgArrowRight,
      @NonNull ConstraintLayout layoutOriginPrice, @NonNull TextView txtCount,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtOriginPrice,
      @NonNull TextView txtPeriodPlan, @NonNull TextView txtPrice, @NonNull TextView txtTitlePlan) {
    this.rootView = rootView;
    this.btnStrap = btnStrap;
    this.imgArrowRight = imgArrowRight;
    this.layoutOriginPrice = layoutOriginPrice;
    this.txtCount = txtCount;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPeriodPlan = txtPeriodPlan;
    this.txtPrice = txtPrice;
    this.txtTitlePlan = txtTitlePlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStrapSubsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStrapSubsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item root, so bind always searches the
    // right tree even when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_strap_subs_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStrapSubsPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing; btn_strap is
      // checked first.
      id = R.id.btn_strap;
      ConstraintLayout btnStrap = ViewBindings.findChildViewById(rootView, id);
      if (btnStrap == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.layout_origin_price;
      ConstraintLayout layoutOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginPrice == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_origin_price;
      TextView txtOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginPrice == null) {
        break missingId;
      }

      id = R.id.txt_period_plan;
      TextView txtPeriodPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodPlan == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title_plan;
      TextView txtTitlePlan = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePlan == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another root type
      // throws ClassCastException, not the missing-view error.
      return new ListItemStrapSubsPlanBinding((ConstraintLayout) rootView, btnStrap, imgArrowRight,
          layoutOriginPrice, txtCount, txtDiscountPercent, txtOriginPrice, txtPeriodPlan, txtPrice,
          txtTitlePlan);
    }
    // id still holds the id of the failed lookup. If only txt_title_plan is missing, the first
    // eight checks pass and the message names txt_title_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

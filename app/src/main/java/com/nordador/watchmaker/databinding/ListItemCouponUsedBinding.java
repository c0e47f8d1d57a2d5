/*
 * Binds the list_item_coupon_used layout, three text views for a used coupon's related day, state
 * and type, under a ConstraintLayout root. Both inflate overloads pass the new view to bind, which
 * looks up the three ids in order and returns a holder only when all of them exist.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemCouponUsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRelatedDayUsedCoupon;

  @NonNull
  public final TextView tvStateUsedCoupon;

  @NonNull
  public final TextView tvTypeUsedCoupon;

  /**
   * Fields are final and set only here, from views bind has already checked.
   */
  private ListItemCouponUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRelatedDayUsedCoupon, @NonNull TextView tvStateUsedCoupon,
      @NonNull TextView tvTypeUsedCoupon) {
    this.rootView = rootView;
    this.tvRelatedDayUsedCoupon = tvRelatedDayUsedCoupon;
    this.tvStateUsedCoupon = tvStateUsedCoupon;
    this.tvTypeUsedCoupon = tvTypeUsedCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCouponUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCouponUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the branch below attaches it when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_coupon_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCouponUsedBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // If tv_related_day_used_coupon is absent, id keeps that value and the state and type
      // lookups are skipped, so the error names only this first gap.
      id = R.id.tv_related_day_used_coupon;
      TextView tvRelatedDayUsedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedDayUsedCoupon == null) {
        break missingId;
      }

      id = R.id.tv_state_used_coupon;
      TextView tvStateUsedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvStateUsedCoupon == null) {
        break missingId;
      }

      id = R.id.tv_type_used_coupon;
      TextView tvTypeUsedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeUsedCoupon == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed and throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ListItemCouponUsedBinding((ConstraintLayout) rootView, tvRelatedDayUsedCoupon,
          tvStateUsedCoupon, tvTypeUsedCoupon);
    }
    // The message joins a fixed prefix with the package:id/entry name of the id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

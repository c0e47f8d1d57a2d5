/*
 * Binds the list_item_coupon_usable layout: a use button and three text views for a coupon's end,
 * state and type, under a ConstraintLayout root. bind is the only way to build an instance, and it
 * checks the four ids in the order of the fields. It either returns a holder whose fields are all
 * non-null or throws with the name of the first id it failed to find. The inflate overloads create
 * the view and pass it straight to bind.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemCouponUsableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A button, so callers can attach the click handler for this row through this field.
   */
  @NonNull
  public final Button btnUseCoupon;

  @NonNull
  public final TextView tvEndUsableCoupon;

  @NonNull
  public final TextView tvStateUsableCoupon;

  @NonNull
  public final TextView tvTypeUsableCoupon;

  /**
   * Private, so callers cannot build a holder with unchecked or null views.
   */
  private ListItemCouponUsableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUseCoupon, @NonNull TextView tvEndUsableCoupon,
      @NonNull TextView tvStateUsableCoupon, @NonNull TextView tvTypeUsableCoupon) {
    this.rootView = rootView;
    this.btnUseCoupon = btnUseCoupon;
    this.tvEndUsableCoupon = tvEndUsableCoupon;
    this.tvStateUsableCoupon = tvStateUsableCoupon;
    this.tvTypeUsableCoupon = tvTypeUsableCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCouponUsableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither sized by a container nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCouponUsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never goes through the inflater; with attachToParent true, the addView call below
    // does it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_coupon_usable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCouponUsableBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // The button is checked first; when it is missing, id stays on btn_use_coupon and none of
      // the three text lookups run.
      id = R.id.btn_use_coupon;
      Button btnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_end_usable_coupon;
      TextView tvEndUsableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvEndUsableCoupon == null) {
        break missingId;
      }

      id = R.id.tv_state_usable_coupon;
      TextView tvStateUsableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvStateUsableCoupon == null) {
        break missingId;
      }

      id = R.id.tv_type_usable_coupon;
      TextView tvTypeUsableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeUsableCoupon == null) {
        break missingId;
      }

      // The cast happens after all four children are found, so a root of another type throws
      // ClassCastException here.
      return new ListItemCouponUsableBinding((ConstraintLayout) rootView, btnUseCoupon,
          tvEndUsableCoupon, tvStateUsableCoupon, tvTypeUsableCoupon);
    }
    // The break leaves id on the failed lookup, and its resource name is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

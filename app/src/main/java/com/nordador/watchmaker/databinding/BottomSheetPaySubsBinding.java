/*
 * Binds the payment bottom sheet layout: a LinearLayoutCompat sheet inside a CoordinatorLayout
 * root, with close and caution icons, a pay button, a cart icon, a RecyclerView and three text
 * views. bind resolves the nine children in the order the fields are declared. It builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first absent id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetPaySubsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the sheet container found by id bottom_sheet, which is a different view from the
   * CoordinatorLayout root that getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final ImageView btnCaution;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ImageView icCart;

  /**
   * Only the RecyclerView reference is bound here; setting its adapter and layout manager is left
   * to the caller.
   */
  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCaution;

  @NonNull
  public final TextView txtTitle;

  private BottomSheetPaySubsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull ImageView btnCaution,
      @NonNull ImageView btnClose, @NonNull MaterialButton btnPay, @NonNull ImageView icCart,
      @NonNull RecyclerView rvBenefits, @NonNull TextView txtAmount, @NonNull TextView txtCaution,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCaution = btnCaution;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.icCart = icCart;
    this.rvBenefits = rvBenefits;
    this.txtAmount = txtAmount;
    this.txtCaution = txtCaution;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaySubsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaySubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only shapes layout params; the manual add needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaySubsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id held in "id".
    int id;
    missingId: {
      // Lookups run in this order and the first absent id ends the block, so a layout lacking both
      // btn_pay and txt_title reports btn_pay.
      id = R.id.bottom_sheet;
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_caution;
      ImageView btnCaution = ViewBindings.findChildViewById(rootView, id);
      if (btnCaution == null) {
        break missingId;
      }

      // btn_close is read here as an ImageView, so a view of another class under that id throws
      // ClassCastException at this assignment.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ic_cart;
      ImageView icCart = ViewBindings.findChildViewById(rootView, id);
      if (icCart == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_caution;
      TextView txtCaution = ViewBindings.findChildViewById(rootView, id);
      if (txtCaution == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Keep the arguments in constructor order: several neighbouring ImageViews and TextViews
      // share a type, so a swap would compile but bind the wrong view. The cast needs a
      // CoordinatorLayout root.
      return new BottomSheetPaySubsBinding((CoordinatorLayout) rootView, bottomSheet, btnCaution,
          btnClose, btnPay, icCart, rvBenefits, txtAmount, txtCaution, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.nordador.watchmaker:id/rv_benefits".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

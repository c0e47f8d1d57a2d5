/*
 * Holds typed references to the root and eleven child views of the
 * fragment_strap_subs_history_detail layout. A caller either inflates the layout through one of
 * the two inflate methods or hands an already inflated root to bind. Both paths end in bind, which
 * looks up every child by id and passes them to the private constructor. Each field is final and
 * set once, so an instance exists only after bind has found every view.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentStrapSubsHistoryDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind casts the passed root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final RecyclerView listInvoice;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtNumOrder;

  @NonNull
  public final AppCompatTextView txtPaymentDate;

  @NonNull
  public final AppCompatTextView txtPaymentMethod;

  @NonNull
  public final AppCompatTextView txtPeriod;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtRenewalDate;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the single entry point, and every argument has already been checked
   * non-null there.
   */
  private FragmentStrapSubsHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout layoutAppbar, @NonNull RecyclerView listInvoice,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView txtNumOrder,
      @NonNull AppCompatTextView txtPaymentDate, @NonNull AppCompatTextView txtPaymentMethod,
      @NonNull AppCompatTextView txtPeriod, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtRenewalDate, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.listInvoice = listInvoice;
    this.toolbar = toolbar;
    this.txtNumOrder = txtNumOrder;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPeriod = txtPeriod;
    this.txtPrice = txtPrice;
    this.txtRenewalDate = txtRenewalDate;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrapSubsHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrapSubsHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent only
    // builds layout params, and addView below does the attaching. That way bind receives the
    // inflated root and not the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_strap_subs_history_detail, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrapSubsHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump straight to the error path below; control
    // reaches the return inside it only when all eleven views are found.
    missingId: {
      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.list_invoice;
      RecyclerView listInvoice = ViewBindings.findChildViewById(rootView, id);
      if (listInvoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_num_order;
      AppCompatTextView txtNumOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtNumOrder == null) {
        break missingId;
      }

      id = R.id.txt_payment_date;
      AppCompatTextView txtPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDate == null) {
        break missingId;
      }

      id = R.id.txt_payment_method;
      AppCompatTextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txt_period;
      AppCompatTextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_renewal_date;
      AppCompatTextView txtRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewalDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, for
      // example when bind is given a child view instead of the layout root.
      return new FragmentStrapSubsHistoryDetailBinding((ConstraintLayout) rootView, layoutAppbar,
          listInvoice, toolbar, txtNumOrder, txtPaymentDate, txtPaymentMethod, txtPeriod, txtPrice,
          txtRenewalDate, txtTitle, viewDivider);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // With txt_price and txt_title both absent, txt_price is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

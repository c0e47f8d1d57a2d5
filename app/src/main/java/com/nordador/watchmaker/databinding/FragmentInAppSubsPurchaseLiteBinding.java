/*
 * Gives typed access to the fragment_in_app_subs_purchase_lite screen. Its ConstraintLayout root
 * contains an AppBarLayout with a MaterialToolbar, a MaterialButton, several ConstraintLayout
 * containers, text and image views, a LinearLayout, and an included bottom layout kept as a nested
 * ViewInAppSubsInfoBinding. Either inflate overload builds the tree detached, optionally adds it
 * to a parent and passes it to bind. bind looks up thirteen ids in sequence and calls the
 * constructor only when all of them are present; otherwise it throws after the first missing one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentInAppSubsPurchaseLiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckOutstanding;

  /**
   * Declared as ConstraintLayout, so the layout must use that class for R.id.btn_lite_month;
   * otherwise the typed local in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnLiteMonth;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final ImageView imgBadgeMonth;

  @NonNull
  public final ConstraintLayout layoutActivateButton;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * A nested binding, not a view: bind wraps the view found at R.id.layout_bottom with
   * ViewInAppSubsInfoBinding.bind and stores the result here.
   */
  @NonNull
  public final ViewInAppSubsInfoBinding layoutBottom;

  @NonNull
  public final LinearLayout layoutLiteBenefit;

  @NonNull
  public final ConstraintLayout layoutLiteButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtLiteMonth;

  @NonNull
  public final AppCompatTextView txtLiteMonthCharge;

  @NonNull
  public final TextView txtLiteTicketCount;

  /**
   * Private, so every instance comes from bind with all thirteen references already checked
   * non-null.
   */
  private FragmentInAppSubsPurchaseLiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckOutstanding, @NonNull ConstraintLayout btnLiteMonth,
      @NonNull MaterialButton btnPurchase, @NonNull ImageView imgBadgeMonth,
      @NonNull ConstraintLayout layoutActivateButton, @NonNull AppBarLayout layoutAppbar,
      @NonNull ViewInAppSubsInfoBinding layoutBottom, @NonNull LinearLayout layoutLiteBenefit,
      @NonNull ConstraintLayout layoutLiteButton, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView txtLiteMonth, @NonNull AppCompatTextView txtLiteMonthCharge,
      @NonNull TextView txtLiteTicketCount) {
    this.rootView = rootView;
    this.btnCheckOutstanding = btnCheckOutstanding;
    this.btnLiteMonth = btnLiteMonth;
    this.btnPurchase = btnPurchase;
    this.imgBadgeMonth = imgBadgeMonth;
    this.layoutActivateButton = layoutActivateButton;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottom = layoutBottom;
    this.layoutLiteBenefit = layoutLiteBenefit;
    this.layoutLiteButton = layoutLiteButton;
    this.toolbar = toolbar;
    this.txtLiteMonth = txtLiteMonth;
    this.txtLiteMonthCharge = txtLiteMonthCharge;
    this.txtLiteTicketCount = txtLiteTicketCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppSubsPurchaseLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppSubsPurchaseLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, which is what bind expects;
    // when attachToParent is true the root is added by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_in_app_subs_purchase_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppSubsPurchaseLiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_check_outstanding;
      // Each result is assigned to a typed local, so a view of the wrong class under this id
      // throws ClassCastException instead of taking the missing-id path.
      TextView btnCheckOutstanding = rootView.findViewById(id);
      if (btnCheckOutstanding == null) {
        break missingId;
      }

      id = R.id.btn_lite_month;
      ConstraintLayout btnLiteMonth = rootView.findViewById(id);
      if (btnLiteMonth == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      MaterialButton btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.img_badge_month;
      ImageView imgBadgeMonth = rootView.findViewById(id);
      if (imgBadgeMonth == null) {
        break missingId;
      }

      id = R.id.layout_activate_button;
      ConstraintLayout layoutActivateButton = rootView.findViewById(id);
      if (layoutActivateButton == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // layout_bottom itself is only checked for presence; it is then handed over, and the field
      // keeps this nested binding.
      ViewInAppSubsInfoBinding binding_layoutBottom = ViewInAppSubsInfoBinding.bind(layoutBottom);

      id = R.id.layout_lite_benefit;
      LinearLayout layoutLiteBenefit = rootView.findViewById(id);
      if (layoutLiteBenefit == null) {
        break missingId;
      }

      id = R.id.layout_lite_button;
      ConstraintLayout layoutLiteButton = rootView.findViewById(id);
      if (layoutLiteButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_lite_month;
      AppCompatTextView txtLiteMonth = rootView.findViewById(id);
      if (txtLiteMonth == null) {
        break missingId;
      }

      id = R.id.txt_lite_month_charge;
      AppCompatTextView txtLiteMonthCharge = rootView.findViewById(id);
      if (txtLiteMonthCharge == null) {
        break missingId;
      }

      // Last lookup: if every earlier id is found but this one is absent, id is
      // R.id.txt_lite_ticket_count when the block exits, and the message is the prefix joined with
      // that id's resource name.
      id = R.id.txt_lite_ticket_count;
      TextView txtLiteTicketCount = rootView.findViewById(id);
      if (txtLiteTicketCount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; swapping same-typed neighbours,
      // such as the ConstraintLayouts or the two AppCompatTextViews, would still compile.
      return new FragmentInAppSubsPurchaseLiteBinding((ConstraintLayout) rootView,
          btnCheckOutstanding, btnLiteMonth, btnPurchase, imgBadgeMonth, layoutActivateButton,
          layoutAppbar, binding_layoutBottom, layoutLiteBenefit, layoutLiteButton, toolbar,
          txtLiteMonth, txtLiteMonthCharge, txtLiteTicketCount);
    }
    // getResourceName yields the full package:type/entry name of the id, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_in_app_subs_purchase_pro screen, laid out like the lite
 * screen but with more ConstraintLayout containers, two badge images, a TextView named txtNumPd,
 * and extra month and year text views. The included bottom layout is again held as a nested
 * ViewInAppSubsInfoBinding. inflate creates the tree detached, optionally adds it to a parent and
 * passes it to bind. bind checks eighteen ids in a fixed order and builds the binding only if all
 * of them exist; otherwise it throws, naming the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentInAppSubsPurchaseProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckOutstanding;

  /**
   * btnProMonth and btnProYear are both ConstraintLayouts, so bind requires the views under those
   * ids to be ConstraintLayout instances.
   */
  @NonNull
  public final ConstraintLayout btnProMonth;

  @NonNull
  public final ConstraintLayout btnProYear;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final AppCompatImageView imgBadgeMonth;

  @NonNull
  public final AppCompatImageView imgBadgeYear;

  @NonNull
  public final ConstraintLayout layoutActivateButton;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ViewInAppSubsInfoBinding layoutBottom;

  @NonNull
  public final LinearLayout layoutProBenefit;

  @NonNull
  public final ConstraintLayout layoutProButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNumPd;

  @NonNull
  public final AppCompatTextView txtProMonth;

  @NonNull
  public final AppCompatTextView txtProMonthCharge;

  @NonNull
  public final AppCompatTextView txtProYear;

  @NonNull
  public final AppCompatTextView txtProYearCharge;

  @NonNull
  public final AppCompatTextView txtProYearToMonth;

  /**
   * Private; bind is the only caller, so all eighteen fields are set from successful lookups.
   */
  private FragmentInAppSubsPurchaseProBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckOutstanding, @NonNull ConstraintLayout btnProMonth,
      @NonNull ConstraintLayout btnProYear, @NonNull MaterialButton btnPurchase,
      @NonNull AppCompatImageView imgBadgeMonth, @NonNull AppCompatImageView imgBadgeYear,
      @NonNull ConstraintLayout layoutActivateButton, @NonNull AppBarLayout layoutAppbar,
      @NonNull ViewInAppSubsInfoBinding layoutBottom, @NonNull LinearLayout layoutProBenefit,
      @NonNull ConstraintLayout layoutProButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtNumPd, @NonNull AppCompatTextView txtProMonth,
      @NonNull AppCompatTextView txtProMonthCharge, @NonNull AppCompatTextView txtProYear,
      @NonNull AppCompatTextView txtProYearCharge, @NonNull AppCompatTextView txtProYearToMonth) {
    this.rootView = rootView;
    this.btnCheckOutstanding = btnCheckOutstanding;
    this.btnProMonth = btnProMonth;
    this.btnProYear = btnProYear;
    this.btnPurchase = btnPurchase;
    this.imgBadgeMonth = imgBadgeMonth;
    this.imgBadgeYear = imgBadgeYear;
    this.layoutActivateButton = layoutActivateButton;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottom = layoutBottom;
    this.layoutProBenefit = layoutProBenefit;
    this.layoutProButton = layoutProButton;
    this.toolbar = toolbar;
    this.txtNumPd = txtNumPd;
    this.txtProMonth = txtProMonth;
    this.txtProMonthCharge = txtProMonthCharge;
    this.txtProYear = txtProYear;
    this.txtProYearCharge = txtProYearCharge;
    this.txtProYearToMonth = txtProYearToMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppSubsPurchaseProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppSubsPurchaseProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is this layout's root and not the parent;
    // adding to a parent is done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_in_app_subs_purchase_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppSubsPurchaseProBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_check_outstanding;
      // findViewById searches rootView and its descendants and returns the first match; assigning
      // that match to a typed local throws ClassCastException if the view has another class.
      TextView btnCheckOutstanding = rootView.findViewById(id);
      if (btnCheckOutstanding == null) {
        break missingId;
      }

      id = R.id.btn_pro_month;
      ConstraintLayout btnProMonth = rootView.findViewById(id);
      if (btnProMonth == null) {
        break missingId;
      }

      id = R.id.btn_pro_year;
      ConstraintLayout btnProYear = rootView.findViewById(id);
      if (btnProYear == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      MaterialButton btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.img_badge_month;
      AppCompatImageView imgBadgeMonth = rootView.findViewById(id);
      if (imgBadgeMonth == null) {
        break missingId;
      }

      // Each month view is looked up before its year counterpart, so when both badge images are
      // missing the exception reports img_badge_month.
      id = R.id.img_badge_year;
      AppCompatImageView imgBadgeYear = rootView.findViewById(id);
      if (imgBadgeYear == null) {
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
      // layout_bottom is only checked for presence here; the field keeps the
      // ViewInAppSubsInfoBinding made from it rather than the view.
      ViewInAppSubsInfoBinding binding_layoutBottom = ViewInAppSubsInfoBinding.bind(layoutBottom);

      id = R.id.layout_pro_benefit;
      LinearLayout layoutProBenefit = rootView.findViewById(id);
      if (layoutProBenefit == null) {
        break missingId;
      }

      id = R.id.layout_pro_button;
      ConstraintLayout layoutProButton = rootView.findViewById(id);
      if (layoutProButton == null) {
        break missingId;
      }

      // R.id.toolbar, btn_purchase and layout_bottom are also looked up by
      // FragmentInAppSubsPurchaseLiteBinding; the search is confined to this rootView, so each
      // binding resolves them within its own tree.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_num_pd;
      TextView txtNumPd = rootView.findViewById(id);
      if (txtNumPd == null) {
        break missingId;
      }

      id = R.id.txt_pro_month;
      AppCompatTextView txtProMonth = rootView.findViewById(id);
      if (txtProMonth == null) {
        break missingId;
      }

      id = R.id.txt_pro_month_charge;
      AppCompatTextView txtProMonthCharge = rootView.findViewById(id);
      if (txtProMonthCharge == null) {
        break missingId;
      }

      id = R.id.txt_pro_year;
      AppCompatTextView txtProYear = rootView.findViewById(id);
      if (txtProYear == null) {
        break missingId;
      }

      id = R.id.txt_pro_year_charge;
      AppCompatTextView txtProYearCharge = rootView.findViewById(id);
      if (txtProYearCharge == null) {
        break missingId;
      }

      // Final lookup: if the preceding seventeen succeed and this one fails, id is
      // R.id.txt_pro_year_to_month at the break, so the exception names it.
      id = R.id.txt_pro_year_to_month;
      AppCompatTextView txtProYearToMonth = rootView.findViewById(id);
      if (txtProYearToMonth == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the five AppCompatTextViews and the
      // ConstraintLayouts sit next to others of the same type, so a swap would compile and bind
      // the wrong views.
      return new FragmentInAppSubsPurchaseProBinding((ConstraintLayout) rootView,
          btnCheckOutstanding, btnProMonth, btnProYear, btnPurchase, imgBadgeMonth, imgBadgeYear,
          layoutActivateButton, layoutAppbar, binding_layoutBottom, layoutProBenefit,
          layoutProButton, toolbar, txtNumPd, txtProMonth, txtProMonthCharge, txtProYear,
          txtProYearCharge, txtProYearToMonth);
    }
    // The message joins the fixed prefix with the full resource name from getResourceName, which
    // itself throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

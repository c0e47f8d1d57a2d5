/*
 * Holds direct references to the fifteen required child views of the list_item_sales_detail_child
 * layout, so callers can fill a sales detail child row without repeated lookups. Instances are
 * built only through bind. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by ID in a fixed order and calls the private constructor only after
 * every lookup succeeds. If any lookup returns null, bind stops at that view and throws, so a
 * returned binding never holds a null field.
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

import com.nordador.watchmaker.R;

public final class ListItemSalesDetailChildBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, and bind requires
   * it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three divider fields are typed as plain View, so only View methods such as visibility
   * changes are available on them without a cast.
   */
  @NonNull
  public final View dividerSalesDetailPoint;

  @NonNull
  public final View dividerSalesDetailPoint2;

  @NonNull
  public final View dividerSalesDetailPoint3;

  @NonNull
  public final TextView labelSalesDetailPoint;

  @NonNull
  public final TextView labelSalesDetailSettlement;

  @NonNull
  public final TextView txtDate2;

  @NonNull
  public final TextView txtPointAmount;

  @NonNull
  public final TextView txtPointAmountUnit;

  @NonNull
  public final TextView txtPointCaseNum;

  @NonNull
  public final TextView txtPointCaseUnit;

  @NonNull
  public final TextView txtSalesDate1;

  @NonNull
  public final TextView txtSettlementAmount;

  @NonNull
  public final TextView txtSettlementAmountUnit;

  @NonNull
  public final TextView txtSettlementDate1;

  @NonNull
  public final TextView txtSettlementDate2;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null. The parameter order must match the order bind passes the views in.
   */
  private ListItemSalesDetailChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerSalesDetailPoint, @NonNull View dividerSalesDetailPoint2,
      @NonNull View dividerSalesDetailPoint3, @NonNull TextView labelSalesDetailPoint,
      @NonNull TextView labelSalesDetailSettlement, @NonNull TextView txtDate2,
      @NonNull TextView txtPointAmount, @NonNull TextView txtPointAmountUnit,
      @NonNull TextView txtPointCaseNum, @NonNull TextView txtPointCaseUnit,
      @NonNull TextView txtSalesDate1, @NonNull TextView txtSettlementAmount,
      @NonNull TextView txtSettlementAmountUnit, @NonNull TextView txtSettlementDate1,
      @NonNull TextView txtSettlementDate2) {
    this.rootView = rootView;
    this.dividerSalesDetailPoint = dividerSalesDetailPoint;
    this.dividerSalesDetailPoint2 = dividerSalesDetailPoint2;
    this.dividerSalesDetailPoint3 = dividerSalesDetailPoint3;
    this.labelSalesDetailPoint = labelSalesDetailPoint;
    this.labelSalesDetailSettlement = labelSalesDetailSettlement;
    this.txtDate2 = txtDate2;
    this.txtPointAmount = txtPointAmount;
    this.txtPointAmountUnit = txtPointAmountUnit;
    this.txtPointCaseNum = txtPointCaseNum;
    this.txtPointCaseUnit = txtPointCaseUnit;
    this.txtSalesDate1 = txtSalesDate1;
    this.txtSettlementAmount = txtSettlementAmount;
    this.txtSettlementAmountUnit = txtSettlementAmountUnit;
    this.txtSettlementDate1 = txtSettlementDate1;
    this.txtSettlementDate2 = txtSettlementDate2;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use the root's layout
   * methods without casting. This is the view to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container.
   * Use the three-argument overload when the row will sit in a known parent.
   */
  @NonNull
  public static ListItemSalesDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSalesDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the inflater uses parent only to build the root's
    // LayoutParams. Attachment is done separately below, so that bind always receives the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.list_item_sales_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on an already inflated view. rootView must be the root of this layout and a
   * ConstraintLayout; otherwise the cast at the end fails with ClassCastException, after all
   * lookups have succeeded.
   */
  @NonNull
  public static ListItemSalesDetailChildBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still holds the ID of the first
    // view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single break
    // instead of nested conditions. The block ends in a return, so the code after it runs only
    // through a break.
    missingId: {
      id = R.id.divider_sales_detail_point;
      View dividerSalesDetailPoint = rootView.findViewById(id);
      if (dividerSalesDetailPoint == null) {
        break missingId;
      }

      id = R.id.divider_sales_detail_point2;
      View dividerSalesDetailPoint2 = rootView.findViewById(id);
      if (dividerSalesDetailPoint2 == null) {
        break missingId;
      }

      id = R.id.divider_sales_detail_point3;
      View dividerSalesDetailPoint3 = rootView.findViewById(id);
      if (dividerSalesDetailPoint3 == null) {
        break missingId;
      }

      id = R.id.label_sales_detail_point;
      TextView labelSalesDetailPoint = rootView.findViewById(id);
      if (labelSalesDetailPoint == null) {
        break missingId;
      }

      id = R.id.label_sales_detail_settlement;
      TextView labelSalesDetailSettlement = rootView.findViewById(id);
      if (labelSalesDetailSettlement == null) {
        break missingId;
      }

      // Example: if the layout lacks txt_date_2, the five lookups above succeed and id is left as
      // R.id.txt_date_2. The break then skips all later lookups, and the message names txt_date_2
      // even if later views are also missing.
      id = R.id.txt_date_2;
      TextView txtDate2 = rootView.findViewById(id);
      if (txtDate2 == null) {
        break missingId;
      }

      id = R.id.txt_point_amount;
      TextView txtPointAmount = rootView.findViewById(id);
      if (txtPointAmount == null) {
        break missingId;
      }

      id = R.id.txt_point_amount_unit;
      TextView txtPointAmountUnit = rootView.findViewById(id);
      if (txtPointAmountUnit == null) {
        break missingId;
      }

      id = R.id.txt_point_case_num;
      TextView txtPointCaseNum = rootView.findViewById(id);
      if (txtPointCaseNum == null) {
        break missingId;
      }

      id = R.id.txt_point_case_unit;
      TextView txtPointCaseUnit = rootView.findViewById(id);
      if (txtPointCaseUnit == null) {
        break missingId;
      }

      id = R.id.txt_sales_date_1;
      TextView txtSalesDate1 = rootView.findViewById(id);
      if (txtSalesDate1 == null) {
        break missingId;
      }

      id = R.id.txt_settlement_amount;
      TextView txtSettlementAmount = rootView.findViewById(id);
      if (txtSettlementAmount == null) {
        break missingId;
      }

      id = R.id.txt_settlement_amount_unit;
      TextView txtSettlementAmountUnit = rootView.findViewById(id);
      if (txtSettlementAmountUnit == null) {
        break missingId;
      }

      id = R.id.txt_settlement_date_1;
      TextView txtSettlementDate1 = rootView.findViewById(id);
      if (txtSettlementDate1 == null) {
        break missingId;
      }

      id = R.id.txt_settlement_date_2;
      TextView txtSettlementDate2 = rootView.findViewById(id);
      if (txtSettlementDate2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The arguments follow the
      // constructor's parameter order, and any change to that order must be matched here.
      return new ListItemSalesDetailChildBinding((ConstraintLayout) rootView,
          dividerSalesDetailPoint, dividerSalesDetailPoint2, dividerSalesDetailPoint3,
          labelSalesDetailPoint, labelSalesDetailSettlement, txtDate2, txtPointAmount,
          txtPointAmountUnit, txtPointCaseNum, txtPointCaseUnit, txtSalesDate1,
          txtSettlementAmount, txtSettlementAmountUnit, txtSettlementDate1, txtSettlementDate2);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message names a layout entry rather than a number. It throws Resources.NotFoundException if
    // the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers that receive a binding never need a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

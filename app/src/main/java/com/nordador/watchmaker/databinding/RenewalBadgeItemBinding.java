/*
 * Binds ten views of the renewal_badge_item layout to typed fields, with the LinearLayout root
 * doubling as layoutBadge. inflate builds the view tree and calls bind, which looks up each other
 * child by id in a fixed order and passes all of them to the private constructor. The first lookup
 * that returns null ends bind with a NullPointerException naming that id. Every field is final and
 * set once.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class RenewalBadgeItemBinding implements ViewBinding {
  /**
   * Same object as layoutBadge; both come from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView badgeName;

  /**
   * Typed as plain View, so any view carrying this id is accepted.
   */
  @NonNull
  public final View cancelLine;

  @NonNull
  public final AppCompatImageView imgPoint;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final LinearLayout layoutBadgeAddPurchased;

  @NonNull
  public final LinearLayout layoutBadgePoint;

  @NonNull
  public final LinearLayout layoutBadgePointIcon;

  @NonNull
  public final ConstraintLayout originalAmount;

  @NonNull
  public final AppCompatTextView txtAddPoint;

  @NonNull
  public final AppCompatTextView txtMain;

  /**
   * Private, so instances exist only after bind has found every argument.
   */
  private RenewalBadgeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView badgeName, @NonNull View cancelLine,
      @NonNull AppCompatImageView imgPoint, @NonNull LinearLayout layoutBadge,
      @NonNull LinearLayout layoutBadgeAddPurchased, @NonNull LinearLayout layoutBadgePoint,
      @NonNull LinearLayout layoutBadgePointIcon, @NonNull ConstraintLayout originalAmount,
      @NonNull AppCompatTextView txtAddPoint, @NonNull AppCompatTextView txtMain) {
    this.rootView = rootView;
    this.badgeName = badgeName;
    this.cancelLine = cancelLine;
    this.imgPoint = imgPoint;
    this.layoutBadge = layoutBadge;
    this.layoutBadgeAddPurchased = layoutBadgeAddPurchased;
    this.layoutBadgePoint = layoutBadgePoint;
    this.layoutBadgePointIcon = layoutBadgePointIcon;
    this.originalAmount = originalAmount;
    this.txtAddPoint = txtAddPoint;
    this.txtMain = txtMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the parent only supplies layout params; addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.renewal_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalBadgeItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when a break leaves the block id names the view
    // that was missing. If several are missing, the earliest in this order, starting with
    // badge_name, is reported.
    int id;
    missingId: {
      id = R.id.badge_name;
      // findChildViewById searches only the root's descendants, and its result is cast to
      // AppCompatTextView on assignment, so a view of another type with this id throws
      // ClassCastException.
      AppCompatTextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.cancel_line;
      View cancelLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelLine == null) {
        break missingId;
      }

      id = R.id.img_point;
      AppCompatImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, since the descendant search would
      // never match the root. This cast runs before the remaining lookups, so a root that is not a
      // LinearLayout throws ClassCastException even when later views are also missing.
      LinearLayout layoutBadge = (LinearLayout) rootView;

      id = R.id.layout_badge_add_purchased;
      LinearLayout layoutBadgeAddPurchased = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgeAddPurchased == null) {
        break missingId;
      }

      id = R.id.layout_badge_point;
      LinearLayout layoutBadgePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgePoint == null) {
        break missingId;
      }

      id = R.id.layout_badge_point_icon;
      LinearLayout layoutBadgePointIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgePointIcon == null) {
        break missingId;
      }

      id = R.id.original_amount;
      ConstraintLayout originalAmount = ViewBindings.findChildViewById(rootView, id);
      if (originalAmount == null) {
        break missingId;
      }

      id = R.id.txt_add_point;
      AppCompatTextView txtAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPoint == null) {
        break missingId;
      }

      id = R.id.txt_main;
      AppCompatTextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView and layoutBadge are passed as the
      // same object.
      return new RenewalBadgeItemBinding((LinearLayout) rootView, badgeName, cancelLine,
          imgPoint, layoutBadge, layoutBadgeAddPurchased, layoutBadgePoint, layoutBadgePointIcon,
          originalAmount, txtAddPoint, txtMain);
    }
    // getResourceName turns the failing id into its resource name, such as
    // com.nordador.watchmaker:id/txt_main, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

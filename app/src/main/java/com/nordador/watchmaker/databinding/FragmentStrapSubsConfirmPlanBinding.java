/*
 * Binds the fragment_strap_subs_confirm_plan layout. Its required views include a nested block,
 * which bind wraps in its own ListItemStrapSubsPlanBinding. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required view in a fixed order, binds the
 * nested block along the way, and hands everything with the root to the private constructor. A
 * missing view stops the lookups and raises a NullPointerException naming the first absent id, so
 * callers get either a fully populated binding or none; every field is final and set once.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentStrapSubsConfirmPlanBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts to ConstraintLayout, so a layout root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatCheckedTextView, which is Checkable, so it exposes a checked state through
   * isChecked and setChecked rather than plain text only.
   */
  @NonNull
  public final AppCompatCheckedTextView agreeAll;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * Bound as a ConstraintLayout, not a text or button widget, so callers receive a container type
   * here despite the name.
   */
  @NonNull
  public final ConstraintLayout btnStrap;

  @NonNull
  public final ImageView icCheck1;

  @NonNull
  public final ImageView icCheck2;

  @NonNull
  public final ImageView icCheck3;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutCaution;

  @NonNull
  public final ConstraintLayout layoutCheck1;

  @NonNull
  public final ConstraintLayout layoutCheck2;

  @NonNull
  public final ConstraintLayout layoutCheck3;

  @NonNull
  public final ConstraintLayout layoutCheckAmount;

  @NonNull
  public final ConstraintLayout layoutCheckPlan;

  @NonNull
  public final TextView paymentItem;

  /**
   * Holds the binding of the nested block rather than a raw view; bind creates it from the view
   * found under subs_plan. Views inside that block are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ListItemStrapSubsPlanBinding subsPlan;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtCheck1;

  @NonNull
  public final TextView txtCheck2;

  @NonNull
  public final TextView txtCheck3;

  @NonNull
  public final TextView txtCheckMore;

  @NonNull
  public final TextView txtCheckMore2;

  @NonNull
  public final TextView txtCheckMore3;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Parameter order must match the call in bind. Many adjacent parameters share the TextView or
   * ConstraintLayout type, so swapping two of them would still compile but would silently attach
   * fields to the wrong views.
   */
  private FragmentStrapSubsConfirmPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView agreeAll, @NonNull AppCompatTextView btnNext,
      @NonNull ConstraintLayout btnStrap, @NonNull ImageView icCheck1, @NonNull ImageView icCheck2,
      @NonNull ImageView icCheck3, @NonNull AppBarLayout layoutAppbar,
      @NonNull ConstraintLayout layoutCaution, @NonNull ConstraintLayout layoutCheck1,
      @NonNull ConstraintLayout layoutCheck2, @NonNull ConstraintLayout layoutCheck3,
      @NonNull ConstraintLayout layoutCheckAmount, @NonNull ConstraintLayout layoutCheckPlan,
      @NonNull TextView paymentItem, @NonNull ListItemStrapSubsPlanBinding subsPlan,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtCheck1, @NonNull TextView txtCheck2,
      @NonNull TextView txtCheck3, @NonNull TextView txtCheckMore, @NonNull TextView txtCheckMore2,
      @NonNull TextView txtCheckMore3, @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.agreeAll = agreeAll;
    this.btnNext = btnNext;
    this.btnStrap = btnStrap;
    this.icCheck1 = icCheck1;
    this.icCheck2 = icCheck2;
    this.icCheck3 = icCheck3;
    this.layoutAppbar = layoutAppbar;
    this.layoutCaution = layoutCaution;
    this.layoutCheck1 = layoutCheck1;
    this.layoutCheck2 = layoutCheck2;
    this.layoutCheck3 = layoutCheck3;
    this.layoutCheckAmount = layoutCheckAmount;
    this.layoutCheckPlan = layoutCheckPlan;
    this.paymentItem = paymentItem;
    this.subsPlan = subsPlan;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.txtCheck1 = txtCheck1;
    this.txtCheck2 = txtCheck2;
    this.txtCheck3 = txtCheck3;
    this.txtCheckMore = txtCheckMore;
    this.txtCheckMore2 = txtCheckMore2;
    this.txtCheckMore3 = txtCheckMore3;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrapSubsConfirmPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrapSubsConfirmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout root. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_strap_subs_confirm_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrapSubsConfirmPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still holding that view's id. For example,
    // if ic_check2 is absent, ic_check1 is found, id becomes R.id.ic_check2, the lookup returns
    // null, and control jumps past the constructor to the throw at the end.
    missingId: {
      id = R.id.agree_all;
      AppCompatCheckedTextView agreeAll = ViewBindings.findChildViewById(rootView, id);
      if (agreeAll == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_strap;
      ConstraintLayout btnStrap = ViewBindings.findChildViewById(rootView, id);
      if (btnStrap == null) {
        break missingId;
      }

      id = R.id.ic_check1;
      ImageView icCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck1 == null) {
        break missingId;
      }

      id = R.id.ic_check2;
      ImageView icCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck2 == null) {
        break missingId;
      }

      id = R.id.ic_check3;
      ImageView icCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck3 == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_caution;
      ConstraintLayout layoutCaution = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaution == null) {
        break missingId;
      }

      id = R.id.layout_check1;
      ConstraintLayout layoutCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck1 == null) {
        break missingId;
      }

      id = R.id.layout_check2;
      ConstraintLayout layoutCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck2 == null) {
        break missingId;
      }

      id = R.id.layout_check3;
      ConstraintLayout layoutCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck3 == null) {
        break missingId;
      }

      id = R.id.layout_check_amount;
      ConstraintLayout layoutCheckAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckAmount == null) {
        break missingId;
      }

      id = R.id.layout_check_plan;
      ConstraintLayout layoutCheckPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckPlan == null) {
        break missingId;
      }

      id = R.id.payment_item;
      TextView paymentItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentItem == null) {
        break missingId;
      }

      id = R.id.subs_plan;
      // Looked up as a plain View because it is not stored directly; it is only the root handed to
      // the nested binding on the next step.
      View subsPlan = ViewBindings.findChildViewById(rootView, id);
      if (subsPlan == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and nothing here catches what it throws, so any
      // exception from this nested bind propagates out of this method unchanged. id still equals
      // R.id.subs_plan until the next assignment.
      ListItemStrapSubsPlanBinding binding_subsPlan = ListItemStrapSubsPlanBinding.bind(subsPlan);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_check1;
      TextView txtCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck1 == null) {
        break missingId;
      }

      id = R.id.txt_check2;
      TextView txtCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck2 == null) {
        break missingId;
      }

      id = R.id.txt_check3;
      TextView txtCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck3 == null) {
        break missingId;
      }

      id = R.id.txt_check_more;
      TextView txtCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckMore == null) {
        break missingId;
      }

      id = R.id.txt_check_more2;
      TextView txtCheckMore2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckMore2 == null) {
        break missingId;
      }

      id = R.id.txt_check_more3;
      TextView txtCheckMore3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckMore3 == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the root cast happens only at this point,
      // after every child has been found.
      return new FragmentStrapSubsConfirmPlanBinding((ConstraintLayout) rootView, agreeAll, btnNext,
          btnStrap, icCheck1, icCheck2, icCheck3, layoutAppbar, layoutCaution, layoutCheck1,
          layoutCheck2, layoutCheck3, layoutCheckAmount, layoutCheckPlan, paymentItem,
          binding_subsPlan, textView, textView2, textView3, toolbar, txtCheck1, txtCheck2, txtCheck3,
          txtCheckMore, txtCheckMore2, txtCheckMore3, txtTotalPrice);
    }
    // Converts the failing id to its package:id/entry name for the message. With the earlier
    // example, it would end in id/ic_check2. Views after the first missing one are never looked
    // up, so only that first one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

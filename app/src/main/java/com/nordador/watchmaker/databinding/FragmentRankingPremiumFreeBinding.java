/*
 * Binds the fragment_ranking_premium_free layout: a ConstraintLayout root holding three radio
 * buttons, their RadioGroup, a CardView and a FrameLayout, all required. Both inflate overloads
 * inflate the layout and defer to bind, which searches below the root for each id in field order
 * and constructs the binding only after all six are found. The first missing id ends the search
 * with a NullPointerException naming it. The fields are final and set once, so a binding always
 * refers to the views of the one tree it was built from.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class FragmentRankingPremiumFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton btnDailyFilter;

  @NonNull
  public final AppCompatRadioButton btnMonthlyFilter;

  @NonNull
  public final AppCompatRadioButton btnWeeklyFilter;

  /**
   * Held as a plain FrameLayout; this binding only exposes it and places nothing inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainerRanking;

  @NonNull
  public final RadioGroup groupRankingBtns;

  @NonNull
  public final CardView layoutBtnFilter;

  /**
   * Private, so bind is the only source of instances; the three radio buttons share a type, so
   * their arguments must keep this order or one filter button would land in another's field
   * without a compile error.
   */
  private FragmentRankingPremiumFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton btnDailyFilter,
      @NonNull AppCompatRadioButton btnMonthlyFilter,
      @NonNull AppCompatRadioButton btnWeeklyFilter,
      @NonNull FrameLayout fragmentContainerRanking, @NonNull RadioGroup groupRankingBtns,
      @NonNull CardView layoutBtnFilter) {
    this.rootView = rootView;
    this.btnDailyFilter = btnDailyFilter;
    this.btnMonthlyFilter = btnMonthlyFilter;
    this.btnWeeklyFilter = btnWeeklyFilter;
    this.fragmentContainerRanking = fragmentContainerRanking;
    this.groupRankingBtns = groupRankingBtns;
    this.layoutBtnFilter = layoutBtnFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingPremiumFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingPremiumFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params while attachToRoot stays
    // false, so the root itself, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_ranking_premium_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingPremiumFreeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters for reporting: with btn_weekly_filter and layout_btn_filter both missing, id
    // stops at btn_weekly_filter and that is the name in the message.
    missingId: {
      id = R.id.btn_daily_filter;
      AppCompatRadioButton btnDailyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyFilter == null) {
        break missingId;
      }

      id = R.id.btn_monthly_filter;
      AppCompatRadioButton btnMonthlyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthlyFilter == null) {
        break missingId;
      }

      id = R.id.btn_weekly_filter;
      AppCompatRadioButton btnWeeklyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnWeeklyFilter == null) {
        break missingId;
      }

      id = R.id.fragment_container_ranking;
      FrameLayout fragmentContainerRanking = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerRanking == null) {
        break missingId;
      }

      id = R.id.group_ranking_btns;
      RadioGroup groupRankingBtns = ViewBindings.findChildViewById(rootView, id);
      if (groupRankingBtns == null) {
        break missingId;
      }

      id = R.id.layout_btn_filter;
      CardView layoutBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFilter == null) {
        break missingId;
      }

      return new FragmentRankingPremiumFreeBinding((ConstraintLayout) rootView, btnDailyFilter,
          btnMonthlyFilter, btnWeeklyFilter, fragmentContainerRanking, groupRankingBtns,
          layoutBtnFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

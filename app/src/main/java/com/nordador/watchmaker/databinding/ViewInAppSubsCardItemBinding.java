/*
 * Binds the layout view_in_app_subs_card_item: a ConstraintLayout root plus 22 required child
 * views, each kept in a public final field. The inflate overloads create the layout and hand its
 * root to bind. bind looks up every child by id in a fixed order and passes them to the private
 * constructor in that same order. The first id not found stops the lookups and is reported by
 * resource name in a NullPointerException, so any binding that exists has all its views.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ViewInAppSubsCardItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Every child field below is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field below, never null once bind has returned, because bind throws rather than
   * build a binding with a gap.
   */
  @NonNull
  public final AppCompatTextView couponProviderName;

  @NonNull
  public final AppCompatTextView subsCardTitle1;

  @NonNull
  public final AppCompatTextView subsCardTitle2;

  @NonNull
  public final AppCompatTextView subsCardTitle3;

  /**
   * Benefit rows 1 and 2 expose their LinearLayout container as well as an icon and a text view.
   * Benefit 3 has fields only for its icon and text.
   */
  @NonNull
  public final LinearLayout subsBenefit1;

  @NonNull
  public final AppCompatImageView icBenefit1;

  @NonNull
  public final AppCompatTextView tvSubsBenefit1;

  @NonNull
  public final LinearLayout subsBenefit2;

  @NonNull
  public final AppCompatImageView icBenefit2;

  @NonNull
  public final AppCompatTextView tvSubsBenefit2;

  @NonNull
  public final AppCompatImageView icBenefit3;

  @NonNull
  public final AppCompatTextView tvSubsBenefit3;

  @NonNull
  public final LinearLayout layoutCouponExpiryDate;

  @NonNull
  public final AppCompatTextView couponExpiryDate;

  /**
   * A ConstraintLayout nested below the root, separate from rootView even though both have that
   * type.
   */
  @NonNull
  public final ConstraintLayout layoutSubsCardBox;

  /**
   * Each child is found by id anywhere under the root, so the text views that follow need not sit
   * inside these containers for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutSubsCardPrice;

  @NonNull
  public final LinearLayout layoutSubsCardPriceAdditional;

  @NonNull
  public final AppCompatTextView tvSubsCardPriceYearOriginal;

  @NonNull
  public final AppCompatTextView tvSubsCardPriceTypeMonth;

  @NonNull
  public final AppCompatTextView tvSubsCardPriceMonth;

  @NonNull
  public final AppCompatTextView tvSubsCardCurrentSubs;

  @NonNull
  public final AppCompatImageView icFamousBalloon;

  /**
   * Private, so a binding only comes from bind after every view has been found. bind must pass the
   * arguments in exactly this order.
   */
  private ViewInAppSubsCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView couponProviderName,
      @NonNull AppCompatTextView subsCardTitle1,
      @NonNull AppCompatTextView subsCardTitle2,
      @NonNull AppCompatTextView subsCardTitle3,
      @NonNull LinearLayout subsBenefit1,
      @NonNull AppCompatImageView icBenefit1,
      @NonNull AppCompatTextView tvSubsBenefit1,
      @NonNull LinearLayout subsBenefit2,
      @NonNull AppCompatImageView icBenefit2,
      @NonNull AppCompatTextView tvSubsBenefit2,
      @NonNull AppCompatImageView icBenefit3,
      @NonNull AppCompatTextView tvSubsBenefit3,
      @NonNull LinearLayout layoutCouponExpiryDate,
      @NonNull AppCompatTextView couponExpiryDate,
      @NonNull ConstraintLayout layoutSubsCardBox,
      @NonNull LinearLayout layoutSubsCardPrice,
      @NonNull LinearLayout layoutSubsCardPriceAdditional,
      @NonNull AppCompatTextView tvSubsCardPriceYearOriginal,
      @NonNull AppCompatTextView tvSubsCardPriceTypeMonth,
      @NonNull AppCompatTextView tvSubsCardPriceMonth,
      @NonNull AppCompatTextView tvSubsCardCurrentSubs,
      @NonNull AppCompatImageView icFamousBalloon) {
    this.rootView = rootView;
    this.couponProviderName = couponProviderName;
    this.subsCardTitle1 = subsCardTitle1;
    this.subsCardTitle2 = subsCardTitle2;
    this.subsCardTitle3 = subsCardTitle3;
    this.subsBenefit1 = subsBenefit1;
    this.icBenefit1 = icBenefit1;
    this.tvSubsBenefit1 = tvSubsBenefit1;
    this.subsBenefit2 = subsBenefit2;
    this.icBenefit2 = icBenefit2;
    this.tvSubsBenefit2 = tvSubsBenefit2;
    this.icBenefit3 = icBenefit3;
    this.tvSubsBenefit3 = tvSubsBenefit3;
    this.layoutCouponExpiryDate = layoutCouponExpiryDate;
    this.couponExpiryDate = couponExpiryDate;
    this.layoutSubsCardBox = layoutSubsCardBox;
    this.layoutSubsCardPrice = layoutSubsCardPrice;
    this.layoutSubsCardPriceAdditional = layoutSubsCardPriceAdditional;
    this.tvSubsCardPriceYearOriginal = tvSubsCardPriceYearOriginal;
    this.tvSubsCardPriceTypeMonth = tvSubsCardPriceTypeMonth;
    this.tvSubsCardPriceMonth = tvSubsCardPriceMonth;
    this.tvSubsCardCurrentSubs = tvSubsCardCurrentSubs;
    this.icFamousBalloon = icFamousBalloon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInAppSubsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInAppSubsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root and not the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_in_app_subs_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInAppSubsCardItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
    // When all lookups pass, the block returns and the lines after it never run.
    missingId: {
      id = R.id.coupon_provider_name;
      // findChildViewById searches the views under rootView, not rootView itself. Assigning to a
      // typed local casts the result, so a view of another class under this id throws
      // ClassCastException rather than being reported as missing.
      AppCompatTextView couponProviderName = ViewBindings.findChildViewById(rootView, id);
      if (couponProviderName == null) {
        break missingId;
      }

      id = R.id.subs_card_title_1;
      AppCompatTextView subsCardTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subsCardTitle1 == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first failure. With both subs_card_title_2 and
      // ic_famous_balloon absent, only subs_card_title_2 is named in the exception.
      id = R.id.subs_card_title_2;
      AppCompatTextView subsCardTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subsCardTitle2 == null) {
        break missingId;
      }

      id = R.id.subs_card_title_3;
      AppCompatTextView subsCardTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subsCardTitle3 == null) {
        break missingId;
      }

      id = R.id.subs_benefit_1;
      LinearLayout subsBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (subsBenefit1 == null) {
        break missingId;
      }

      id = R.id.ic_benefit_1;
      AppCompatImageView icBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (icBenefit1 == null) {
        break missingId;
      }

      id = R.id.tv_subs_benefit_1;
      AppCompatTextView tvSubsBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsBenefit1 == null) {
        break missingId;
      }

      id = R.id.subs_benefit_2;
      LinearLayout subsBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (subsBenefit2 == null) {
        break missingId;
      }

      id = R.id.ic_benefit_2;
      AppCompatImageView icBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (icBenefit2 == null) {
        break missingId;
      }

      id = R.id.tv_subs_benefit_2;
      AppCompatTextView tvSubsBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsBenefit2 == null) {
        break missingId;
      }

      // Row 3 starts at its icon. No subs_benefit_3 container is looked up, so the layout needs no
      // view with that id.
      id = R.id.ic_benefit_3;
      AppCompatImageView icBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (icBenefit3 == null) {
        break missingId;
      }

      id = R.id.tv_subs_benefit_3;
      AppCompatTextView tvSubsBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsBenefit3 == null) {
        break missingId;
      }

      id = R.id.layout_coupon_expiry_date;
      LinearLayout layoutCouponExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponExpiryDate == null) {
        break missingId;
      }

      id = R.id.coupon_expiry_date;
      AppCompatTextView couponExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (couponExpiryDate == null) {
        break missingId;
      }

      id = R.id.layout_subs_card_box;
      ConstraintLayout layoutSubsCardBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsCardBox == null) {
        break missingId;
      }

      id = R.id.layout_subs_card_price;
      LinearLayout layoutSubsCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsCardPrice == null) {
        break missingId;
      }

      id = R.id.layout_subs_card_price_additional;
      LinearLayout layoutSubsCardPriceAdditional = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsCardPriceAdditional == null) {
        break missingId;
      }

      id = R.id.tv_subs_card_price_year_original;
      AppCompatTextView tvSubsCardPriceYearOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsCardPriceYearOriginal == null) {
        break missingId;
      }

      id = R.id.tv_subs_card_price_type_month;
      AppCompatTextView tvSubsCardPriceTypeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsCardPriceTypeMonth == null) {
        break missingId;
      }

      id = R.id.tv_subs_card_price_month;
      AppCompatTextView tvSubsCardPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsCardPriceMonth == null) {
        break missingId;
      }

      id = R.id.tv_subs_card_current_subs;
      AppCompatTextView tvSubsCardCurrentSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsCardCurrentSubs == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 22 child views were found.
      id = R.id.ic_famous_balloon;
      AppCompatImageView icFamousBalloon = ViewBindings.findChildViewById(rootView, id);
      if (icFamousBalloon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Twelve of them share the type
      // AppCompatTextView, so swapping two would still compile and put the wrong view in a field.
      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewInAppSubsCardItemBinding((ConstraintLayout) rootView, couponProviderName, subsCardTitle1, subsCardTitle2, subsCardTitle3, subsBenefit1, icBenefit1, tvSubsBenefit1, subsBenefit2, icBenefit2, tvSubsBenefit2, icBenefit3, tvSubsBenefit3, layoutCouponExpiryDate, couponExpiryDate, layoutSubsCardBox, layoutSubsCardPrice, layoutSubsCardPriceAdditional, tvSubsCardPriceYearOriginal, tvSubsCardPriceTypeMonth, tvSubsCardPriceMonth, tvSubsCardCurrentSubs, icFamousBalloon);
    }
    // getResourceName returns the full name: package, then type, then entry. A missing
    // subs_card_title_2 therefore shows up in the message as the package name followed by
    // :id/subs_card_title_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

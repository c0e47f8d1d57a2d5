/*
 * Looks up every view of the layout fragment_strap_subs_manage once and keeps each in a public
 * final field, so callers reach a view through a field instead of searching the tree again.
 * Control enters at one of the two inflate methods or at bind. inflate builds the view tree and
 * hands its root to bind. bind searches beneath the root for each required ID in a fixed order,
 * and only when every lookup succeeds does it pass the views to the private constructor, which
 * stores them. If any lookup fails, no instance is made and a NullPointerException names the first
 * ID that was not found.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.UserProfileView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the stored root. Instances
 * come only from bind, because the constructor is private, so every instance has passed all of
 * bind's lookups and its cast of the root.
 */
public final class FragmentStrapSubsManageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type. Code outside
   * the class reads it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id. The NonNull mark
   * holds because bind returns nothing unless every lookup gave a non-null view. The fields are
   * final, so one instance keeps the same views for its whole life, and a new inflation needs a
   * new instance.
   */
  @NonNull
  public final ImageView btnBefore;

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final ImageView btnEmailAsk;

  @NonNull
  public final ImageView btnMoreShipping;

  @NonNull
  public final ImageView btnMoreUser;

  @NonNull
  public final AppCompatTextView btnSelect;

  @NonNull
  public final AppCompatTextView btnShipping;

  @NonNull
  public final AppCompatTextView btnShippingMdPick;

  /**
   * Fields appear in the same order as the constructor parameters and the lookups in bind. Keeping
   * the three lists in step makes the long constructor call in bind checkable by eye.
   */
  @NonNull
  public final NestedScrollView contents;

  @NonNull
  public final AppCompatImageView imgArrowBottom;

  /**
   * The declared type is the app's own UserProfileView. bind assigns the lookup result to this
   * type, so a view of another class under img_currently_strap fails with ClassCastException
   * inside bind rather than later in use.
   */
  @NonNull
  public final UserProfileView imgCurrentlyStrap;

  @NonNull
  public final AppCompatImageView imgElapseStrap;

  @NonNull
  public final AppCompatImageView imgMdPick;

  @NonNull
  public final UserProfileView imgNextStrap;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutAfterSelect;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutBeforeSelect;

  @NonNull
  public final ConstraintLayout layoutBeforeSubs;

  @NonNull
  public final ConstraintLayout layoutBottomCard;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutCurrently;

  @NonNull
  public final ConstraintLayout layoutElapseSelect;

  @NonNull
  public final ConstraintLayout layoutGender;

  @NonNull
  public final ConstraintLayout layoutMdPick;

  @NonNull
  public final ConstraintLayout layoutPeriodPrice;

  @NonNull
  public final ConstraintLayout layoutShipping;

  @NonNull
  public final ConstraintLayout layoutSubsPlan;

  @NonNull
  public final ConstraintLayout layoutSubsPlanInfo;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTopCard;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  /**
   * These fields keep the numbered names of their layout IDs as they stand. bind pairs each with
   * the R.id of the same name, for example textView11 with R.id.textView11.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final ConstraintLayout titleBefore;

  @NonNull
  public final ConstraintLayout titleEmailAsk;

  @NonNull
  public final ConstraintLayout titleShipping;

  @NonNull
  public final ConstraintLayout titleUserInfo;

  /**
   * The field type is MaterialToolbar from the material library. bind's assignment casts to it, so
   * the view under R.id.toolbar must be that class or a subclass.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressDetail;

  @NonNull
  public final TextView txtCancelSubs;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final AppCompatTextView txtCurrentStrapName;

  @NonNull
  public final AppCompatTextView txtDeliveryStatusSummary;

  @NonNull
  public final AppCompatTextView txtDeliveryStatusSummary2;

  @NonNull
  public final AppCompatTextView txtDiscRecommendStrap;

  @NonNull
  public final AppCompatTextView txtDiscSelectStrap;

  @NonNull
  public final AppCompatTextView txtElapse;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final AppCompatTextView txtNextPayment;

  @NonNull
  public final AppCompatTextView txtNextStrap;

  @NonNull
  public final AppCompatTextView txtNextStrapName;

  @NonNull
  public final AppCompatTextView txtOrderId;

  @NonNull
  public final AppCompatTextView txtOrderIdMdPick;

  @NonNull
  public final TextView txtPostalCode;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtStrapNameMdPick;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final TextView txtWatchModel;

  @NonNull
  public final TextView txtWatchSize;

  @NonNull
  public final TextView txtWrist;

  /**
   * Declared as plain View, so bind accepts any view class under view_divider2 and view_divider3
   * with no cast failure.
   */
  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Takes the root and then one view per field, in the same order as the field declarations and
   * the call in bind. Many parameters share a type, such as the ConstraintLayout ones, so the
   * compiler would not catch two swapped arguments. A swap would silently store one view in the
   * other's field.
   */
  private FragmentStrapSubsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBefore, @NonNull AppCompatTextView btnChange,
      @NonNull ImageView btnEmailAsk, @NonNull ImageView btnMoreShipping,
      @NonNull ImageView btnMoreUser, @NonNull AppCompatTextView btnSelect,
      @NonNull AppCompatTextView btnShipping, @NonNull AppCompatTextView btnShippingMdPick,
      @NonNull NestedScrollView contents, @NonNull AppCompatImageView imgArrowBottom,
      @NonNull UserProfileView imgCurrentlyStrap, @NonNull AppCompatImageView imgElapseStrap,
      @NonNull AppCompatImageView imgMdPick, @NonNull UserProfileView imgNextStrap,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutAfterSelect,
      @NonNull AppBarLayout layoutAppbar, @NonNull ConstraintLayout layoutBeforeSelect,
      @NonNull ConstraintLayout layoutBeforeSubs, @NonNull ConstraintLayout layoutBottomCard,
      @NonNull ConstraintLayout layoutContact, @NonNull ConstraintLayout layoutCurrently,
      @NonNull ConstraintLayout layoutElapseSelect, @NonNull ConstraintLayout layoutGender,
      @NonNull ConstraintLayout layoutMdPick, @NonNull ConstraintLayout layoutPeriodPrice,
      @NonNull ConstraintLayout layoutShipping, @NonNull ConstraintLayout layoutSubsPlan,
      @NonNull ConstraintLayout layoutSubsPlanInfo, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutTopCard, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull TextView textView, @NonNull TextView textView11, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView textView21,
      @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull ConstraintLayout titleBefore, @NonNull ConstraintLayout titleEmailAsk,
      @NonNull ConstraintLayout titleShipping, @NonNull ConstraintLayout titleUserInfo,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtAddress,
      @NonNull TextView txtAddressDetail, @NonNull TextView txtCancelSubs,
      @NonNull TextView txtContact, @NonNull AppCompatTextView txtCurrentStrapName,
      @NonNull AppCompatTextView txtDeliveryStatusSummary,
      @NonNull AppCompatTextView txtDeliveryStatusSummary2,
      @NonNull AppCompatTextView txtDiscRecommendStrap,
      @NonNull AppCompatTextView txtDiscSelectStrap, @NonNull AppCompatTextView txtElapse,
      @NonNull TextView txtGender, @NonNull TextView txtName,
      @NonNull AppCompatTextView txtNextPayment, @NonNull AppCompatTextView txtNextStrap,
      @NonNull AppCompatTextView txtNextStrapName, @NonNull AppCompatTextView txtOrderId,
      @NonNull AppCompatTextView txtOrderIdMdPick, @NonNull TextView txtPostalCode,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtStrapNameMdPick,
      @NonNull AppCompatTextView txtTitle, @NonNull TextView txtWatchModel,
      @NonNull TextView txtWatchSize, @NonNull TextView txtWrist, @NonNull View viewDivider2,
      @NonNull View viewDivider3) {
    // Only stores references; no view is changed, measured or checked here, because bind has
    // already proved each one non-null.
    this.rootView = rootView;
    this.btnBefore = btnBefore;
    this.btnChange = btnChange;
    this.btnEmailAsk = btnEmailAsk;
    this.btnMoreShipping = btnMoreShipping;
    this.btnMoreUser = btnMoreUser;
    this.btnSelect = btnSelect;
    this.btnShipping = btnShipping;
    this.btnShippingMdPick = btnShippingMdPick;
    this.contents = contents;
    this.imgArrowBottom = imgArrowBottom;
    this.imgCurrentlyStrap = imgCurrentlyStrap;
    this.imgElapseStrap = imgElapseStrap;
    this.imgMdPick = imgMdPick;
    this.imgNextStrap = imgNextStrap;
    this.layoutAddress = layoutAddress;
    this.layoutAfterSelect = layoutAfterSelect;
    this.layoutAppbar = layoutAppbar;
    this.layoutBeforeSelect = layoutBeforeSelect;
    this.layoutBeforeSubs = layoutBeforeSubs;
    this.layoutBottomCard = layoutBottomCard;
    this.layoutContact = layoutContact;
    this.layoutCurrently = layoutCurrently;
    this.layoutElapseSelect = layoutElapseSelect;
    this.layoutGender = layoutGender;
    this.layoutMdPick = layoutMdPick;
    this.layoutPeriodPrice = layoutPeriodPrice;
    this.layoutShipping = layoutShipping;
    this.layoutSubsPlan = layoutSubsPlan;
    this.layoutSubsPlanInfo = layoutSubsPlanInfo;
    this.layoutTitle = layoutTitle;
    this.layoutTopCard = layoutTopCard;
    this.layoutUserInfo = layoutUserInfo;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.titleBefore = titleBefore;
    this.titleEmailAsk = titleEmailAsk;
    this.titleShipping = titleShipping;
    this.titleUserInfo = titleUserInfo;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtAddressDetail = txtAddressDetail;
    this.txtCancelSubs = txtCancelSubs;
    this.txtContact = txtContact;
    this.txtCurrentStrapName = txtCurrentStrapName;
    this.txtDeliveryStatusSummary = txtDeliveryStatusSummary;
    this.txtDeliveryStatusSummary2 = txtDeliveryStatusSummary2;
    this.txtDiscRecommendStrap = txtDiscRecommendStrap;
    this.txtDiscSelectStrap = txtDiscSelectStrap;
    this.txtElapse = txtElapse;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtNextPayment = txtNextPayment;
    this.txtNextStrap = txtNextStrap;
    this.txtNextStrapName = txtNextStrapName;
    this.txtOrderId = txtOrderId;
    this.txtOrderIdMdPick = txtOrderIdMdPick;
    this.txtPostalCode = txtPostalCode;
    this.txtPrice = txtPrice;
    this.txtStrapNameMdPick = txtStrapNameMdPick;
    this.txtTitle = txtTitle;
    this.txtWatchModel = txtWatchModel;
    this.txtWatchSize = txtWatchSize;
    this.txtWrist = txtWrist;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Returns the same root object that bind received, with no lookup. When the binding came from
   * inflate, this is the view the inflater produced for the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root therefore gets
   * no layout params from a parent, and the caller must add it to a hierarchy itself if needed.
   */
  @NonNull
  public static FragmentStrapSubsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * parent.addView on it. With a null parent and true, that call throws NullPointerException
   * before bind runs.
   */
  @NonNull
  public static FragmentStrapSubsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. A non-null
    // parent is still passed so the inflater can build layout params for the root, and attaching
    // happens in the next step by hand.
    View root = inflater.inflate(R.layout.fragment_strap_subs_manage, parent, false);
    // Because attaching happens after inflation, the root, not the parent, is what goes on to
    // bind. Adding the root before bind also means that a failed bind leaves the root already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException from a view that was not found, or ClassCastException from a wrong
    // root or view type, passes out of this method unchanged.
    return bind(root);
  }

  /**
   * Static entry point for a view tree that already exists. The root must be a ConstraintLayout,
   * which is cast at the end, and must contain every ID looked up below. On success a new binding
   * is returned; otherwise an exception is thrown and no binding is made.
   */
  @NonNull
  public static FragmentStrapSubsManageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is set before each search, after a break
    // it still names the view that was not found, and the error code after the block relies on
    // that.
    int id;
    // Labeled block: each failed lookup breaks out of it and falls through to the error code
    // below, and the only normal exit is the return at its end. The label missingId and the String
    // missingId later share a name but live in separate namespaces in Java, so they do not clash.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. If both btn_before and
      // txt_price were absent, only btn_before would be reported, and the later IDs would not be
      // searched at all.
      id = R.id.btn_before;
      // ViewBindings.findChildViewById searches beneath rootView for the ID and returns null when
      // no such view exists. Its result type is inferred from the variable, so the cast to
      // ImageView happens on this assignment.
      ImageView btnBefore = ViewBindings.findChildViewById(rootView, id);
      // A null result does not throw here. It leaves the block so that one shared path builds the
      // error, with id still set to R.id.btn_before.
      if (btnBefore == null) {
        break missingId;
      }

      id = R.id.btn_change;
      AppCompatTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_email_ask;
      ImageView btnEmailAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailAsk == null) {
        break missingId;
      }

      id = R.id.btn_more_shipping;
      ImageView btnMoreShipping = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreShipping == null) {
        break missingId;
      }

      id = R.id.btn_more_user;
      ImageView btnMoreUser = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreUser == null) {
        break missingId;
      }

      id = R.id.btn_select;
      AppCompatTextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_shipping;
      AppCompatTextView btnShipping = ViewBindings.findChildViewById(rootView, id);
      if (btnShipping == null) {
        break missingId;
      }

      id = R.id.btn_shipping_mdPick;
      AppCompatTextView btnShippingMdPick = ViewBindings.findChildViewById(rootView, id);
      if (btnShippingMdPick == null) {
        break missingId;
      }

      // Every ID in this chain is required, and none is optional. Adding a view to the layout does
      // not break this method, but removing or renaming any of these IDs makes every bind of this
      // layout throw.
      id = R.id.contents;
      NestedScrollView contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.img_arrow_bottom;
      AppCompatImageView imgArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowBottom == null) {
        break missingId;
      }

      // Assigned to UserProfileView, so a view under img_currently_strap that is not that class
      // throws ClassCastException here instead of breaking to the error path.
      id = R.id.img_currently_strap;
      UserProfileView imgCurrentlyStrap = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentlyStrap == null) {
        break missingId;
      }

      id = R.id.img_elapse_strap;
      AppCompatImageView imgElapseStrap = ViewBindings.findChildViewById(rootView, id);
      if (imgElapseStrap == null) {
        break missingId;
      }

      id = R.id.img_mdPick;
      AppCompatImageView imgMdPick = ViewBindings.findChildViewById(rootView, id);
      if (imgMdPick == null) {
        break missingId;
      }

      // Like img_currently_strap, this view is typed UserProfileView, so the view behind
      // img_next_strap must be of that class or a subclass.
      id = R.id.img_next_strap;
      UserProfileView imgNextStrap = ViewBindings.findChildViewById(rootView, id);
      if (imgNextStrap == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_after_select;
      ConstraintLayout layoutAfterSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterSelect == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_before_select;
      ConstraintLayout layoutBeforeSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeSelect == null) {
        break missingId;
      }

      id = R.id.layout_before_subs;
      ConstraintLayout layoutBeforeSubs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeSubs == null) {
        break missingId;
      }

      id = R.id.layout_bottom_card;
      ConstraintLayout layoutBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomCard == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      ConstraintLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_currently;
      ConstraintLayout layoutCurrently = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrently == null) {
        break missingId;
      }

      id = R.id.layout_elapse_select;
      ConstraintLayout layoutElapseSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutElapseSelect == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      ConstraintLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_md_pick;
      ConstraintLayout layoutMdPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutMdPick == null) {
        break missingId;
      }

      id = R.id.layout_period_price;
      ConstraintLayout layoutPeriodPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriodPrice == null) {
        break missingId;
      }

      id = R.id.layout_shipping;
      ConstraintLayout layoutShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipping == null) {
        break missingId;
      }

      id = R.id.layout_subs_plan;
      ConstraintLayout layoutSubsPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsPlan == null) {
        break missingId;
      }

      id = R.id.layout_subs_plan_info;
      ConstraintLayout layoutSubsPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsPlanInfo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_top_card;
      ConstraintLayout layoutTopCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopCard == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // Numbered IDs follow the same rule as the rest. A layout without textView13 would pass the
      // textView and textView11 lookups and then break here, with id set to R.id.textView13.
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // Last of the numbered TextView lookups. The numbers are not consecutive (11, 13, 15, 18,
      // 21, 24, 25); each is simply its own ID, with no loop or range involved.
      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.title_before;
      ConstraintLayout titleBefore = ViewBindings.findChildViewById(rootView, id);
      if (titleBefore == null) {
        break missingId;
      }

      id = R.id.title_email_ask;
      ConstraintLayout titleEmailAsk = ViewBindings.findChildViewById(rootView, id);
      if (titleEmailAsk == null) {
        break missingId;
      }

      id = R.id.title_shipping;
      ConstraintLayout titleShipping = ViewBindings.findChildViewById(rootView, id);
      if (titleShipping == null) {
        break missingId;
      }

      id = R.id.title_user_info;
      ConstraintLayout titleUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleUserInfo == null) {
        break missingId;
      }

      // The toolbar is found from the root like every other view, whatever its depth in the tree,
      // because the search also goes through nested children such as those of the app bar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_detail;
      TextView txtAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDetail == null) {
        break missingId;
      }

      id = R.id.txt_cancel_subs;
      TextView txtCancelSubs = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelSubs == null) {
        break missingId;
      }

      id = R.id.txt_contact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txt_current_strap_name;
      AppCompatTextView txtCurrentStrapName = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentStrapName == null) {
        break missingId;
      }

      // Names with a numeric suffix, like txt_delivery_status_summary2 below, are separate IDs
      // with separate lookups, and both must exist in the layout.
      id = R.id.txt_delivery_status_summary;
      AppCompatTextView txtDeliveryStatusSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryStatusSummary == null) {
        break missingId;
      }

      id = R.id.txt_delivery_status_summary2;
      AppCompatTextView txtDeliveryStatusSummary2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryStatusSummary2 == null) {
        break missingId;
      }

      id = R.id.txt_disc_recommend_strap;
      AppCompatTextView txtDiscRecommendStrap = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscRecommendStrap == null) {
        break missingId;
      }

      id = R.id.txt_disc_select_strap;
      AppCompatTextView txtDiscSelectStrap = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscSelectStrap == null) {
        break missingId;
      }

      id = R.id.txt_elapse;
      AppCompatTextView txtElapse = ViewBindings.findChildViewById(rootView, id);
      if (txtElapse == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_next_payment;
      AppCompatTextView txtNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPayment == null) {
        break missingId;
      }

      id = R.id.txt_next_strap;
      AppCompatTextView txtNextStrap = ViewBindings.findChildViewById(rootView, id);
      if (txtNextStrap == null) {
        break missingId;
      }

      id = R.id.txt_next_strap_name;
      AppCompatTextView txtNextStrapName = ViewBindings.findChildViewById(rootView, id);
      if (txtNextStrapName == null) {
        break missingId;
      }

      id = R.id.txt_order_id;
      AppCompatTextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      // The layout mixes underscore and camel case in its IDs, as in txt_order_id_mdPick. Each
      // lookup must use the exact resource name; R.id.txt_order_id_mdpick would be a different,
      // undeclared identifier and would not compile.
      id = R.id.txt_order_id_mdPick;
      AppCompatTextView txtOrderIdMdPick = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderIdMdPick == null) {
        break missingId;
      }

      id = R.id.txt_postal_code;
      TextView txtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPostalCode == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_strap_name_mdPick;
      AppCompatTextView txtStrapNameMdPick = ViewBindings.findChildViewById(rootView, id);
      if (txtStrapNameMdPick == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_watch_model;
      TextView txtWatchModel = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchModel == null) {
        break missingId;
      }

      id = R.id.txt_watch_size;
      TextView txtWatchSize = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchSize == null) {
        break missingId;
      }

      id = R.id.txt_wrist;
      TextView txtWrist = ViewBindings.findChildViewById(rootView, id);
      if (txtWrist == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Last lookup in the chain. Reaching the line after it means every view was found non-null.
      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check. A root of another class passes all the
      // lookups and then throws ClassCastException here. The arguments must stay in the
      // constructor's parameter order.
      return new FragmentStrapSubsManageBinding((ConstraintLayout) rootView, btnBefore, btnChange,
          btnEmailAsk, btnMoreShipping, btnMoreUser, btnSelect, btnShipping, btnShippingMdPick,
          contents, imgArrowBottom, imgCurrentlyStrap, imgElapseStrap, imgMdPick, imgNextStrap,
          layoutAddress, layoutAfterSelect, layoutAppbar, layoutBeforeSelect, layoutBeforeSubs,
          layoutBottomCard, layoutContact, layoutCurrently, layoutElapseSelect, layoutGender,
          layoutMdPick, layoutPeriodPrice, layoutShipping, layoutSubsPlan, layoutSubsPlanInfo,
          layoutTitle, layoutTopCard, layoutUserInfo, textView, textView11, textView13, textView15,
          textView18, textView21, textView24, textView25, titleBefore, titleEmailAsk, titleShipping,
          titleUserInfo, toolbar, txtAddress, txtAddressDetail, txtCancelSubs, txtContact,
          txtCurrentStrapName, txtDeliveryStatusSummary, txtDeliveryStatusSummary2, txtDiscRecommendStrap, txtDiscSelectStrap, txtElapse, txtGender, txtName, txtNextPayment,
          txtNextStrap, txtNextStrapName, txtOrderId, txtOrderIdMdPick, txtPostalCode, txtPrice, txtStrapNameMdPick, txtTitle, txtWatchModel, txtWatchSize,
          txtWrist, viewDivider2, viewDivider3);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name of the
    // form package:type/entry, so for a failed btn_change lookup the text ends in id/btn_change.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is "Missing required view with ID: " followed
    // by that resource name. Callers of bind and of both inflate methods receive this exception
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the children of the VIP subscription screen layout to typed final fields, so code using
 * the screen reaches each view through a field instead of its own lookup. The inflate overloads
 * build the view tree from the layout resource and hand it to bind, and bind can also be called
 * directly on an existing tree. bind resolves the required children one by one in a fixed order
 * and stops at the first id that is not found, throwing a NullPointerException that carries that
 * id's resource name. Only when all are found does it call the private constructor, which stores
 * every reference without further checks.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityInAppSubsVipBinding implements ViewBinding {
  /**
   * Backing value for getRoot. The constructor receives the same ConstraintLayout for this field
   * and for root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout areaSubtitleInactivate;

  @NonNull
  public final ConstraintLayout benefits0;

  @NonNull
  public final AppCompatTextView btnActivateNew;

  @NonNull
  public final ConstraintLayout btnMonth;

  @NonNull
  public final ConstraintLayout btnYear;

  @NonNull
  public final AppCompatImageView iconCheck;

  @NonNull
  public final AppCompatImageView imgAlreadyVip;

  @NonNull
  public final AppCompatImageView imgBadgeInactivate;

  @NonNull
  public final AppCompatImageView imgBadgeMonth;

  @NonNull
  public final AppCompatImageView imgBadgeYear;

  @NonNull
  public final ConstraintLayout layoutActivateButton;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutBenefits;

  /**
   * Typed as a plain View, so only View methods are available here without a cast, and bind
   * accepts any view type under this id.
   */
  @NonNull
  public final View layoutBottom;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final ConstraintLayout layoutPricePerPeriod;

  @NonNull
  public final MaterialProgressBar newProgress;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  /**
   * Same object as rootView. bind obtains it by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollVipContents;

  /**
   * Declared as a platform TextView, unlike the AppCompatTextView fields, so bind accepts any
   * TextView subclass under toolbar_title.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final AppCompatTextView txtBenefit0;

  /**
   * Holds a RecyclerView despite its txt prefix. bind assigns the result of looking up
   * txt_benefits to a RecyclerView, so a view of another type under that id fails with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView txtBenefits;

  @NonNull
  public final AppCompatTextView txtMonthCharge;

  @NonNull
  public final AppCompatTextView txtNotActivate;

  @NonNull
  public final AppCompatTextView txtPayNotice1;

  @NonNull
  public final AppCompatTextView txtPayNotice2;

  @NonNull
  public final AppCompatTextView txtPayNotice3;

  @NonNull
  public final AppCompatTextView txtPayNotice4;

  @NonNull
  public final AppCompatTextView txtSubsMonth;

  @NonNull
  public final AppCompatTextView txtSubsSubtitle;

  @NonNull
  public final AppCompatTextView txtSubsYear;

  @NonNull
  public final AppCompatTextView txtYearCharge;

  @NonNull
  public final AppCompatTextView txtYearToMonth;

  /**
   * Private and reached only from bind after every lookup has produced a non-null view. The
   * argument order must match the call in bind: many parameters share a type, so a swap would
   * still compile.
   */
  private ActivityInAppSubsVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaSubtitleInactivate, @NonNull ConstraintLayout benefits0,
      @NonNull AppCompatTextView btnActivateNew, @NonNull ConstraintLayout btnMonth,
      @NonNull ConstraintLayout btnYear, @NonNull AppCompatImageView iconCheck,
      @NonNull AppCompatImageView imgAlreadyVip, @NonNull AppCompatImageView imgBadgeInactivate,
      @NonNull AppCompatImageView imgBadgeMonth, @NonNull AppCompatImageView imgBadgeYear,
      @NonNull ConstraintLayout layoutActivateButton, @NonNull AppBarLayout layoutAppbar,
      @NonNull ConstraintLayout layoutBenefits, @NonNull View layoutBottom,
      @NonNull ConstraintLayout layoutButton, @NonNull LinearLayout layoutNote,
      @NonNull ConstraintLayout layoutPricePerPeriod, @NonNull MaterialProgressBar newProgress,
      @NonNull RecyclerView recyclerViewRecommend, @NonNull ConstraintLayout root,
      @NonNull ScrollView scrollVipContents, @NonNull TextView toolbarTitle,
      @NonNull MaterialToolbar toolbarTop, @NonNull AppCompatTextView txtBenefit0,
      @NonNull RecyclerView txtBenefits, @NonNull AppCompatTextView txtMonthCharge,
      @NonNull AppCompatTextView txtNotActivate, @NonNull AppCompatTextView txtPayNotice1,
      @NonNull AppCompatTextView txtPayNotice2, @NonNull AppCompatTextView txtPayNotice3,
      @NonNull AppCompatTextView txtPayNotice4, @NonNull AppCompatTextView txtSubsMonth,
      @NonNull AppCompatTextView txtSubsSubtitle, @NonNull AppCompatTextView txtSubsYear,
      @NonNull AppCompatTextView txtYearCharge, @NonNull AppCompatTextView txtYearToMonth) {
    this.rootView = rootView;
    this.areaSubtitleInactivate = areaSubtitleInactivate;
    this.benefits0 = benefits0;
    this.btnActivateNew = btnActivateNew;
    this.btnMonth = btnMonth;
    this.btnYear = btnYear;
    this.iconCheck = iconCheck;
    this.imgAlreadyVip = imgAlreadyVip;
    this.imgBadgeInactivate = imgBadgeInactivate;
    this.imgBadgeMonth = imgBadgeMonth;
    this.imgBadgeYear = imgBadgeYear;
    this.layoutActivateButton = layoutActivateButton;
    this.layoutAppbar = layoutAppbar;
    this.layoutBenefits = layoutBenefits;
    this.layoutBottom = layoutBottom;
    this.layoutButton = layoutButton;
    this.layoutNote = layoutNote;
    this.layoutPricePerPeriod = layoutPricePerPeriod;
    this.newProgress = newProgress;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.root = root;
    this.scrollVipContents = scrollVipContents;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.txtBenefit0 = txtBenefit0;
    this.txtBenefits = txtBenefits;
    this.txtMonthCharge = txtMonthCharge;
    this.txtNotActivate = txtNotActivate;
    this.txtPayNotice1 = txtPayNotice1;
    this.txtPayNotice2 = txtPayNotice2;
    this.txtPayNotice3 = txtPayNotice3;
    this.txtPayNotice4 = txtPayNotice4;
    this.txtSubsMonth = txtSubsMonth;
    this.txtSubsSubtitle = txtSubsSubtitle;
    this.txtSubsYear = txtSubsYear;
    this.txtYearCharge = txtYearCharge;
    this.txtYearToMonth = txtYearToMonth;
  }

  /**
   * Meets the ViewBinding interface by returning the ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not applied
   * relative to any container.
   */
  @NonNull
  public static ActivityInAppSubsVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppSubsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the layout root itself
    // rather than parent; attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.activity_in_app_subs_vip, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated tree or one obtained elsewhere. rootView must be a
   * ConstraintLayout and must contain every required id somewhere below it, since findViewById
   * searches the view and its descendants.
   */
  @NonNull
  public static ActivityInAppSubsVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this labeled block, which skips the return and lands on the
    // throw. A full successful pass leaves the block only through the return.
    missingId: {
      // id is written before each lookup so that a break leaves it naming the view that was not
      // found, which the code after the block turns into the error message.
      id = R.id.area_subtitle_inactivate;
      ConstraintLayout areaSubtitleInactivate = rootView.findViewById(id);
      if (areaSubtitleInactivate == null) {
        break missingId;
      }

      // The resource id is benefits_0 while the field is benefits0. The pairing is fixed here, so
      // renaming the id in the layout means changing this line too.
      id = R.id.benefits_0;
      ConstraintLayout benefits0 = rootView.findViewById(id);
      if (benefits0 == null) {
        break missingId;
      }

      id = R.id.btn_activate_new;
      AppCompatTextView btnActivateNew = rootView.findViewById(id);
      if (btnActivateNew == null) {
        break missingId;
      }

      id = R.id.btn_month;
      ConstraintLayout btnMonth = rootView.findViewById(id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btn_year;
      ConstraintLayout btnYear = rootView.findViewById(id);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.icon_check;
      AppCompatImageView iconCheck = rootView.findViewById(id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.img_already_vip;
      AppCompatImageView imgAlreadyVip = rootView.findViewById(id);
      if (imgAlreadyVip == null) {
        break missingId;
      }

      id = R.id.img_badge_inactivate;
      AppCompatImageView imgBadgeInactivate = rootView.findViewById(id);
      if (imgBadgeInactivate == null) {
        break missingId;
      }

      id = R.id.img_badge_month;
      AppCompatImageView imgBadgeMonth = rootView.findViewById(id);
      if (imgBadgeMonth == null) {
        break missingId;
      }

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

      id = R.id.layout_benefits;
      ConstraintLayout layoutBenefits = rootView.findViewById(id);
      if (layoutBenefits == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_note;
      LinearLayout layoutNote = rootView.findViewById(id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_price_per_period;
      ConstraintLayout layoutPricePerPeriod = rootView.findViewById(id);
      if (layoutPricePerPeriod == null) {
        break missingId;
      }

      id = R.id.new_progress;
      MaterialProgressBar newProgress = rootView.findViewById(id);
      if (newProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend;
      RecyclerView recyclerViewRecommend = rootView.findViewById(id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      // The root is cast from rootView without a lookup, so it is never null here. A root of
      // another type throws ClassCastException at this line instead of reaching the missing-id
      // path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups continue after the cast in the same order, so an absent scroll_vip_contents is
      // reported only if every earlier id was found.
      id = R.id.scroll_vip_contents;
      ScrollView scrollVipContents = rootView.findViewById(id);
      if (scrollVipContents == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // toolbar_title is looked up before toolbar_top, so if both are absent the error names
      // toolbar_title.
      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_benefit_0;
      AppCompatTextView txtBenefit0 = rootView.findViewById(id);
      if (txtBenefit0 == null) {
        break missingId;
      }

      id = R.id.txt_benefits;
      RecyclerView txtBenefits = rootView.findViewById(id);
      if (txtBenefits == null) {
        break missingId;
      }

      id = R.id.txt_month_charge;
      AppCompatTextView txtMonthCharge = rootView.findViewById(id);
      if (txtMonthCharge == null) {
        break missingId;
      }

      id = R.id.txt_not_activate;
      AppCompatTextView txtNotActivate = rootView.findViewById(id);
      if (txtNotActivate == null) {
        break missingId;
      }

      // The four pay notice ids are checked in sequence. For example, if txt_pay_notice_2 and
      // txt_pay_notice_4 are both absent, only txt_pay_notice_2 is reported, because the break
      // happens there first.
      id = R.id.txt_pay_notice_1;
      AppCompatTextView txtPayNotice1 = rootView.findViewById(id);
      if (txtPayNotice1 == null) {
        break missingId;
      }

      id = R.id.txt_pay_notice_2;
      AppCompatTextView txtPayNotice2 = rootView.findViewById(id);
      if (txtPayNotice2 == null) {
        break missingId;
      }

      id = R.id.txt_pay_notice_3;
      AppCompatTextView txtPayNotice3 = rootView.findViewById(id);
      if (txtPayNotice3 == null) {
        break missingId;
      }

      id = R.id.txt_pay_notice_4;
      AppCompatTextView txtPayNotice4 = rootView.findViewById(id);
      if (txtPayNotice4 == null) {
        break missingId;
      }

      id = R.id.txt_subs_month;
      AppCompatTextView txtSubsMonth = rootView.findViewById(id);
      if (txtSubsMonth == null) {
        break missingId;
      }

      id = R.id.txt_subs_subtitle;
      AppCompatTextView txtSubsSubtitle = rootView.findViewById(id);
      if (txtSubsSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_subs_year;
      AppCompatTextView txtSubsYear = rootView.findViewById(id);
      if (txtSubsYear == null) {
        break missingId;
      }

      id = R.id.txt_year_charge;
      AppCompatTextView txtYearCharge = rootView.findViewById(id);
      if (txtYearCharge == null) {
        break missingId;
      }

      id = R.id.txt_year_to_month;
      AppCompatTextView txtYearToMonth = rootView.findViewById(id);
      if (txtYearToMonth == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the first
      // argument and root is the same object, so both fields end up holding the identical view.
      return new ActivityInAppSubsVipBinding((ConstraintLayout) rootView, areaSubtitleInactivate,
          benefits0, btnActivateNew, btnMonth, btnYear, iconCheck, imgAlreadyVip,
          imgBadgeInactivate, imgBadgeMonth, imgBadgeYear, layoutActivateButton, layoutAppbar,
          layoutBenefits, layoutBottom, layoutButton, layoutNote, layoutPricePerPeriod, newProgress,
          recyclerViewRecommend, root, scrollVipContents, toolbarTitle, toolbarTop, txtBenefit0,
          txtBenefits, txtMonthCharge, txtNotActivate, txtPayNotice1, txtPayNotice2, txtPayNotice3,
          txtPayNotice4, txtSubsMonth, txtSubsSubtitle, txtSubsYear, txtYearCharge, txtYearToMonth);
    }
    // getResourceName gives the full package:type/entry name for the failing id. For example, an
    // absent btn_month yields a name ending in id/btn_month.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so callers handling a
    // failed bind must catch that type. The message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the lucky draw activity layout, so callers reach them as
 * fields instead of calling findViewById. The static inflate methods build the view tree from
 * R.layout.activity_lucky_draw and hand its root to bind, and bind can also be called directly on
 * a root inflated elsewhere. bind looks up each required id in a fixed order and constructs the
 * object only after every lookup has succeeded, so each public field is non-null for the binding's
 * lifetime. A missing id ends the lookup and throws a NullPointerException naming that id, and the
 * root itself must be a ConstraintLayout. All fields are final, so a binding never changes after
 * construction.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordador.watchmaker.R;
import com.nordador.watchmaker.renewal.feature.luckydraw.LuckyDrawItemView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot.
 * Its fields are public and final, and they are set once by the private constructor.
 */
public final class ActivityLuckyDrawBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as layoutRoot, because
   * bind passes the cast rootView for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is filled from the view found under the matching resource id, for example
   * animationBox from R.id.animation_box. The declared type must match the class of that view in
   * the layout, or bind fails while assigning the lookup result.
   */
  @NonNull
  public final LottieAnimationView animationBox;

  @NonNull
  public final View backgroundDialog;

  /**
   * The id and the field name differ in form. R.id.badge_tier2_1 becomes badgeTier21, so a search
   * for the field name alone will not find the id in the layout.
   */
  @NonNull
  public final TextView badgeTier21;

  @NonNull
  public final TextView badgeTier22;

  /**
   * The seven MaterialButton fields share one type. The compiler therefore cannot catch two of
   * them being swapped in the constructor call or the parameter list.
   */
  @NonNull
  public final MaterialButton btnDetail;

  @NonNull
  public final MaterialButton btnOpenAd;

  @NonNull
  public final MaterialButton btnOpenPoint;

  @NonNull
  public final ImageView btnPointPurchase;

  @NonNull
  public final MaterialButton btnReopenAd;

  @NonNull
  public final MaterialButton btnReopenPoint;

  @NonNull
  public final MaterialButton btnRoulette;

  @NonNull
  public final MaterialButton btnTodayRoulette;

  @NonNull
  public final ImageView btnTooltipClose2;

  /**
   * The ten LuckyDrawItemView fields hold the layout's custom item views. Their behaviour lives in
   * LuckyDrawItemView, and this class only stores the references.
   */
  @NonNull
  public final LuckyDrawItemView itemTier1;

  @NonNull
  public final LuckyDrawItemView itemTier21;

  @NonNull
  public final LuckyDrawItemView itemTier22;

  @NonNull
  public final LuckyDrawItemView itemTier31;

  @NonNull
  public final LuckyDrawItemView itemTier32;

  @NonNull
  public final LuckyDrawItemView itemTier33;

  @NonNull
  public final LuckyDrawItemView itemTier41;

  @NonNull
  public final LuckyDrawItemView itemTier42;

  @NonNull
  public final LuckyDrawItemView itemTier43;

  @NonNull
  public final LuckyDrawItemView itemTier44;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutBtnOpen;

  @NonNull
  public final LinearLayout layoutCaution;

  @NonNull
  public final ImageView layoutPassOnlyImg;

  /**
   * Not looked up by id. bind casts the root view itself, so this field and rootView refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView layoutRoulette;

  /**
   * layoutStep1, layoutStep2 and layoutStep3 are separate containers held side by side. This class
   * sets no visibility, so which step is shown is decided by the code that uses the binding.
   */
  @NonNull
  public final ConstraintLayout layoutStep1;

  @NonNull
  public final ConstraintLayout layoutStep1Btn;

  @NonNull
  public final ConstraintLayout layoutStep1BtnAd;

  @NonNull
  public final ConstraintLayout layoutStep1BtnPoint;

  @NonNull
  public final ConstraintLayout layoutStep2;

  @NonNull
  public final ConstraintLayout layoutStep3;

  @NonNull
  public final ConstraintLayout layoutStep3BtnAd;

  @NonNull
  public final ConstraintLayout layoutStep3BtnPoint;

  @NonNull
  public final LinearLayout layoutTier1;

  @NonNull
  public final ConstraintLayout layoutTier2;

  @NonNull
  public final LinearLayout layoutTier3;

  @NonNull
  public final LinearLayout layoutTier4;

  @NonNull
  public final ConstraintLayout layoutTodayLineup;

  @NonNull
  public final ConstraintLayout layoutTooltip2;

  @NonNull
  public final ConstraintLayout layoutTopContents;

  @NonNull
  public final TextView lineupDesc;

  @NonNull
  public final TextView lineupTitle;

  @NonNull
  public final ImageView previewWatch;

  /**
   * Declared as ScrollView. Changing the layout to a scrolling container that does not extend
   * ScrollView would make bind fail when it assigns this field.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textStepText;

  @NonNull
  public final AppCompatTextView textTurningText1;

  /**
   * Declared as an ImageView, unlike textTurningText1, so only ImageView methods are available on
   * it without a cast.
   */
  @NonNull
  public final ImageView textTurningText2;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final TextView txtAdDesc;

  @NonNull
  public final TextView txtAdRedesc;

  @NonNull
  public final AppCompatTextView txtDesc1;

  @NonNull
  public final AppCompatTextView txtEventCaution;

  @NonNull
  public final AppCompatTextView txtFaceCaution;

  @NonNull
  public final AppCompatTextView txtOneMore;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final TextView txtTooltip;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The constructor only stores the references and does no checks of its own.
   */
  private ActivityLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationBox, @NonNull View backgroundDialog,
      @NonNull TextView badgeTier21, @NonNull TextView badgeTier22,
      @NonNull MaterialButton btnDetail, @NonNull MaterialButton btnOpenAd,
      @NonNull MaterialButton btnOpenPoint, @NonNull ImageView btnPointPurchase,
      @NonNull MaterialButton btnReopenAd, @NonNull MaterialButton btnReopenPoint,
      @NonNull MaterialButton btnRoulette, @NonNull MaterialButton btnTodayRoulette,
      @NonNull ImageView btnTooltipClose2, @NonNull LuckyDrawItemView itemTier1,
      @NonNull LuckyDrawItemView itemTier21, @NonNull LuckyDrawItemView itemTier22,
      @NonNull LuckyDrawItemView itemTier31, @NonNull LuckyDrawItemView itemTier32,
      @NonNull LuckyDrawItemView itemTier33, @NonNull LuckyDrawItemView itemTier41,
      @NonNull LuckyDrawItemView itemTier42, @NonNull LuckyDrawItemView itemTier43,
      @NonNull LuckyDrawItemView itemTier44, @NonNull AppBarLayout layoutAppbar,
      @NonNull ConstraintLayout layoutBtnOpen, @NonNull LinearLayout layoutCaution,
      @NonNull ImageView layoutPassOnlyImg, @NonNull ConstraintLayout layoutRoot,
      @NonNull ImageView layoutRoulette, @NonNull ConstraintLayout layoutStep1,
      @NonNull ConstraintLayout layoutStep1Btn, @NonNull ConstraintLayout layoutStep1BtnAd,
      @NonNull ConstraintLayout layoutStep1BtnPoint, @NonNull ConstraintLayout layoutStep2,
      @NonNull ConstraintLayout layoutStep3, @NonNull ConstraintLayout layoutStep3BtnAd,
      @NonNull ConstraintLayout layoutStep3BtnPoint, @NonNull LinearLayout layoutTier1,
      @NonNull ConstraintLayout layoutTier2, @NonNull LinearLayout layoutTier3,
      @NonNull LinearLayout layoutTier4, @NonNull ConstraintLayout layoutTodayLineup,
      @NonNull ConstraintLayout layoutTooltip2, @NonNull ConstraintLayout layoutTopContents,
      @NonNull TextView lineupDesc, @NonNull TextView lineupTitle, @NonNull ImageView previewWatch,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textStepText,
      @NonNull AppCompatTextView textTurningText1, @NonNull ImageView textTurningText2,
      @NonNull MaterialToolbar toolbarTop, @NonNull TextView txtAdDesc,
      @NonNull TextView txtAdRedesc, @NonNull AppCompatTextView txtDesc1,
      @NonNull AppCompatTextView txtEventCaution, @NonNull AppCompatTextView txtFaceCaution,
      @NonNull AppCompatTextView txtOneMore, @NonNull AppCompatTextView txtTitle,
      @NonNull TextView txtTooltip) {
    // Assignments follow the parameter order. Adding a view means adding a field, a parameter, an
    // assignment here, a lookup in bind and an argument in bind's constructor call, each in the
    // matching position.
    this.rootView = rootView;
    this.animationBox = animationBox;
    this.backgroundDialog = backgroundDialog;
    this.badgeTier21 = badgeTier21;
    this.badgeTier22 = badgeTier22;
    this.btnDetail = btnDetail;
    this.btnOpenAd = btnOpenAd;
    this.btnOpenPoint = btnOpenPoint;
    this.btnPointPurchase = btnPointPurchase;
    this.btnReopenAd = btnReopenAd;
    this.btnReopenPoint = btnReopenPoint;
    this.btnRoulette = btnRoulette;
    this.btnTodayRoulette = btnTodayRoulette;
    this.btnTooltipClose2 = btnTooltipClose2;
    this.itemTier1 = itemTier1;
    this.itemTier21 = itemTier21;
    this.itemTier22 = itemTier22;
    this.itemTier31 = itemTier31;
    this.itemTier32 = itemTier32;
    this.itemTier33 = itemTier33;
    this.itemTier41 = itemTier41;
    this.itemTier42 = itemTier42;
    this.itemTier43 = itemTier43;
    this.itemTier44 = itemTier44;
    this.layoutAppbar = layoutAppbar;
    this.layoutBtnOpen = layoutBtnOpen;
    this.layoutCaution = layoutCaution;
    this.layoutPassOnlyImg = layoutPassOnlyImg;
    this.layoutRoot = layoutRoot;
    this.layoutRoulette = layoutRoulette;
    this.layoutStep1 = layoutStep1;
    this.layoutStep1Btn = layoutStep1Btn;
    this.layoutStep1BtnAd = layoutStep1BtnAd;
    this.layoutStep1BtnPoint = layoutStep1BtnPoint;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.layoutStep3BtnAd = layoutStep3BtnAd;
    this.layoutStep3BtnPoint = layoutStep3BtnPoint;
    this.layoutTier1 = layoutTier1;
    this.layoutTier2 = layoutTier2;
    this.layoutTier3 = layoutTier3;
    this.layoutTier4 = layoutTier4;
    this.layoutTodayLineup = layoutTodayLineup;
    this.layoutTooltip2 = layoutTooltip2;
    this.layoutTopContents = layoutTopContents;
    this.lineupDesc = lineupDesc;
    this.lineupTitle = lineupTitle;
    this.previewWatch = previewWatch;
    this.scrollView = scrollView;
    this.textStepText = textStepText;
    this.textTurningText1 = textTurningText1;
    this.textTurningText2 = textTurningText2;
    this.toolbarTop = toolbarTop;
    this.txtAdDesc = txtAdDesc;
    this.txtAdRedesc = txtAdRedesc;
    this.txtDesc1 = txtDesc1;
    this.txtEventCaution = txtEventCaution;
    this.txtFaceCaution = txtFaceCaution;
    this.txtOneMore = txtOneMore;
    this.txtTitle = txtTitle;
    this.txtTooltip = txtTooltip;
  }

  /**
   * Returns the same ConstraintLayout that bind received. Repeated calls return the same object
   * and never inflate again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout attributes from the XML are not resolved against
   * any container, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch of the
    // three-argument overload is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from that parent, even
   * when the root is not attached to it.
   */
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_lucky_draw, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id. A layout edit that renames or
    // removes one of these ids therefore fails here at runtime rather than at compile time.
    return bind(root);
  }

  /**
   * Works on any root, whether inflated here or elsewhere, as long as it is a ConstraintLayout
   * that contains every required id. Each call creates a new binding object over the same views.
   */
  @NonNull
  public static ActivityLuckyDrawBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    // The labeled block lets every failed lookup jump to the single error path with one break,
    // while the success path returns from inside the block. Control only leaves the block by a
    // break, so the code after it runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that it still holds the failing id after a break.
      // For example, if btn_open_ad is absent, the lookups from animation_box through btn_detail
      // succeed. id is then set to R.id.btn_open_ad, the lookup returns null, and the break
      // carries that value to the message.
      id = R.id.animation_box;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when nothing matches. With duplicate ids, the first
      // child subtree holding a match wins. The result is cast to the declared type at this
      // assignment.
      LottieAnimationView animationBox = ViewBindings.findChildViewById(rootView, id);
      if (animationBox == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class under this id is accepted without a type
      // mismatch.
      id = R.id.background_dialog;
      View backgroundDialog = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDialog == null) {
        break missingId;
      }

      id = R.id.badge_tier2_1;
      TextView badgeTier21 = ViewBindings.findChildViewById(rootView, id);
      if (badgeTier21 == null) {
        break missingId;
      }

      id = R.id.badge_tier2_2;
      TextView badgeTier22 = ViewBindings.findChildViewById(rootView, id);
      if (badgeTier22 == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      MaterialButton btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_open_ad;
      MaterialButton btnOpenAd = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAd == null) {
        break missingId;
      }

      id = R.id.btn_open_point;
      MaterialButton btnOpenPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPoint == null) {
        break missingId;
      }

      id = R.id.btn_point_purchase;
      ImageView btnPointPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPointPurchase == null) {
        break missingId;
      }

      id = R.id.btn_reopen_ad;
      MaterialButton btnReopenAd = ViewBindings.findChildViewById(rootView, id);
      if (btnReopenAd == null) {
        break missingId;
      }

      id = R.id.btn_reopen_point;
      MaterialButton btnReopenPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnReopenPoint == null) {
        break missingId;
      }

      id = R.id.btn_roulette;
      MaterialButton btnRoulette = ViewBindings.findChildViewById(rootView, id);
      if (btnRoulette == null) {
        break missingId;
      }

      id = R.id.btn_today_roulette;
      MaterialButton btnTodayRoulette = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayRoulette == null) {
        break missingId;
      }

      id = R.id.btn_tooltip_close2;
      ImageView btnTooltipClose2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTooltipClose2 == null) {
        break missingId;
      }

      // Every tier item is required. Removing one from the layout makes bind throw even if the
      // screen never uses that item.
      id = R.id.item_tier1;
      LuckyDrawItemView itemTier1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTier1 == null) {
        break missingId;
      }

      id = R.id.item_tier2_1;
      LuckyDrawItemView itemTier21 = ViewBindings.findChildViewById(rootView, id);
      if (itemTier21 == null) {
        break missingId;
      }

      id = R.id.item_tier2_2;
      LuckyDrawItemView itemTier22 = ViewBindings.findChildViewById(rootView, id);
      if (itemTier22 == null) {
        break missingId;
      }

      id = R.id.item_tier3_1;
      LuckyDrawItemView itemTier31 = ViewBindings.findChildViewById(rootView, id);
      if (itemTier31 == null) {
        break missingId;
      }

      id = R.id.item_tier3_2;
      LuckyDrawItemView itemTier32 = ViewBindings.findChildViewById(rootView, id);
      if (itemTier32 == null) {
        break missingId;
      }

      id = R.id.item_tier3_3;
      LuckyDrawItemView itemTier33 = ViewBindings.findChildViewById(rootView, id);
      if (itemTier33 == null) {
        break missingId;
      }

      id = R.id.item_tier4_1;
      LuckyDrawItemView itemTier41 = ViewBindings.findChildViewById(rootView, id);
      if (itemTier41 == null) {
        break missingId;
      }

      id = R.id.item_tier4_2;
      LuckyDrawItemView itemTier42 = ViewBindings.findChildViewById(rootView, id);
      if (itemTier42 == null) {
        break missingId;
      }

      id = R.id.item_tier4_3;
      LuckyDrawItemView itemTier43 = ViewBindings.findChildViewById(rootView, id);
      if (itemTier43 == null) {
        break missingId;
      }

      id = R.id.item_tier4_4;
      LuckyDrawItemView itemTier44 = ViewBindings.findChildViewById(rootView, id);
      if (itemTier44 == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_btn_open;
      ConstraintLayout layoutBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOpen == null) {
        break missingId;
      }

      id = R.id.layout_caution;
      LinearLayout layoutCaution = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaution == null) {
        break missingId;
      }

      id = R.id.layout_pass_only_img;
      ImageView layoutPassOnlyImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassOnlyImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not changed and no break can happen here.
      // A root that is not a ConstraintLayout throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // Lookups continue in the same order after the cast. The order only decides which id is
      // reported when several are missing, since the first missing one ends the search.
      id = R.id.layout_roulette;
      ImageView layoutRoulette = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoulette == null) {
        break missingId;
      }

      id = R.id.layout_step_1;
      ConstraintLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step_1_btn;
      ConstraintLayout layoutStep1Btn = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1Btn == null) {
        break missingId;
      }

      id = R.id.layout_step_1_btn_ad;
      ConstraintLayout layoutStep1BtnAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1BtnAd == null) {
        break missingId;
      }

      id = R.id.layout_step_1_btn_point;
      ConstraintLayout layoutStep1BtnPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1BtnPoint == null) {
        break missingId;
      }

      id = R.id.layout_step_2;
      ConstraintLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.layout_step_3;
      ConstraintLayout layoutStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep3 == null) {
        break missingId;
      }

      id = R.id.layout_step_3_btn_ad;
      ConstraintLayout layoutStep3BtnAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep3BtnAd == null) {
        break missingId;
      }

      id = R.id.layout_step_3_btn_point;
      ConstraintLayout layoutStep3BtnPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep3BtnPoint == null) {
        break missingId;
      }

      id = R.id.layout_tier1;
      LinearLayout layoutTier1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTier1 == null) {
        break missingId;
      }

      id = R.id.layout_tier2;
      ConstraintLayout layoutTier2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTier2 == null) {
        break missingId;
      }

      id = R.id.layout_tier3;
      LinearLayout layoutTier3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTier3 == null) {
        break missingId;
      }

      id = R.id.layout_tier4;
      LinearLayout layoutTier4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTier4 == null) {
        break missingId;
      }

      id = R.id.layout_today_lineup;
      ConstraintLayout layoutTodayLineup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayLineup == null) {
        break missingId;
      }

      id = R.id.layout_tooltip2;
      ConstraintLayout layoutTooltip2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip2 == null) {
        break missingId;
      }

      id = R.id.layout_top_contents;
      ConstraintLayout layoutTopContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContents == null) {
        break missingId;
      }

      id = R.id.lineup_desc;
      TextView lineupDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineupDesc == null) {
        break missingId;
      }

      id = R.id.lineup_title;
      TextView lineupTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineupTitle == null) {
        break missingId;
      }

      id = R.id.preview_watch;
      ImageView previewWatch = ViewBindings.findChildViewById(rootView, id);
      if (previewWatch == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_step_text;
      AppCompatTextView textStepText = ViewBindings.findChildViewById(rootView, id);
      if (textStepText == null) {
        break missingId;
      }

      id = R.id.text_turning_text1;
      AppCompatTextView textTurningText1 = ViewBindings.findChildViewById(rootView, id);
      if (textTurningText1 == null) {
        break missingId;
      }

      id = R.id.text_turning_text2;
      // The result is assigned to an ImageView. If the layout holds a class under
      // text_turning_text2 that is not an ImageView, the cast at this assignment throws.
      ImageView textTurningText2 = ViewBindings.findChildViewById(rootView, id);
      if (textTurningText2 == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_ad_desc;
      TextView txtAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAdDesc == null) {
        break missingId;
      }

      id = R.id.txt_ad_redesc;
      TextView txtAdRedesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAdRedesc == null) {
        break missingId;
      }

      id = R.id.txt_desc_1;
      AppCompatTextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txt_event_caution;
      AppCompatTextView txtEventCaution = ViewBindings.findChildViewById(rootView, id);
      if (txtEventCaution == null) {
        break missingId;
      }

      id = R.id.txt_face_caution;
      AppCompatTextView txtFaceCaution = ViewBindings.findChildViewById(rootView, id);
      if (txtFaceCaution == null) {
        break missingId;
      }

      id = R.id.txt_one_more;
      AppCompatTextView txtOneMore = ViewBindings.findChildViewById(rootView, id);
      if (txtOneMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_tooltip;
      TextView txtTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltip == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments must follow the constructor's
      // parameter order exactly. Because many parameters share a type, a misplaced argument would
      // still compile but bind the wrong view to a field.
      return new ActivityLuckyDrawBinding((ConstraintLayout) rootView, animationBox,
          backgroundDialog, badgeTier21, badgeTier22, btnDetail, btnOpenAd, btnOpenPoint,
          btnPointPurchase, btnReopenAd, btnReopenPoint, btnRoulette, btnTodayRoulette,
          btnTooltipClose2, itemTier1, itemTier21, itemTier22, itemTier31, itemTier32, itemTier33,
          itemTier41, itemTier42, itemTier43, itemTier44, layoutAppbar, layoutBtnOpen, layoutCaution,
          layoutPassOnlyImg, layoutRoot, layoutRoulette, layoutStep1, layoutStep1Btn,
          layoutStep1BtnAd, layoutStep1BtnPoint, layoutStep2, layoutStep3, layoutStep3BtnAd,
          layoutStep3BtnPoint, layoutTier1, layoutTier2, layoutTier3, layoutTier4, layoutTodayLineup,
          layoutTooltip2, layoutTopContents, lineupDesc, lineupTitle, previewWatch, scrollView,
          textStepText, textTurningText1, textTurningText2, toolbarTop, txtAdDesc, txtAdRedesc,
          txtDesc1, txtEventCaution, txtFaceCaution, txtOneMore, txtTitle, txtTooltip);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name in
    // package:type/entry form. For btn_open_ad the message therefore ends with id/btn_open_ad
    // after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException. Callers of inflate and bind are not forced
    // to handle it, so a missing view ends screen setup unless someone catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

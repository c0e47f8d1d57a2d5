/*
 * Wraps the views of the R.layout.activity_my_page layout so callers get typed references instead
 * of calling findViewById themselves. Control enters through inflate, which inflates the layout
 * and hands its root to bind, or directly through bind for a layout that is already inflated. bind
 * looks up every required child id in a fixed order and stops at the first one that is absent,
 * reporting that id in a NullPointerException. When every lookup succeeds, the private constructor
 * stores the root and all children in final fields that stay fixed for the life of the object.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMyPageBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind fills it by casting the view it was
   * given, so this is that same object and not a copy or a wrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and the two Guideline fields are ConstraintLayout layout helpers, yet bind still
   * treats them as required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnAddCoupon;

  @NonNull
  public final TextView btnChargePoint;

  @NonNull
  public final TextView btnConnectWallet;

  /**
   * Declared as a ConstraintLayout rather than a TextView, so code that reads or changes this view
   * must treat it as a container; a click listener set here applies to the whole group.
   */
  @NonNull
  public final ConstraintLayout btnConnectWatch;

  @NonNull
  public final ImageView btnCopyWallet;

  @NonNull
  public final ImageView btnDisconnectWallet;

  @NonNull
  public final ConstraintLayout btnMission;

  @NonNull
  public final TextView btnMoveMarket;

  @NonNull
  public final LinearLayout btnMoveMarketWallet;

  @NonNull
  public final TextView btnWatchSubs;

  @NonNull
  public final View dividerBasicInfo;

  @NonNull
  public final View dividerCoupon;

  /**
   * Unlike the other divider fields, which are plain View, this one is a ConstraintLayout, and
   * bind's typed lookup requires the view under R.id.divider_subs to be one.
   */
  @NonNull
  public final ConstraintLayout dividerSubs;

  @NonNull
  public final View dividerWatchInfo;

  @NonNull
  public final View dividerWatchList2;

  /**
   * A FrameLayout container, typed here so callers can add child views to it at run time.
   */
  @NonNull
  public final FrameLayout frameApplovin;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineWallet;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView icMission;

  @NonNull
  public final ImageView icnWatchConnect;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * labelCoupon and labelPoint are LinearLayout groups, not text views, so their text must be set
   * through their own children.
   */
  @NonNull
  public final LinearLayout labelCoupon;

  @NonNull
  public final TextView labelFollower;

  @NonNull
  public final TextView labelFollowing;

  @NonNull
  public final LinearLayout labelPoint;

  @NonNull
  public final TextView labelWalletInfo;

  @NonNull
  public final TextView labelWatch;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * Typed as a TextView despite the layout prefix; bind finds it through the id spelled
   * R.id.layout_btn_create_Watch with a capital W, and renaming that id means changing the lookup
   * to match.
   */
  @NonNull
  public final TextView layoutBtnCreateWatch;

  @NonNull
  public final ConstraintLayout layoutConnectWatch;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutCreateWatch;

  @NonNull
  public final ConstraintLayout layoutFollow;

  @NonNull
  public final ConstraintLayout layoutFollower;

  @NonNull
  public final ConstraintLayout layoutFollowing;

  @NonNull
  public final ConstraintLayout layoutNoSubs;

  @NonNull
  public final ConstraintLayout layoutNoWallet;

  @NonNull
  public final ConstraintLayout layoutPoint;

  /**
   * Another TextView whose name starts with layout, which sits next to textRemainTime; the two are
   * separate views under separate ids.
   */
  @NonNull
  public final TextView layoutRemainTime;

  @NonNull
  public final LinearLayout layoutSubsInfoExpireTime;

  @NonNull
  public final TextView layoutSubsInfoExpireTimeTitle;

  @NonNull
  public final LinearLayout layoutSubsInfoTicket;

  @NonNull
  public final TextView layoutSubsInfoTicketTitle;

  @NonNull
  public final ConstraintLayout layoutSubsItem;

  @NonNull
  public final TextView layoutSubsItemTitle;

  @NonNull
  public final ConstraintLayout layoutSubscription;

  @NonNull
  public final ConstraintLayout layoutUserAdditionalInfo;

  @NonNull
  public final ConstraintLayout layoutUserBasicInfo;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ConstraintLayout layoutUserPhoto;

  @NonNull
  public final ConstraintLayout layoutWallet;

  @NonNull
  public final ConstraintLayout layoutWalletInfo;

  @NonNull
  public final ConstraintLayout layoutWatchInfo;

  @NonNull
  public final ConstraintLayout layoutWatchList;

  @NonNull
  public final TextView numFollower;

  @NonNull
  public final TextView numFollowing;

  /**
   * The SwipeRefreshLayout that wraps the scrolling content; the pull-to-refresh listener and the
   * refreshing flag are set on this reference.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Its id is R.id.scrollView in camel case, unlike the snake case ids of every other field, so a
   * search for scroll_view finds nothing.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tabWatchList and viewpagerWatchList are exposed as a pair, so callers can link the tabs to the
   * pager pages.
   */
  @NonNull
  public final TabLayout tabWatchList;

  @NonNull
  public final TextView textConnectWatch;

  @NonNull
  public final TextView textDivider;

  @NonNull
  public final TextView textExpireTime;

  @NonNull
  public final TextView textRemainTime;

  @NonNull
  public final TextView textSubsInfoTicket;

  @NonNull
  public final TextView textSubsItemProvider;

  @NonNull
  public final TextView textSubsItemTitle;

  @NonNull
  public final TextView textSubsItemType;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final TextView txtAmountCoupon;

  @NonNull
  public final TextView txtAmountPoint;

  @NonNull
  public final TextView txtCoupon;

  @NonNull
  public final TextView txtCreateWatch;

  @NonNull
  public final TextView txtMission1;

  @NonNull
  public final TextView txtMission2;

  /**
   * The one field typed as MaterialTextView rather than TextView; the view under R.id.txt_nickname
   * must be that class or a subclass, or bind fails at the assignment.
   */
  @NonNull
  public final MaterialTextView txtNickname;

  @NonNull
  public final TextView txtNoSubs;

  @NonNull
  public final TextView txtNoWallet;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtWalletAddress;

  @NonNull
  public final TextView txtWatchName;

  @NonNull
  public final ViewPager2 viewpagerWatchList;

  /**
   * ivWalletInfo and layoutWalletSeeMore come last in the field list, the constructor parameters
   * and the bind lookups, but first in the constructor's assignments.
   */
  @NonNull
  public final ImageView ivWalletInfo;

  @NonNull
  public final LinearLayout layoutWalletSeeMore;

  /**
   * Private, so only bind builds an instance, passing each view it found by position. Many
   * parameters share a type, so a swapped pair of TextView arguments still compiles and silently
   * binds the wrong views; when a view is added, its parameter, its assignment and its place in
   * bind's final call must be added in matching order.
   */
  private ActivityMyPageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView btnAddCoupon, @NonNull TextView btnChargePoint,
      @NonNull TextView btnConnectWallet, @NonNull ConstraintLayout btnConnectWatch,
      @NonNull ImageView btnCopyWallet, @NonNull ImageView btnDisconnectWallet,
      @NonNull ConstraintLayout btnMission, @NonNull TextView btnMoveMarket,
      @NonNull LinearLayout btnMoveMarketWallet, @NonNull TextView btnWatchSubs,
      @NonNull View dividerBasicInfo, @NonNull View dividerCoupon,
      @NonNull ConstraintLayout dividerSubs, @NonNull View dividerWatchInfo,
      @NonNull View dividerWatchList2, @NonNull FrameLayout frameApplovin,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineWallet,
      @NonNull ImageView icArrow, @NonNull ImageView icEdit, @NonNull ImageView icMission,
      @NonNull ImageView icnWatchConnect, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout labelCoupon, @NonNull TextView labelFollower,
      @NonNull TextView labelFollowing, @NonNull LinearLayout labelPoint,
      @NonNull TextView labelWalletInfo, @NonNull TextView labelWatch,
      @NonNull AppBarLayout layoutAppbar, @NonNull TextView layoutBtnCreateWatch,
      @NonNull ConstraintLayout layoutConnectWatch, @NonNull ConstraintLayout layoutCoupon,
      @NonNull ConstraintLayout layoutCreateWatch, @NonNull ConstraintLayout layoutFollow,
      @NonNull ConstraintLayout layoutFollower, @NonNull ConstraintLayout layoutFollowing,
      @NonNull ConstraintLayout layoutNoSubs, @NonNull ConstraintLayout layoutNoWallet,
      @NonNull ConstraintLayout layoutPoint, @NonNull TextView layoutRemainTime,
      @NonNull LinearLayout layoutSubsInfoExpireTime,
      @NonNull TextView layoutSubsInfoExpireTimeTitle,
      @NonNull LinearLayout layoutSubsInfoTicket, @NonNull TextView layoutSubsInfoTicketTitle,
      @NonNull ConstraintLayout layoutSubsItem, @NonNull TextView layoutSubsItemTitle,
      @NonNull ConstraintLayout layoutSubscription,
      @NonNull ConstraintLayout layoutUserAdditionalInfo,
      @NonNull ConstraintLayout layoutUserBasicInfo, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull ConstraintLayout layoutUserPhoto, @NonNull ConstraintLayout layoutWallet,
      @NonNull ConstraintLayout layoutWalletInfo, @NonNull ConstraintLayout layoutWatchInfo,
      @NonNull ConstraintLayout layoutWatchList, @NonNull TextView numFollower,
      @NonNull TextView numFollowing, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabWatchList,
      @NonNull TextView textConnectWatch, @NonNull TextView textDivider,
      @NonNull TextView textExpireTime, @NonNull TextView textRemainTime,
      @NonNull TextView textSubsInfoTicket, @NonNull TextView textSubsItemProvider,
      @NonNull TextView textSubsItemTitle, @NonNull TextView textSubsItemType,
      @NonNull MaterialToolbar toolbarTop, @NonNull TextView txtAmountCoupon,
      @NonNull TextView txtAmountPoint, @NonNull TextView txtCoupon,
      @NonNull TextView txtCreateWatch, @NonNull TextView txtMission1, @NonNull TextView txtMission2,
      @NonNull MaterialTextView txtNickname, @NonNull TextView txtNoSubs,
      @NonNull TextView txtNoWallet, @NonNull TextView txtPoint, @NonNull TextView txtWalletAddress,
      @NonNull TextView txtWatchName, @NonNull ViewPager2 viewpagerWatchList,
      @NonNull ImageView ivWalletInfo,
      @NonNull LinearLayout layoutWalletSeeMore) {
    // No null checks happen here; the @NonNull contract rests on bind, which reaches this
    // constructor only after every lookup has returned a view.
    this.rootView = rootView;
    // These two fields are set before the rest, which has no effect on the result: each final
    // field is assigned exactly once and no assignment reads another field.
    this.ivWalletInfo = ivWalletInfo;
    this.layoutWalletSeeMore = layoutWalletSeeMore;
    this.barrier = barrier;
    this.btnAddCoupon = btnAddCoupon;
    this.btnChargePoint = btnChargePoint;
    this.btnConnectWallet = btnConnectWallet;
    this.btnConnectWatch = btnConnectWatch;
    this.btnCopyWallet = btnCopyWallet;
    this.btnDisconnectWallet = btnDisconnectWallet;
    this.btnMission = btnMission;
    this.btnMoveMarket = btnMoveMarket;
    this.btnMoveMarketWallet = btnMoveMarketWallet;
    this.btnWatchSubs = btnWatchSubs;
    this.dividerBasicInfo = dividerBasicInfo;
    this.dividerCoupon = dividerCoupon;
    this.dividerSubs = dividerSubs;
    this.dividerWatchInfo = dividerWatchInfo;
    this.dividerWatchList2 = dividerWatchList2;
    this.frameApplovin = frameApplovin;
    this.guidelineCenter = guidelineCenter;
    this.guidelineWallet = guidelineWallet;
    this.icArrow = icArrow;
    this.icEdit = icEdit;
    this.icMission = icMission;
    this.icnWatchConnect = icnWatchConnect;
    this.imgPhoto = imgPhoto;
    this.labelCoupon = labelCoupon;
    this.labelFollower = labelFollower;
    this.labelFollowing = labelFollowing;
    this.labelPoint = labelPoint;
    this.labelWalletInfo = labelWalletInfo;
    this.labelWatch = labelWatch;
    this.layoutAppbar = layoutAppbar;
    this.layoutBtnCreateWatch = layoutBtnCreateWatch;
    this.layoutConnectWatch = layoutConnectWatch;
    this.layoutCoupon = layoutCoupon;
    this.layoutCreateWatch = layoutCreateWatch;
    this.layoutFollow = layoutFollow;
    this.layoutFollower = layoutFollower;
    this.layoutFollowing = layoutFollowing;
    this.layoutNoSubs = layoutNoSubs;
    this.layoutNoWallet = layoutNoWallet;
    this.layoutPoint = layoutPoint;
    this.layoutRemainTime = layoutRemainTime;
    this.layoutSubsInfoExpireTime = layoutSubsInfoExpireTime;
    this.layoutSubsInfoExpireTimeTitle = layoutSubsInfoExpireTimeTitle;
    this.layoutSubsInfoTicket = layoutSubsInfoTicket;
    this.layoutSubsInfoTicketTitle = layoutSubsInfoTicketTitle;
    this.layoutSubsItem = layoutSubsItem;
    this.layoutSubsItemTitle = layoutSubsItemTitle;
    this.layoutSubscription = layoutSubscription;
    this.layoutUserAdditionalInfo = layoutUserAdditionalInfo;
    this.layoutUserBasicInfo = layoutUserBasicInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutUserPhoto = layoutUserPhoto;
    this.layoutWallet = layoutWallet;
    this.layoutWalletInfo = layoutWalletInfo;
    this.layoutWatchInfo = layoutWatchInfo;
    this.layoutWatchList = layoutWatchList;
    this.numFollower = numFollower;
    this.numFollowing = numFollowing;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tabWatchList = tabWatchList;
    this.textConnectWatch = textConnectWatch;
    this.textDivider = textDivider;
    this.textExpireTime = textExpireTime;
    this.textRemainTime = textRemainTime;
    this.textSubsInfoTicket = textSubsInfoTicket;
    this.textSubsItemProvider = textSubsItemProvider;
    this.textSubsItemTitle = textSubsItemTitle;
    this.textSubsItemType = textSubsItemType;
    this.toolbarTop = toolbarTop;
    this.txtAmountCoupon = txtAmountCoupon;
    this.txtAmountPoint = txtAmountPoint;
    this.txtCoupon = txtCoupon;
    this.txtCreateWatch = txtCreateWatch;
    this.txtMission1 = txtMission1;
    this.txtMission2 = txtMission2;
    this.txtNickname = txtNickname;
    this.txtNoSubs = txtNoSubs;
    this.txtNoWallet = txtNoWallet;
    this.txtPoint = txtPoint;
    this.txtWalletAddress = txtWalletAddress;
    this.txtWatchName = txtWatchName;
    this.viewpagerWatchList = viewpagerWatchList;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout, which narrows the View
   * return type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent; the
   * caller must add it to a window or view hierarchy, as setContentView does.
   */
  @NonNull
  public static ActivityMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a parent when the root needs layout params from it; attachToParent picks whether that
   * parent then receives the root as a child.
   */
  @NonNull
  public static ActivityMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, because LayoutInflater
    // returns the parent instead of the layout root when it attaches; inflating unattached keeps
    // root pointing at the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_my_page, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent; the parent supplied layout params in the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views of a fresh inflation go through the same lookup as an existing hierarchy, so a
    // layout missing any required id throws here as well.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, such as one handed to a fragment or adapter. The view must
   * be a ConstraintLayout, because the final step casts it; any other class passes every lookup
   * and then fails with a ClassCastException.
   */
  @NonNull
  public static ActivityMyPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed, which the code after the block turns into a name.
    int id;
    // Each break leaves this block at once, so the first absent id ends the search and later ids
    // go unchecked; if three ids are absent, only the earliest in this order is reported.
    missingId: {
      // Each step first stores the id in id and then searches, so the id is in place before the
      // null check that may break out.
      id = R.id.barrier;
      // findChildViewById searches the children of rootView and returns null when no descendant
      // has the id; if two views share an id, the one found first in the search wins.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id; breaking here skips the
      // constructor so no binding with a null field is built.
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_add_coupon;
      TextView btnAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoupon == null) {
        break missingId;
      }

      id = R.id.btn_charge_point;
      TextView btnChargePoint = ViewBindings.findChildViewById(rootView, id);
      if (btnChargePoint == null) {
        break missingId;
      }

      id = R.id.btn_connect_wallet;
      TextView btnConnectWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWallet == null) {
        break missingId;
      }

      id = R.id.btn_connect_watch;
      // The typed local drives a cast at this assignment, so a view of the wrong class under a
      // required id throws ClassCastException here rather than breaking out to the missing-id
      // error.
      ConstraintLayout btnConnectWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWatch == null) {
        break missingId;
      }

      id = R.id.btn_copy_wallet;
      ImageView btnCopyWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyWallet == null) {
        break missingId;
      }

      id = R.id.btn_disconnect_wallet;
      ImageView btnDisconnectWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectWallet == null) {
        break missingId;
      }

      id = R.id.btn_mission;
      ConstraintLayout btnMission = ViewBindings.findChildViewById(rootView, id);
      if (btnMission == null) {
        break missingId;
      }

      id = R.id.btn_move_market;
      TextView btnMoveMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveMarket == null) {
        break missingId;
      }

      id = R.id.btn_move_market_wallet;
      LinearLayout btnMoveMarketWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveMarketWallet == null) {
        break missingId;
      }

      id = R.id.btn_watch_subs;
      TextView btnWatchSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchSubs == null) {
        break missingId;
      }

      id = R.id.divider_basic_info;
      View dividerBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerBasicInfo == null) {
        break missingId;
      }

      id = R.id.divider_coupon;
      View dividerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (dividerCoupon == null) {
        break missingId;
      }

      id = R.id.divider_subs;
      // Because the local is a ConstraintLayout, a plain View under R.id.divider_subs fails at
      // this line, unlike the View-typed divider lookups around it.
      ConstraintLayout dividerSubs = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubs == null) {
        break missingId;
      }

      id = R.id.divider_watch_info;
      View dividerWatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerWatchInfo == null) {
        break missingId;
      }

      id = R.id.divider_watch_list2;
      View dividerWatchList2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerWatchList2 == null) {
        break missingId;
      }

      id = R.id.frame_applovin;
      FrameLayout frameApplovin = ViewBindings.findChildViewById(rootView, id);
      if (frameApplovin == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      // Guidelines and the barrier take part in the layout only, but they are looked up like every
      // other view, so they too must carry their ids in the layout.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_wallet;
      Guideline guidelineWallet = ViewBindings.findChildViewById(rootView, id);
      if (guidelineWallet == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_mission;
      ImageView icMission = ViewBindings.findChildViewById(rootView, id);
      if (icMission == null) {
        break missingId;
      }

      id = R.id.icn_watch_connect;
      ImageView icnWatchConnect = ViewBindings.findChildViewById(rootView, id);
      if (icnWatchConnect == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.label_coupon;
      LinearLayout labelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (labelCoupon == null) {
        break missingId;
      }

      id = R.id.label_follower;
      TextView labelFollower = ViewBindings.findChildViewById(rootView, id);
      if (labelFollower == null) {
        break missingId;
      }

      id = R.id.label_following;
      TextView labelFollowing = ViewBindings.findChildViewById(rootView, id);
      if (labelFollowing == null) {
        break missingId;
      }

      id = R.id.label_point;
      LinearLayout labelPoint = ViewBindings.findChildViewById(rootView, id);
      if (labelPoint == null) {
        break missingId;
      }

      id = R.id.label_wallet_info;
      TextView labelWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelWalletInfo == null) {
        break missingId;
      }

      id = R.id.label_watch;
      TextView labelWatch = ViewBindings.findChildViewById(rootView, id);
      if (labelWatch == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_btn_create_Watch;
      // The id constant is spelled with a capital W, which differs from the field name's casing;
      // both must keep that spelling to match the layout.
      TextView layoutBtnCreateWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCreateWatch == null) {
        break missingId;
      }

      id = R.id.layout_connect_watch;
      ConstraintLayout layoutConnectWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectWatch == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_create_watch;
      ConstraintLayout layoutCreateWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateWatch == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      ConstraintLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_follower;
      ConstraintLayout layoutFollower = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollower == null) {
        break missingId;
      }

      id = R.id.layout_following;
      ConstraintLayout layoutFollowing = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowing == null) {
        break missingId;
      }

      id = R.id.layout_no_subs;
      ConstraintLayout layoutNoSubs = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSubs == null) {
        break missingId;
      }

      id = R.id.layout_no_wallet;
      ConstraintLayout layoutNoWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoWallet == null) {
        break missingId;
      }

      id = R.id.layout_point;
      ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_remain_time;
      TextView layoutRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemainTime == null) {
        break missingId;
      }

      id = R.id.layout_subs_info_expire_time;
      LinearLayout layoutSubsInfoExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsInfoExpireTime == null) {
        break missingId;
      }

      id = R.id.layout_subs_info_expire_time_title;
      TextView layoutSubsInfoExpireTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsInfoExpireTimeTitle == null) {
        break missingId;
      }

      id = R.id.layout_subs_info_ticket;
      LinearLayout layoutSubsInfoTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsInfoTicket == null) {
        break missingId;
      }

      id = R.id.layout_subs_info_ticket_title;
      TextView layoutSubsInfoTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsInfoTicketTitle == null) {
        break missingId;
      }

      id = R.id.layout_subs_item;
      ConstraintLayout layoutSubsItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsItem == null) {
        break missingId;
      }

      id = R.id.layout_subs_item_title;
      TextView layoutSubsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsItemTitle == null) {
        break missingId;
      }

      id = R.id.layout_subscription;
      ConstraintLayout layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.layout_user_additional_info;
      ConstraintLayout layoutUserAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_basic_info;
      ConstraintLayout layoutUserBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserBasicInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_photo;
      ConstraintLayout layoutUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPhoto == null) {
        break missingId;
      }

      id = R.id.layout_wallet;
      ConstraintLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.layout_wallet_info;
      ConstraintLayout layoutWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletInfo == null) {
        break missingId;
      }

      id = R.id.layout_watch_info;
      ConstraintLayout layoutWatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchInfo == null) {
        break missingId;
      }

      id = R.id.layout_watch_list;
      ConstraintLayout layoutWatchList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchList == null) {
        break missingId;
      }

      id = R.id.num_follower;
      TextView numFollower = ViewBindings.findChildViewById(rootView, id);
      if (numFollower == null) {
        break missingId;
      }

      id = R.id.num_following;
      TextView numFollowing = ViewBindings.findChildViewById(rootView, id);
      if (numFollowing == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Looked up by R.id.scrollView, the only camel case id in this sequence.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_watch_list;
      TabLayout tabWatchList = ViewBindings.findChildViewById(rootView, id);
      if (tabWatchList == null) {
        break missingId;
      }

      id = R.id.text_connect_watch;
      TextView textConnectWatch = ViewBindings.findChildViewById(rootView, id);
      if (textConnectWatch == null) {
        break missingId;
      }

      id = R.id.text_divider;
      TextView textDivider = ViewBindings.findChildViewById(rootView, id);
      if (textDivider == null) {
        break missingId;
      }

      id = R.id.text_expire_time;
      TextView textExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (textExpireTime == null) {
        break missingId;
      }

      id = R.id.text_remain_time;
      TextView textRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (textRemainTime == null) {
        break missingId;
      }

      id = R.id.text_subs_info_ticket;
      TextView textSubsInfoTicket = ViewBindings.findChildViewById(rootView, id);
      if (textSubsInfoTicket == null) {
        break missingId;
      }

      id = R.id.text_subs_item_provider;
      TextView textSubsItemProvider = ViewBindings.findChildViewById(rootView, id);
      if (textSubsItemProvider == null) {
        break missingId;
      }

      id = R.id.text_subs_item_title;
      TextView textSubsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubsItemTitle == null) {
        break missingId;
      }

      id = R.id.text_subs_item_type;
      TextView textSubsItemType = ViewBindings.findChildViewById(rootView, id);
      if (textSubsItemType == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_amount_coupon;
      TextView txtAmountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountCoupon == null) {
        break missingId;
      }

      id = R.id.txt_amount_point;
      TextView txtAmountPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountPoint == null) {
        break missingId;
      }

      id = R.id.txt_coupon;
      TextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txt_create_watch;
      TextView txtCreateWatch = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateWatch == null) {
        break missingId;
      }

      id = R.id.txt_mission_1;
      TextView txtMission1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMission1 == null) {
        break missingId;
      }

      id = R.id.txt_mission_2;
      TextView txtMission2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMission2 == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      // The local type MaterialTextView means a plain TextView under this id fails with
      // ClassCastException here, even though it would satisfy the TextView lookups elsewhere.
      MaterialTextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_no_subs;
      TextView txtNoSubs = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSubs == null) {
        break missingId;
      }

      id = R.id.txt_no_wallet;
      TextView txtNoWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoWallet == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_wallet_address;
      TextView txtWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletAddress == null) {
        break missingId;
      }

      id = R.id.txt_watch_name;
      TextView txtWatchName = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchName == null) {
        break missingId;
      }

      id = R.id.viewpager_watch_list;
      // The pager is found here like any other view; any adapter and tab linking must be set up by
      // callers after bind returns.
      ViewPager2 viewpagerWatchList = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWatchList == null) {
        break missingId;
      }

      id = R.id.iv_wallet_info;
      // These last two lookups sit at the end of the sequence, so with several ids absent, the
      // others are reported before either of these.
      ImageView ivWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletInfo == null) {
        break missingId;
      }

      id = R.id.layout_wallet_see_more;
      // Last required lookup; reaching the next statement means every id was found.
      LinearLayout layoutWalletSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletSeeMore == null) {
        break missingId;
      }

      // Reached only when no break ran, so every argument is non-null. The cast of rootView to
      // ConstraintLayout happens here, after all lookups, and the arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityMyPageBinding((ConstraintLayout) rootView, barrier, btnAddCoupon,
          btnChargePoint, btnConnectWallet, btnConnectWatch, btnCopyWallet, btnDisconnectWallet,
          btnMission, btnMoveMarket, btnMoveMarketWallet, btnWatchSubs, dividerBasicInfo,
          dividerCoupon, dividerSubs, dividerWatchInfo, dividerWatchList2, frameApplovin,
          guidelineCenter, guidelineWallet, icArrow, icEdit, icMission, icnWatchConnect, imgPhoto,
          labelCoupon, labelFollower, labelFollowing, labelPoint, labelWalletInfo, labelWatch,
          layoutAppbar, layoutBtnCreateWatch, layoutConnectWatch, layoutCoupon, layoutCreateWatch,
          layoutFollow, layoutFollower, layoutFollowing, layoutNoSubs, layoutNoWallet, layoutPoint,
          layoutRemainTime, layoutSubsInfoExpireTime, layoutSubsInfoExpireTimeTitle,
          layoutSubsInfoTicket, layoutSubsInfoTicketTitle, layoutSubsItem, layoutSubsItemTitle,
          layoutSubscription, layoutUserAdditionalInfo, layoutUserBasicInfo, layoutUserInfo,
          layoutUserPhoto, layoutWallet, layoutWalletInfo, layoutWatchInfo, layoutWatchList,
          numFollower, numFollowing, refreshLayout, scrollView, tabWatchList, textConnectWatch,
          textDivider, textExpireTime, textRemainTime, textSubsInfoTicket, textSubsItemProvider,
          textSubsItemTitle, textSubsItemType, toolbarTop, txtAmountCoupon, txtAmountPoint,
          txtCoupon, txtCreateWatch, txtMission1, txtMission2, txtNickname, txtNoSubs, txtNoWallet,
          txtPoint, txtWalletAddress, txtWatchName, viewpagerWatchList, ivWalletInfo, layoutWalletSeeMore);
    }
    // Reached only through a break, with id holding the failed id. getResourceName returns a name
    // of the form package:id/entry, so a missing btn_watch_subs reads as
    // package:id/btn_watch_subs, naming the view in the message instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a layout that does not match this class fails as soon as
    // bind runs; the message joins the fixed prefix and the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the page layout held in R.layout.fragment_mypage, so callers
 * use fields instead of repeated lookups. An instance comes from inflate, which builds the layout
 * and passes its root to bind, or from bind alone when a view tree already exists. bind looks up
 * each ID under the root in a fixed order and wraps the two empty-state sub-trees in their own
 * ListItemEmptyWatchBinding. Only after every lookup succeeds does it call the private
 * constructor, which stores each reference in a final field. If an ID is missing, bind throws a
 * NullPointerException naming it, so no partly filled instance is ever returned.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the layout root
 * through getRoot. Instances are immutable: each field is final and is set once by the private
 * constructor.
 */
public final class FragmentMypageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same object bind received, cast to
   * LinearLayout, so the layout's top element must stay a LinearLayout or binding fails at that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMorePurchased;

  @NonNull
  public final ImageView btnMoreSendRecent;

  @NonNull
  public final ConstraintLayout btnMyDesign;

  @NonNull
  public final ConstraintLayout btnMyLike;

  @NonNull
  public final ConstraintLayout btnMyPoint;

  @NonNull
  public final ConstraintLayout btnMyStore;

  @NonNull
  public final ConstraintLayout btnMyWatch;

  @NonNull
  public final AppCompatTextView btnSubsStrap;

  @NonNull
  public final AppCompatTextView btnSubsVip;

  /**
   * This field's ID, R.id.contentMypage, is camelCase while most IDs here use underscores. The
   * lookup in bind depends on that exact spelling, so renaming the ID in the XML must go together
   * with changing the lookup.
   */
  @NonNull
  public final NestedScrollView contentMypage;

  @NonNull
  public final AppCompatImageView icMyDesign;

  @NonNull
  public final AppCompatImageView icMyLike;

  @NonNull
  public final AppCompatImageView icMyStore;

  @NonNull
  public final ImageView icPoint;

  @NonNull
  public final ImageView icWatch;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView labelFollower;

  @NonNull
  public final TextView labelFollowing;

  @NonNull
  public final TextView labelMyDesign;

  @NonNull
  public final TextView labelMyLike;

  @NonNull
  public final TextView labelMyStore;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutBtnProfile;

  @NonNull
  public final ConstraintLayout layoutBtnSubs;

  @NonNull
  public final ConstraintLayout layoutFollower;

  @NonNull
  public final ConstraintLayout layoutFollowing;

  /**
   * Its ID, R.id.layout_myInfo, mixes underscores and camelCase, unlike its neighbours. As with
   * contentMypage, the XML ID and the lookup in bind have to change together.
   */
  @NonNull
  public final ConstraintLayout layoutMyInfo;

  @NonNull
  public final ConstraintLayout layoutMySubs;

  @NonNull
  public final ConstraintLayout layoutMyprofile;

  @NonNull
  public final ConstraintLayout layoutPurchased;

  @NonNull
  public final ConstraintLayout layoutSendRecent;

  @NonNull
  public final ConstraintLayout layoutSubsEmpty;

  @NonNull
  public final ConstraintLayout layoutSubsList;

  @NonNull
  public final ConstraintLayout layoutSubsNew;

  @NonNull
  public final ConstraintLayout layoutSubsStrap;

  @NonNull
  public final ConstraintLayout layoutSubsVip;

  @NonNull
  public final ConstraintLayout layoutTitlePurchase;

  @NonNull
  public final ConstraintLayout layoutTitleSendRecent;

  @NonNull
  public final ConstraintLayout layoutTxtWatch;

  @NonNull
  public final TextView numFollower;

  @NonNull
  public final TextView numFollowing;

  /**
   * Holds a nested ListItemEmptyWatchBinding, not a view. bind builds it from the view found at
   * R.id.purchase_watch_empty, and callers reach that part of the page through this object.
   */
  @NonNull
  public final ListItemEmptyWatchBinding purchaseWatchEmpty;

  @NonNull
  public final RecyclerView recyclerMypageBottom;

  @NonNull
  public final RecyclerView recyclerPurchaseWatchThumbnail;

  @NonNull
  public final RecyclerView recyclerSendRecentWatchThumbnail;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Also a nested ListItemEmptyWatchBinding, not a view. It is built from
   * R.id.send_recent_watch_empty, so the same empty-state layout is bound twice, once for each
   * list.
   */
  @NonNull
  public final ListItemEmptyWatchBinding sendRecentWatchEmpty;

  @NonNull
  public final TextView titlePurchase;

  @NonNull
  public final TextView titleSendRecent;

  @NonNull
  public final TextView titleSubs;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final TextView txtMyDesign;

  @NonNull
  public final TextView txtMyLike;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtProfileEdit;

  @NonNull
  public final AppCompatTextView txtSubsContents;

  @NonNull
  public final AppCompatTextView txtSubsStrapContents;

  @NonNull
  public final AppCompatTextView txtSubsStrapTitle;

  @NonNull
  public final AppCompatTextView txtSubsVipContents;

  @NonNull
  public final AppCompatTextView txtSubsVipSub;

  @NonNull
  public final AppCompatTextView txtSubsVipTitle;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final TextView txtWatch;

  @NonNull
  public final TextView txtWatchEmpty;

  /**
   * Private, so bind is the only way to create an instance. Parameters follow the field order, and
   * many share a type (ConstraintLayout, TextView, AppCompatTextView). If two arguments of the
   * same type are swapped in bind, the code still compiles and a field silently points at the
   * wrong view. To add a view, add its field, parameter, assignment, lookup and argument in
   * matching positions.
   */
  private FragmentMypageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMorePurchased,
      @NonNull ImageView btnMoreSendRecent, @NonNull ConstraintLayout btnMyDesign,
      @NonNull ConstraintLayout btnMyLike, @NonNull ConstraintLayout btnMyPoint,
      @NonNull ConstraintLayout btnMyStore, @NonNull ConstraintLayout btnMyWatch,
      @NonNull AppCompatTextView btnSubsStrap, @NonNull AppCompatTextView btnSubsVip,
      @NonNull NestedScrollView contentMypage, @NonNull AppCompatImageView icMyDesign,
      @NonNull AppCompatImageView icMyLike, @NonNull AppCompatImageView icMyStore,
      @NonNull ImageView icPoint, @NonNull ImageView icWatch, @NonNull ImageView imgBadge,
      @NonNull ImageView imgProfile, @NonNull TextView labelFollower, @NonNull TextView labelFollowing,
      @NonNull TextView labelMyDesign, @NonNull TextView labelMyLike, @NonNull TextView labelMyStore,
      @NonNull AppBarLayout layoutAppbar, @NonNull LinearLayout layoutBtnProfile,
      @NonNull ConstraintLayout layoutBtnSubs, @NonNull ConstraintLayout layoutFollower,
      @NonNull ConstraintLayout layoutFollowing, @NonNull ConstraintLayout layoutMyInfo,
      @NonNull ConstraintLayout layoutMySubs, @NonNull ConstraintLayout layoutMyprofile,
      @NonNull ConstraintLayout layoutPurchased, @NonNull ConstraintLayout layoutSendRecent,
      @NonNull ConstraintLayout layoutSubsEmpty, @NonNull ConstraintLayout layoutSubsList,
      @NonNull ConstraintLayout layoutSubsNew, @NonNull ConstraintLayout layoutSubsStrap,
      @NonNull ConstraintLayout layoutSubsVip, @NonNull ConstraintLayout layoutTitlePurchase,
      @NonNull ConstraintLayout layoutTitleSendRecent, @NonNull ConstraintLayout layoutTxtWatch,
      @NonNull TextView numFollower, @NonNull TextView numFollowing,
      @NonNull ListItemEmptyWatchBinding purchaseWatchEmpty,
      @NonNull RecyclerView recyclerMypageBottom,
      @NonNull RecyclerView recyclerPurchaseWatchThumbnail,
      @NonNull RecyclerView recyclerSendRecentWatchThumbnail,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ListItemEmptyWatchBinding sendRecentWatchEmpty, @NonNull TextView titlePurchase,
      @NonNull TextView titleSendRecent, @NonNull TextView titleSubs,
      @NonNull TextView toolbarTitle, @NonNull MaterialToolbar toolbarTop,
      @NonNull TextView txtMyDesign, @NonNull TextView txtMyLike, @NonNull TextView txtPoint,
      @NonNull TextView txtProfileEdit, @NonNull AppCompatTextView txtSubsContents,
      @NonNull AppCompatTextView txtSubsStrapContents, @NonNull AppCompatTextView txtSubsStrapTitle,
      @NonNull AppCompatTextView txtSubsVipContents, @NonNull AppCompatTextView txtSubsVipSub,
      @NonNull AppCompatTextView txtSubsVipTitle, @NonNull TextView txtUsername,
      @NonNull TextView txtWatch, @NonNull TextView txtWatchEmpty) {
    // This is the only place the final fields get their values. No argument is checked here,
    // because bind has already rejected a null for each one.
    this.rootView = rootView;
    this.btnMorePurchased = btnMorePurchased;
    this.btnMoreSendRecent = btnMoreSendRecent;
    this.btnMyDesign = btnMyDesign;
    this.btnMyLike = btnMyLike;
    this.btnMyPoint = btnMyPoint;
    this.btnMyStore = btnMyStore;
    this.btnMyWatch = btnMyWatch;
    this.btnSubsStrap = btnSubsStrap;
    this.btnSubsVip = btnSubsVip;
    this.contentMypage = contentMypage;
    this.icMyDesign = icMyDesign;
    this.icMyLike = icMyLike;
    this.icMyStore = icMyStore;
    this.icPoint = icPoint;
    this.icWatch = icWatch;
    this.imgBadge = imgBadge;
    this.imgProfile = imgProfile;
    this.labelFollower = labelFollower;
    this.labelFollowing = labelFollowing;
    this.labelMyDesign = labelMyDesign;
    this.labelMyLike = labelMyLike;
    this.labelMyStore = labelMyStore;
    this.layoutAppbar = layoutAppbar;
    this.layoutBtnProfile = layoutBtnProfile;
    this.layoutBtnSubs = layoutBtnSubs;
    this.layoutFollower = layoutFollower;
    this.layoutFollowing = layoutFollowing;
    this.layoutMyInfo = layoutMyInfo;
    this.layoutMySubs = layoutMySubs;
    this.layoutMyprofile = layoutMyprofile;
    this.layoutPurchased = layoutPurchased;
    this.layoutSendRecent = layoutSendRecent;
    this.layoutSubsEmpty = layoutSubsEmpty;
    this.layoutSubsList = layoutSubsList;
    this.layoutSubsNew = layoutSubsNew;
    this.layoutSubsStrap = layoutSubsStrap;
    this.layoutSubsVip = layoutSubsVip;
    this.layoutTitlePurchase = layoutTitlePurchase;
    this.layoutTitleSendRecent = layoutTitleSendRecent;
    this.layoutTxtWatch = layoutTxtWatch;
    this.numFollower = numFollower;
    this.numFollowing = numFollowing;
    this.purchaseWatchEmpty = purchaseWatchEmpty;
    this.recyclerMypageBottom = recyclerMypageBottom;
    this.recyclerPurchaseWatchThumbnail = recyclerPurchaseWatchThumbnail;
    this.recyclerSendRecentWatchThumbnail = recyclerSendRecentWatchThumbnail;
    this.refreshLayout = refreshLayout;
    this.sendRecentWatchEmpty = sendRecentWatchEmpty;
    this.titlePurchase = titlePurchase;
    this.titleSendRecent = titleSendRecent;
    this.titleSubs = titleSubs;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.txtMyDesign = txtMyDesign;
    this.txtMyLike = txtMyLike;
    this.txtPoint = txtPoint;
    this.txtProfileEdit = txtProfileEdit;
    this.txtSubsContents = txtSubsContents;
    this.txtSubsStrapContents = txtSubsStrapContents;
    this.txtSubsStrapTitle = txtSubsStrapTitle;
    this.txtSubsVipContents = txtSubsVipContents;
    this.txtSubsVipSub = txtSubsVipSub;
    this.txtSubsVipTitle = txtSubsVipTitle;
    this.txtUsername = txtUsername;
    this.txtWatch = txtWatch;
    this.txtWatchEmpty = txtWatchEmpty;
  }

  /**
   * Returns the view bind received, which after inflate is the freshly inflated layout root rather
   * than any parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The declared return type is LinearLayout, narrower than the View that ViewBinding asks for.
    // Callers holding this class can use LinearLayout methods without a cast.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. Because no parent is given, LayoutInflater
   * cannot derive layout params for the root, and the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false matches the three-argument rule below: attachToParent must be false
    // whenever parent is null.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout, optionally adds it to parent, then binds it. Precondition: when
   * attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attachment. With true,
    // LayoutInflater returns the parent instead of the inflated root, so bind would search the
    // parent and the LinearLayout cast would fail. Giving a non-null parent still lets
    // LayoutInflater create layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_mypage, parent, false);
    // Attachment is done by hand here so that root keeps pointing at the inflated layout and not
    // at parent.
    if (attachToParent) {
      // The root is added to the end of parent's children, and any views already there stay in
      // place.
      parent.addView(root);
    }
    // Any missing-view NullPointerException from bind reaches the caller of inflate unchanged.
    // When attachToParent is true, the view has already been added to parent by the time that
    // happens.
    return bind(root);
  }

  /**
   * Works on any existing view tree. findViewById searches rootView and all its descendants, so
   * the views may sit at any depth. The root must be a LinearLayout, but that cast happens only
   * after every lookup has succeeded.
   */
  @NonNull
  public static FragmentMypageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID it was searching
    // for. The success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in a fixed order that follows the field list, and the first missing ID ends
      // binding. For example, if both btn_more_purchased and txt_watch are absent, only
      // btn_more_purchased appears in the message.
      id = R.id.btn_more_purchased;
      // findViewById is generic, so the cast to ImageView happens at this assignment. If a view
      // with this ID exists but has another type, a ClassCastException is thrown here instead of
      // the missing-view error. The same holds for every typed lookup below.
      ImageView btnMorePurchased = rootView.findViewById(id);
      if (btnMorePurchased == null) {
        break missingId;
      }

      id = R.id.btn_more_send_recent;
      ImageView btnMoreSendRecent = rootView.findViewById(id);
      if (btnMoreSendRecent == null) {
        break missingId;
      }

      id = R.id.btn_my_design;
      ConstraintLayout btnMyDesign = rootView.findViewById(id);
      if (btnMyDesign == null) {
        break missingId;
      }

      id = R.id.btn_my_like;
      ConstraintLayout btnMyLike = rootView.findViewById(id);
      if (btnMyLike == null) {
        break missingId;
      }

      id = R.id.btn_my_point;
      ConstraintLayout btnMyPoint = rootView.findViewById(id);
      if (btnMyPoint == null) {
        break missingId;
      }

      id = R.id.btn_my_store;
      ConstraintLayout btnMyStore = rootView.findViewById(id);
      if (btnMyStore == null) {
        break missingId;
      }

      id = R.id.btn_my_watch;
      ConstraintLayout btnMyWatch = rootView.findViewById(id);
      if (btnMyWatch == null) {
        break missingId;
      }

      id = R.id.btn_subs_strap;
      AppCompatTextView btnSubsStrap = rootView.findViewById(id);
      if (btnSubsStrap == null) {
        break missingId;
      }

      id = R.id.btn_subs_vip;
      AppCompatTextView btnSubsVip = rootView.findViewById(id);
      if (btnSubsVip == null) {
        break missingId;
      }

      // Looked up under the camelCase ID declared in the layout; a mismatch in spelling shows up
      // only at runtime, as the missing-view error.
      id = R.id.contentMypage;
      NestedScrollView contentMypage = rootView.findViewById(id);
      if (contentMypage == null) {
        break missingId;
      }

      id = R.id.ic_my_design;
      AppCompatImageView icMyDesign = rootView.findViewById(id);
      if (icMyDesign == null) {
        break missingId;
      }

      id = R.id.ic_my_like;
      AppCompatImageView icMyLike = rootView.findViewById(id);
      if (icMyLike == null) {
        break missingId;
      }

      id = R.id.ic_my_store;
      AppCompatImageView icMyStore = rootView.findViewById(id);
      if (icMyStore == null) {
        break missingId;
      }

      id = R.id.ic_point;
      ImageView icPoint = rootView.findViewById(id);
      if (icPoint == null) {
        break missingId;
      }

      id = R.id.ic_watch;
      ImageView icWatch = rootView.findViewById(id);
      if (icWatch == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = rootView.findViewById(id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.label_follower;
      TextView labelFollower = rootView.findViewById(id);
      if (labelFollower == null) {
        break missingId;
      }

      id = R.id.label_following;
      TextView labelFollowing = rootView.findViewById(id);
      if (labelFollowing == null) {
        break missingId;
      }

      id = R.id.label_my_design;
      TextView labelMyDesign = rootView.findViewById(id);
      if (labelMyDesign == null) {
        break missingId;
      }

      id = R.id.label_my_like;
      TextView labelMyLike = rootView.findViewById(id);
      if (labelMyLike == null) {
        break missingId;
      }

      id = R.id.label_my_store;
      TextView labelMyStore = rootView.findViewById(id);
      if (labelMyStore == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout containers around it, this ID must resolve to a LinearLayout,
      // or the cast at this assignment fails.
      id = R.id.layout_btn_profile;
      LinearLayout layoutBtnProfile = rootView.findViewById(id);
      if (layoutBtnProfile == null) {
        break missingId;
      }

      id = R.id.layout_btn_subs;
      ConstraintLayout layoutBtnSubs = rootView.findViewById(id);
      if (layoutBtnSubs == null) {
        break missingId;
      }

      id = R.id.layout_follower;
      ConstraintLayout layoutFollower = rootView.findViewById(id);
      if (layoutFollower == null) {
        break missingId;
      }

      id = R.id.layout_following;
      ConstraintLayout layoutFollowing = rootView.findViewById(id);
      if (layoutFollowing == null) {
        break missingId;
      }

      // Uses the mixed-case ID layout_myInfo exactly as declared. Writing it as layout_my_info
      // would need the layout XML to change too.
      id = R.id.layout_myInfo;
      ConstraintLayout layoutMyInfo = rootView.findViewById(id);
      if (layoutMyInfo == null) {
        break missingId;
      }

      id = R.id.layout_my_subs;
      ConstraintLayout layoutMySubs = rootView.findViewById(id);
      if (layoutMySubs == null) {
        break missingId;
      }

      id = R.id.layout_myprofile;
      ConstraintLayout layoutMyprofile = rootView.findViewById(id);
      if (layoutMyprofile == null) {
        break missingId;
      }

      id = R.id.layout_purchased;
      ConstraintLayout layoutPurchased = rootView.findViewById(id);
      if (layoutPurchased == null) {
        break missingId;
      }

      id = R.id.layout_send_recent;
      ConstraintLayout layoutSendRecent = rootView.findViewById(id);
      if (layoutSendRecent == null) {
        break missingId;
      }

      id = R.id.layout_subs_empty;
      ConstraintLayout layoutSubsEmpty = rootView.findViewById(id);
      if (layoutSubsEmpty == null) {
        break missingId;
      }

      id = R.id.layout_subs_list;
      ConstraintLayout layoutSubsList = rootView.findViewById(id);
      if (layoutSubsList == null) {
        break missingId;
      }

      id = R.id.layout_subs_new;
      ConstraintLayout layoutSubsNew = rootView.findViewById(id);
      if (layoutSubsNew == null) {
        break missingId;
      }

      id = R.id.layout_subs_strap;
      ConstraintLayout layoutSubsStrap = rootView.findViewById(id);
      if (layoutSubsStrap == null) {
        break missingId;
      }

      id = R.id.layout_subs_vip;
      ConstraintLayout layoutSubsVip = rootView.findViewById(id);
      if (layoutSubsVip == null) {
        break missingId;
      }

      id = R.id.layout_title_purchase;
      ConstraintLayout layoutTitlePurchase = rootView.findViewById(id);
      if (layoutTitlePurchase == null) {
        break missingId;
      }

      id = R.id.layout_title_send_recent;
      ConstraintLayout layoutTitleSendRecent = rootView.findViewById(id);
      if (layoutTitleSendRecent == null) {
        break missingId;
      }

      id = R.id.layout_txt_watch;
      ConstraintLayout layoutTxtWatch = rootView.findViewById(id);
      if (layoutTxtWatch == null) {
        break missingId;
      }

      id = R.id.num_follower;
      TextView numFollower = rootView.findViewById(id);
      if (numFollower == null) {
        break missingId;
      }

      id = R.id.num_following;
      TextView numFollowing = rootView.findViewById(id);
      if (numFollowing == null) {
        break missingId;
      }

      // Included sub-layout: it is fetched as a plain View because only its root is needed here to
      // build the nested binding.
      id = R.id.purchase_watch_empty;
      View purchaseWatchEmpty = rootView.findViewById(id);
      if (purchaseWatchEmpty == null) {
        // The null check runs before wrapping, so a missing include is reported under its own ID
        // and not as an error from inside the nested bind.
        break missingId;
      }
      // The nested binding, not the raw view, is what the constructor receives and what the
      // purchaseWatchEmpty field holds. Any exception that ListItemEmptyWatchBinding.bind throws
      // propagates straight out of this method.
      ListItemEmptyWatchBinding binding_purchaseWatchEmpty = ListItemEmptyWatchBinding.bind(purchaseWatchEmpty);

      id = R.id.recycler_mypage_bottom;
      RecyclerView recyclerMypageBottom = rootView.findViewById(id);
      if (recyclerMypageBottom == null) {
        break missingId;
      }

      id = R.id.recycler_purchase_watch_thumbnail;
      RecyclerView recyclerPurchaseWatchThumbnail = rootView.findViewById(id);
      if (recyclerPurchaseWatchThumbnail == null) {
        break missingId;
      }

      id = R.id.recycler_send_recent_watch_thumbnail;
      RecyclerView recyclerSendRecentWatchThumbnail = rootView.findViewById(id);
      if (recyclerSendRecentWatchThumbnail == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Second include of the same empty-state layout, handled exactly like purchase_watch_empty.
      // The distinct ID is what keeps the two nested bindings apart.
      id = R.id.send_recent_watch_empty;
      View sendRecentWatchEmpty = rootView.findViewById(id);
      if (sendRecentWatchEmpty == null) {
        break missingId;
      }
      // Built after the null check for the same reason as the purchase binding, and passed to the
      // constructor in the sendRecentWatchEmpty position.
      ListItemEmptyWatchBinding binding_sendRecentWatchEmpty = ListItemEmptyWatchBinding.bind(sendRecentWatchEmpty);

      id = R.id.title_purchase;
      TextView titlePurchase = rootView.findViewById(id);
      if (titlePurchase == null) {
        break missingId;
      }

      id = R.id.title_send_recent;
      TextView titleSendRecent = rootView.findViewById(id);
      if (titleSendRecent == null) {
        break missingId;
      }

      id = R.id.title_subs;
      TextView titleSubs = rootView.findViewById(id);
      if (titleSubs == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Must resolve to a MaterialToolbar. A plain Toolbar with this ID would fail the cast at
      // this assignment instead of producing the missing-view message.
      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_my_design;
      TextView txtMyDesign = rootView.findViewById(id);
      if (txtMyDesign == null) {
        break missingId;
      }

      id = R.id.txt_my_like;
      TextView txtMyLike = rootView.findViewById(id);
      if (txtMyLike == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = rootView.findViewById(id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_profile_edit;
      TextView txtProfileEdit = rootView.findViewById(id);
      if (txtProfileEdit == null) {
        break missingId;
      }

      id = R.id.txt_subs_contents;
      AppCompatTextView txtSubsContents = rootView.findViewById(id);
      if (txtSubsContents == null) {
        break missingId;
      }

      id = R.id.txt_subs_strap_contents;
      AppCompatTextView txtSubsStrapContents = rootView.findViewById(id);
      if (txtSubsStrapContents == null) {
        break missingId;
      }

      id = R.id.txt_subs_strap_title;
      AppCompatTextView txtSubsStrapTitle = rootView.findViewById(id);
      if (txtSubsStrapTitle == null) {
        break missingId;
      }

      id = R.id.txt_subs_vip_contents;
      AppCompatTextView txtSubsVipContents = rootView.findViewById(id);
      if (txtSubsVipContents == null) {
        break missingId;
      }

      id = R.id.txt_subs_vip_sub;
      AppCompatTextView txtSubsVipSub = rootView.findViewById(id);
      if (txtSubsVipSub == null) {
        break missingId;
      }

      id = R.id.txt_subs_vip_title;
      AppCompatTextView txtSubsVipTitle = rootView.findViewById(id);
      if (txtSubsVipTitle == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txt_watch;
      TextView txtWatch = rootView.findViewById(id);
      if (txtWatch == null) {
        break missingId;
      }

      // Last lookup in the sequence. Reaching the return below means every ID checked in this
      // block resolved to a non-null view.
      id = R.id.txt_watch_empty;
      TextView txtWatchEmpty = rootView.findViewById(id);
      if (txtWatchEmpty == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, so a tree whose root has another
      // type passes every lookup and then throws a ClassCastException. The argument order must
      // match the constructor's parameter list one for one.
      return new FragmentMypageBinding((LinearLayout) rootView, btnMorePurchased,
          btnMoreSendRecent, btnMyDesign, btnMyLike, btnMyPoint, btnMyStore, btnMyWatch,
          btnSubsStrap, btnSubsVip, contentMypage, icMyDesign, icMyLike, icMyStore, icPoint,
          icWatch, imgBadge, imgProfile, labelFollower, labelFollowing, labelMyDesign,
          labelMyLike, labelMyStore, layoutAppbar, layoutBtnProfile, layoutBtnSubs,
          layoutFollower, layoutFollowing, layoutMyInfo, layoutMySubs, layoutMyprofile,
          layoutPurchased, layoutSendRecent, layoutSubsEmpty, layoutSubsList, layoutSubsNew,
          layoutSubsStrap, layoutSubsVip, layoutTitlePurchase, layoutTitleSendRecent, layoutTxtWatch,
          numFollower, numFollowing, binding_purchaseWatchEmpty, recyclerMypageBottom,
          recyclerPurchaseWatchThumbnail, recyclerSendRecentWatchThumbnail, refreshLayout,
          binding_sendRecentWatchEmpty, titlePurchase, titleSendRecent, titleSubs, toolbarTitle,
          toolbarTop, txtMyDesign, txtMyLike, txtPoint, txtProfileEdit, txtSubsContents,
          txtSubsStrapContents, txtSubsStrapTitle, txtSubsVipContents, txtSubsVipSub,
          txtSubsVipTitle, txtUsername, txtWatch, txtWatchEmpty);
    }
    // Runs only after a break, when id holds the first ID that was not found. getResourceName
    // turns that number into a readable package:type/entry name, such as
    // com.nordador.watchmaker:id/btn_more_purchased, so the message is clearer than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, which matches the
    // @NonNull promise on every field. Callers that catch it see which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user page layout to typed fields. inflate reads R.layout.fragment_user_page,
 * optionally adds the result to a parent, and hands the root to bind. bind looks up each child
 * view by id in a fixed order and calls the private constructor only if every lookup succeeds, so
 * a returned binding never holds a null field. The two empty-state includes are wrapped in their
 * own ListItemEmptyWatchBinding before they are stored. A missing view stops binding with a
 * NullPointerException that names the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds one final reference per bound view; instances come only from bind, since the constructor
 * is private.
 */
@SuppressWarnings("unchecked")
public final class FragmentUserPageBinding implements ViewBinding {
  /**
   * The LinearLayout the layout inflates to; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView btnDesignMore;

  @NonNull
  public final ConstraintLayout btnFollow;

  @NonNull
  public final ImageView btnLikeMore;

  @NonNull
  public final NestedScrollView contentUserPage;

  @NonNull
  public final TextView countDesign;

  @NonNull
  public final TextView countLike;

  /**
   * Not a bare view: bind wraps the design_watch_empty include in ListItemEmptyWatchBinding, so
   * its inner views are reached through this object.
   */
  @NonNull
  public final ListItemEmptyWatchBinding designWatchEmpty;

  @NonNull
  public final View dividerAd;

  @NonNull
  public final ImageView icFollowCheck;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView labelFollower;

  @NonNull
  public final TextView labelFollowing;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutDesign;

  @NonNull
  public final ConstraintLayout layoutFollower;

  @NonNull
  public final ConstraintLayout layoutFollowing;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutTitleDesign;

  @NonNull
  public final ConstraintLayout layoutTitleLike;

  @NonNull
  public final ConstraintLayout layoutUserProfile;

  /**
   * Wrapped the same way as designWatchEmpty, but over the like_watch_empty include; the two share
   * one binding type yet are separate instances over separate views.
   */
  @NonNull
  public final ListItemEmptyWatchBinding likeWatchEmpty;

  @NonNull
  public final TextView numFollower;

  @NonNull
  public final TextView numFollowing;

  /**
   * Both RecyclerView fields are handed over as found; bind sets no adapter or layout manager, so
   * the caller must attach those before any items show.
   */
  @NonNull
  public final RecyclerView recyclerDesignWatchThumbnail;

  @NonNull
  public final RecyclerView recyclerLikeWatchThumbnail;

  @NonNull
  public final TextView titleDesign;

  @NonNull
  public final TextView titleLike;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtUsername;

  private FragmentUserPageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ImageView btnDesignMore, @NonNull ConstraintLayout btnFollow,
      @NonNull ImageView btnLikeMore, @NonNull NestedScrollView contentUserPage,
      @NonNull TextView countDesign, @NonNull TextView countLike,
      @NonNull ListItemEmptyWatchBinding designWatchEmpty, @NonNull View dividerAd,
      @NonNull ImageView icFollowCheck, @NonNull ImageView imgProfile,
      @NonNull TextView labelFollower, @NonNull TextView labelFollowing,
      @NonNull AppBarLayout layoutAppbar, @NonNull ConstraintLayout layoutDesign,
      @NonNull ConstraintLayout layoutFollower, @NonNull ConstraintLayout layoutFollowing,
      @NonNull ConstraintLayout layoutLike, @NonNull ConstraintLayout layoutTitleDesign,
      @NonNull ConstraintLayout layoutTitleLike, @NonNull ConstraintLayout layoutUserProfile,
      @NonNull ListItemEmptyWatchBinding likeWatchEmpty, @NonNull TextView numFollower,
      @NonNull TextView numFollowing, @NonNull RecyclerView recyclerDesignWatchThumbnail,
      @NonNull RecyclerView recyclerLikeWatchThumbnail, @NonNull TextView titleDesign,
      @NonNull TextView titleLike, @NonNull TextView toolbarTitle,
      @NonNull MaterialToolbar toolbarTop, @NonNull TextView txtFollow,
      @NonNull TextView txtUsername) {
    // Plain stores with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnDesignMore = btnDesignMore;
    this.btnFollow = btnFollow;
    this.btnLikeMore = btnLikeMore;
    this.contentUserPage = contentUserPage;
    this.countDesign = countDesign;
    this.countLike = countLike;
    this.designWatchEmpty = designWatchEmpty;
    this.dividerAd = dividerAd;
    this.icFollowCheck = icFollowCheck;
    this.imgProfile = imgProfile;
    this.labelFollower = labelFollower;
    this.labelFollowing = labelFollowing;
    this.layoutAppbar = layoutAppbar;
    this.layoutDesign = layoutDesign;
    this.layoutFollower = layoutFollower;
    this.layoutFollowing = layoutFollowing;
    this.layoutLike = layoutLike;
    this.layoutTitleDesign = layoutTitleDesign;
    this.layoutTitleLike = layoutTitleLike;
    this.layoutUserProfile = layoutUserProfile;
    this.likeWatchEmpty = likeWatchEmpty;
    this.numFollower = numFollower;
    this.numFollowing = numFollowing;
    this.recyclerDesignWatchThumbnail = recyclerDesignWatchThumbnail;
    this.recyclerLikeWatchThumbnail = recyclerLikeWatchThumbnail;
    this.titleDesign = titleDesign;
    this.titleLike = titleLike;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.txtFollow = txtFollow;
    this.txtUsername = txtUsername;
  }

  /**
   * Returns the LinearLayout passed to the constructor; the narrower return type lets callers use
   * it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when a parent is available.
   */
  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_user_page, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, or the final cast throws
   * ClassCastException. ViewBindings.findChildViewById searches the root's descendants, not the
   * root itself, so each id must sit on a child.
   */
  @NonNull
  public static FragmentUserPageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path,
    // with id still holding the lookup that failed. Lookups run in a fixed order, so only the
    // first missing view is reported; if btn_follow is absent, for example, id is R.id.btn_follow
    // and the later lookups never run.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btn_design_more;
      ImageView btnDesignMore = ViewBindings.findChildViewById(rootView, id);
      if (btnDesignMore == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ConstraintLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_like_more;
      ImageView btnLikeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeMore == null) {
        break missingId;
      }

      id = R.id.content_userPage;
      NestedScrollView contentUserPage = ViewBindings.findChildViewById(rootView, id);
      if (contentUserPage == null) {
        break missingId;
      }

      id = R.id.count_design;
      TextView countDesign = ViewBindings.findChildViewById(rootView, id);
      if (countDesign == null) {
        break missingId;
      }

      id = R.id.count_like;
      TextView countLike = ViewBindings.findChildViewById(rootView, id);
      if (countLike == null) {
        break missingId;
      }

      id = R.id.design_watch_empty;
      // The include is first found as a plain View, so a missing include is reported like any
      // other missing id.
      View designWatchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (designWatchEmpty == null) {
        break missingId;
      }
      // Reached only once the include exists; its child views are then bound by
      // ListItemEmptyWatchBinding, not looked up here.
      ListItemEmptyWatchBinding binding_designWatchEmpty = ListItemEmptyWatchBinding.bind(designWatchEmpty);

      id = R.id.divider_ad;
      View dividerAd = ViewBindings.findChildViewById(rootView, id);
      if (dividerAd == null) {
        break missingId;
      }

      id = R.id.ic_follow_check;
      ImageView icFollowCheck = ViewBindings.findChildViewById(rootView, id);
      if (icFollowCheck == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_design;
      ConstraintLayout layoutDesign = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesign == null) {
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

      id = R.id.layout_like;
      ConstraintLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_title_design;
      ConstraintLayout layoutTitleDesign = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleDesign == null) {
        break missingId;
      }

      id = R.id.layout_title_like;
      ConstraintLayout layoutTitleLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleLike == null) {
        break missingId;
      }

      id = R.id.layout_user_profile;
      ConstraintLayout layoutUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserProfile == null) {
        break missingId;
      }

      id = R.id.like_watch_empty;
      View likeWatchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (likeWatchEmpty == null) {
        break missingId;
      }
      // Mirrors the design include: a separate lookup and a separate inner binding.
      ListItemEmptyWatchBinding binding_likeWatchEmpty = ListItemEmptyWatchBinding.bind(likeWatchEmpty);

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

      id = R.id.recycler_design_watch_thumbnail;
      RecyclerView recyclerDesignWatchThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDesignWatchThumbnail == null) {
        break missingId;
      }

      id = R.id.recycler_like_watch_thumbnail;
      RecyclerView recyclerLikeWatchThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLikeWatchThumbnail == null) {
        break missingId;
      }

      id = R.id.title_design;
      TextView titleDesign = ViewBindings.findChildViewById(rootView, id);
      if (titleDesign == null) {
        break missingId;
      }

      id = R.id.title_like;
      TextView titleLike = ViewBindings.findChildViewById(rootView, id);
      if (titleLike == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Every local here is non-null, and the wrapped include bindings are passed in place of the
      // raw include views.
      return new FragmentUserPageBinding((LinearLayout) rootView, adFrame, btnDesignMore, btnFollow,
          btnLikeMore, contentUserPage, countDesign, countLike, binding_designWatchEmpty,
          dividerAd, icFollowCheck, imgProfile, labelFollower, labelFollowing, layoutAppbar,
          layoutDesign, layoutFollower, layoutFollowing, layoutLike, layoutTitleDesign,
          layoutTitleLike, layoutUserProfile, binding_likeWatchEmpty, numFollower, numFollowing,
          recyclerDesignWatchThumbnail, recyclerLikeWatchThumbnail, titleDesign, titleLike,
          toolbarTitle, toolbarTop, txtFollow, txtUsername);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, for example
    // com.nordador.watchmaker:id/btn_follow, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see null in any field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

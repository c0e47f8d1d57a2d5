/*
 * Binds the activity_premium_watch_detail layout to typed fields, so callers reach each view
 * without doing their own lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * id and only then calls the private constructor. If any lookup finds nothing, construction stops
 * with a NullPointerException that names the missing id, so a built instance holds a non-null
 * reference in every field. The fields are final and set once, and the root returned by getRoot is
 * the same object stored in background.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.FontableToolbar;
import com.nordador.watchmaker.views.previewwatch.PreviewWatchView;
import com.getbase.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding, whose only required member is getRoot, so an instance can be handed to
 * code that expects any binding.
 */
public final class ActivityPremiumWatchDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind sets it to the same cast root that it also
   * stores in background.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child: bind assigns it by casting rootView rather than by
   * a lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageButton btnAlbum;

  @NonNull
  public final ImageButton btnAmbient;

  /**
   * Typed as ConstraintLayout rather than a button class, so click handling and child access go
   * through the layout API.
   */
  @NonNull
  public final ConstraintLayout btnComment;

  @NonNull
  public final FloatingActionButton btnSendToWatch;

  @NonNull
  public final AppCompatImageView btnSpeed;

  /**
   * Like line and wallpaperShadow, this is typed as plain View, so only View-level members are
   * available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A Guideline only positions sibling constraints and draws nothing, yet bind still requires it
   * to be present in the layout.
   */
  @NonNull
  public final Guideline guideTitle;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ImageView imgBadgeEvent;

  @NonNull
  public final ImageView imgBadgeUnlimited;

  @NonNull
  public final ImageView imgBadgeVip;

  @NonNull
  public final ImageButton imgLike;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final LinearLayout layoutBadges;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutLikeCommentButton;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final ConstraintLayout layoutWatchInfo;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView notiComment;

  @NonNull
  public final ImageView notiLike;

  @NonNull
  public final PreviewWatchView previewView;

  @NonNull
  public final LottieAnimationView progressLoveIt;

  @NonNull
  public final RecyclerView recyclerViewNewestComment;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontableToolbar toolbar;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtPointOrigin;

  @NonNull
  public final TextView txtWatchTitle;

  @NonNull
  public final View wallpaperShadow;

  /**
   * Private, so an instance only comes from bind after every lookup has succeeded; the arguments
   * are stored unchanged, with no checks or copies here.
   */
  private ActivityPremiumWatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageButton btnAlbum,
      @NonNull ImageButton btnAmbient, @NonNull ConstraintLayout btnComment,
      @NonNull FloatingActionButton btnSendToWatch, @NonNull AppCompatImageView btnSpeed,
      @NonNull View divider, @NonNull Guideline guideTitle, @NonNull ImageView iconComment,
      @NonNull ImageView imgBadgeEvent, @NonNull ImageView imgBadgeUnlimited,
      @NonNull ImageView imgBadgeVip, @NonNull ImageButton imgLike, @NonNull ImageView imgPoint,
      @NonNull ImageView imgWallpaper, @NonNull LinearLayout layoutBadges,
      @NonNull ConstraintLayout layoutConstraint, @NonNull ConstraintLayout layoutLike,
      @NonNull ConstraintLayout layoutLikeCommentButton, @NonNull LinearLayout layoutPoint,
      @NonNull ConstraintLayout layoutWatchInfo, @NonNull View line, @NonNull ImageView notiComment,
      @NonNull ImageView notiLike, @NonNull PreviewWatchView previewView,
      @NonNull LottieAnimationView progressLoveIt, @NonNull RecyclerView recyclerViewNewestComment,
      @NonNull ScrollView scrollView, @NonNull FontableToolbar toolbar,
      @NonNull TextView txtCommentCount, @NonNull TextView txtDescription,
      @NonNull TextView txtLikeCount, @NonNull TextView txtPoint, @NonNull TextView txtPointOrigin,
      @NonNull TextView txtWatchTitle, @NonNull View wallpaperShadow) {
    this.rootView = rootView;
    this.background = background;
    this.btnAlbum = btnAlbum;
    this.btnAmbient = btnAmbient;
    this.btnComment = btnComment;
    this.btnSendToWatch = btnSendToWatch;
    this.btnSpeed = btnSpeed;
    this.divider = divider;
    this.guideTitle = guideTitle;
    this.iconComment = iconComment;
    this.imgBadgeEvent = imgBadgeEvent;
    this.imgBadgeUnlimited = imgBadgeUnlimited;
    this.imgBadgeVip = imgBadgeVip;
    this.imgLike = imgLike;
    this.imgPoint = imgPoint;
    this.imgWallpaper = imgWallpaper;
    this.layoutBadges = layoutBadges;
    this.layoutConstraint = layoutConstraint;
    this.layoutLike = layoutLike;
    this.layoutLikeCommentButton = layoutLikeCommentButton;
    this.layoutPoint = layoutPoint;
    this.layoutWatchInfo = layoutWatchInfo;
    this.line = line;
    this.notiComment = notiComment;
    this.notiLike = notiLike;
    this.previewView = previewView;
    this.progressLoveIt = progressLoveIt;
    this.recyclerViewNewestComment = recyclerViewNewestComment;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtCommentCount = txtCommentCount;
    this.txtDescription = txtDescription;
    this.txtLikeCount = txtLikeCount;
    this.txtPoint = txtPoint;
    this.txtPointOrigin = txtPointOrigin;
    this.txtWatchTitle = txtWatchTitle;
    this.wallpaperShadow = wallpaperShadow;
  }

  /**
   * Returns the stored root, which is the same object as the background field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived LayoutParams
   * and the caller must attach it itself.
   */
  @NonNull
  public static ActivityPremiumWatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumWatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while leaving the root detached; attachment then follows only under the caller's flag.
    View root = inflater.inflate(R.layout.activity_premium_watch_detail, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout. rootView must be a ConstraintLayout, or
   * the cast below throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityPremiumWatchDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup leave through break with id still holding the id
    // just tried; the return is reached only when all lookups succeed. For example, if btn_album
    // is found but btn_ambient is not, id is R.id.btn_ambient at the break, the exception names
    // btn_ambient, and the later ids are never tried.
    missingId: {
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.btn_album;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view of another type carrying this id throws ClassCastException here instead of
      // being reported as missing.
      ImageButton btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_ambient;
      // Each later lookup follows the same pattern: set id first, then search, so the error path
      // always reports the id that actually failed.
      ImageButton btnAmbient = rootView.findViewById(id);
      if (btnAmbient == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      ConstraintLayout btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_send_to_watch;
      FloatingActionButton btnSendToWatch = rootView.findViewById(id);
      if (btnSendToWatch == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      AppCompatImageView btnSpeed = rootView.findViewById(id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide_title;
      Guideline guideTitle = rootView.findViewById(id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.icon_comment;
      ImageView iconComment = rootView.findViewById(id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.img_badge_event;
      ImageView imgBadgeEvent = rootView.findViewById(id);
      if (imgBadgeEvent == null) {
        break missingId;
      }

      id = R.id.img_badge_unlimited;
      ImageView imgBadgeUnlimited = rootView.findViewById(id);
      if (imgBadgeUnlimited == null) {
        break missingId;
      }

      id = R.id.img_badge_vip;
      ImageView imgBadgeVip = rootView.findViewById(id);
      if (imgBadgeVip == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageButton imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.img_wallpaper;
      ImageView imgWallpaper = rootView.findViewById(id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.layout_badges;
      LinearLayout layoutBadges = rootView.findViewById(id);
      if (layoutBadges == null) {
        break missingId;
      }

      id = R.id.layout_constraint;
      ConstraintLayout layoutConstraint = rootView.findViewById(id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = R.id.layout_like;
      ConstraintLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_like_comment_button;
      ConstraintLayout layoutLikeCommentButton = rootView.findViewById(id);
      if (layoutLikeCommentButton == null) {
        break missingId;
      }

      id = R.id.layout_point;
      LinearLayout layoutPoint = rootView.findViewById(id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_watch_info;
      ConstraintLayout layoutWatchInfo = rootView.findViewById(id);
      if (layoutWatchInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noti_comment;
      ImageView notiComment = rootView.findViewById(id);
      if (notiComment == null) {
        break missingId;
      }

      id = R.id.noti_like;
      ImageView notiLike = rootView.findViewById(id);
      if (notiLike == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // PreviewWatchView, like FontableToolbar below, is an app view class; the cast only succeeds
      // if the layout declares that exact class or a subclass for this id.
      PreviewWatchView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_love_it;
      LottieAnimationView progressLoveIt = rootView.findViewById(id);
      if (progressLoveIt == null) {
        break missingId;
      }

      id = R.id.recycler_view_newest_comment;
      RecyclerView recyclerViewNewestComment = rootView.findViewById(id);
      if (recyclerViewNewestComment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FontableToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TextView txtCommentCount = rootView.findViewById(id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      TextView txtLikeCount = rootView.findViewById(id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = rootView.findViewById(id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_point_origin;
      TextView txtPointOrigin = rootView.findViewById(id);
      if (txtPointOrigin == null) {
        break missingId;
      }

      id = R.id.txt_watch_title;
      TextView txtWatchTitle = rootView.findViewById(id);
      if (txtWatchTitle == null) {
        break missingId;
      }

      id = R.id.wallpaper_shadow;
      View wallpaperShadow = rootView.findViewById(id);
      if (wallpaperShadow == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and background refer to one
      // object.
      return new ActivityPremiumWatchDetailBinding((ConstraintLayout) rootView, background,
          btnAlbum, btnAmbient, btnComment, btnSendToWatch, btnSpeed, divider, guideTitle,
          iconComment, imgBadgeEvent, imgBadgeUnlimited, imgBadgeVip, imgLike, imgPoint, imgWallpaper,
          layoutBadges, layoutConstraint, layoutLike, layoutLikeCommentButton, layoutPoint,
          layoutWatchInfo, line, notiComment, notiLike, previewView, progressLoveIt,
          recyclerViewNewestComment, scrollView, toolbar, txtCommentCount, txtDescription,
          txtLikeCount, txtPoint, txtPointOrigin, txtWatchTitle, wallpaperShadow);
    }
    // getResourceName returns the full package:type/entry form, so the message names the resource
    // rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partially bound
    // instance with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_photowatch_detail layout, so callers can
 * reach them without repeated lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind called directly on an existing view tree. bind
 * casts the root, which also serves as background, and then looks up 32 required views by id in a
 * fixed order. It stops with an exception at the first view it cannot find, so no partly filled
 * binding is ever returned.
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
import com.nordador.watchmaker.views.UserProfileView;
import com.nordador.watchmaker.views.previewwatch.PreviewMotionWatchView;
import com.getbase.floatingactionbutton.FloatingActionButton;

public final class ActivityPhotowatchDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageButton btnAmbient;

  @NonNull
  public final ConstraintLayout btnComment;

  @NonNull
  public final FloatingActionButton btnSendToWatch;

  @NonNull
  public final AppCompatImageView btnSpeed;

  /**
   * Typed as plain View, so any view class with this id is accepted; only its absence can make
   * bind fail.
   */
  @NonNull
  public final View dividerWatchList;

  /**
   * Kept as a field like the others, so a layout without this Guideline fails bind even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideTitle;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final ImageButton imgLike;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutLikeCommentButton;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutRelatedWatchList;

  @NonNull
  public final ConstraintLayout layoutWatchInfo;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView notiComment;

  @NonNull
  public final ImageView notiLike;

  @NonNull
  public final PreviewMotionWatchView previewView;

  @NonNull
  public final LottieAnimationView progressLoveIt;

  @NonNull
  public final RecyclerView recyclerViewNewestComment;

  @NonNull
  public final RecyclerView recyclerViewRelatedWatch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontableToolbar toolbar;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtRelatedWatchListTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWatchTitle;

  @NonNull
  public final UserProfileView viewUserProfile;

  /**
   * Only stores references; bind is the only caller because the constructor is private, and it
   * does all the checking first.
   */
  private ActivityPhotowatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageButton btnAmbient,
      @NonNull ConstraintLayout btnComment, @NonNull FloatingActionButton btnSendToWatch,
      @NonNull AppCompatImageView btnSpeed, @NonNull View dividerWatchList,
      @NonNull Guideline guideTitle, @NonNull ImageView iconComment, @NonNull ImageView iconLock,
      @NonNull ImageButton imgLike, @NonNull ConstraintLayout layoutLike,
      @NonNull ConstraintLayout layoutLikeCommentButton, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutProfile, @NonNull ConstraintLayout layoutRelatedWatchList,
      @NonNull ConstraintLayout layoutWatchInfo, @NonNull View line, @NonNull ImageView notiComment,
      @NonNull ImageView notiLike, @NonNull PreviewMotionWatchView previewView,
      @NonNull LottieAnimationView progressLoveIt,
      @NonNull RecyclerView recyclerViewNewestComment, @NonNull RecyclerView recyclerViewRelatedWatch,
      @NonNull ScrollView scrollView, @NonNull FontableToolbar toolbar,
      @NonNull TextView txtCommentCount, @NonNull TextView txtDate, @NonNull TextView txtDescription,
      @NonNull TextView txtLikeCount, @NonNull TextView txtRelatedWatchListTitle,
      @NonNull TextView txtUserName, @NonNull TextView txtWatchTitle,
      @NonNull UserProfileView viewUserProfile) {
    this.rootView = rootView;
    this.background = background;
    this.btnAmbient = btnAmbient;
    this.btnComment = btnComment;
    this.btnSendToWatch = btnSendToWatch;
    this.btnSpeed = btnSpeed;
    this.dividerWatchList = dividerWatchList;
    this.guideTitle = guideTitle;
    this.iconComment = iconComment;
    this.iconLock = iconLock;
    this.imgLike = imgLike;
    this.layoutLike = layoutLike;
    this.layoutLikeCommentButton = layoutLikeCommentButton;
    this.layoutPrice = layoutPrice;
    this.layoutProfile = layoutProfile;
    this.layoutRelatedWatchList = layoutRelatedWatchList;
    this.layoutWatchInfo = layoutWatchInfo;
    this.line = line;
    this.notiComment = notiComment;
    this.notiLike = notiLike;
    this.previewView = previewView;
    this.progressLoveIt = progressLoveIt;
    this.recyclerViewNewestComment = recyclerViewNewestComment;
    this.recyclerViewRelatedWatch = recyclerViewRelatedWatch;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtCommentCount = txtCommentCount;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtLikeCount = txtLikeCount;
    this.txtRelatedWatchListTitle = txtRelatedWatchListTitle;
    this.txtUserName = txtUserName;
    this.txtWatchTitle = txtWatchTitle;
    this.viewUserProfile = viewUserProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object held in background.
    return rootView;
  }

  @NonNull
  public static ActivityPhotowatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotowatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the inflater returns the layout's own root, which
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_photowatch_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotowatchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing id can be reported.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Lookups run in this order; if both btn_ambient and txt_date are missing, only btn_ambient
      // is named in the error.
      id = R.id.btn_ambient;
      // findViewById searches rootView and its descendants; a view with this id but an unrelated
      // type fails this assignment with ClassCastException instead of reaching the null check.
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

      id = R.id.divider_watch_list;
      // Assigning to View needs no narrowing, so, as with line below, a view of any class under
      // this id passes.
      View dividerWatchList = rootView.findViewById(id);
      if (dividerWatchList == null) {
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

      id = R.id.icon_lock;
      ImageView iconLock = rootView.findViewById(id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageButton imgLike = rootView.findViewById(id);
      if (imgLike == null) {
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

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = rootView.findViewById(id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_related_watch_list;
      ConstraintLayout layoutRelatedWatchList = rootView.findViewById(id);
      if (layoutRelatedWatchList == null) {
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
      // previewView, progressLoveIt, btnSendToWatch and viewUserProfile use custom or library view
      // classes, so the layout must declare those classes or their subclasses under these ids, or
      // the assignment throws.
      PreviewMotionWatchView previewView = rootView.findViewById(id);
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

      id = R.id.recycler_view_related_watch;
      RecyclerView recyclerViewRelatedWatch = rootView.findViewById(id);
      if (recyclerViewRelatedWatch == null) {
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

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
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

      id = R.id.txt_related_watch_list_title;
      TextView txtRelatedWatchListTitle = rootView.findViewById(id);
      if (txtRelatedWatchListTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_watch_title;
      TextView txtWatchTitle = rootView.findViewById(id);
      if (txtWatchTitle == null) {
        break missingId;
      }

      id = R.id.view_user_profile;
      // This is the last of the 32 lookups; reaching the constructor below means each one found a
      // view.
      UserProfileView viewUserProfile = rootView.findViewById(id);
      if (viewUserProfile == null) {
        break missingId;
      }

      // This second cast cannot fail, because the same reference already passed the cast above.
      // Arguments must follow the constructor's parameter order, and several same-typed TextViews
      // sit next to each other, so a swap would still compile but wire the wrong views.
      return new ActivityPhotowatchDetailBinding((ConstraintLayout) rootView, background, btnAmbient,
          btnComment, btnSendToWatch, btnSpeed, dividerWatchList, guideTitle, iconComment,
          iconLock, imgLike, layoutLike, layoutLikeCommentButton, layoutPrice, layoutProfile,
          layoutRelatedWatchList, layoutWatchInfo, line, notiComment, notiLike, previewView,
          progressLoveIt, recyclerViewNewestComment, recyclerViewRelatedWatch, scrollView, toolbar,
          txtCommentCount, txtDate, txtDescription, txtLikeCount, txtRelatedWatchListTitle,
          txtUserName, txtWatchTitle, viewUserProfile);
    }
    // Turns the numeric id left by the failed lookup into its resource name; a missing txt_date
    // gives a message ending in id/txt_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view aborts the whole bind, so callers either get every field set or get this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

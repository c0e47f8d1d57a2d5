/*
 * Collects the widgets of one inflated screen layout into typed, final fields so callers can reach
 * each view directly instead of looking it up by id every time. The two inflate methods build the
 * view tree from the layout resource, optionally add it to a parent, and pass the root to bind.
 * bind looks up each required child id in a fixed order and constructs the object only when every
 * lookup succeeds; otherwise it throws with the resource name of the first id it could not find.
 * The root view also serves as the background field, and the layout_theme child is wrapped in its
 * own nested binding rather than stored as a plain view. All fields are assigned once in the
 * private constructor and never reassigned.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.UserProfileView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Immutable holder of view references: the constructor is private, so a caller can only get an
 * instance through inflate or bind, and those never build one with a missing view.
 */
public final class ActivityRenewalWatchDetailInfoBinding implements ViewBinding {
  /**
   * The outermost view of the tree. getRoot returns it, and it is the same object as the
   * background field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root view cast to ConstraintLayout, not from a child lookup. It therefore
   * points at the same instance as rootView, so changing background changes the whole screen's
   * root.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton btnAlbum;

  @NonNull
  public final ImageButton btnAmbient;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageButton btnSpeed;

  /**
   * The five speed radio buttons are found by their own ids, independently of groupSpeed. bind
   * only checks that each id exists somewhere below the root, not that the buttons sit inside that
   * group.
   */
  @NonNull
  public final RadioButton btnSpeed1;

  @NonNull
  public final RadioButton btnSpeed2;

  @NonNull
  public final RadioButton btnSpeed3;

  @NonNull
  public final RadioButton btnSpeed4;

  @NonNull
  public final RadioButton btnSpeed5;

  @NonNull
  public final AppCompatButton btnTheme;

  @NonNull
  public final LinearLayout compatibilityInfo;

  @NonNull
  public final RadioGroup groupSpeed;

  @NonNull
  public final ImageView icInduceSubs;

  @NonNull
  public final ImageView icInduceSubsMore;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgSendToWatch;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Declared as AppCompatTextView, so text setters can be called on it directly without a cast.
   */
  @NonNull
  public final AppCompatTextView layoutConnectWatch;

  @NonNull
  public final LinearLayout layoutInduceSubs;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutSendToWatch;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * Holds a nested binding, not a View. It is built by passing the layout_theme child to
   * ViewSetWatchThemeBinding.bind, so the widgets inside that part of the layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final ViewSetWatchThemeBinding layoutTheme;

  @NonNull
  public final RecyclerView layoutWatchDetailList;

  @NonNull
  public final ConstraintLayout layoutWatchInfo;

  @NonNull
  public final RecyclerView recyclerBadge;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtCautionNotAvailable;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtInduceSubs;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  @NonNull
  public final TextView txtOpr;

  @NonNull
  public final AppCompatTextView txtSendToWatch;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWatchTitle;

  @NonNull
  public final UserProfileView viewUserProfile;

  /**
   * Typed only as View, so only the base View API, such as visibility or background, is available
   * here without a cast.
   */
  @NonNull
  public final View viewWallpaperShadow;

  @NonNull
  public final View watchListLine;

  /**
   * Parameters arrive positionally from bind's single return statement, in the same order as the
   * fields. Adding or removing a view means changing both lists in step. Neighbours of the same
   * type, such as the five RadioButtons, would silently swap if their order got out of step.
   */
  private ActivityRenewalWatchDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull AppCompatButton btnAlbum,
      @NonNull ImageButton btnAmbient, @NonNull Button btnMore, @NonNull ImageButton btnSpeed,
      @NonNull RadioButton btnSpeed1, @NonNull RadioButton btnSpeed2, @NonNull RadioButton btnSpeed3,
      @NonNull RadioButton btnSpeed4, @NonNull RadioButton btnSpeed5,
      @NonNull AppCompatButton btnTheme, @NonNull LinearLayout compatibilityInfo,
      @NonNull RadioGroup groupSpeed, @NonNull ImageView icInduceSubs,
      @NonNull ImageView icInduceSubsMore, @NonNull ImageView icInfo, @NonNull ImageView imgBlur,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgLike,
      @NonNull AppCompatImageView imgSendToWatch, @NonNull ImageView imgWallpaper,
      @NonNull AppBarLayout layoutAppbar, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutComment, @NonNull AppCompatTextView layoutConnectWatch,
      @NonNull LinearLayout layoutInduceSubs, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutLock, @NonNull ConstraintLayout layoutMain,
      @NonNull FrameLayout layoutPreview, @NonNull LinearLayout layoutProfile,
      @NonNull LinearLayout layoutSendToWatch, @NonNull LinearLayout layoutShare,
      @NonNull ViewSetWatchThemeBinding layoutTheme, @NonNull RecyclerView layoutWatchDetailList,
      @NonNull ConstraintLayout layoutWatchInfo, @NonNull RecyclerView recyclerBadge,
      @NonNull RecyclerView recyclerTag, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtCautionNotAvailable,
      @NonNull AppCompatTextView txtCommentCount, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtInduceSubs,
      @NonNull AppCompatTextView txtLikeCount, @NonNull TextView txtOpr,
      @NonNull AppCompatTextView txtSendToWatch, @NonNull TextView txtUserName,
      @NonNull TextView txtWatchTitle, @NonNull UserProfileView viewUserProfile,
      @NonNull View viewWallpaperShadow, @NonNull View watchListLine) {
    // No checks happen here. The non-null guarantee behind every @NonNull field rests entirely on
    // bind rejecting any missing view before it calls this constructor.
    this.rootView = rootView;
    this.background = background;
    this.btnAlbum = btnAlbum;
    this.btnAmbient = btnAmbient;
    this.btnMore = btnMore;
    this.btnSpeed = btnSpeed;
    this.btnSpeed1 = btnSpeed1;
    this.btnSpeed2 = btnSpeed2;
    this.btnSpeed3 = btnSpeed3;
    this.btnSpeed4 = btnSpeed4;
    this.btnSpeed5 = btnSpeed5;
    this.btnTheme = btnTheme;
    this.compatibilityInfo = compatibilityInfo;
    this.groupSpeed = groupSpeed;
    this.icInduceSubs = icInduceSubs;
    this.icInduceSubsMore = icInduceSubsMore;
    this.icInfo = icInfo;
    this.imgBlur = imgBlur;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgSendToWatch = imgSendToWatch;
    this.imgWallpaper = imgWallpaper;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottom = layoutBottom;
    this.layoutComment = layoutComment;
    this.layoutConnectWatch = layoutConnectWatch;
    this.layoutInduceSubs = layoutInduceSubs;
    this.layoutLike = layoutLike;
    this.layoutLock = layoutLock;
    this.layoutMain = layoutMain;
    this.layoutPreview = layoutPreview;
    this.layoutProfile = layoutProfile;
    this.layoutSendToWatch = layoutSendToWatch;
    this.layoutShare = layoutShare;
    this.layoutTheme = layoutTheme;
    this.layoutWatchDetailList = layoutWatchDetailList;
    this.layoutWatchInfo = layoutWatchInfo;
    this.recyclerBadge = recyclerBadge;
    this.recyclerTag = recyclerTag;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtCautionNotAvailable = txtCautionNotAvailable;
    this.txtCommentCount = txtCommentCount;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtInduceSubs = txtInduceSubs;
    this.txtLikeCount = txtLikeCount;
    this.txtOpr = txtOpr;
    this.txtSendToWatch = txtSendToWatch;
    this.txtUserName = txtUserName;
    this.txtWatchTitle = txtWatchTitle;
    this.viewUserProfile = viewUserProfile;
    this.viewWallpaperShadow = viewWallpaperShadow;
    this.watchListLine = watchListLine;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. It returns the same root instance
   * that inflate produced or that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same reference as the background field, as set up in bind.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached. The caller must attach it
   * itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityRenewalWatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root element's layout_* attributes. They
    // take effect only once the root is placed in a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityRenewalWatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted. LayoutInflater then returns
    // the new root itself, and when a parent is given it still uses that parent to generate
    // matching layout params. If it attached here, it would return the parent instead, and bind
    // would look for the children in the wrong tree.
    View root = inflater.inflate(R.layout.activity_renewal_watch_detail_info, parent, false);
    // The root is added to the parent before bind runs. If a required id is missing, the exception
    // is thrown after the view is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a view from any other source, so both
    // inflate paths share bind's failure behaviour.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Any other type fails with ClassCastException at the first
   * cast, before any id lookup. Lookups run strictly in the order written, and the first one that
   * returns null ends the search.
   */
  @NonNull
  public static ActivityRenewalWatchDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw at the
    // end. A successful run returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // No id lookup here: the root itself becomes background, and the same object is cast again
      // as rootView in the return below.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Worked case: if btn_album is found but btn_ambient is not, id holds R.id.btn_ambient when
      // the break happens, so the exception names btn_ambient. Ids later in the list are never
      // checked in that run.
      id = R.id.btn_album;
      // findChildViewById is generic, so the cast to AppCompatButton happens at this assignment.
      // If the view under this id has another type, a ClassCastException is thrown here instead of
      // breaking out to the missing-id message. The same holds for every typed lookup below.
      AppCompatButton btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_ambient;
      ImageButton btnAmbient = ViewBindings.findChildViewById(rootView, id);
      if (btnAmbient == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      ImageButton btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      // The speed buttons are checked one to five. If several are absent, only the lowest-numbered
      // one appears in the error.
      id = R.id.btn_speed_1;
      RadioButton btnSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed1 == null) {
        break missingId;
      }

      id = R.id.btn_speed_2;
      RadioButton btnSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed2 == null) {
        break missingId;
      }

      id = R.id.btn_speed_3;
      RadioButton btnSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed3 == null) {
        break missingId;
      }

      id = R.id.btn_speed_4;
      RadioButton btnSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed4 == null) {
        break missingId;
      }

      id = R.id.btn_speed_5;
      RadioButton btnSpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed5 == null) {
        break missingId;
      }

      id = R.id.btn_theme;
      AppCompatButton btnTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnTheme == null) {
        break missingId;
      }

      id = R.id.compatibility_info;
      LinearLayout compatibilityInfo = ViewBindings.findChildViewById(rootView, id);
      if (compatibilityInfo == null) {
        break missingId;
      }

      id = R.id.group_speed;
      RadioGroup groupSpeed = ViewBindings.findChildViewById(rootView, id);
      if (groupSpeed == null) {
        break missingId;
      }

      id = R.id.ic_induce_subs;
      ImageView icInduceSubs = ViewBindings.findChildViewById(rootView, id);
      if (icInduceSubs == null) {
        break missingId;
      }

      id = R.id.ic_induce_subs_more;
      ImageView icInduceSubsMore = ViewBindings.findChildViewById(rootView, id);
      if (icInduceSubsMore == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.img_blur;
      ImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.img_comment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_like;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_send_to_watch;
      AppCompatImageView imgSendToWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgSendToWatch == null) {
        break missingId;
      }

      id = R.id.img_wallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_connect_watch;
      AppCompatTextView layoutConnectWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectWatch == null) {
        break missingId;
      }

      id = R.id.layout_induce_subs;
      LinearLayout layoutInduceSubs = ViewBindings.findChildViewById(rootView, id);
      if (layoutInduceSubs == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_lock;
      LinearLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      FrameLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_send_to_watch;
      LinearLayout layoutSendToWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendToWatch == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // Fetched as a plain View because its fields come from a separate binding class, not from a
      // widget type.
      id = R.id.layout_theme;
      View layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }
      // This runs only after the null check above passes. Only that check goes through missingId;
      // whatever ViewSetWatchThemeBinding.bind does with this subtree is handled inside that
      // method.
      ViewSetWatchThemeBinding binding_layoutTheme = ViewSetWatchThemeBinding.bind(layoutTheme);

      id = R.id.layout_watch_detail_list;
      RecyclerView layoutWatchDetailList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchDetailList == null) {
        break missingId;
      }

      id = R.id.layout_watch_info;
      ConstraintLayout layoutWatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchInfo == null) {
        break missingId;
      }

      id = R.id.recycler_badge;
      RecyclerView recyclerBadge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBadge == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      // This resource id is written in mixed case, unlike its neighbours, and it must be
      // referenced exactly as it appears in R.id.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_caution_not_available;
      TextView txtCautionNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtCautionNotAvailable == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      AppCompatTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_induce_subs;
      TextView txtInduceSubs = ViewBindings.findChildViewById(rootView, id);
      if (txtInduceSubs == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      AppCompatTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_opr;
      TextView txtOpr = ViewBindings.findChildViewById(rootView, id);
      if (txtOpr == null) {
        break missingId;
      }

      id = R.id.txt_send_to_watch;
      AppCompatTextView txtSendToWatch = ViewBindings.findChildViewById(rootView, id);
      if (txtSendToWatch == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_watch_title;
      TextView txtWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchTitle == null) {
        break missingId;
      }

      // A custom view type. As with the other typed lookups, a view of another class under this id
      // fails with a cast error, not with the missing-id exception.
      id = R.id.view_user_profile;
      UserProfileView viewUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewUserProfile == null) {
        break missingId;
      }

      id = R.id.view_wallpaper_shadow;
      View viewWallpaperShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewWallpaperShadow == null) {
        break missingId;
      }

      // The final lookup. It is reached only when every earlier id in the list was found.
      id = R.id.watch_list_line;
      View watchListLine = ViewBindings.findChildViewById(rootView, id);
      if (watchListLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The nested binding_layoutTheme is passed in
      // place of the raw layout_theme view, and the argument order must match the constructor's
      // parameter list exactly.
      return new ActivityRenewalWatchDetailInfoBinding((ConstraintLayout) rootView, background,
          btnAlbum, btnAmbient, btnMore, btnSpeed, btnSpeed1, btnSpeed2, btnSpeed3, btnSpeed4,
          btnSpeed5, btnTheme, compatibilityInfo, groupSpeed, icInduceSubs, icInduceSubsMore,
          icInfo, imgBlur, imgComment, imgLike, imgSendToWatch, imgWallpaper, layoutAppbar,
          layoutBottom, layoutComment, layoutConnectWatch, layoutInduceSubs, layoutLike, layoutLock,
          layoutMain, layoutPreview, layoutProfile, layoutSendToWatch, layoutShare, binding_layoutTheme,
          layoutWatchDetailList, layoutWatchInfo, recyclerBadge, recyclerTag, scrollView, toolbar,
          txtCautionNotAvailable, txtCommentCount, txtDate, txtDescription, txtInduceSubs,
          txtLikeCount, txtOpr, txtSendToWatch, txtUserName, txtWatchTitle, viewUserProfile,
          viewWallpaperShadow, watchListLine);
    }
    // Turns the integer id of the first missing view into its full resource name in the
    // package:type/entry form. If the id is unknown to the resources, getResourceName itself
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing btn_more gives a message that ends in the full name of the id
    // btn_more. A NullPointerException is thrown, so callers catching other exception types will
    // not see this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

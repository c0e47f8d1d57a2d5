/*
 * Gathers the views of the activity_watch_detail_info layout into one object of typed, non-null,
 * final references, so callers can reach each widget without doing their own lookups. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind fetches every
 * required child by id in a fixed order, then either builds the object or throws, naming the first
 * id it could not find. The root view does double duty, as the value of getRoot and as the
 * background field. The layout_theme child is exposed as a nested ViewSetWatchThemeBinding instead
 * of a raw view.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.UserProfileView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Every field is final and set once in the constructor, and the class has no setters, so the views
 * it points to never change after bind.
 */
public final class ActivityWatchDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field. It is therefore the layout
   * root and not a child, so changing its background or padding changes the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton btnAlbum;

  @NonNull
  public final AppCompatButton btnAmbient;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final AppCompatButton btnSpeed;

  /**
   * btnSpeed1 to btnSpeed5 are each found by their own id from the root, not through groupSpeed.
   * bind only checks that each exists somewhere in the tree, not that it sits inside the group.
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
  public final TextView firstEventTitle;

  /**
   * Found by id like the buttons; bind neither links this group to btnSpeed1 to btnSpeed5 nor
   * reads its checked state.
   */
  @NonNull
  public final RadioGroup groupSpeed;

  /**
   * Typed as a LinearLayout despite its ic prefix, so only LinearLayout and View methods apply.
   * The same holds for txtDmMore, which is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout icDmMore;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgConnectWatch;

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

  @NonNull
  public final LinearLayout layoutConnectWatch;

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

  /**
   * A nested binding rather than a view: bind looks up the layout_theme view and stores the result
   * of ViewSetWatchThemeBinding.bind applied to it. The views under layout_theme are reached
   * through this object.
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
  public final TextView txtCautionConnectWatch;

  @NonNull
  public final TextView txtCautionNotAvailable;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtConnectWatch;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final ConstraintLayout txtDmMore;

  @NonNull
  public final TextView txtDmMoreDescription;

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

  @NonNull
  public final View viewWallpaperShadow;

  @NonNull
  public final View watchListLine;

  /**
   * Private, so instances come only from bind. It copies each argument into its field with no
   * checks, because bind passes only references it has already tested for null.
   */
  private ActivityWatchDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull AppCompatButton btnAlbum,
      @NonNull AppCompatButton btnAmbient, @NonNull Button btnMore,
      @NonNull AppCompatButton btnSpeed, @NonNull RadioButton btnSpeed1,
      @NonNull RadioButton btnSpeed2, @NonNull RadioButton btnSpeed3,
      @NonNull RadioButton btnSpeed4, @NonNull RadioButton btnSpeed5,
      @NonNull AppCompatButton btnTheme, @NonNull LinearLayout compatibilityInfo,
      @NonNull TextView firstEventTitle, @NonNull RadioGroup groupSpeed,
      @NonNull LinearLayout icDmMore, @NonNull ImageView icInfo, @NonNull ImageView imgBlur,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgConnectWatch,
      @NonNull AppCompatImageView imgLike, @NonNull AppCompatImageView imgSendToWatch,
      @NonNull ImageView imgWallpaper, @NonNull AppBarLayout layoutAppbar,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutConnectWatch, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutLock, @NonNull ConstraintLayout layoutMain,
      @NonNull FrameLayout layoutPreview, @NonNull LinearLayout layoutProfile,
      @NonNull LinearLayout layoutSendToWatch, @NonNull ViewSetWatchThemeBinding layoutTheme,
      @NonNull RecyclerView layoutWatchDetailList, @NonNull ConstraintLayout layoutWatchInfo,
      @NonNull RecyclerView recyclerBadge, @NonNull RecyclerView recyclerTag,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtCautionConnectWatch, @NonNull TextView txtCautionNotAvailable,
      @NonNull AppCompatTextView txtCommentCount, @NonNull AppCompatTextView txtConnectWatch,
      @NonNull TextView txtDate, @NonNull TextView txtDescription,
      @NonNull ConstraintLayout txtDmMore, @NonNull TextView txtDmMoreDescription,
      @NonNull AppCompatTextView txtLikeCount, @NonNull TextView txtOpr,
      @NonNull AppCompatTextView txtSendToWatch, @NonNull TextView txtUserName,
      @NonNull TextView txtWatchTitle, @NonNull UserProfileView viewUserProfile,
      @NonNull View viewWallpaperShadow, @NonNull View watchListLine) {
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
    this.firstEventTitle = firstEventTitle;
    this.groupSpeed = groupSpeed;
    this.icDmMore = icDmMore;
    this.icInfo = icInfo;
    this.imgBlur = imgBlur;
    this.imgComment = imgComment;
    this.imgConnectWatch = imgConnectWatch;
    this.imgLike = imgLike;
    this.imgSendToWatch = imgSendToWatch;
    this.imgWallpaper = imgWallpaper;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottom = layoutBottom;
    this.layoutComment = layoutComment;
    this.layoutConnectWatch = layoutConnectWatch;
    this.layoutLike = layoutLike;
    this.layoutLock = layoutLock;
    this.layoutMain = layoutMain;
    this.layoutPreview = layoutPreview;
    this.layoutProfile = layoutProfile;
    this.layoutSendToWatch = layoutSendToWatch;
    this.layoutTheme = layoutTheme;
    this.layoutWatchDetailList = layoutWatchDetailList;
    this.layoutWatchInfo = layoutWatchInfo;
    this.recyclerBadge = recyclerBadge;
    this.recyclerTag = recyclerTag;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtCautionConnectWatch = txtCautionConnectWatch;
    this.txtCautionNotAvailable = txtCautionNotAvailable;
    this.txtCommentCount = txtCommentCount;
    this.txtConnectWatch = txtConnectWatch;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtDmMore = txtDmMore;
    this.txtDmMoreDescription = txtDmMoreDescription;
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
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes are not
   * turned into LayoutParams. The caller places the root, for example with setContentView.
   */
  @NonNull
  public static ActivityWatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, LayoutInflater uses it to build LayoutParams from the root's layout_*
   * attributes, even though it is not told to attach.
   */
  @NonNull
  public static ActivityWatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because when attaching LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root that carries these ids.
    View root = inflater.inflate(R.layout.activity_watch_detail_info, parent, false);
    if (attachToParent) {
      // Adding the root by hand gives the same attachment, while the local root still refers to
      // the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for instance one already set with
   * setContentView. Each lookup calls findViewById on the root, which searches the root and all
   * its descendants, so the views need not be direct children. If an id occurs twice, whichever
   * view the search meets first is bound.
   */
  @NonNull
  public static ActivityWatchDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Every success path ends at the return inside this block, and only a break gets past it.
    // Reaching the code after the block therefore always means a lookup returned null.
    missingId: {
      // The root becomes background with no lookup. Because of the cast, a root of any other type
      // throws ClassCastException here, before any id is checked.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported when several are absent. If both btn_album and
      // btn_more are missing, the first break happens here with id still set to btn_album, so the
      // message names btn_album.
      id = R.id.btn_album;
      // The generic result of findViewById is cast to the declared type on assignment. A view with
      // this id but an incompatible class therefore throws ClassCastException instead of counting
      // as missing.
      AppCompatButton btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_ambient;
      AppCompatButton btnAmbient = rootView.findViewById(id);
      if (btnAmbient == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      AppCompatButton btnSpeed = rootView.findViewById(id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btn_speed_1;
      // Each radio button is checked on its own; a null for any one of the five ends the block,
      // even if the other four were found.
      RadioButton btnSpeed1 = rootView.findViewById(id);
      if (btnSpeed1 == null) {
        break missingId;
      }

      id = R.id.btn_speed_2;
      RadioButton btnSpeed2 = rootView.findViewById(id);
      if (btnSpeed2 == null) {
        break missingId;
      }

      id = R.id.btn_speed_3;
      RadioButton btnSpeed3 = rootView.findViewById(id);
      if (btnSpeed3 == null) {
        break missingId;
      }

      id = R.id.btn_speed_4;
      RadioButton btnSpeed4 = rootView.findViewById(id);
      if (btnSpeed4 == null) {
        break missingId;
      }

      id = R.id.btn_speed_5;
      RadioButton btnSpeed5 = rootView.findViewById(id);
      if (btnSpeed5 == null) {
        break missingId;
      }

      id = R.id.btn_theme;
      AppCompatButton btnTheme = rootView.findViewById(id);
      if (btnTheme == null) {
        break missingId;
      }

      id = R.id.compatibility_info;
      LinearLayout compatibilityInfo = rootView.findViewById(id);
      if (compatibilityInfo == null) {
        break missingId;
      }

      id = R.id.first_event_title;
      TextView firstEventTitle = rootView.findViewById(id);
      if (firstEventTitle == null) {
        break missingId;
      }

      id = R.id.group_speed;
      RadioGroup groupSpeed = rootView.findViewById(id);
      if (groupSpeed == null) {
        break missingId;
      }

      id = R.id.ic_dm_more;
      LinearLayout icDmMore = rootView.findViewById(id);
      if (icDmMore == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = rootView.findViewById(id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.img_blur;
      ImageView imgBlur = rootView.findViewById(id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.img_comment;
      AppCompatImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_connect_watch;
      AppCompatImageView imgConnectWatch = rootView.findViewById(id);
      if (imgConnectWatch == null) {
        break missingId;
      }

      id = R.id.img_like;
      AppCompatImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_send_to_watch;
      AppCompatImageView imgSendToWatch = rootView.findViewById(id);
      if (imgSendToWatch == null) {
        break missingId;
      }

      id = R.id.img_wallpaper;
      ImageView imgWallpaper = rootView.findViewById(id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_connect_watch;
      LinearLayout layoutConnectWatch = rootView.findViewById(id);
      if (layoutConnectWatch == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_lock;
      LinearLayout layoutLock = rootView.findViewById(id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      FrameLayout layoutPreview = rootView.findViewById(id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = rootView.findViewById(id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_send_to_watch;
      LinearLayout layoutSendToWatch = rootView.findViewById(id);
      if (layoutSendToWatch == null) {
        break missingId;
      }

      id = R.id.layout_theme;
      // Fetched as a plain View because the field stores a binding built from it, not the view
      // itself.
      View layoutTheme = rootView.findViewById(id);
      if (layoutTheme == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewSetWatchThemeBinding.bind is never handed
      // null from here.
      ViewSetWatchThemeBinding binding_layoutTheme = ViewSetWatchThemeBinding.bind(layoutTheme);

      id = R.id.layout_watch_detail_list;
      RecyclerView layoutWatchDetailList = rootView.findViewById(id);
      if (layoutWatchDetailList == null) {
        break missingId;
      }

      id = R.id.layout_watch_info;
      ConstraintLayout layoutWatchInfo = rootView.findViewById(id);
      if (layoutWatchInfo == null) {
        break missingId;
      }

      id = R.id.recycler_badge;
      RecyclerView recyclerBadge = rootView.findViewById(id);
      if (recyclerBadge == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = rootView.findViewById(id);
      if (recyclerTag == null) {
        break missingId;
      }

      // The id is R.id.scrollView, in camelCase unlike the snake_case ids around it. The layout's
      // id must match that exact spelling for this lookup to succeed.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Cast to MaterialToolbar, so the view with this id must be that class or a subclass.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_caution_connect_watch;
      TextView txtCautionConnectWatch = rootView.findViewById(id);
      if (txtCautionConnectWatch == null) {
        break missingId;
      }

      id = R.id.txt_caution_not_available;
      TextView txtCautionNotAvailable = rootView.findViewById(id);
      if (txtCautionNotAvailable == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      AppCompatTextView txtCommentCount = rootView.findViewById(id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_connect_watch;
      AppCompatTextView txtConnectWatch = rootView.findViewById(id);
      if (txtConnectWatch == null) {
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

      id = R.id.txt_dm_more;
      ConstraintLayout txtDmMore = rootView.findViewById(id);
      if (txtDmMore == null) {
        break missingId;
      }

      id = R.id.txt_dm_more_description;
      TextView txtDmMoreDescription = rootView.findViewById(id);
      if (txtDmMoreDescription == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      AppCompatTextView txtLikeCount = rootView.findViewById(id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_opr;
      TextView txtOpr = rootView.findViewById(id);
      if (txtOpr == null) {
        break missingId;
      }

      id = R.id.txt_send_to_watch;
      AppCompatTextView txtSendToWatch = rootView.findViewById(id);
      if (txtSendToWatch == null) {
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
      // UserProfileView is an app class, and the cast here requires the view under this id to be
      // that class or a subclass.
      UserProfileView viewUserProfile = rootView.findViewById(id);
      if (viewUserProfile == null) {
        break missingId;
      }

      id = R.id.view_wallpaper_shadow;
      View viewWallpaperShadow = rootView.findViewById(id);
      if (viewWallpaperShadow == null) {
        break missingId;
      }

      id = R.id.watch_list_line;
      // This is the last required lookup; once it passes, every local above is non-null.
      View watchListLine = rootView.findViewById(id);
      if (watchListLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many adjacent
      // parameters share a type, such as the five RadioButtons, so a swap would compile and store
      // the wrong view in a field.
      return new ActivityWatchDetailInfoBinding((ConstraintLayout) rootView, background, btnAlbum,
          btnAmbient, btnMore, btnSpeed, btnSpeed1, btnSpeed2, btnSpeed3, btnSpeed4, btnSpeed5,
          btnTheme, compatibilityInfo, firstEventTitle, groupSpeed, icDmMore, icInfo, imgBlur,
          imgComment, imgConnectWatch, imgLike, imgSendToWatch, imgWallpaper, layoutAppbar,
          layoutBottom, layoutComment, layoutConnectWatch, layoutLike, layoutLock, layoutMain,
          layoutPreview, layoutProfile, layoutSendToWatch, binding_layoutTheme,
          layoutWatchDetailList, layoutWatchInfo, recyclerBadge, recyclerTag, scrollView, toolbar,
          txtCautionConnectWatch, txtCautionNotAvailable, txtCommentCount, txtConnectWatch, txtDate,
          txtDescription, txtDmMore, txtDmMoreDescription, txtLikeCount, txtOpr, txtSendToWatch,
          txtUserName, txtWatchTitle, viewUserProfile, viewWallpaperShadow, watchListLine);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.nordador.watchmaker:id/btn_album. id holds the last id assigned before the break, which
    // is the first one that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once rather than returning an object with a null field, so callers may
    // treat every field as present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

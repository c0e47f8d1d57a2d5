/*
 * Gives typed access to the twenty-three child views of the view_watch_face_card layout, whose
 * root is a ConstraintLayout. The children include a CheckBox, a RecyclerView, two of the app's
 * own view classes, and several image, text and layout views. inflate creates the layout and
 * passes its root to bind. bind looks up each child by ID in a fixed order and builds the object
 * only when every one is present; otherwise it throws, naming the first missing ID. The fields are
 * final and set once in the private constructor, so a binding always points at the views of the
 * one root it was built from.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;
import com.nordador.watchmaker.views.UserProfileView;

public final class ViewWatchFaceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under border_check is accepted, and only View
   * methods are available through this field.
   */
  @NonNull
  public final View borderCheck;

  @NonNull
  public final CheckBox btnCheck;

  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final ImageView iconMotionWatch;

  @NonNull
  public final ImageView imgBadgeEvent;

  @NonNull
  public final ImageView imgBadgeVip;

  @NonNull
  public final AppCompatImageView imgPoint;

  /**
   * UserProfileView and MockUpPreviewView are the app's own view classes. bind requires the views
   * under img_profile and img_watch_with_mockup to be of exactly these types, or subclasses of
   * them.
   */
  @NonNull
  public final UserProfileView imgProfile;

  @NonNull
  public final AppCompatImageView imgWatchOnly;

  @NonNull
  public final MockUpPreviewView imgWatchWithMockup;

  @NonNull
  public final ConstraintLayout labelPoint;

  @NonNull
  public final AppCompatTextView labelSubs;

  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final ConstraintLayout layoutCheck;

  @NonNull
  public final ConstraintLayout layoutLabel;

  @NonNull
  public final LinearLayoutCompat layoutLike;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ConstraintLayout layoutWatch;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; it is only looked up and
   * stored.
   */
  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final AppCompatTextView txtPoint;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtWatchDesc;

  @NonNull
  public final AppCompatTextView txtWatchTitle;

  private ViewWatchFaceCardBinding(@NonNull ConstraintLayout rootView, @NonNull View borderCheck,
      @NonNull CheckBox btnCheck, @NonNull AppCompatImageView btnLike,
      @NonNull ImageView iconMotionWatch, @NonNull ImageView imgBadgeEvent,
      @NonNull ImageView imgBadgeVip, @NonNull AppCompatImageView imgPoint,
      @NonNull UserProfileView imgProfile, @NonNull AppCompatImageView imgWatchOnly,
      @NonNull MockUpPreviewView imgWatchWithMockup, @NonNull ConstraintLayout labelPoint,
      @NonNull AppCompatTextView labelSubs, @NonNull ConstraintLayout layoutBadge,
      @NonNull ConstraintLayout layoutCheck, @NonNull ConstraintLayout layoutLabel,
      @NonNull LinearLayoutCompat layoutLike, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull ConstraintLayout layoutWatch, @NonNull RecyclerView recyclerTag,
      @NonNull AppCompatTextView txtPoint, @NonNull AppCompatTextView txtUserName,
      @NonNull AppCompatTextView txtWatchDesc, @NonNull AppCompatTextView txtWatchTitle) {
    this.rootView = rootView;
    this.borderCheck = borderCheck;
    this.btnCheck = btnCheck;
    this.btnLike = btnLike;
    this.iconMotionWatch = iconMotionWatch;
    this.imgBadgeEvent = imgBadgeEvent;
    this.imgBadgeVip = imgBadgeVip;
    this.imgPoint = imgPoint;
    this.imgProfile = imgProfile;
    this.imgWatchOnly = imgWatchOnly;
    this.imgWatchWithMockup = imgWatchWithMockup;
    this.labelPoint = labelPoint;
    this.labelSubs = labelSubs;
    this.layoutBadge = layoutBadge;
    this.layoutCheck = layoutCheck;
    this.layoutLabel = layoutLabel;
    this.layoutLike = layoutLike;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutWatch = layoutWatch;
    this.recyclerTag = recyclerTag;
    this.txtPoint = txtPoint;
    this.txtUserName = txtUserName;
    this.txtWatchDesc = txtWatchDesc;
    this.txtWatchTitle = txtWatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchFaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchFaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching turned off. addView below
    // performs the attach, so root is always the inflated ConstraintLayout and never the parent.
    View root = inflater.inflate(R.layout.view_watch_face_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If the layout lacks a required ID, the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewWatchFaceCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with a single break. The code after the block
    // runs only on that path, because full success returns from inside it.
    missingId: {
      id = R.id.border_check;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this ID throws ClassCastException instead of breaking out of
      // the block.
      View borderCheck = ViewBindings.findChildViewById(rootView, id);
      if (borderCheck == null) {
        break missingId;
      }

      id = R.id.btn_check;
      CheckBox btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_like;
      AppCompatImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.icon_motion_watch;
      ImageView iconMotionWatch = ViewBindings.findChildViewById(rootView, id);
      if (iconMotionWatch == null) {
        break missingId;
      }

      id = R.id.img_badge_event;
      ImageView imgBadgeEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeEvent == null) {
        break missingId;
      }

      id = R.id.img_badge_vip;
      ImageView imgBadgeVip = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeVip == null) {
        break missingId;
      }

      id = R.id.img_point;
      AppCompatImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // A view under img_profile that is not a UserProfileView fails the implicit cast here,
      // before any later lookup runs.
      UserProfileView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_watch_only;
      AppCompatImageView imgWatchOnly = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchOnly == null) {
        break missingId;
      }

      id = R.id.img_watch_with_mockup;
      MockUpPreviewView imgWatchWithMockup = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchWithMockup == null) {
        break missingId;
      }

      id = R.id.label_point;
      ConstraintLayout labelPoint = ViewBindings.findChildViewById(rootView, id);
      if (labelPoint == null) {
        break missingId;
      }

      id = R.id.label_subs;
      AppCompatTextView labelSubs = ViewBindings.findChildViewById(rootView, id);
      if (labelSubs == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      ConstraintLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layout_check;
      ConstraintLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_label;
      ConstraintLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayoutCompat layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_watch;
      ConstraintLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.txt_point;
      AppCompatTextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_watch_desc;
      AppCompatTextView txtWatchDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchDesc == null) {
        break missingId;
      }

      id = R.id.txt_watch_title;
      AppCompatTextView txtWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout. Any other type throws
      // ClassCastException here, even after all twenty-three lookups have passed.
      return new ViewWatchFaceCardBinding((ConstraintLayout) rootView, borderCheck, btnCheck,
          btnLike, iconMotionWatch, imgBadgeEvent, imgBadgeVip, imgPoint, imgProfile, imgWatchOnly,
          imgWatchWithMockup, labelPoint, labelSubs, layoutBadge, layoutCheck, layoutLabel,
          layoutLike, layoutUserInfo, layoutWatch, recyclerTag, txtPoint, txtUserName, txtWatchDesc,
          txtWatchTitle);
    }
    // Example: if txt_watch_desc is the only missing view, id still holds R.id.txt_watch_desc, the
    // txt_watch_title lookup never runs, and the message ends with the resource name for
    // txt_watch_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as an inflation or resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

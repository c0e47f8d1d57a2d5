/*
 * Holds typed references to a watch list row with a LinearLayout root, six image views, an inner
 * ConstraintLayout and two plain View spacers above and below. Both inflate methods create the
 * hierarchy and call bind. bind finds each child by id in a fixed order and throws on the first
 * one missing, naming it in the message. The layoutMypageWatchBig field is filled with the root
 * itself, so it and getRoot always give the same object.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemMypageWatchImageBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconMotionWatch;

  @NonNull
  public final ImageView imgBadgeEvent;

  @NonNull
  public final ImageView imgBadgeVip;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgTicket;

  @NonNull
  public final ImageView imgWatch;

  /**
   * bind sets this to the root view, so it is the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout layoutMypageWatchBig;

  @NonNull
  public final ConstraintLayout layoutWatch;

  /**
   * Typed as plain View, so callers get only View methods on it. bind still requires this view to
   * exist in the layout.
   */
  @NonNull
  public final View viewBottomMargin;

  @NonNull
  public final View viewTopMargin;

  private ListItemMypageWatchImageBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconMotionWatch, @NonNull ImageView imgBadgeEvent,
      @NonNull ImageView imgBadgeVip, @NonNull ImageView imgLock, @NonNull ImageView imgTicket,
      @NonNull ImageView imgWatch, @NonNull LinearLayout layoutMypageWatchBig,
      @NonNull ConstraintLayout layoutWatch, @NonNull View viewBottomMargin,
      @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.iconMotionWatch = iconMotionWatch;
    this.imgBadgeEvent = imgBadgeEvent;
    this.imgBadgeVip = imgBadgeVip;
    this.imgLock = imgLock;
    this.imgTicket = imgTicket;
    this.imgWatch = imgWatch;
    this.layoutMypageWatchBig = layoutMypageWatchBig;
    this.layoutWatch = layoutWatch;
    this.viewBottomMargin = viewBottomMargin;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMypageWatchImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMypageWatchImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied in the next step rather than by the inflater, so a true flag with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.list_item_mypage_watch_image_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMypageWatchImageBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this order and the first null breaks out. For instance, view_top_margin is
    // checked only after all eight earlier lookups pass; if it is missing, it is the id reported.
    missingId: {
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

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_ticket;
      ImageView imgTicket = ViewBindings.findChildViewById(rootView, id);
      if (imgTicket == null) {
        break missingId;
      }

      id = R.id.img_watch;
      ImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      // There is no id lookup here: the root itself fills this field, cast to LinearLayout. A
      // different root type therefore throws ClassCastException here, before the later lookups
      // run.
      LinearLayout layoutMypageWatchBig = (LinearLayout) rootView;

      id = R.id.layout_watch;
      ConstraintLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      id = R.id.view_bottom_margin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      id = R.id.view_top_margin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // Reached only when all nine looked-up views were found; the root is cast again for
      // rootView.
      return new ListItemMypageWatchImageBigBinding((LinearLayout) rootView, iconMotionWatch,
          imgBadgeEvent, imgBadgeVip, imgLock, imgTicket, imgWatch, layoutMypageWatchBig,
          layoutWatch, viewBottomMargin, viewTopMargin);
    }
    // Converts the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a list row whose root is a LinearLayout, with seven image views
 * (watch, background, icon, two badges, lock and ticket) and an inner ConstraintLayout. The
 * inflate overloads build the hierarchy and pass it to bind. bind resolves the views by id in a
 * fixed order, stops at the first missing one and reports its id in a NullPointerException. One
 * field, layoutMypageWatchBig, is not looked up: bind fills it with the root itself, so it and
 * getRoot return the same LinearLayout.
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

public final class ListItemMypageWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconMotionWatch;

  @NonNull
  public final ImageView imgBackground;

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
   * bind assigns the root itself to this field, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutMypageWatchBig;

  @NonNull
  public final ConstraintLayout layoutWatch;

  private ListItemMypageWatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconMotionWatch, @NonNull ImageView imgBackground,
      @NonNull ImageView imgBadgeEvent, @NonNull ImageView imgBadgeVip, @NonNull ImageView imgLock,
      @NonNull ImageView imgTicket, @NonNull ImageView imgWatch,
      @NonNull LinearLayout layoutMypageWatchBig, @NonNull ConstraintLayout layoutWatch) {
    this.rootView = rootView;
    this.iconMotionWatch = iconMotionWatch;
    this.imgBackground = imgBackground;
    this.imgBadgeEvent = imgBadgeEvent;
    this.imgBadgeVip = imgBadgeVip;
    this.imgLock = imgLock;
    this.imgTicket = imgTicket;
    this.imgWatch = imgWatch;
    this.layoutMypageWatchBig = layoutMypageWatchBig;
    this.layoutWatch = layoutWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMypageWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMypageWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only shapes the layout params. When
    // attachToParent is true the root is added afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.list_item_mypage_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMypageWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Seven image lookups run before layout_watch. If, say, img_lock is absent, the four earlier
    // lookups succeed, id is left as img_lock and the remaining lookups are skipped.
    missingId: {
      id = R.id.icon_motion_watch;
      ImageView iconMotionWatch = ViewBindings.findChildViewById(rootView, id);
      if (iconMotionWatch == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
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

      // The root itself is used here rather than an id lookup, so this step cannot break out of
      // the block. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutMypageWatchBig = (LinearLayout) rootView;

      id = R.id.layout_watch;
      ConstraintLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      return new ListItemMypageWatchBinding((LinearLayout) rootView, iconMotionWatch, imgBackground,
          imgBadgeEvent, imgBadgeVip, imgLock, imgTicket, imgWatch, layoutMypageWatchBig,
          layoutWatch);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds eleven views of the renewal_list_item layout to typed fields, with the ConstraintLayout
 * root also stored as the root field. inflate builds the view tree and calls bind, which looks up
 * each other child by id in a fixed order and hands everything to the private constructor. A
 * lookup that returns null ends bind with a NullPointerException naming that id, so a binding
 * never holds a null field.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.renewal.feature.list.WatchListBadgeView;
import com.nordador.watchmaker.views.MockUpPreviewView;

public final class RenewalListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a WatchListBadgeView found by the badge id.
   */
  @NonNull
  public final WatchListBadgeView badge;

  @NonNull
  public final CheckBox btnCheck;

  @NonNull
  public final ImageView imgWatchSmall;

  @NonNull
  public final LinearLayout layoutWatchInfo;

  /**
   * mockUp and mockUpInner are separate lookups with separate ids; the code does not require one
   * to contain the other.
   */
  @NonNull
  public final ConstraintLayout mockUp;

  @NonNull
  public final MockUpPreviewView mockUpInner;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWatchName;

  @NonNull
  public final RecyclerView watchBadgeRecyclerView;

  @NonNull
  public final ConstraintLayout watchView;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private RenewalListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WatchListBadgeView badge, @NonNull CheckBox btnCheck,
      @NonNull ImageView imgWatchSmall, @NonNull LinearLayout layoutWatchInfo,
      @NonNull ConstraintLayout mockUp, @NonNull MockUpPreviewView mockUpInner,
      @NonNull ConstraintLayout root, @NonNull TextView txtUserName, @NonNull TextView txtWatchName,
      @NonNull RecyclerView watchBadgeRecyclerView, @NonNull ConstraintLayout watchView) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnCheck = btnCheck;
    this.imgWatchSmall = imgWatchSmall;
    this.layoutWatchInfo = layoutWatchInfo;
    this.mockUp = mockUp;
    this.mockUpInner = mockUpInner;
    this.root = root;
    this.txtUserName = txtUserName;
    this.txtWatchName = txtWatchName;
    this.watchBadgeRecyclerView = watchBadgeRecyclerView;
    this.watchView = watchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the inflated view tree, unrelated to the root field. Attach is
    // false so the parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.renewal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break id names the missing view. With
    // several missing, the earliest in this order, starting with badge, is the one reported.
    int id;
    missingId: {
      id = R.id.badge;
      // findChildViewById searches only the root's descendants; a view with this id that is not a
      // WatchListBadgeView throws ClassCastException on assignment.
      WatchListBadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btn_check;
      CheckBox btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.img_watch_small;
      ImageView imgWatchSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchSmall == null) {
        break missingId;
      }

      id = R.id.layout_watch_info;
      LinearLayout layoutWatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchInfo == null) {
        break missingId;
      }

      id = R.id.mock_up;
      ConstraintLayout mockUp = ViewBindings.findChildViewById(rootView, id);
      if (mockUp == null) {
        break missingId;
      }

      id = R.id.mock_up_inner;
      MockUpPreviewView mockUpInner = ViewBindings.findChildViewById(rootView, id);
      if (mockUpInner == null) {
        break missingId;
      }

      // The root is used directly because the descendant search never matches it. This cast runs
      // before the last four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before those ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_watch_name;
      TextView txtWatchName = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchName == null) {
        break missingId;
      }

      id = R.id.watch_badge_recycler_view;
      // Only the view is bound here; nothing in this code sets its adapter or layout manager.
      RecyclerView watchBadgeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (watchBadgeRecyclerView == null) {
        break missingId;
      }

      id = R.id.watchView;
      ConstraintLayout watchView = ViewBindings.findChildViewById(rootView, id);
      if (watchView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; rootView and root are passed as the same
      // object.
      return new RenewalListItemBinding((ConstraintLayout) rootView, badge, btnCheck,
          imgWatchSmall, layoutWatchInfo, mockUp, mockUpInner, root, txtUserName, txtWatchName,
          watchBadgeRecyclerView, watchView);
    }
    // getResourceName turns the failing id into a name such as
    // com.nordador.watchmaker:id/btn_check for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

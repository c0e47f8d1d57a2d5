/*
 * Wraps an inflated notification list row and holds direct references to its eight required child
 * views, so callers reach them without repeated lookups. Either inflate overload creates the row
 * from R.layout.list_item_notification and hands it to bind, which resolves each child by id in a
 * fixed order and builds the instance. bind can also be called directly on a view inflated
 * elsewhere. Every field is final and set once in the private constructor, so a binding always
 * reflects the view tree it was made from. A missing child makes bind throw instead of returning a
 * partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.FollowButtonView;
import com.nordador.watchmaker.views.UserProfileView;

public final class ListItemNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FollowButtonView btnFollow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final UserProfileView imgProfile;

  @NonNull
  public final ImageView imgWatch;

  @NonNull
  public final LinearLayout infoWrap;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTimeStamp;

  private ListItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FollowButtonView btnFollow, @NonNull ImageView imgIcon,
      @NonNull UserProfileView imgProfile, @NonNull ImageView imgWatch,
      @NonNull LinearLayout infoWrap, @NonNull ConstraintLayout layoutAction,
      @NonNull TextView txtMsg, @NonNull TextView txtTimeStamp) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imgIcon = imgIcon;
    this.imgProfile = imgProfile;
    this.imgWatch = imgWatch;
    this.infoWrap = infoWrap;
    this.layoutAction = layoutAction;
    this.txtMsg = txtMsg;
    this.txtTimeStamp = txtTimeStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container and is not
    // attached; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the return value the row itself rather than the
    // parent, while parent is still passed so layout params can be built from it; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    // A true flag requires a non-null parent, since parent.addView is called in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so when the block is left early it names the one
    // that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the constructor and falling
    // through to the throw; lookups run in a fixed order, so only the first missing view is
    // reported, e.g. if both img_icon and txt_msg are absent the message names img_icon.
    missingId: {
      id = R.id.btn_follow;
      FollowButtonView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_profile;
      UserProfileView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_watch;
      ImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.info_wrap;
      LinearLayout infoWrap = ViewBindings.findChildViewById(rootView, id);
      if (infoWrap == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_time_stamp;
      TextView txtTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeStamp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ListItemNotificationBinding((ConstraintLayout) rootView, btnFollow, imgIcon,
          imgProfile, imgWatch, infoWrap, layoutAction, txtMsg, txtTimeStamp);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, in
    // the form package:id/btn_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five required child views of a new-watch notification row inflated
 * from R.layout.list_item_notification_new_watch. Both inflate overloads lead into bind, which
 * looks each child up by id, builds the binding through the private constructor, and throws if any
 * child is absent.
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
import com.nordador.watchmaker.views.UserProfileView;

public final class ListItemNotificationNewWatchBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserProfileView imgProfile;

  @NonNull
  public final ImageView imgWatch;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTimeStamp;

  private ListItemNotificationNewWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserProfileView imgProfile, @NonNull ImageView imgWatch,
      @NonNull LinearLayout layoutTitle, @NonNull TextView txtMsg, @NonNull TextView txtTimeStamp) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.imgWatch = imgWatch;
    this.layoutTitle = layoutTitle;
    this.txtMsg = txtMsg;
    this.txtTimeStamp = txtTimeStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationNewWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationNewWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching, so the method returns the row rather than
    // the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_notification_new_watch, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationNewWatchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so on break the throw after the block reports exactly the
    // view that failed; lookups stop at the first miss, in the order img_profile, img_watch,
    // layout_title, txt_msg, txt_time_stamp.
    missingId: {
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

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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

      // Only reached when all five lookups succeeded; the root cast requires the bound view to be
      // a ConstraintLayout.
      return new ListItemNotificationNewWatchBinding((ConstraintLayout) rootView, imgProfile,
          imgWatch, layoutTitle, txtMsg, txtTimeStamp);
    }
    // Converts the failing id to its resource name so the exception text identifies the view, e.g.
    // ending in id/txt_msg when that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the list_item_watch_info layout so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds each required child by id and passes them all to the private constructor. bind
 * can also be called directly on a root inflated elsewhere. Every field is final and set once, and
 * construction fails with an exception rather than leaving any field null.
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

public final class ListItemWatchInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout authorInfo;

  @NonNull
  public final ImageView iconMotionWatch;

  @NonNull
  public final ImageView imgWatchSmall;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWatchName;

  @NonNull
  public final UserProfileView viewUserProfile;

  @NonNull
  public final ConstraintLayout watchView;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private ListItemWatchInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout authorInfo, @NonNull ImageView iconMotionWatch,
      @NonNull ImageView imgWatchSmall, @NonNull TextView txtUserName,
      @NonNull TextView txtWatchName, @NonNull UserProfileView viewUserProfile,
      @NonNull ConstraintLayout watchView) {
    this.rootView = rootView;
    this.authorInfo = authorInfo;
    this.iconMotionWatch = iconMotionWatch;
    this.imgWatchSmall = imgWatchSmall;
    this.txtUserName = txtUserName;
    this.txtWatchName = txtWatchName;
    this.viewUserProfile = viewUserProfile;
    this.watchView = watchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params; attachment
    // happens through addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_watch_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchInfoBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, because each is assigned before its lookup.
    // When a lookup returns null, the break leaves the block with id still set to that id, and the
    // code after the block names it. If several views are missing, only the first in this order is
    // reported.
    int id;
    missingId: {
      id = R.id.author_info;
      // findChildViewById searches the root's descendants but not the root itself, and the result
      // is cast to LinearLayout on assignment, so a view of another type with this id throws
      // ClassCastException.
      LinearLayout authorInfo = ViewBindings.findChildViewById(rootView, id);
      if (authorInfo == null) {
        break missingId;
      }

      id = R.id.icon_motion_watch;
      ImageView iconMotionWatch = ViewBindings.findChildViewById(rootView, id);
      if (iconMotionWatch == null) {
        break missingId;
      }

      id = R.id.img_watch_small;
      ImageView imgWatchSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchSmall == null) {
        break missingId;
      }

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

      id = R.id.view_user_profile;
      UserProfileView viewUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewUserProfile == null) {
        break missingId;
      }

      id = R.id.watchView;
      ConstraintLayout watchView = ViewBindings.findChildViewById(rootView, id);
      if (watchView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemWatchInfoBinding((ConstraintLayout) rootView, authorInfo, iconMotionWatch,
          imgWatchSmall, txtUserName, txtWatchName, viewUserProfile, watchView);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // com.nordador.watchmaker:id/author_info, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_item_watch_comment layout: a UserProfileView, three TextViews and the
 * ConstraintLayout root, which is also exposed as layoutAll. inflate builds the tree and bind
 * fills the fields. bind looks up img_profile, txt_comment, txt_time_stamp and txt_user_name in
 * that order, throwing on the first that is missing.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.UserProfileView;

public final class ListItemWatchCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserProfileView imgProfile;

  /**
   * The root itself, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtTimeStamp;

  @NonNull
  public final TextView txtUserName;

  private ListItemWatchCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserProfileView imgProfile, @NonNull ConstraintLayout layoutAll,
      @NonNull TextView txtComment, @NonNull TextView txtTimeStamp, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layoutAll = layoutAll;
    this.txtComment = txtComment;
    this.txtTimeStamp = txtTimeStamp;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_watch_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchCommentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. The layoutAll step between lookups does not touch it, because
    // that step involves no search.
    int id;
    missingId: {
      id = R.id.img_profile;
      // The found view is cast to UserProfileView, so a view of another class under img_profile
      // throws ClassCastException.
      UserProfileView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // layoutAll is cast from rootView in the middle of the lookups. It cannot fail the
      // missing-ID check; it can only throw ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutAll = (ConstraintLayout) rootView;

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_time_stamp;
      TextView txtTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeStamp == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new ListItemWatchCommentBinding((ConstraintLayout) rootView, imgProfile, layoutAll,
          txtComment, txtTimeStamp, txtUserName);
    }
    // For instance, a comment row that has img_profile and txt_comment but lacks txt_time_stamp
    // throws with the resource name of txt_time_stamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

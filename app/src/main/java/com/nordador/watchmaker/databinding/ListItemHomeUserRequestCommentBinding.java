/*
 * Exposes the views of one comment row inside a user request: the profile view, comment text, time
 * text and user name. inflate creates the row from its layout and relies on bind, which finds the
 * four children beneath the root in a fixed order. bind builds the holder only if every child is
 * present. getRoot hands back the top ConstraintLayout, which is the view to add to a parent or
 * return from an adapter.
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

public final class ListItemHomeUserRequestCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserProfileView imgProfile;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  private ListItemHomeUserRequestCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserProfileView imgProfile, @NonNull TextView txtComment, @NonNull TextView txtTime,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtComment = txtComment;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeUserRequestCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches, leaving the root's
    // layout params to whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeUserRequestCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_user_request_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeUserRequestCommentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the throw with id naming the
    // missing child. For instance, if only txt_time is absent, img_profile and txt_comment are
    // found first and the message names txt_time.
    missingId: {
      id = R.id.img_profile;
      UserProfileView imgProfile = ViewBindings.findChildViewById(rootView, R.id.img_profile);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, R.id.txt_comment);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, R.id.txt_time);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, R.id.txt_user_name);
      if (txtUserName == null) {
        break missingId;
      }

      // Reaching this point means all four lookups returned views, so every @NonNull field is set.
      return new ListItemHomeUserRequestCommentBinding((ConstraintLayout) rootView, imgProfile,
          txtComment, txtTime, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

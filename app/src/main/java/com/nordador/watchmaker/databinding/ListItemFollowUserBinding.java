/*
 * Binds one inflated list_item_follow_user layout, exposing its ConstraintLayout root, a
 * FollowButtonView, a UserProfileView and a TextView as final fields. inflate builds the tree and
 * passes it to bind, while bind alone can wrap a tree that already exists. bind looks up
 * btn_follow, img_profile and txt_user_name in that order and throws a NullPointerException naming
 * the first one it cannot find.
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
import com.nordador.watchmaker.views.FollowButtonView;
import com.nordador.watchmaker.views.UserProfileView;

public final class ListItemFollowUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FollowButtonView btnFollow;

  @NonNull
  public final UserProfileView imgProfile;

  @NonNull
  public final TextView txtUserName;

  /**
   * Only bind calls this constructor, after every child has been found, so no field is ever null.
   */
  private ListItemFollowUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FollowButtonView btnFollow, @NonNull UserProfileView imgProfile,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imgProfile = imgProfile;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the returned root is the item's
    // own layout and not parent. Attaching happens afterwards, and it requires a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.list_item_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFollowUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. For example, a tree lacking img_profile produces an error naming img_profile, and
    // txt_user_name is never searched.
    missingId: {
      id = R.id.btn_follow;
      FollowButtonView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.img_profile;
      UserProfileView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before any ClassCastException from a root of the wrong type.
      return new ListItemFollowUserBinding((ConstraintLayout) rootView, btnFollow, imgProfile,
          txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the user-watches list item: a title container, a nested RecyclerView,
 * count and name text views, and a UserProfileView. Both inflate overloads end in bind, which
 * resolves the five children beneath the root in a fixed order. bind either builds the holder from
 * all of them or throws naming the first that could not be found. bind also works on a tree
 * inflated by other means, as long as its root is a ConstraintLayout.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.UserProfileView;

public final class ListItemHomeUserWatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final UserProfileView viewUserProfile;

  private ListItemHomeUserWatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtCount, @NonNull TextView txtUserName,
      @NonNull UserProfileView viewUserProfile) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.txtCount = txtCount;
    this.txtUserName = txtUserName;
    this.viewUserProfile = viewUserProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeUserWatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeUserWatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_user_watches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeUserWatchesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run layout_title, recycler_view, txt_count, txt_user_name, view_user_profile. If
    // txt_count is missing, the break leaves id at txt_count and the last two are not searched.
    missingId: {
      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, R.id.txt_count);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, R.id.txt_user_name);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view_user_profile;
      UserProfileView viewUserProfile = ViewBindings.findChildViewById(rootView, R.id.view_user_profile);
      if (viewUserProfile == null) {
        break missingId;
      }

      return new ListItemHomeUserWatchesBinding((ConstraintLayout) rootView, layoutTitle,
          recyclerView, txtCount, txtUserName, viewUserProfile);
    }
    // getResourceName gives the full resource name of the id, so the message identifies the
    // missing view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

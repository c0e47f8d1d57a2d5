/*
 * Holds typed references to the live-preview list item, which has ten required children. They are
 * a motion-watch icon, preview and primary containers, a PreviewMotionWatchView, a nested
 * RecyclerView, three text views, a gradient view and a UserProfileView. inflate creates the tree
 * from its layout resource and passes it to bind, which looks up each child beneath the root in
 * field order. bind constructs the holder only when every lookup succeeds, and a single missing
 * child aborts binding with an exception naming it. The layout and this class must therefore keep
 * the same ids and view types.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.UserProfileView;
import com.nordador.watchmaker.views.previewwatch.PreviewMotionWatchView;

public final class ListItemHomeWatchLivePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconMotionWatch;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final ConstraintLayout layoutPrimary;

  @NonNull
  public final PreviewMotionWatchView preview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWatchName;

  /**
   * viewGradient is declared as a plain View, so any view class with that id satisfies the lookup.
   */
  @NonNull
  public final View viewGradient;

  @NonNull
  public final UserProfileView viewUserProfile;

  private ListItemHomeWatchLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconMotionWatch, @NonNull LinearLayout layoutPreview,
      @NonNull ConstraintLayout layoutPrimary, @NonNull PreviewMotionWatchView preview,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtTitle, @NonNull TextView txtUserName,
      @NonNull TextView txtWatchName, @NonNull View viewGradient,
      @NonNull UserProfileView viewUserProfile) {
    this.rootView = rootView;
    this.iconMotionWatch = iconMotionWatch;
    this.layoutPreview = layoutPreview;
    this.layoutPrimary = layoutPrimary;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.txtWatchName = txtWatchName;
    this.viewGradient = viewGradient;
    this.viewUserProfile = viewUserProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeWatchLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeWatchLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_watch_live_preview, parent, false);
    // attachToParent is honoured here rather than in the inflate call above, which keeps the
    // inflated root as the value passed to bind. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeWatchLivePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups sets id before searching, so the break out of this block carries the
    // first missing id. If only txt_watch_name is absent, the first seven lookups succeed, and
    // view_gradient and view_user_profile are never searched.
    missingId: {
      id = R.id.icon_motion_watch;
      ImageView iconMotionWatch = ViewBindings.findChildViewById(rootView, R.id.icon_motion_watch);
      if (iconMotionWatch == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      LinearLayout layoutPreview = ViewBindings.findChildViewById(rootView, R.id.layout_preview);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_primary;
      ConstraintLayout layoutPrimary = ViewBindings.findChildViewById(rootView, R.id.layout_primary);
      if (layoutPrimary == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewMotionWatchView preview = ViewBindings.findChildViewById(rootView, R.id.preview);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, R.id.txt_user_name);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_watch_name;
      TextView txtWatchName = ViewBindings.findChildViewById(rootView, R.id.txt_watch_name);
      if (txtWatchName == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, R.id.view_gradient);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_user_profile;
      UserProfileView viewUserProfile = ViewBindings.findChildViewById(rootView, R.id.view_user_profile);
      if (viewUserProfile == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, and it runs only
      // after all ten children are found.
      return new ListItemHomeWatchLivePreviewBinding((ConstraintLayout) rootView, iconMotionWatch,
          layoutPreview, layoutPrimary, preview, recyclerView, txtTitle, txtUserName, txtWatchName,
          viewGradient, viewUserProfile);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

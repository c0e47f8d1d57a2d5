/*
 * Holds typed references to the root and twelve child views of the list_item_home_premium_hashtag
 * layout, among them four container layouts, a PreviewWatchView, a RecyclerView, four TextViews, a
 * plain View and a UserProfileView. The inflate methods build the tree and call bind, which can
 * also take an existing tree. bind looks up each child by id in a fixed order and builds the
 * object only when all twelve are found; the first miss throws with that id's resource name.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.UserProfileView;
import com.nordador.watchmaker.views.previewwatch.PreviewWatchView;

public final class ListItemHomePremiumHashtagBinding implements ViewBinding {
  /**
   * bind stores the passed view here after a cast, so it is distinct from the infoBox, layoutPrice
   * and layoutPrimary ConstraintLayouts, which come from id lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout infoBox;

  @NonNull
  public final RelativeLayout layoutPreview;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPrimary;

  @NonNull
  public final PreviewWatchView preview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWatchName;

  /**
   * Declared as plain View, so whatever widget the layout puts under view_gradient passes the
   * lookup.
   */
  @NonNull
  public final View viewGradient;

  @NonNull
  public final UserProfileView viewUserProfile;

  private ListItemHomePremiumHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoBox, @NonNull RelativeLayout layoutPreview,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutPrimary,
      @NonNull PreviewWatchView preview, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTag, @NonNull TextView txtTitle, @NonNull TextView txtUserName,
      @NonNull TextView txtWatchName, @NonNull View viewGradient,
      @NonNull UserProfileView viewUserProfile) {
    this.rootView = rootView;
    this.infoBox = infoBox;
    this.layoutPreview = layoutPreview;
    this.layoutPrice = layoutPrice;
    this.layoutPrimary = layoutPrimary;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.txtTag = txtTag;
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
  public static ListItemHomePremiumHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the inflater gives the root no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePremiumHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only lends layout params and the result is the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.list_item_home_premium_hashtag, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomePremiumHashtagBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share this labeled block; a null result breaks out with id still naming
    // the view that failed.
    missingId: {
      id = R.id.infoBox;
      ConstraintLayout infoBox = rootView.findViewById(id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      RelativeLayout layoutPreview = rootView.findViewById(id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutPrimary;
      ConstraintLayout layoutPrimary = rootView.findViewById(id);
      if (layoutPrimary == null) {
        break missingId;
      }

      // Order matters for error reporting: if both preview and view_user_profile are absent, the
      // break happens here and only preview is reported.
      id = R.id.preview;
      PreviewWatchView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_watch_name;
      TextView txtWatchName = rootView.findViewById(id);
      if (txtWatchName == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = rootView.findViewById(id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_user_profile;
      UserProfileView viewUserProfile = rootView.findViewById(id);
      if (viewUserProfile == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; casting rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ListItemHomePremiumHashtagBinding((ConstraintLayout) rootView, infoBox, layoutPreview,
          layoutPrice, layoutPrimary, preview, recyclerView, txtTag, txtTitle, txtUserName,
          txtWatchName, viewGradient, viewUserProfile);
    }
    // Example: with txt_user_name missing, id equals R.id.txt_user_name here, and the message ends
    // with the full resource name ending in id/txt_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_home_premium_main layout to typed fields, so callers reach its preview, tag,
 * text, user-profile and nested RecyclerView children without doing their own lookups. Both
 * inflate overloads end in bind, and a caller that already holds an inflated root can call bind
 * directly. bind resolves 15 required children by id in a fixed order. It then either builds a
 * holder whose fields never change, or it throws on the first child it cannot find.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;
import com.nordador.watchmaker.views.UserProfileView;

/**
 * Every field is assigned once in the private constructor, so a binding stays tied to the single
 * view tree it was built from.
 */
public final class ListItemHomePremiumMainBinding implements ViewBinding {
  /**
   * This is the same object as the public root field, exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MockUpPreviewView imgWatch;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final RelativeLayout infoUserBox;

  @NonNull
  public final RelativeLayout layoutPreview;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPrimary;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other fields, this is not found by id: it is rootView itself, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout tagBox;

  @NonNull
  public final LinearLayout titleMore;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWatchName;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final UserProfileView viewUserProfile;

  /**
   * Only bind calls this constructor, so every instance has passed all the null checks and no
   * field holds null.
   */
  private ListItemHomePremiumMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MockUpPreviewView imgWatch, @NonNull LinearLayout infoBox,
      @NonNull RelativeLayout infoUserBox, @NonNull RelativeLayout layoutPreview,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutPrimary,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull LinearLayout tagBox, @NonNull LinearLayout titleMore, @NonNull TextView txtTag,
      @NonNull TextView txtTitle, @NonNull TextView txtUserName, @NonNull TextView txtWatchName,
      @NonNull View viewGradient, @NonNull UserProfileView viewUserProfile) {
    this.rootView = rootView;
    this.imgWatch = imgWatch;
    this.infoBox = infoBox;
    this.infoUserBox = infoUserBox;
    this.layoutPreview = layoutPreview;
    this.layoutPrice = layoutPrice;
    this.layoutPrimary = layoutPrimary;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tagBox = tagBox;
    this.titleMore = titleMore;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.txtWatchName = txtWatchName;
    this.viewGradient = viewGradient;
    this.viewUserProfile = viewUserProfile;
  }

  /**
   * This returns the top of the inflated tree, which is what a caller attaches or hands to a list
   * adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no ViewGroup to build LayoutParams from,
   * and the view comes back unattached.
   */
  @NonNull
  public static ListItemHomePremiumMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePremiumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.list_item_home_premium_main, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting rootView to ConstraintLayout means a root of any other type ends in a
   * ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ListItemHomePremiumMainBinding bind(@NonNull View rootView) {
    // id always holds the most recently requested resource id, which lets the code after the
    // labeled block name the missing view.
    int id;
    // Every break skips the return, so the throw after this block runs only when a lookup returned
    // null, and it reports the first failure in lookup order.
    missingId: {
      id = R.id.img_watch;
      MockUpPreviewView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.info_box;
      LinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.info_user_box;
      RelativeLayout infoUserBox = ViewBindings.findChildViewById(rootView, id);
      if (infoUserBox == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      RelativeLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_primary;
      ConstraintLayout layoutPrimary = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimary == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged and this step can never take the
      // missing-view branch.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tag_box;
      LinearLayout tagBox = ViewBindings.findChildViewById(rootView, id);
      if (tagBox == null) {
        break missingId;
      }

      id = R.id.title_more;
      LinearLayout titleMore = ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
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

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_user_profile;
      UserProfileView viewUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewUserProfile == null) {
        break missingId;
      }

      return new ListItemHomePremiumMainBinding((ConstraintLayout) rootView, imgWatch, infoBox,
          infoUserBox, layoutPreview, layoutPrice, layoutPrimary, recyclerView, root, tagBox,
          titleMore, txtTag, txtTitle, txtUserName, txtWatchName, viewGradient, viewUserProfile);
    }
    // For example, if img_watch is found but info_box is not, id still equals R.id.info_box.
    // getResourceName then yields a name ending in :id/info_box, and that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

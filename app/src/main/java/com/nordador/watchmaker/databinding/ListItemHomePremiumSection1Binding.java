/*
 * Binds the list_item_home_premium_section1 layout to typed fields. These cover a large watch
 * preview, two smaller watch slots with their titles, user and price boxes, a guideline and a
 * nested RecyclerView. A caller gets an instance either from one of the two inflate overloads,
 * which both delegate to bind, or by passing an inflated root straight to bind. bind looks up 23
 * required children by id in a fixed order and reuses the root view itself as the root field. If
 * every lookup succeeds, it builds a holder whose fields never change; otherwise it throws, naming
 * the first id it could not resolve.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.UserProfileView;
import com.nordador.watchmaker.views.previewwatch.PreviewWatchView;

/**
 * All fields are final and set only by the private constructor, so each binding refers to exactly
 * one inflated tree for its whole life.
 */
public final class ListItemHomePremiumSection1Binding implements ViewBinding {
  /**
   * This is the same instance as the public root field, and it is returned through getRoot to
   * satisfy the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWatchSmall1;

  @NonNull
  public final ImageView imgWatchSmall2;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final RelativeLayout infoUserBox;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPrimary;

  @NonNull
  public final LinearLayout layoutSmall;

  @NonNull
  public final LinearLayout layoutSmall1;

  @NonNull
  public final LinearLayout layoutSmall2;

  @NonNull
  public final ConstraintLayout layoutWatch;

  @NonNull
  public final PreviewWatchView preview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not a looked-up child: bind fills it by casting rootView, so it always equals what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout titleMore;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWatchName;

  @NonNull
  public final TextView txtWatchTitle1;

  @NonNull
  public final TextView txtWatchTitle2;

  /**
   * A Guideline only positions its siblings, yet it is still a required lookup here, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final UserProfileView viewUserProfile;

  /**
   * Because only bind calls this, reaching the constructor implies that all 23 lookups returned
   * non-null views.
   */
  private ListItemHomePremiumSection1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWatchSmall1, @NonNull ImageView imgWatchSmall2,
      @NonNull LinearLayout infoBox, @NonNull RelativeLayout infoUserBox,
      @NonNull RelativeLayout layoutInfo, @NonNull ConstraintLayout layoutPrice,
      @NonNull ConstraintLayout layoutPrimary, @NonNull LinearLayout layoutSmall,
      @NonNull LinearLayout layoutSmall1, @NonNull LinearLayout layoutSmall2,
      @NonNull ConstraintLayout layoutWatch, @NonNull PreviewWatchView preview,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull LinearLayout titleMore, @NonNull ConstraintLayout topContent,
      @NonNull TextView txtTitle, @NonNull TextView txtUserName, @NonNull TextView txtWatchName,
      @NonNull TextView txtWatchTitle1, @NonNull TextView txtWatchTitle2,
      @NonNull Guideline verticalGuideline, @NonNull View viewGradient,
      @NonNull UserProfileView viewUserProfile) {
    this.rootView = rootView;
    this.imgWatchSmall1 = imgWatchSmall1;
    this.imgWatchSmall2 = imgWatchSmall2;
    this.infoBox = infoBox;
    this.infoUserBox = infoUserBox;
    this.layoutInfo = layoutInfo;
    this.layoutPrice = layoutPrice;
    this.layoutPrimary = layoutPrimary;
    this.layoutSmall = layoutSmall;
    this.layoutSmall1 = layoutSmall1;
    this.layoutSmall2 = layoutSmall2;
    this.layoutWatch = layoutWatch;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.root = root;
    this.titleMore = titleMore;
    this.topContent = topContent;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.txtWatchName = txtWatchName;
    this.txtWatchTitle1 = txtWatchTitle1;
    this.txtWatchTitle2 = txtWatchTitle2;
    this.verticalGuideline = verticalGuideline;
    this.viewGradient = viewGradient;
    this.viewUserProfile = viewUserProfile;
  }

  /**
   * This hands back the top ConstraintLayout, the view a caller adds to a parent or returns from a
   * list adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes cannot be turned into LayoutParams,
   * and nothing attaches the view.
   */
  @NonNull
  public static ListItemHomePremiumSection1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePremiumSection1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root itself rather than
    // parent, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.list_item_home_premium_section1, parent, false);
    // A true flag with a null parent fails on this addView call, so callers that ask for
    // attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the cast below throws a ClassCastException for
   * any other type before the constructor is reached.
   */
  @NonNull
  public static ListItemHomePremiumSection1Binding bind(@NonNull View rootView) {
    // Each step overwrites id just before its lookup, so after a break it still holds the id that
    // failed.
    int id;
    // Leaving this block by break bypasses the return and falls through to the throw, so lookups
    // stop at the first null.
    missingId: {
      id = R.id.img_watch_small1;
      ImageView imgWatchSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchSmall1 == null) {
        break missingId;
      }

      id = R.id.img_watch_small2;
      ImageView imgWatchSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchSmall2 == null) {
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

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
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

      id = R.id.layout_small;
      LinearLayout layoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmall == null) {
        break missingId;
      }

      id = R.id.layout_small1;
      LinearLayout layoutSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmall1 == null) {
        break missingId;
      }

      id = R.id.layout_small2;
      LinearLayout layoutSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmall2 == null) {
        break missingId;
      }

      id = R.id.layout_watch;
      ConstraintLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewWatchView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This step performs no lookup and leaves id untouched, so it can never be the one reported
      // as missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title_more;
      LinearLayout titleMore = ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.top_content;
      ConstraintLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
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

      id = R.id.txt_watch_title1;
      TextView txtWatchTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_watch_title2;
      TextView txtWatchTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchTitle2 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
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

      // The argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, such as layoutSmall, layoutSmall1 and layoutSmall2, or the five TextViews,
      // so swapping two of them would still compile but bind the wrong view.
      return new ListItemHomePremiumSection1Binding((ConstraintLayout) rootView, imgWatchSmall1,
          imgWatchSmall2, infoBox, infoUserBox, layoutInfo, layoutPrice, layoutPrimary, layoutSmall,
          layoutSmall1, layoutSmall2, layoutWatch, preview, recyclerView, root, titleMore, topContent,
          txtTitle, txtUserName, txtWatchName, txtWatchTitle1, txtWatchTitle2, verticalGuideline,
          viewGradient, viewUserProfile);
    }
    // For example, if the first 20 lookups succeed but vertical_guideline is absent, id equals
    // R.id.vertical_guideline. The message then ends with the resource name ending in
    // :id/vertical_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_designer_market_slide layout, whose fifteen public fields cover a ViewPager2
 * of watch pages with a ShowCaseIndicator, a MockUpPreviewView, title and subtitle texts, a price
 * container, a "more" button made of a ConstraintLayout with an image and a text, and a
 * GestureOverlayView. inflate produces the tree and bind resolves fourteen children by ID in
 * alphabetical order of their field names, stopping at the first one absent and reporting its
 * resource name. All fields are final and set once in the private constructor from the tree passed
 * to bind.
 */
package com.nordador.watchmaker.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;
import com.nordador.watchmaker.views.showcases.ShowCaseIndicator;

public final class ListItemDesignerMarketSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgCenterCircle;

  @NonNull
  public final AppCompatImageView bgSlideAria;

  @NonNull
  public final ConstraintLayout btnSlideMore;

  /**
   * App view type; the found view is cast to it on assignment, so the element with ID
   * img_preview_mockup must be this class or a subclass or bind throws ClassCastException.
   */
  @NonNull
  public final MockUpPreviewView imgPreviewMockup;

  @NonNull
  public final ShowCaseIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBtnSlideMore;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout slideAria;

  @NonNull
  public final ConstraintLayout topContent;

  /**
   * Platform gesture overlay from android.gesture; its ID is the camelCase R.id.touchOverlay,
   * unlike the snake_case IDs of the other children.
   */
  @NonNull
  public final GestureOverlayView touchOverlay;

  @NonNull
  public final TextView tvBtnSlideMore;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewpagerWatchCenter;

  private ListItemDesignerMarketSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgCenterCircle, @NonNull AppCompatImageView bgSlideAria,
      @NonNull ConstraintLayout btnSlideMore, @NonNull MockUpPreviewView imgPreviewMockup,
      @NonNull ShowCaseIndicator indicator, @NonNull AppCompatImageView ivBtnSlideMore,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout slideAria, @NonNull ConstraintLayout topContent,
      @NonNull GestureOverlayView touchOverlay, @NonNull TextView tvBtnSlideMore,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull ViewPager2 viewpagerWatchCenter) {
    this.rootView = rootView;
    this.bgCenterCircle = bgCenterCircle;
    this.bgSlideAria = bgSlideAria;
    this.btnSlideMore = btnSlideMore;
    this.imgPreviewMockup = imgPreviewMockup;
    this.indicator = indicator;
    this.ivBtnSlideMore = ivBtnSlideMore;
    this.layoutPrice = layoutPrice;
    this.root = root;
    this.slideAria = slideAria;
    this.topContent = topContent;
    this.touchOverlay = touchOverlay;
    this.tvBtnSlideMore = tvBtnSlideMore;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewpagerWatchCenter = viewpagerWatchCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDesignerMarketSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDesignerMarketSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflation rule as the other bindings: the inflater never attaches the layout, only the
    // addView below does, and the caller must pass a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_designer_market_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDesignerMarketSlideBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; with fourteen lookups, the reported ID is the
    // earliest absent one in this order, even if later ones are missing as well.
    int id;
    missingId: {
      id = R.id.bg_center_circle;
      ConstraintLayout bgCenterCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCenterCircle == null) {
        break missingId;
      }

      id = R.id.bg_slide_aria;
      AppCompatImageView bgSlideAria = ViewBindings.findChildViewById(rootView, id);
      if (bgSlideAria == null) {
        break missingId;
      }

      id = R.id.btn_slide_more;
      ConstraintLayout btnSlideMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSlideMore == null) {
        break missingId;
      }

      id = R.id.img_preview_mockup;
      MockUpPreviewView imgPreviewMockup = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewMockup == null) {
        break missingId;
      }

      id = R.id.indicator;
      ShowCaseIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_btn_slide_more;
      AppCompatImageView ivBtnSlideMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSlideMore == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      // Cast without a lookup; if the inflated root is not a ConstraintLayout this throws
      // ClassCastException here, after the first seven lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.slide_aria;
      ConstraintLayout slideAria = ViewBindings.findChildViewById(rootView, id);
      if (slideAria == null) {
        break missingId;
      }

      id = R.id.top_content;
      ConstraintLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // Example: if every view up to top_content is found but touchOverlay is not, id stays
      // R.id.touchOverlay and the exception message ends with that ID's resource name.
      id = R.id.touchOverlay;
      GestureOverlayView touchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (touchOverlay == null) {
        break missingId;
      }

      id = R.id.tv_btn_slide_more;
      TextView tvBtnSlideMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSlideMore == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_watch_center;
      ViewPager2 viewpagerWatchCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWatchCenter == null) {
        break missingId;
      }

      return new ListItemDesignerMarketSlideBinding((ConstraintLayout) rootView, bgCenterCircle,
          bgSlideAria, btnSlideMore, imgPreviewMockup, indicator, ivBtnSlideMore, layoutPrice, root,
          slideAria, topContent, touchOverlay, tvBtnSlideMore, txtSubTitle, txtTitle,
          viewpagerWatchCenter);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; the
    // failure surfaces as a NullPointerException, not a resource lookup exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of one inflated layout, rooted in a ConstraintLayout, to eight public final
 * fields: a guideline, three image views, two linear layouts and two text views. The inflate
 * overloads create the layout and defer to bind. bind looks up each view by ID in declaration
 * order and constructs the instance only if all eight are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first ID that failed.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemInAppPurchasePoppularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final AppCompatImageView imgBannerBg;

  @NonNull
  public final AppCompatImageView imgGradient;

  @NonNull
  public final AppCompatImageView imgPreset;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ListItemInAppPurchasePoppularBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideStart, @NonNull AppCompatImageView imgBannerBg,
      @NonNull AppCompatImageView imgGradient, @NonNull AppCompatImageView imgPreset,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutInfo,
      @NonNull AppCompatTextView txtDetail, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.guideStart = guideStart;
    this.imgBannerBg = imgBannerBg;
    this.imgGradient = imgGradient;
    this.imgPreset = imgPreset;
    this.layoutDetail = layoutDetail;
    this.layoutInfo = layoutInfo;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInAppPurchasePoppularBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; whoever adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInAppPurchasePoppularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater derive layout params from it, while
    // addView below does the attaching; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.list_item_in_app_purchase_poppular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInAppPurchasePoppularBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run strictly in field order, and id always holds the ID of the current step, which
    // is what the error message after the block reports.
    missingId: {
      id = R.id.guide_start;
      // A Guideline is found like any other child, so a layout that drops guide_start fails
      // binding even though the guideline draws nothing.
      Guideline guideStart = rootView.findViewById(id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.img_banner_bg;
      AppCompatImageView imgBannerBg = rootView.findViewById(id);
      if (imgBannerBg == null) {
        break missingId;
      }

      id = R.id.img_gradient;
      AppCompatImageView imgGradient = rootView.findViewById(id);
      if (imgGradient == null) {
        break missingId;
      }

      id = R.id.img_preset;
      AppCompatImageView imgPreset = rootView.findViewById(id);
      if (imgPreset == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      AppCompatTextView txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException here.
      return new ListItemInAppPurchasePoppularBinding((ConstraintLayout) rootView, guideStart,
          imgBannerBg, imgGradient, imgPreset, layoutDetail, layoutInfo, txtDetail, txtTitle);
    }
    // For example, if every view except txt_title is present, seven lookups pass, id is the
    // txt_title ID, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

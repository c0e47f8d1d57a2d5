/*
 * Binds the strap row layout: a ConstraintLayout root with five AppCompatImageViews (btnDetail,
 * imgBadgeLimited, imgBadgeType, imgPreview, imgSoldOut) and a nested ConstraintLayout,
 * layoutSelected. inflate creates the tree from list_item_strap, and bind resolves the six ids in
 * that order, throwing at the first absent one. Since instances come only from bind, every field
 * of a returned binding points into the same row view.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemStrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDetail;

  @NonNull
  public final AppCompatImageView imgBadgeLimited;

  @NonNull
  public final AppCompatImageView imgBadgeType;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgSoldOut;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView even though both share the
   * type.
   */
  @NonNull
  public final ConstraintLayout layoutSelected;

  private ListItemStrapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDetail, @NonNull AppCompatImageView imgBadgeLimited,
      @NonNull AppCompatImageView imgBadgeType, @NonNull AppCompatImageView imgPreview,
      @NonNull AppCompatImageView imgSoldOut, @NonNull ConstraintLayout layoutSelected) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.imgBadgeLimited = imgBadgeLimited;
    this.imgBadgeType = imgBadgeType;
    this.imgPreview = imgPreview;
    this.imgSoldOut = imgSoldOut;
    this.layoutSelected = layoutSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: the root stays detached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_strap, parent, false);
    if (attachToParent) {
      // Because the view was inflated with attach set to false, it is added only when requested; a
      // true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStrapBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if img_badge_type is missing, id moves from R.id.btn_detail through
    // R.id.img_badge_limited to R.id.img_badge_type before the block breaks, so that name is
    // reported.
    missingId: {
      id = R.id.btn_detail;
      AppCompatImageView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.img_badge_limited;
      AppCompatImageView imgBadgeLimited = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeLimited == null) {
        break missingId;
      }

      id = R.id.img_badge_type;
      AppCompatImageView imgBadgeType = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeType == null) {
        break missingId;
      }

      id = R.id.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_sold_out;
      AppCompatImageView imgSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (imgSoldOut == null) {
        break missingId;
      }

      id = R.id.layout_selected;
      ConstraintLayout layoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelected == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and because the fields are final, this one
      // constructor call fixes all seven references.
      return new ListItemStrapBinding((ConstraintLayout) rootView, btnDetail, imgBadgeLimited,
          imgBadgeType, imgPreview, imgSoldOut, layoutSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message flags which entry of list_item_strap is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

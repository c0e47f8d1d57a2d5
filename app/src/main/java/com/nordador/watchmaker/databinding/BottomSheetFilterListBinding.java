/*
 * Binds the filter bottom sheet layout: a CoordinatorLayout root holding three nested filter
 * sections and five layout containers. bind finds each child by id in a fixed order. Each of the
 * three sections is wrapped in its own LayoutFilterTypeBinding as soon as it is found, so callers
 * reach a section's inner views through filterCategory, filterFaceShape and filterType. Only bind
 * creates instances, and only when all eight lookups succeed.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class BottomSheetFilterListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field holds a nested binding object rather than a view, so the section's inner views are
   * accessed through it.
   */
  @NonNull
  public final LayoutFilterTypeBinding filterCategory;

  @NonNull
  public final LayoutFilterTypeBinding filterFaceShape;

  @NonNull
  public final LayoutFilterTypeBinding filterType;

  @NonNull
  public final LinearLayout layoutApplyFilter;

  @NonNull
  public final LinearLayout layoutFilterBottomSheet;

  @NonNull
  public final ConstraintLayout layoutFilterTopBtn;

  @NonNull
  public final LinearLayout layoutInnerFilterBottomSheet;

  @NonNull
  public final LinearLayout layoutResetFilter;

  private BottomSheetFilterListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutFilterTypeBinding filterCategory,
      @NonNull LayoutFilterTypeBinding filterFaceShape,
      @NonNull LayoutFilterTypeBinding filterType, @NonNull LinearLayout layoutApplyFilter,
      @NonNull LinearLayout layoutFilterBottomSheet,
      @NonNull ConstraintLayout layoutFilterTopBtn,
      @NonNull LinearLayout layoutInnerFilterBottomSheet,
      @NonNull LinearLayout layoutResetFilter) {
    this.rootView = rootView;
    this.filterCategory = filterCategory;
    this.filterFaceShape = filterFaceShape;
    this.filterType = filterType;
    this.layoutApplyFilter = layoutApplyFilter;
    this.layoutFilterBottomSheet = layoutFilterBottomSheet;
    this.layoutFilterTopBtn = layoutFilterTopBtn;
    this.layoutInnerFilterBottomSheet = layoutInnerFilterBottomSheet;
    this.layoutResetFilter = layoutResetFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params, and attaching happens below by hand, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id held in "id".
    int id;
    missingId: {
      // Ids are checked in this order, so with both filter_category and layout_reset_filter
      // absent, the exception names only filter_category.
      id = R.id.filter_category;
      View filterCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterCategory == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so anything it throws surfaces before the
      // later ids are checked, in place of the missing-view message below.
      LayoutFilterTypeBinding binding_filterCategory = LayoutFilterTypeBinding.bind(filterCategory);

      id = R.id.filter_face_shape;
      View filterFaceShape = ViewBindings.findChildViewById(rootView, id);
      if (filterFaceShape == null) {
        break missingId;
      }
      LayoutFilterTypeBinding binding_filterFaceShape = LayoutFilterTypeBinding.bind(filterFaceShape);

      id = R.id.filter_type;
      View filterType = ViewBindings.findChildViewById(rootView, id);
      if (filterType == null) {
        break missingId;
      }
      LayoutFilterTypeBinding binding_filterType = LayoutFilterTypeBinding.bind(filterType);

      id = R.id.layout_apply_filter;
      LinearLayout layoutApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_bottom_sheet;
      LinearLayout layoutFilterBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_filter_top_btn;
      // findChildViewById casts to the declared type, so if the view under this id is not a
      // ConstraintLayout, this assignment throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout layoutFilterTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterTopBtn == null) {
        break missingId;
      }

      id = R.id.layout_inner_filter_bottom_sheet;
      LinearLayout layoutInnerFilterBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerFilterBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_reset_filter;
      LinearLayout layoutResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetFilter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout, or it throws
      // ClassCastException.
      return new BottomSheetFilterListBinding((CoordinatorLayout) rootView, binding_filterCategory,
          binding_filterFaceShape, binding_filterType, layoutApplyFilter, layoutFilterBottomSheet,
          layoutFilterTopBtn, layoutInnerFilterBottomSheet, layoutResetFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.nordador.watchmaker:id/layout_apply_filter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the filter panel layout, exposing its ten views as typed fields. These are a done button,
 * a divider, three ConstraintLayout sections, two RecyclerViews and three text labels. inflate
 * builds R.layout.view_filter and passes the root to bind. bind fetches each view in a fixed
 * order, reusing one id variable. The first missing view breaks out of the labeled block, and the
 * exception names that view's resource. The holder is built only when all ten exist.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

/**
 * Instances come only from bind, so every public field refers to a view inside the same rootView
 * tree.
 */
public final class ViewFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final View dividerTitleFilter;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutShape;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewShape;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final AppCompatTextView txtFilterTitle;

  @NonNull
  public final AppCompatTextView txtTitleShape;

  @NonNull
  public final AppCompatTextView txtTitleType;

  private ViewFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull View dividerTitleFilter,
      @NonNull ConstraintLayout layoutCategory, @NonNull ConstraintLayout layoutShape,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView recyclerViewShape,
      @NonNull RecyclerView recyclerViewType, @NonNull AppCompatTextView txtFilterTitle,
      @NonNull AppCompatTextView txtTitleShape, @NonNull AppCompatTextView txtTitleType) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dividerTitleFilter = dividerTitleFilter;
    this.layoutCategory = layoutCategory;
    this.layoutShape = layoutShape;
    this.layoutTitle = layoutTitle;
    this.recyclerViewShape = recyclerViewShape;
    this.recyclerViewType = recyclerViewType;
    this.txtFilterTitle = txtFilterTitle;
    this.txtTitleShape = txtTitleShape;
    this.txtTitleType = txtTitleType;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. Attaching is controlled separately by attachToParent,
    // which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.view_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The checks follow field order, btn_done first and txt_title_type last. That order decides
      // which id appears in the error when several views are absent.
      id = R.id.btn_done;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Declared as a plain View, so this lookup accepts any view type carrying the
      // divider_title_filter id.
      id = R.id.divider_title_filter;
      View dividerTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitleFilter == null) {
        break missingId;
      }

      id = R.id.layout_category;
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_shape;
      ConstraintLayout layoutShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutShape == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Both lists are looked up but not configured here. Adapters and layout managers must be set
      // on recyclerViewShape and recyclerViewType by whoever holds the binding.
      id = R.id.recycler_view_shape;
      RecyclerView recyclerViewShape = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShape == null) {
        break missingId;
      }

      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.txt_filter_title;
      AppCompatTextView txtFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_shape;
      AppCompatTextView txtTitleShape = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShape == null) {
        break missingId;
      }

      id = R.id.txt_title_type;
      AppCompatTextView txtTitleType = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ViewFilterBinding((ConstraintLayout) rootView, btnDone, dividerTitleFilter,
          layoutCategory, layoutShape, layoutTitle, recyclerViewShape, recyclerViewType,
          txtFilterTitle, txtTitleShape, txtTitleType);
    }
    // id still holds the value set just before the failing lookup. For example, if only
    // layout_shape were absent, the first three lookups pass and the fourth breaks with id set to
    // R.id.layout_shape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

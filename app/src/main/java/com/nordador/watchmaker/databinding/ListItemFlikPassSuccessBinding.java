/*
 * Binds one inflated list_item_flik_pass_success layout, keeping its ConstraintLayout root and two
 * AppCompat child views as final fields. inflate creates the view tree and passes it to bind; bind
 * can also be called directly on an existing tree. Each child is looked up by ID, and the first
 * missing one ends binding with a NullPointerException that names it.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemFlikPassSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView txtSuccessBenefit;

  private ListItemFlikPassSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView txtSuccessBenefit) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.txtSuccessBenefit = txtSuccessBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFlikPassSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFlikPassSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and does not attach, so it returns the
    // layout root rather than parent. The manual addView that follows requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_flik_pass_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFlikPassSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order item_icon, then txt_success_benefit. id keeps the last ID tried, so
    // if item_icon is missing the error names item_icon and txt_success_benefit is never searched.
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.txt_success_benefit;
      AppCompatTextView txtSuccessBenefit = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessBenefit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // both children were found.
      return new ListItemFlikPassSuccessBinding((ConstraintLayout) rootView, itemIcon,
          txtSuccessBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

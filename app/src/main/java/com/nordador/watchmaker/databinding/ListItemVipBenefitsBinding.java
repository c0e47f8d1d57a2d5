/*
 * Binds the list_item_vip_benefits layout: a ConstraintLayout root with an AppCompatImageView,
 * icon_check, and an AppCompatTextView, txt_benefit_contents. The fields use the AppCompat types,
 * so at runtime the views must be of those classes or their subclasses. bind resolves both views
 * in order and throws on the first missing ID, and the inflate overloads pass it the inflated
 * root.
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

import com.nordador.watchmaker.R;

public final class ListItemVipBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconCheck;

  @NonNull
  public final AppCompatTextView txtBenefitContents;

  private ListItemVipBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconCheck, @NonNull AppCompatTextView txtBenefitContents) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.txtBenefitContents = txtBenefitContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that bind receives this layout's root even when parent is given.
    View root = inflater.inflate(R.layout.list_item_vip_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVipBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names icon_check.
      id = R.id.icon_check;
      AppCompatImageView iconCheck = rootView.findViewById(id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.txt_benefit_contents;
      AppCompatTextView txtBenefitContents = rootView.findViewById(id);
      if (txtBenefitContents == null) {
        break missingId;
      }

      return new ListItemVipBenefitsBinding((ConstraintLayout) rootView, iconCheck,
          txtBenefitContents);
    }
    // getResourceName converts the stored numeric ID into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

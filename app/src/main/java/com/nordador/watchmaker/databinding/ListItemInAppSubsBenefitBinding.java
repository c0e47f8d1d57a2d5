/*
 * Wraps a small layout rooted in a ConstraintLayout, exposing an icon and two text views as final
 * fields. inflate creates the view tree and passes it to bind, which finds the three children in
 * the order icon, txt_benefit_0, txt_benefit_1. If any is missing, it throws naming that ID.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemInAppSubsBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView txtBenefit0;

  @NonNull
  public final TextView txtBenefit1;

  private ListItemInAppSubsBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView txtBenefit0, @NonNull TextView txtBenefit1) {
    this.rootView = rootView;
    this.icon = icon;
    this.txtBenefit0 = txtBenefit0;
    this.txtBenefit1 = txtBenefit1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInAppSubsBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInAppSubsBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params match it; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.list_item_in_app_subs_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInAppSubsBenefitBinding bind(@NonNull View rootView) {
    int id;
    // A break skips every remaining lookup, so id still holds the ID that just failed, e.g.
    // txt_benefit_0 if only that view is absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt_benefit_0;
      TextView txtBenefit0 = rootView.findViewById(id);
      if (txtBenefit0 == null) {
        break missingId;
      }

      id = R.id.txt_benefit_1;
      TextView txtBenefit1 = rootView.findViewById(id);
      if (txtBenefit1 == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException.
      return new ListItemInAppSubsBenefitBinding((ConstraintLayout) rootView, icon, txtBenefit0,
          txtBenefit1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

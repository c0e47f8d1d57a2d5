/*
 * Wraps the list_item_vip_success layout with its one required text view, so callers read a field
 * instead of calling findViewById. Both inflate overloads create the layout and pass it to bind,
 * which finds the child by ID, casts the root to ConstraintLayout and builds the instance; bind
 * also works on a view inflated elsewhere.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemVipSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtVipSuccessBenefit1;

  private ListItemVipSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtVipSuccessBenefit1) {
    this.rootView = rootView;
    this.txtVipSuccessBenefit1 = txtVipSuccessBenefit1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, while the
    // parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.list_item_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVipSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed lookup breaks out of the labelled block, and the code after it throws a
      // NullPointerException naming the ID, for example one ending in
      // :id/txt_vip_success_benefit_1.
      id = R.id.txt_vip_success_benefit_1;
      AppCompatTextView txtVipSuccessBenefit1 = rootView.findViewById(id);
      if (txtVipSuccessBenefit1 == null) {
        break missingId;
      }

      return new ListItemVipSuccessBinding((ConstraintLayout) rootView, txtVipSuccessBenefit1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_item_sales_detail_parent layout, whose single required child is the ic_expand
 * ImageView, together with its ConstraintLayout root. The inflate overloads inflate that layout
 * and pass the root to bind, which looks up ic_expand and either builds the binding or throws
 * naming the missing ID.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemSalesDetailParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icExpand;

  private ListItemSalesDetailParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icExpand) {
    this.rootView = rootView;
    this.icExpand = icExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSalesDetailParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSalesDetailParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams. Adding the root to parent happens in the next
    // step, so bind still gets the layout root.
    View root = inflater.inflate(R.layout.list_item_sales_detail_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSalesDetailParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, any failure here always reports ic_expand.
      id = R.id.ic_expand;
      ImageView icExpand = rootView.findViewById(id);
      if (icExpand == null) {
        break missingId;
      }

      return new ListItemSalesDetailParentBinding((ConstraintLayout) rootView, icExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_premium_label_watch_1_row layout, whose root view is a
 * PremiumLabelWatch1RowView. No children are looked up: bind null-checks the root and casts it.
 * The same object is stored as both the private root and the public watchSell1rowView field.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.premiumlabels.PremiumLabelWatch1RowView;

public final class ListItemPremiumLabelWatch1RowBinding implements ViewBinding {
  @NonNull
  private final PremiumLabelWatch1RowView rootView;

  @NonNull
  public final PremiumLabelWatch1RowView watchSell1rowView;

  private ListItemPremiumLabelWatch1RowBinding(@NonNull PremiumLabelWatch1RowView rootView,
      @NonNull PremiumLabelWatch1RowView watchSell1rowView) {
    this.rootView = rootView;
    this.watchSell1rowView = watchSell1rowView;
  }

  @Override
  @NonNull
  public PremiumLabelWatch1RowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPremiumLabelWatch1RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPremiumLabelWatch1RowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflater call and handled by addView, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.list_item_premium_label_watch_1_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPremiumLabelWatch1RowBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there is no id lookup to report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is of another class.
    PremiumLabelWatch1RowView watchSell1rowView = (PremiumLabelWatch1RowView) rootView;

    return new ListItemPremiumLabelWatch1RowBinding((PremiumLabelWatch1RowView) rootView,
        watchSell1rowView);
  }
}

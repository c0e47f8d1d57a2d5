/*
 * Binds the list_item_premium_label_watch_2_row layout, whose single view, a
 * PremiumLabelWatch2RowView, is the root. getRoot and the public watchSell2rowView field return
 * that same instance. bind does no id lookups, only a null check and a cast.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.premiumlabels.PremiumLabelWatch2RowView;

public final class ListItemPremiumLabelWatch2RowBinding implements ViewBinding {
  @NonNull
  private final PremiumLabelWatch2RowView rootView;

  @NonNull
  public final PremiumLabelWatch2RowView watchSell2rowView;

  private ListItemPremiumLabelWatch2RowBinding(@NonNull PremiumLabelWatch2RowView rootView,
      @NonNull PremiumLabelWatch2RowView watchSell2rowView) {
    this.rootView = rootView;
    this.watchSell2rowView = watchSell2rowView;
  }

  @Override
  @NonNull
  public PremiumLabelWatch2RowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPremiumLabelWatch2RowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPremiumLabelWatch2RowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here. addView attaches the root afterwards
    // on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_premium_label_watch_2_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPremiumLabelWatch2RowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root's class must be PremiumLabelWatch2RowView or a subclass; otherwise this cast fails.
    PremiumLabelWatch2RowView watchSell2rowView = (PremiumLabelWatch2RowView) rootView;

    return new ListItemPremiumLabelWatch2RowBinding((PremiumLabelWatch2RowView) rootView,
        watchSell2rowView);
  }
}

/*
 * Wraps the list_item_watch_sell_discount layout, whose root view is itself the only bound view.
 * bind does no id lookup: it rejects null and casts the root, so rootView and watchSell2rowView
 * always refer to the same object.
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

public final class ListItemWatchSellDiscountBinding implements ViewBinding {
  @NonNull
  private final PremiumLabelWatch2RowView rootView;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final PremiumLabelWatch2RowView watchSell2rowView;

  private ListItemWatchSellDiscountBinding(@NonNull PremiumLabelWatch2RowView rootView,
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
  public static ListItemWatchSellDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchSellDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the addView below attaches instead,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_watch_sell_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchSellDiscountBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass both casts and
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a PremiumLabelWatch2RowView.
    PremiumLabelWatch2RowView watchSell2rowView = (PremiumLabelWatch2RowView) rootView;

    return new ListItemWatchSellDiscountBinding((PremiumLabelWatch2RowView) rootView,
        watchSell2rowView);
  }
}

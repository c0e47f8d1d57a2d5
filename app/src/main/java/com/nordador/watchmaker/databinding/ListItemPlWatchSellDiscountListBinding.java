/*
 * Binds the list_item_pl_watch_sell_discount_list layout to typed fields: its root
 * ConstraintLayout plus four child views found by id. Both inflate overloads end in bind, which
 * can also be called on a view already inflated from this layout. bind resolves every child before
 * it builds the object, so an instance never holds a null view. A missing child fails with an
 * exception that names its id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemPlWatchSellDiscountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtLoadmore;

  private ListItemPlWatchSellDiscountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPrice, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull TextView txtLoadmore) {
    this.rootView = rootView;
    this.layoutPrice = layoutPrice;
    this.recyclerView = recyclerView;
    this.title = title;
    this.txtLoadmore = txtLoadmore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlWatchSellDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlWatchSellDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_pl_watch_sell_discount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlWatchSellDiscountListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the one that failed. If
    // layout_price is found but recycler_view is not, the message names recycler_view. Only the
    // first missing view is reported.
    missingId: {
      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_loadmore;
      TextView txtLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadmore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ListItemPlWatchSellDiscountListBinding((ConstraintLayout) rootView, layoutPrice,
          recyclerView, title, txtLoadmore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

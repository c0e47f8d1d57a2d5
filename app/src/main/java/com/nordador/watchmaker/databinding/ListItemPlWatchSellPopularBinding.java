/*
 * Binds a list-item layout rooted in a ConstraintLayout to three fields: a title LinearLayout, a
 * RecyclerView and a load-more text view. The inflate overloads create the layout and hand it to
 * bind. bind finds the three children in order and throws, naming the first missing ID, if any
 * lookup returns null.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemPlWatchSellPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtLoadmore;

  private ListItemPlWatchSellPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtLoadmore) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.txtLoadmore = txtLoadmore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlWatchSellPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlWatchSellPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent; attaching
    // then happens once in the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_pl_watch_sell_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlWatchSellPopularBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so after a break id identifies the failed view
    // and nothing later is searched.
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The RecyclerView's ID is taken from the wearable support library's R class, so the layout
      // must use that library's ID and not one defined by the app.
      id = android.support.wearable.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_loadmore;
      TextView txtLoadmore = rootView.findViewById(id);
      if (txtLoadmore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; another root type throws
      // ClassCastException at this point.
      return new ListItemPlWatchSellPopularBinding((ConstraintLayout) rootView, layoutTitle,
          recyclerView, txtLoadmore);
    }
    // For example, if layout_title is found but the RecyclerView is not, id is the wearable
    // recycler_view ID and its resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

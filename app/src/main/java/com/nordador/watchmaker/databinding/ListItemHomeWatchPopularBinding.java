/*
 * Binds a home-list item by finding four children under its ConstraintLayout root, among them a
 * RecyclerView and a title TextView. An instance is built only when all four exist. Both inflate
 * overloads inflate this layout and then call bind.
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
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemHomeWatchPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPrice;

  /**
   * Only a reference is held here; this class sets no adapter or layout manager, so the caller
   * must configure the list before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleMore;

  @NonNull
  public final TextView txtTitle;

  private ListItemHomeWatchPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPrice, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout titleMore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutPrice = layoutPrice;
    this.recyclerView = recyclerView;
    this.titleMore = titleMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeWatchPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeWatchPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never attaches during inflation, so root is
    // always the item's own view even when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_home_watch_popular, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeWatchPopularBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks layout_price, recycler_view, title_more, then txt_title; the first one missing is the
    // one named in the thrown message.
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

      id = R.id.title_more;
      LinearLayout titleMore = ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ListItemHomeWatchPopularBinding((ConstraintLayout) rootView, layoutPrice,
          recyclerView, titleMore, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

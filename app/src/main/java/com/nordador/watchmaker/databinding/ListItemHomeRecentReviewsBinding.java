/*
 * Holds typed references to the views of the recent-reviews list item so callers do not look them
 * up by id. Both inflate overloads build the view tree from the layout resource and pass it to
 * bind. bind finds each required child, throws if one is absent and stores the results in final
 * fields. bind can also wrap a tree inflated elsewhere, and getRoot returns the top
 * ConstraintLayout for adding to a parent or returning from an adapter.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemHomeRecentReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleMore;

  private ListItemHomeRecentReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPrice, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout titleMore) {
    this.rootView = rootView;
    this.layoutPrice = layoutPrice;
    this.recyclerView = recyclerView;
    this.titleMore = titleMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeRecentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeRecentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params for the root. The
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_home_recent_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeRecentReviewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child, and later
    // children are not searched.
    missingId: {
      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, R.id.layout_price);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_more;
      LinearLayout titleMore = ViewBindings.findChildViewById(rootView, R.id.title_more);
      if (titleMore == null) {
        break missingId;
      }

      return new ListItemHomeRecentReviewsBinding((ConstraintLayout) rootView, layoutPrice,
          recyclerView, titleMore);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds one inflated list-item layout whose root is a ConstraintLayout and exposes five of its
 * child views as final fields, so callers need no lookups of their own. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds each child by ID in a fixed order and
 * builds the object only when all five exist; otherwise it throws naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemHomePremiumSection8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleMore;

  @NonNull
  public final TextView tvHomePremiumTitle;

  @NonNull
  public final TextView tvRecommendTag;

  private ListItemHomePremiumSection8Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPrice, @NonNull RecyclerView recyclerView,
      @NonNull ImageView titleMore, @NonNull TextView tvHomePremiumTitle,
      @NonNull TextView tvRecommendTag) {
    this.rootView = rootView;
    this.layoutPrice = layoutPrice;
    this.recyclerView = recyclerView;
    this.titleMore = titleMore;
    this.tvHomePremiumTitle = tvHomePremiumTitle;
    this.tvRecommendTag = tvRecommendTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomePremiumSection8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePremiumSection8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout params
    // built from the parent without being added; the explicit addView below then does the
    // attaching, and only once.
    View root = inflater.inflate(R.layout.list_item_home_premium_section8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomePremiumSection8Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found, and the later views are never checked.
    missingId: {
      id = R.id.layout_price;
      ConstraintLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      // This ID comes from the wearable support library's R class, not the app's, so the layout
      // must tag its RecyclerView with that exact ID.
      id = android.support.wearable.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_more;
      ImageView titleMore = rootView.findViewById(id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.tv_home_premium_title;
      TextView tvHomePremiumTitle = rootView.findViewById(id);
      if (tvHomePremiumTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tag;
      TextView tvRecommendTag = rootView.findViewById(id);
      if (tvRecommendTag == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ListItemHomePremiumSection8Binding((ConstraintLayout) rootView, layoutPrice,
          recyclerView, titleMore, tvHomePremiumTitle, tvRecommendTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root and eleven child views of the fragment_purchased layout,
 * including two ImageButtons, three container layouts, three RecyclerViews, a progress bar, a
 * SwipeRefreshLayout and an EmptyMessageView. The inflate methods create the tree and pass it to
 * bind, or bind is called on an existing tree. bind resolves every child by id in a fixed order
 * and builds the object only when all eleven are found; on the first miss it throws with that id's
 * resource name.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.EmptyMessageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentPurchasedBinding implements ViewBinding {
  /**
   * Kept apart from layoutPremium and layoutWatches, which are also ConstraintLayouts but come
   * from their own id lookups; getRoot returns only this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnPremiumList;

  @NonNull
  public final ImageButton btnStrapWatches;

  @NonNull
  public final LinearLayout layoutAllPurchased;

  @NonNull
  public final ConstraintLayout layoutPremium;

  @NonNull
  public final ConstraintLayout layoutWatches;

  /**
   * The three RecyclerView fields come from three distinct ids: premium_recycler_view,
   * recycler_view and strap_watches_recycler_view.
   */
  @NonNull
  public final RecyclerView premiumRecyclerView;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView strapWatchesRecyclerView;

  @NonNull
  public final EmptyMessageView viewEmptyMessage;

  private FragmentPurchasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPremiumList, @NonNull ImageButton btnStrapWatches,
      @NonNull LinearLayout layoutAllPurchased, @NonNull ConstraintLayout layoutPremium,
      @NonNull ConstraintLayout layoutWatches, @NonNull RecyclerView premiumRecyclerView,
      @NonNull MaterialProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView strapWatchesRecyclerView,
      @NonNull EmptyMessageView viewEmptyMessage) {
    this.rootView = rootView;
    this.btnPremiumList = btnPremiumList;
    this.btnStrapWatches = btnStrapWatches;
    this.layoutAllPurchased = layoutAllPurchased;
    this.layoutPremium = layoutPremium;
    this.layoutWatches = layoutWatches;
    this.premiumRecyclerView = premiumRecyclerView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.strapWatchesRecyclerView = strapWatchesRecyclerView;
    this.viewEmptyMessage = viewEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent, when present, only lends layout params;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_purchased, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share this labeled block; a null result breaks out with id naming the view that
    // could not be found.
    missingId: {
      id = R.id.btn_premium_list;
      ImageButton btnPremiumList = rootView.findViewById(id);
      if (btnPremiumList == null) {
        break missingId;
      }

      id = R.id.btn_strap_watches;
      ImageButton btnStrapWatches = rootView.findViewById(id);
      if (btnStrapWatches == null) {
        break missingId;
      }

      id = R.id.layout_all_purchased;
      LinearLayout layoutAllPurchased = rootView.findViewById(id);
      if (layoutAllPurchased == null) {
        break missingId;
      }

      id = R.id.layout_premium;
      ConstraintLayout layoutPremium = rootView.findViewById(id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layout_watches;
      ConstraintLayout layoutWatches = rootView.findViewById(id);
      if (layoutWatches == null) {
        break missingId;
      }

      id = R.id.premium_recycler_view;
      RecyclerView premiumRecyclerView = rootView.findViewById(id);
      if (premiumRecyclerView == null) {
        break missingId;
      }

      // Order decides which id is reported: with progress and view_empty_message both absent, the
      // break happens here at progress, so only progress appears in the message.
      id = R.id.progress;
      MaterialProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.strap_watches_recycler_view;
      RecyclerView strapWatchesRecyclerView = rootView.findViewById(id);
      if (strapWatchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_empty_message;
      EmptyMessageView viewEmptyMessage = rootView.findViewById(id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPurchasedBinding((ConstraintLayout) rootView, btnPremiumList,
          btnStrapWatches, layoutAllPurchased, layoutPremium, layoutWatches, premiumRecyclerView,
          progress, recyclerView, refreshLayout, strapWatchesRecyclerView, viewEmptyMessage);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/btn_strap_watches when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

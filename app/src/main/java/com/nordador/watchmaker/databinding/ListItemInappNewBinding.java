/*
 * Binds an item layout with six required children under a ConstraintLayout root, including a
 * constraint Barrier, a RecyclerView and two TextViews. An instance is built only when all six are
 * present. The inflate overloads inflate the layout and hand it to bind, and bind can also wrap a
 * view inflated elsewhere.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemInappNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a layout helper that draws nothing, but it is bound like any other view, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final ImageView icBadgeBest;

  @NonNull
  public final ConstraintLayout layoutPoint;

  /**
   * Only a reference is held; setting the adapter and layout manager for this list is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerBadge;

  @NonNull
  public final TextView txtPoint;

  private ListItemInappNewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView btnPurchase, @NonNull ImageView icBadgeBest,
      @NonNull ConstraintLayout layoutPoint, @NonNull RecyclerView recyclerBadge,
      @NonNull TextView txtPoint) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnPurchase = btnPurchase;
    this.icBadgeBest = icBadgeBest;
    this.layoutPoint = layoutPoint;
    this.recyclerBadge = recyclerBadge;
    this.txtPoint = txtPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInappNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInappNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; parent, when non-null,
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.list_item_inapp_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInappNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The barrier is checked first, so a layout missing both it and txt_point reports barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.ic_badge_best;
      ImageView icBadgeBest = ViewBindings.findChildViewById(rootView, id);
      if (icBadgeBest == null) {
        break missingId;
      }

      id = R.id.layout_point;
      ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.recycler_badge;
      RecyclerView recyclerBadge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBadge == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      return new ListItemInappNewBinding((ConstraintLayout) rootView, barrier, btnPurchase,
          icBadgeBest, layoutPoint, recyclerBadge, txtPoint);
    }
    // getResourceName turns the failed id into a readable name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

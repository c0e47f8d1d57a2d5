/*
 * Gives typed access to a ConstraintLayout layout containing a RecyclerView and an
 * EmptyMessageView. Both inflate forms funnel into bind. bind looks up recycler_view_used_coupon,
 * then view_empty_message, and throws naming the first id that is absent. Filling the list and
 * toggling the empty message fall to the binding's owner.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.EmptyMessageView;

public final class FragmentCouponUsedBinding implements ViewBinding {
  /**
   * Handed out by getRoot. The layout's top view has to be a ConstraintLayout for bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewUsedCoupon;

  @NonNull
  public final EmptyMessageView viewEmptyMessage;

  private FragmentCouponUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewUsedCoupon, @NonNull EmptyMessageView viewEmptyMessage) {
    this.rootView = rootView;
    this.recyclerViewUsedCoupon = recyclerViewUsedCoupon;
    this.viewEmptyMessage = viewEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_used, parent, false);
    // When attachToParent is true, parent cannot be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponUsedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_used_coupon;
      // The list's id differs from the usable-coupon layout's recycler_view_usable_coupon, so this
      // binding cannot bind that layout; bind would throw on this first lookup.
      RecyclerView recyclerViewUsedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUsedCoupon == null) {
        break missingId;
      }

      id = R.id.view_empty_message;
      EmptyMessageView viewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      // Both lookups passed, so the two fields are non-null.
      return new FragmentCouponUsedBinding((ConstraintLayout) rootView, recyclerViewUsedCoupon,
          viewEmptyMessage);
    }
    // getResourceName turns the failing int id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

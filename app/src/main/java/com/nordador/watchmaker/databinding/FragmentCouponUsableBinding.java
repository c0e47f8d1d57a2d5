/*
 * Binds a ConstraintLayout layout holding a RecyclerView and an EmptyMessageView to typed fields.
 * inflate builds the views and passes the root to bind. bind checks recycler_view_usable_coupon
 * and then view_empty_message, returning a binding only when both exist. Deciding when the list or
 * the empty message is visible is up to the binding's owner; this class holds only the references.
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

public final class FragmentCouponUsableBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewUsableCoupon;

  @NonNull
  public final EmptyMessageView viewEmptyMessage;

  private FragmentCouponUsableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewUsableCoupon,
      @NonNull EmptyMessageView viewEmptyMessage) {
    this.rootView = rootView;
    this.recyclerViewUsableCoupon = recyclerViewUsableCoupon;
    this.viewEmptyMessage = viewEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponUsableBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form. The root is returned detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponUsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_usable, parent, false);
    // parent must be non-null whenever attachToParent is true. Adding after inflation keeps bind's
    // argument the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponUsableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_usable_coupon;
      RecyclerView recyclerViewUsableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUsableCoupon == null) {
        break missingId;
      }

      id = R.id.view_empty_message;
      // view_empty_message is also the id the used-coupon binding looks up, so both layouts must
      // declare an EmptyMessageView under that id.
      EmptyMessageView viewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      // Reached only when both children were found. A layout root of another type throws
      // ClassCastException here.
      return new FragmentCouponUsableBinding((ConstraintLayout) rootView, recyclerViewUsableCoupon,
          viewEmptyMessage);
    }
    // Example: if the list is found but the empty-message view is not, id is
    // R.id.view_empty_message and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the six required views of the activity_new_in_app_purchase layout,
 * including a MaterialToolbar, an image banner, a points text and a RecyclerView. inflate creates
 * the views and calls bind. bind looks up each view by id and either returns a complete binding or
 * throws for the first absent view. The root is a ConstraintLayout and is reached through getRoot.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ActivityNewInAppPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final AppCompatTextView myPoint;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final ConstraintLayout layoutOfferwall;

  @NonNull
  public final RecyclerView recyclerInappItem;

  /**
   * Each argument is stored once, and because the fields are final, a binding's views never change
   * after bind returns.
   */
  private ActivityNewInAppPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatImageView banner,
      @NonNull AppCompatTextView myPoint,
      @NonNull ConstraintLayout layoutHistory,
      @NonNull ConstraintLayout layoutOfferwall,
      @NonNull RecyclerView recyclerInappItem) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.banner = banner;
    this.myPoint = myPoint;
    this.layoutHistory = layoutHistory;
    this.layoutOfferwall = layoutOfferwall;
    this.recyclerInappItem = recyclerInappItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind
    // requires. If attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.activity_new_in_app_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInAppPurchaseBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    // The six lookups run in declaration order, so this order decides which id is reported when
    // several views are absent. For example, with both banner and my_point gone, only banner is
    // named.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.banner;
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.my_point;
      AppCompatTextView myPoint = ViewBindings.findChildViewById(rootView, id);
      if (myPoint == null) {
        break missingId;
      }

      id = R.id.layout_history;
      ConstraintLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_offerwall;
      ConstraintLayout layoutOfferwall = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferwall == null) {
        break missingId;
      }

      id = R.id.recycler_inapp_item;
      RecyclerView recyclerInappItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInappItem == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast instead, so it must be a ConstraintLayout or a
      // ClassCastException follows.
      return new ActivityNewInAppPurchaseBinding((ConstraintLayout) rootView, toolbar, banner, myPoint, layoutHistory, layoutOfferwall, recyclerInappItem);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

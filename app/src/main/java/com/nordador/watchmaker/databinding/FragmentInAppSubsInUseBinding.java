/*
 * Holds typed references to the views of the fragment_in_app_subs_in_use layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that layout and passes the root to bind. bind
 * finds each required child by id, in the order listed, and either builds the instance or throws a
 * NullPointerException naming the first missing id. One child, layout_bottom, is not stored as a
 * plain view: bind wraps it in its own ViewInAppSubsExplanationBinding, and its inner views are
 * reached through that nested binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.renewal.feature.subscribe.InAppSubsItemView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentInAppSubsInUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckOutstanding;

  @NonNull
  public final MaterialButton btnGoOrderHistory;

  @NonNull
  public final MaterialButton btnGoOtherPlan;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * A nested binding, not a View; it is built from the view found under layout_bottom, and the
   * inner views of that part are reached through it.
   */
  @NonNull
  public final ViewInAppSubsExplanationBinding layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCautionList;

  @NonNull
  public final LinearLayout layoutCurrentSubs;

  @NonNull
  public final AppCompatTextView productMessage;

  @NonNull
  public final InAppSubsItemView subsItem;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private FragmentInAppSubsInUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckOutstanding, @NonNull MaterialButton btnGoOrderHistory,
      @NonNull MaterialButton btnGoOtherPlan, @NonNull AppBarLayout layoutAppbar,
      @NonNull ViewInAppSubsExplanationBinding layoutBottom,
      @NonNull ConstraintLayout layoutCautionList, @NonNull LinearLayout layoutCurrentSubs,
      @NonNull AppCompatTextView productMessage, @NonNull InAppSubsItemView subsItem,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCheckOutstanding = btnCheckOutstanding;
    this.btnGoOrderHistory = btnGoOrderHistory;
    this.btnGoOtherPlan = btnGoOtherPlan;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottom = layoutBottom;
    this.layoutCautionList = layoutCautionList;
    this.layoutCurrentSubs = layoutCurrentSubs;
    this.productMessage = productMessage;
    this.subsItem = subsItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppSubsInUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppSubsInUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for that parent
    // without adding the view; adding happens below only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_in_app_subs_in_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppSubsInUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it names the lookup that failed, and the
    // code after the block turns it into an error.
    missingId: {
      id = R.id.btn_check_outstanding;
      TextView btnCheckOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOutstanding == null) {
        break missingId;
      }

      id = R.id.btn_go_order_history;
      MaterialButton btnGoOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOrderHistory == null) {
        break missingId;
      }

      id = R.id.btn_go_other_plan;
      MaterialButton btnGoOtherPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOtherPlan == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Looked up as a plain View; only a null result breaks out here, and the nested bind on the
      // next line ties this view to its binding.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind has already happened by the time a
      // later missing id, such as toolbar, is reported.
      ViewInAppSubsExplanationBinding binding_layoutBottom = ViewInAppSubsExplanationBinding.bind(layoutBottom);

      id = R.id.layout_caution_list;
      ConstraintLayout layoutCautionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCautionList == null) {
        break missingId;
      }

      id = R.id.layout_current_subs;
      LinearLayout layoutCurrentSubs = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentSubs == null) {
        break missingId;
      }

      id = R.id.product_message;
      AppCompatTextView productMessage = ViewBindings.findChildViewById(rootView, id);
      if (productMessage == null) {
        break missingId;
      }

      id = R.id.subs_item;
      InAppSubsItemView subsItem = ViewBindings.findChildViewById(rootView, id);
      if (subsItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw layout_bottom view; the cast requires the root to
      // be a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentInAppSubsInUseBinding((ConstraintLayout) rootView, btnCheckOutstanding,
          btnGoOrderHistory, btnGoOtherPlan, layoutAppbar, binding_layoutBottom,
          layoutCautionList, layoutCurrentSubs, productMessage, subsItem, toolbar);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

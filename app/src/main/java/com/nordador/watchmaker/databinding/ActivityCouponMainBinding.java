/*
 * Binds the activity_coupon_main layout, a screen with a toolbar, an input row with an EditText
 * and a button, and a TabLayout above a ViewPager2. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each of the ten child views by id and returns a binding
 * holding all of them, or throws a NullPointerException naming the first id it could not find.
 * Callers reach the root ConstraintLayout through getRoot.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for {@link android.app.Activity Activities} using the View Binding library.
 */
public final class ActivityCouponMainBinding implements ViewBinding {
  /**
   * Root view passed to bind. It is not a looked-up child, so it has no id check, only a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once in the constructor. Each was confirmed non-null by bind
   * before construction.
   */
  @NonNull
  public final TextView btnRegisterCoupon;

  @NonNull
  public final MaterialDivider dividerSubmitCoupon;

  @NonNull
  public final EditText etRegisterCoupon;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * A second ConstraintLayout, nested under the root and found by its own id. It is a distinct
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSubmitCoupon;

  @NonNull
  public final TabLayout layoutTabCoupon;

  @NonNull
  public final MaterialToolbar toolbarCoupon;

  @NonNull
  public final TextView tvBottomExplainSubmitCoupon;

  @NonNull
  public final TextView tvTopExplainSubmitCoupon;

  @NonNull
  public final ViewPager2 viewPagerCoupon;

  /**
   * Reachable only from bind, which supplies arguments in the same order it looks them up.
   */
  private ActivityCouponMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRegisterCoupon, @NonNull MaterialDivider dividerSubmitCoupon,
      @NonNull EditText etRegisterCoupon, @NonNull AppBarLayout layoutAppbar,
      @NonNull ConstraintLayout layoutSubmitCoupon, @NonNull TabLayout layoutTabCoupon,
      @NonNull MaterialToolbar toolbarCoupon, @NonNull TextView tvBottomExplainSubmitCoupon,
      @NonNull TextView tvTopExplainSubmitCoupon, @NonNull ViewPager2 viewPagerCoupon) {
    this.rootView = rootView;
    this.btnRegisterCoupon = btnRegisterCoupon;
    this.dividerSubmitCoupon = dividerSubmitCoupon;
    this.etRegisterCoupon = etRegisterCoupon;
    this.layoutAppbar = layoutAppbar;
    this.layoutSubmitCoupon = layoutSubmitCoupon;
    this.layoutTabCoupon = layoutTabCoupon;
    this.toolbarCoupon = toolbarCoupon;
    this.tvBottomExplainSubmitCoupon = tvBottomExplainSubmitCoupon;
    this.tvTopExplainSubmitCoupon = tvTopExplainSubmitCoupon;
    this.viewPagerCoupon = viewPagerCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The returned root has no parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment, when asked for, happens separately through
    // addView, so parent must then be non-null. Passing parent either way lets the inflater give
    // the root layout params from that parent.
    View root = inflater.inflate(R.layout.activity_coupon_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so an inflated layout missing a required view fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityCouponMainBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Breaking from this block skips the return and lands on the throw, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.btn_register_coupon;
      // findChildViewById searches the views under rootView. Its generic result is assigned to the
      // declared type, so a view of another class with this id fails with ClassCastException
      // rather than a null.
      TextView btnRegisterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterCoupon == null) {
        break missingId;
      }

      id = R.id.divider_submit_coupon;
      MaterialDivider dividerSubmitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubmitCoupon == null) {
        break missingId;
      }

      id = R.id.et_register_coupon;
      EditText etRegisterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCoupon == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_submit_coupon;
      ConstraintLayout layoutSubmitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitCoupon == null) {
        break missingId;
      }

      id = R.id.layout_tab_coupon;
      TabLayout layoutTabCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabCoupon == null) {
        break missingId;
      }

      id = R.id.toolbar_coupon;
      MaterialToolbar toolbarCoupon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoupon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_explain_submit_coupon;
      TextView tvBottomExplainSubmitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomExplainSubmitCoupon == null) {
        break missingId;
      }

      id = R.id.tv_top_explain_submit_coupon;
      TextView tvTopExplainSubmitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTopExplainSubmitCoupon == null) {
        break missingId;
      }

      id = R.id.view_pager_coupon;
      ViewPager2 viewPagerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCoupon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A different root class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCouponMainBinding((ConstraintLayout) rootView, btnRegisterCoupon,
          dividerSubmitCoupon, etRegisterCoupon, layoutAppbar, layoutSubmitCoupon, layoutTabCoupon,
          toolbarCoupon, tvBottomExplainSubmitCoupon, tvTopExplainSubmitCoupon, viewPagerCoupon);
    }
    // Builds a message such as "Missing required view with ID: " followed by the resource's full
    // name for whichever id stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

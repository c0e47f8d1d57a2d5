/*
 * Binds the fragment_strap_subs_user_edit layout to typed, final view references. inflate builds
 * the view tree and passes it to bind. bind looks up each required child by id, wraps the two
 * included sub-layouts in their own binding objects, and hands everything to the private
 * constructor. If any view is absent, binding stops at the first missing id and throws a
 * NullPointerException that names it, so a half-filled binding is never returned.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentStrapSubsUserEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutButton;

  /**
   * Holds the binding of an included layout rather than a raw view, so the shipping-info children
   * are reached through this object's own fields.
   */
  @NonNull
  public final ViewStrapShippingInfoBinding layoutDeliveryInfo;

  @NonNull
  public final ConstraintLayout layoutPayment;

  /**
   * Same pattern as layoutDeliveryInfo: the user-info sub-layout is exposed through its own
   * binding object.
   */
  @NonNull
  public final ViewStrapUserInfoBinding layoutUserInfo;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so the NonNull
   * annotations hold for every instance.
   */
  private FragmentStrapSubsUserEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull AppBarLayout layoutAppbar, @NonNull ConstraintLayout layoutButton,
      @NonNull ViewStrapShippingInfoBinding layoutDeliveryInfo,
      @NonNull ConstraintLayout layoutPayment, @NonNull ViewStrapUserInfoBinding layoutUserInfo,
      @NonNull NestedScrollView scroll, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutAppbar = layoutAppbar;
    this.layoutButton = layoutButton;
    this.layoutDeliveryInfo = layoutDeliveryInfo;
    this.layoutPayment = layoutPayment;
    this.layoutUserInfo = layoutUserInfo;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, so it is the top of the inflated layout, not a
    // wrapper around it.
    return rootView;
  }

  @NonNull
  public static FragmentStrapSubsUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrapSubsUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so the return value is always the layout's
    // own root and can go straight to bind. The parent is still passed so that the root receives
    // layout params from it.
    View root = inflater.inflate(R.layout.fragment_strap_subs_user_edit, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrapSubsUserEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each failed lookup the code breaks out of this labeled block with id still holding the id
    // just tried. Only the code after the block runs in that case; success returns from inside the
    // block.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_delivery_info;
      View layoutDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfo == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding. That nested binding's lookups run
      // now, and any exception they raise comes out before the remaining ids here are checked.
      ViewStrapShippingInfoBinding binding_layoutDeliveryInfo = ViewStrapShippingInfoBinding.bind(layoutDeliveryInfo);

      id = R.id.layout_payment;
      ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      View layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }
      ViewStrapUserInfoBinding binding_layoutUserInfo = ViewStrapUserInfoBinding.bind(layoutUserInfo);

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentStrapSubsUserEditBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          layoutAppbar, layoutButton, binding_layoutDeliveryInfo, layoutPayment,
          binding_layoutUserInfo, scroll, toolbar);
    }
    // Example: if btn_cancel is found and btn_ok is not, id is left at R.id.btn_ok.
    // getResourceName returns it in package:type/entry form ending in id/btn_ok, and that text is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

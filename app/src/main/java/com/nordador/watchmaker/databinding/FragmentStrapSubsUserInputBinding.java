/*
 * Binds the fragment_strap_subs_user_input layout to typed, final view references. inflate creates
 * the tree and hands its root to bind. bind resolves each required child in a fixed order and
 * wraps three included sub-layouts (the edit button bar, shipping info and user info) in nested
 * bindings. The first missing id aborts binding with a NullPointerException, so no partial
 * instance is ever returned.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentStrapSubsUserInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * A nested binding for an included layout; its button views are reached through this object
   * rather than being found here.
   */
  @NonNull
  public final ViewDialogButtonBinding layoutEditButton;

  @NonNull
  public final ConstraintLayout layoutInputDeliveryInfo;

  @NonNull
  public final ConstraintLayout layoutInputUserInfo;

  @NonNull
  public final ViewStrapShippingInfoBinding strapShipping;

  @NonNull
  public final ViewStrapUserInfoBinding strapUser;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind once every lookup has succeeded, so none of these arguments is null.
   */
  private FragmentStrapSubsUserInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppBarLayout layoutAppbar,
      @NonNull ViewDialogButtonBinding layoutEditButton,
      @NonNull ConstraintLayout layoutInputDeliveryInfo,
      @NonNull ConstraintLayout layoutInputUserInfo,
      @NonNull ViewStrapShippingInfoBinding strapShipping,
      @NonNull ViewStrapUserInfoBinding strapUser, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutAppbar = layoutAppbar;
    this.layoutEditButton = layoutEditButton;
    this.layoutInputDeliveryInfo = layoutInputDeliveryInfo;
    this.layoutInputUserInfo = layoutInputUserInfo;
    this.strapShipping = strapShipping;
    this.strapUser = strapUser;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrapSubsUserInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrapSubsUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root that
    // bind expects. Attaching, when requested, happens afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_strap_subs_user_input, parent, false);
    // Passing true here with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrapSubsUserInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id left on the view that was just tried. That
    // lets the error code after the block report exactly which view was missing.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_edit_button;
      View layoutEditButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditButton == null) {
        break missingId;
      }
      // Binding the included layout here runs its own lookups immediately, before strap_shipping
      // and the later ids are resolved.
      ViewDialogButtonBinding binding_layoutEditButton = ViewDialogButtonBinding.bind(layoutEditButton);

      id = R.id.layout_input_delivery_info;
      ConstraintLayout layoutInputDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.layout_input_user_info;
      ConstraintLayout layoutInputUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputUserInfo == null) {
        break missingId;
      }

      id = R.id.strap_shipping;
      View strapShipping = ViewBindings.findChildViewById(rootView, id);
      if (strapShipping == null) {
        break missingId;
      }
      ViewStrapShippingInfoBinding binding_strapShipping = ViewStrapShippingInfoBinding.bind(strapShipping);

      id = R.id.strap_user;
      View strapUser = ViewBindings.findChildViewById(rootView, id);
      if (strapUser == null) {
        break missingId;
      }
      // The user-info sub-layout is found under the id strap_user here, but it gets the same
      // nested binding type as in the edit screen.
      ViewStrapUserInfoBinding binding_strapUser = ViewStrapUserInfoBinding.bind(strapUser);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root view of the layout is not a ConstraintLayout.
      return new FragmentStrapSubsUserInputBinding((ConstraintLayout) rootView, btnNext,
          layoutAppbar, binding_layoutEditButton, layoutInputDeliveryInfo, layoutInputUserInfo,
          binding_strapShipping, binding_strapUser, toolbar);
    }
    // Example: if btn_next and layout_appbar resolve but layout_edit_button does not, id still
    // equals R.id.layout_edit_button. The message then ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

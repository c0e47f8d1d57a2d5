/*
 * Binds the strap shipping-info form: five TextInputLayout inputs, the input container, two
 * TextViews and two AppCompatTextViews. inflate creates the layout, and bind resolves each child
 * by id in declaration order, throwing a NullPointerException with the first missing id's name.
 * layoutDeliveryInfo is not looked up but set to the root itself, so it and getRoot() return the
 * same ConstraintLayout.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewStrapShippingInfoBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; the same object is also stored in layoutDeliveryInfo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputAddressDetail;

  @NonNull
  public final TextInputLayout inputContact;

  @NonNull
  public final TextInputLayout inputPostalCode;

  @NonNull
  public final TextInputLayout inputUsername;

  /**
   * Refers to the root, not to a separate child, so layout changes made through it affect the
   * whole form.
   */
  @NonNull
  public final ConstraintLayout layoutDeliveryInfo;

  @NonNull
  public final ConstraintLayout layoutShippingInput;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatTextView tooltipAddress;

  @NonNull
  public final AppCompatTextView txtChangeCountryDesc;

  private ViewStrapShippingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout inputAddress, @NonNull TextInputLayout inputAddressDetail,
      @NonNull TextInputLayout inputContact, @NonNull TextInputLayout inputPostalCode,
      @NonNull TextInputLayout inputUsername, @NonNull ConstraintLayout layoutDeliveryInfo,
      @NonNull ConstraintLayout layoutShippingInput, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull AppCompatTextView tooltipAddress,
      @NonNull AppCompatTextView txtChangeCountryDesc) {
    this.rootView = rootView;
    this.inputAddress = inputAddress;
    this.inputAddressDetail = inputAddressDetail;
    this.inputContact = inputContact;
    this.inputPostalCode = inputPostalCode;
    this.inputUsername = inputUsername;
    this.layoutDeliveryInfo = layoutDeliveryInfo;
    this.layoutShippingInput = layoutShippingInput;
    this.textView = textView;
    this.textView2 = textView2;
    this.tooltipAddress = tooltipAddress;
    this.txtChangeCountryDesc = txtChangeCountryDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStrapShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStrapShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_strap_shipping_info, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStrapShippingInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each break leaves id naming the lookup that failed, in order from input_address to
    // txt_change_country_desc.
    missingId: {
      id = R.id.input_address;
      TextInputLayout inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_address_detail;
      TextInputLayout inputAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressDetail == null) {
        break missingId;
      }

      id = R.id.input_contact;
      TextInputLayout inputContact = ViewBindings.findChildViewById(rootView, id);
      if (inputContact == null) {
        break missingId;
      }

      id = R.id.input_postal_code;
      TextInputLayout inputPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalCode == null) {
        break missingId;
      }

      id = R.id.input_username;
      TextInputLayout inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this step never breaks out and leaves id
      // unchanged; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutDeliveryInfo = (ConstraintLayout) rootView;

      id = R.id.layout_shipping_input;
      ConstraintLayout layoutShippingInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingInput == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tooltip_address;
      AppCompatTextView tooltipAddress = ViewBindings.findChildViewById(rootView, id);
      if (tooltipAddress == null) {
        break missingId;
      }

      id = R.id.txt_change_country_desc;
      AppCompatTextView txtChangeCountryDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeCountryDesc == null) {
        break missingId;
      }

      // rootView and layoutDeliveryInfo are passed as the same reference.
      return new ViewStrapShippingInfoBinding((ConstraintLayout) rootView, inputAddress,
          inputAddressDetail, inputContact, inputPostalCode, inputUsername, layoutDeliveryInfo,
          layoutShippingInput, textView, textView2, tooltipAddress, txtChangeCountryDesc);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

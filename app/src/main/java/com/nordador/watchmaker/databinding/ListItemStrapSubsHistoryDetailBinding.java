/*
 * Wraps the list_item_strap_subs_history_detail layout so callers reach its eight named child
 * views through typed final fields instead of repeated id lookups. Callers either use inflate,
 * which creates the layout's root detached and then runs bind, or pass an already inflated root
 * straight to bind. bind resolves each child by id in a fixed order and builds the object only
 * once all eight are found, so an instance never holds a null view. The root is cast to
 * ConstraintLayout, so the layout's top element must be one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.UserProfileView;

public final class ListItemStrapSubsHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnTracking;

  /**
   * Typed as the custom UserProfileView, so the view with id img_preview must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UserProfileView imgPreview;

  @NonNull
  public final AppCompatImageView imgPreviewMdPick;

  @NonNull
  public final ConstraintLayout layoutStrap;

  @NonNull
  public final AppCompatTextView txtDeliveryStatus;

  @NonNull
  public final AppCompatTextView txtNumInvoice;

  @NonNull
  public final AppCompatTextView txtStrapName;

  @NonNull
  public final View viewDivider;

  private ListItemStrapSubsHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnTracking, @NonNull UserProfileView imgPreview,
      @NonNull AppCompatImageView imgPreviewMdPick, @NonNull ConstraintLayout layoutStrap,
      @NonNull AppCompatTextView txtDeliveryStatus, @NonNull AppCompatTextView txtNumInvoice,
      @NonNull AppCompatTextView txtStrapName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnTracking = btnTracking;
    this.imgPreview = imgPreview;
    this.imgPreviewMdPick = imgPreviewMdPick;
    this.layoutStrap = layoutStrap;
    this.txtDeliveryStatus = txtDeliveryStatus;
    this.txtNumInvoice = txtNumInvoice;
    this.txtStrapName = txtStrapName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStrapSubsHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStrapSubsHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root rather than the parent.
    // Attaching is then done by hand, so bind always receives the item root.
    View root = inflater.inflate(R.layout.list_item_strap_subs_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStrapSubsHistoryDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_tracking;
      AppCompatTextView btnTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnTracking == null) {
        break missingId;
      }

      id = R.id.img_preview;
      UserProfileView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_preview_md_pick;
      AppCompatImageView imgPreviewMdPick = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewMdPick == null) {
        break missingId;
      }

      id = R.id.layout_strap;
      ConstraintLayout layoutStrap = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrap == null) {
        break missingId;
      }

      id = R.id.txt_delivery_status;
      AppCompatTextView txtDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.txt_num_invoice;
      AppCompatTextView txtNumInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtNumInvoice == null) {
        break missingId;
      }

      id = R.id.txt_strap_name;
      AppCompatTextView txtStrapName = ViewBindings.findChildViewById(rootView, id);
      if (txtStrapName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ListItemStrapSubsHistoryDetailBinding((ConstraintLayout) rootView, btnTracking,
          imgPreview, imgPreviewMdPick, layoutStrap, txtDeliveryStatus, txtNumInvoice,
          txtStrapName, viewDivider);
    }
    // Reached only through a break, so id still holds the last id tried. If img_preview is absent,
    // the message ends with that view's full resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

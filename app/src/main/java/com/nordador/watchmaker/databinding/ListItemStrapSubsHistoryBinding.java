/*
 * Binds the strap subscription history row: a UserProfileView named imgPreview plus six
 * AppCompatTextViews, txtDeliveryStatus through txtTitle. inflate creates
 * list_item_strap_subs_history and passes the root to bind. bind looks up seven ids in order and
 * fails fast on the first one that is absent. The finished binding gives the caller typed,
 * non-null references for filling in a row.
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
import com.nordador.watchmaker.views.UserProfileView;

public final class ListItemStrapSubsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's UserProfileView rather than an ImageView, so the id lookup below casts
   * to this type and callers use that view's own API.
   */
  @NonNull
  public final UserProfileView imgPreview;

  @NonNull
  public final AppCompatTextView txtDeliveryStatus;

  @NonNull
  public final AppCompatTextView txtNumOrder;

  @NonNull
  public final AppCompatTextView txtPeriod;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtStrapName;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ListItemStrapSubsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserProfileView imgPreview, @NonNull AppCompatTextView txtDeliveryStatus,
      @NonNull AppCompatTextView txtNumOrder, @NonNull AppCompatTextView txtPeriod,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtStrapName,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.txtDeliveryStatus = txtDeliveryStatus;
    this.txtNumOrder = txtNumOrder;
    this.txtPeriod = txtPeriod;
    this.txtPrice = txtPrice;
    this.txtStrapName = txtStrapName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStrapSubsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row that the caller attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStrapSubsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attach is forced to false so attachment stays
    // under the flag below.
    View root = inflater.inflate(R.layout.list_item_strap_subs_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStrapSubsHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is updated before each of the seven lookups, so after a break it always identifies the
    // view that was just searched for and not found.
    missingId: {
      id = R.id.img_preview;
      UserProfileView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.txt_delivery_status;
      AppCompatTextView txtDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.txt_num_order;
      AppCompatTextView txtNumOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtNumOrder == null) {
        break missingId;
      }

      id = R.id.txt_period;
      AppCompatTextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_strap_name;
      AppCompatTextView txtStrapName = ViewBindings.findChildViewById(rootView, id);
      if (txtStrapName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new ListItemStrapSubsHistoryBinding((ConstraintLayout) rootView, imgPreview,
          txtDeliveryStatus, txtNumOrder, txtPeriod, txtPrice, txtStrapName, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without txt_price passes four lookups, breaks on the fifth with id set to
    // R.id.txt_price, and the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

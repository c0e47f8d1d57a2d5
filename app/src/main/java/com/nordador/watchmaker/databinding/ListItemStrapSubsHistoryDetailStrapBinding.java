/*
 * Gives typed access to three child views of the list_item_strap_subs_history_detail_strap layout:
 * a UserProfileView preview and two text views. inflate creates the root detached, adds it to the
 * parent when asked, and hands it to bind. bind looks up img_preview, txt_delivery_status and
 * txt_strap_name in that order and throws on the first one it cannot find. An instance therefore
 * exists only when all three views were found under a ConstraintLayout root.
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

public final class ListItemStrapSubsHistoryDetailStrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserProfileView imgPreview;

  @NonNull
  public final AppCompatTextView txtDeliveryStatus;

  @NonNull
  public final AppCompatTextView txtStrapName;

  private ListItemStrapSubsHistoryDetailStrapBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserProfileView imgPreview, @NonNull AppCompatTextView txtDeliveryStatus,
      @NonNull AppCompatTextView txtStrapName) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.txtDeliveryStatus = txtDeliveryStatus;
    this.txtStrapName = txtStrapName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStrapSubsHistoryDetailStrapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStrapSubsHistoryDetailStrapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself, which bind needs; attaching to the parent
    // happens separately below.
    View root = inflater.inflate(R.layout.list_item_strap_subs_history_detail_strap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStrapSubsHistoryDetailStrapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      id = R.id.txt_strap_name;
      AppCompatTextView txtStrapName = ViewBindings.findChildViewById(rootView, id);
      if (txtStrapName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another root type fails
      // with ClassCastException.
      return new ListItemStrapSubsHistoryDetailStrapBinding((ConstraintLayout) rootView, imgPreview,
          txtDeliveryStatus, txtStrapName);
    }
    // id holds the id whose lookup failed, because each step sets it before searching. If only
    // txt_strap_name is missing, the first two checks pass and the message names txt_strap_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

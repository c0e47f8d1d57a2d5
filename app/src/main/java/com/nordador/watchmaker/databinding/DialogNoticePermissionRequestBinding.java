/*
 * Gives typed access to the dialog_notice_permission_request layout: a confirm text, a
 * NestedScrollView, a LinearLayout spacer, and a title, description and icon each for location and
 * storage, all under a ConstraintLayout root. bind looks up the nine children one after another
 * from the root and throws at the first one missing, so a constructed binding never holds a null
 * field. Either inflate overload only builds the view tree and delegates to bind.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogNoticePermissionRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which is why bind casts the root before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView descLocation;

  @NonNull
  public final AppCompatTextView descStorage;

  @NonNull
  public final AppCompatImageView iconLocation;

  @NonNull
  public final AppCompatImageView iconStorage;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final AppCompatTextView titleLocation;

  @NonNull
  public final AppCompatTextView titleStorage;

  @NonNull
  public final LinearLayout topSpace;

  private DialogNoticePermissionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatTextView descLocation,
      @NonNull AppCompatTextView descStorage, @NonNull AppCompatImageView iconLocation,
      @NonNull AppCompatImageView iconStorage, @NonNull NestedScrollView scroller,
      @NonNull AppCompatTextView titleLocation, @NonNull AppCompatTextView titleStorage,
      @NonNull LinearLayout topSpace) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.descLocation = descLocation;
    this.descStorage = descStorage;
    this.iconLocation = iconLocation;
    this.iconStorage = iconStorage;
    this.scroller = scroller;
    this.titleLocation = titleLocation;
    this.titleStorage = titleStorage;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticePermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root carries no container layout params until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticePermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root, not the parent, goes to bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_notice_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticePermissionRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits through break on the first lookup returning null, and id still holds that
    // ID; e.g. if desc_storage is missing, icon_location and later IDs are never tried and the
    // message names desc_storage.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.desc_location;
      AppCompatTextView descLocation = ViewBindings.findChildViewById(rootView, id);
      if (descLocation == null) {
        break missingId;
      }

      id = R.id.desc_storage;
      AppCompatTextView descStorage = ViewBindings.findChildViewById(rootView, id);
      if (descStorage == null) {
        break missingId;
      }

      id = R.id.icon_location;
      AppCompatImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.icon_storage;
      AppCompatImageView iconStorage = ViewBindings.findChildViewById(rootView, id);
      if (iconStorage == null) {
        break missingId;
      }

      id = R.id.scroller;
      // A view with ID scroller that is not a NestedScrollView makes this assignment throw
      // ClassCastException rather than reach the break.
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.title_location;
      AppCompatTextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      id = R.id.title_storage;
      AppCompatTextView titleStorage = ViewBindings.findChildViewById(rootView, id);
      if (titleStorage == null) {
        break missingId;
      }

      id = R.id.top_space;
      LinearLayout topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new DialogNoticePermissionRequestBinding((ConstraintLayout) rootView, btnConfirm,
          descLocation, descStorage, iconLocation, iconStorage, scroller, titleLocation,
          titleStorage, topSpace);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

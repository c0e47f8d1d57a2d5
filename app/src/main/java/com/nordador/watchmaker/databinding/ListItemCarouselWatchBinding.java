/*
 * Holds the ten child views of one watch card in the list_item_carousel_watch layout: two images,
 * the amount container, a badge, and text views for author, current and original amount, free,
 * subscriber-only and title. bind looks up each child by id in a fixed order and builds the holder
 * only when all ten are found, otherwise it throws, and both inflate overloads go through it. The
 * root is a LinearLayoutCompat, and getRoot hands back that same view.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemCarouselWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icDesigner;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final TextView tvBadgeCompanionCoupon;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtCurrentAmount;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtOnlySubs;

  @NonNull
  public final TextView txtOriginalAmount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each argument lands in a final field and is never changed, so a holder always points at the
   * views it was bound to.
   */
  private ListItemCarouselWatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView icDesigner, @NonNull ImageView imgPreview,
      @NonNull LinearLayout layoutAmount, @NonNull TextView tvBadgeCompanionCoupon, @NonNull TextView txtAuthor,
      @NonNull TextView txtCurrentAmount, @NonNull TextView txtFree, @NonNull TextView txtOnlySubs,
      @NonNull TextView txtOriginalAmount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.icDesigner = icDesigner;
    this.imgPreview = imgPreview;
    this.layoutAmount = layoutAmount;
    this.tvBadgeCompanionCoupon = tvBadgeCompanionCoupon;
    this.txtAuthor = txtAuthor;
    this.txtCurrentAmount = txtCurrentAmount;
    this.txtFree = txtFree;
    this.txtOnlySubs = txtOnlySubs;
    this.txtOriginalAmount = txtOriginalAmount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarouselWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item with no parent layout params, which the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCarouselWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The hard-coded false keeps the inflater from attaching the view; attachment happens only
    // through the explicit addView call, and that call throws when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.list_item_carousel_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is bound at once, so a layout that lacks one of the ten ids fails
    // here instead of on first use.
    return bind(root);
  }

  @NonNull
  public static ListItemCarouselWatchBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view; if img_preview is missing,
      // id is left at img_preview and the eight later ids are never checked, even if they are
      // absent too.
      id = R.id.ic_designer;
      ImageView icDesigner = ViewBindings.findChildViewById(rootView, id);
      if (icDesigner == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.tv_badge_companion_coupon;
      TextView tvBadgeCompanionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCompanionCoupon == null) {
        break missingId;
      }

      id = R.id.txt_author;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txt_current_amount;
      TextView txtCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentAmount == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_only_subs;
      TextView txtOnlySubs = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlySubs == null) {
        break missingId;
      }

      id = R.id.txt_original_amount;
      TextView txtOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalAmount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat comes only after all ten lookups succeed; a root of another
      // type throws ClassCastException here instead of the missing-id error.
      return new ListItemCarouselWatchBinding((LinearLayoutCompat) rootView, icDesigner, imgPreview,
          layoutAmount, tvBadgeCompanionCoupon, txtAuthor, txtCurrentAmount, txtFree, txtOnlySubs, txtOriginalAmount,
          txtTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, so the exception
    // text shows which child is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

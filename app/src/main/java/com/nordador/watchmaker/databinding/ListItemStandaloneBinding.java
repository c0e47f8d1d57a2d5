/*
 * Binds the list_item_standalone layout, a ConstraintLayout root with an image preview, a
 * LinearLayout and three text views. inflate creates the tree from the layout and hands the root
 * to bind. bind resolves the five children by id, in the order the constructor takes them, and
 * builds the binding only after all have been found. The fields are final and public, set once,
 * and never null on a returned binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordador.watchmaker.R;

public final class ListItemStandaloneBinding implements ViewBinding {
  /**
   * The cast to ConstraintLayout happens only after all five lookups succeed. A wrong root type
   * with every child present therefore raises ClassCastException, not the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final LinearLayout layoutAuthor;

  @NonNull
  public final TextView tvBadgeCompanionCoupon;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtTitle;

  private ListItemStandaloneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgPreview, @NonNull LinearLayout layoutAuthor, @NonNull TextView tvBadgeCompanionCoupon, @NonNull TextView txtAuthor, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.layoutAuthor = layoutAuthor;
    this.tvBadgeCompanionCoupon = tvBadgeCompanionCoupon;
    this.txtAuthor = txtAuthor;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStandaloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStandaloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached gives back the layout's own root for bind, while parent, if non-null,
    // still provides layout params. addView then attaches the root only on request.
    View root = inflater.inflate(R.layout.list_item_standalone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStandaloneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup. With txt_author absent, img_preview,
    // layout_author and tv_badge_companion_coupon are found first, then the throw names
    // txt_author, and txt_title is never looked up.
    missingId: {
      id = R.id.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_author;
      LinearLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemStandaloneBinding((ConstraintLayout) rootView, imgPreview, layoutAuthor, tvBadgeCompanionCoupon, txtAuthor, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

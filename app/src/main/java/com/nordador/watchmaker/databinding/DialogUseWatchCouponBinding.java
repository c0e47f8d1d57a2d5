/*
 * Inflates or wraps the coupon dialog layout and exposes its six child views as typed fields. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all six are found. Otherwise it throws, naming the first id it could not find.
 * The finished object only holds references, so callers read views from its fields instead of
 * repeating id lookups.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogUseWatchCouponBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. The cast in bind means the layout's top view must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWatchTitle;

  private DialogUseWatchCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPositive,
      @NonNull ImageView imgPreview, @NonNull ScrollView layoutScroll, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle, @NonNull TextView txtWatchTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.imgPreview = imgPreview;
    this.layoutScroll = layoutScroll;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtWatchTitle = txtWatchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form. The root gets no layout parameters from a container and is returned
   * detached.
   */
  @NonNull
  public static DialogUseWatchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseWatchCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the view. Attaching is done by hand below, so bind gets the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_use_watch_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseWatchCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_watch_title;
      TextView txtWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogUseWatchCouponBinding((LinearLayout) rootView, btnPositive, imgPreview,
          layoutScroll, txtMessage, txtTitle, txtWatchTitle);
    }
    // Example: if btn_positive is found but img_preview is not, id still holds R.id.img_preview
    // here. The exception then names that entry and skips the four later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

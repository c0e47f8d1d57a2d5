/*
 * Wraps the dialog_basic layout, a LinearLayout root holding an ad FrameLayout, an image view, a
 * ScrollView and three included sections, in typed fields. bind searches for each child id in
 * field order. Each included section is passed to that section's own bind, and the result is
 * stored as a nested binding. The first id not found ends the search with a NullPointerException
 * naming it. The inflate overloads create the tree and delegate to bind.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Nested binding for the included layout_button section, created from the found view rather than
   * holding the view itself.
   */
  @NonNull
  public final ViewDialogButtonBinding layoutButton;

  /**
   * Nested binding for layout_message; it is the one section this dialog has that the banner exit
   * dialog binding does not.
   */
  @NonNull
  public final ViewDialogMessageBinding layoutMessage;

  @NonNull
  public final ViewDialogTitleBinding layoutPrice;

  @NonNull
  public final ScrollView layoutScroll;

  private DialogBasicBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull AppCompatImageView imageView, @NonNull ViewDialogButtonBinding layoutButton,
      @NonNull ViewDialogMessageBinding layoutMessage, @NonNull ViewDialogTitleBinding layoutPrice,
      @NonNull ScrollView layoutScroll) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.imageView = imageView;
    this.layoutButton = layoutButton;
    this.layoutMessage = layoutMessage;
    this.layoutPrice = layoutPrice;
    this.layoutScroll = layoutScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.image_view;
      // Requires an AppCompatImageView; the typed assignment of the lookup result fails with
      // ClassCastException if the view with this id is another type.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_button;
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before the next lookup. A
      // failure inside it stops binding before layout_message is searched.
      ViewDialogButtonBinding binding_layoutButton = ViewDialogButtonBinding.bind(layoutButton);

      id = R.id.layout_message;
      View layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }
      // Same pattern as the button section: find by id, break if absent, then delegate to the
      // section's bind, whose exceptions pass through unchanged.
      ViewDialogMessageBinding binding_layoutMessage = ViewDialogMessageBinding.bind(layoutMessage);

      id = R.id.layout_price;
      View layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }
      // The layout_price view is bound as a ViewDialogTitleBinding; the field name and its binding
      // type are kept as they stand.
      ViewDialogTitleBinding binding_layoutPrice = ViewDialogTitleBinding.bind(layoutPrice);

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      // All six child values are non-null here. The three section fields receive binding objects,
      // and adFrame, imageView and layoutScroll receive views.
      return new DialogBasicBinding((LinearLayout) rootView, adFrame, imageView, binding_layoutButton,
          binding_layoutMessage, binding_layoutPrice, layoutScroll);
    }
    // For example, if every view except layout_scroll is present, the nested bindings are built
    // and then discarded, and the message names layout_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

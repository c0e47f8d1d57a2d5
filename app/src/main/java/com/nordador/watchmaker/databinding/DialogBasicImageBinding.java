/*
 * Inflates the dialog_basic_image layout, or wraps a view already inflated from it, and exposes
 * its parts as public final fields. Both inflate overloads end in bind. bind looks up each
 * required child by id and turns four of them into their own binding objects. It builds the
 * instance only if every lookup succeeds and otherwise throws, naming the id that failed.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogBasicImageBinding implements ViewBinding {
  /**
   * The view handed to bind, which getRoot returns as is; bind casts it to LinearLayout, so a
   * layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewDialogButtonBinding layoutButton;

  @NonNull
  public final ViewDialogImageBinding layoutImage;

  @NonNull
  public final ViewDialogMessageBinding layoutMessage;

  /**
   * Kept as a plain ScrollView, while the other four sections are wrapped in their own binding
   * classes.
   */
  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final ViewDialogTitleBinding layoutTitle;

  private DialogBasicImageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDialogButtonBinding layoutButton, @NonNull ViewDialogImageBinding layoutImage,
      @NonNull ViewDialogMessageBinding layoutMessage, @NonNull ScrollView layoutScroll,
      @NonNull ViewDialogTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutImage = layoutImage;
    this.layoutMessage = layoutMessage;
    this.layoutScroll = layoutScroll;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and is
    // joined explicitly below; when attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_basic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed; with
    // checks in this order, the first missing view in the sequence is the one reported.
    missingId: {
      id = R.id.layout_button;
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // The child is passed to the included section's own bind before the next lookup, so any
      // exception from there leaves this call before the other ids are checked.
      ViewDialogButtonBinding binding_layoutButton = ViewDialogButtonBinding.bind(layoutButton);

      id = R.id.layout_image;
      View layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }
      ViewDialogImageBinding binding_layoutImage = ViewDialogImageBinding.bind(layoutImage);

      id = R.id.layout_message;
      View layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }
      ViewDialogMessageBinding binding_layoutMessage = ViewDialogMessageBinding.bind(layoutMessage);

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      ViewDialogTitleBinding binding_layoutTitle = ViewDialogTitleBinding.bind(layoutTitle);

      return new DialogBasicImageBinding((LinearLayout) rootView, binding_layoutButton,
          binding_layoutImage, binding_layoutMessage, layoutScroll, binding_layoutTitle);
    }
    // getResourceName returns the package-qualified name, in the form package:id/entry, so the
    // message names the view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

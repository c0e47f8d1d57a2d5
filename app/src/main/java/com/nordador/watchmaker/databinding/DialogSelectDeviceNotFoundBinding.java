/*
 * Binds the views of the device-not-found dialog layout into typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind finds the close icon,
 * the nested button layout, the Lottie animation and two text views under the root, then builds
 * the holder. A failed lookup stops the work and throws a NullPointerException naming the missing
 * id, so an instance is created only when every view is found.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordador.watchmaker.R;

public final class DialogSelectDeviceNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Holds the nested binding produced from layout_button rather than the raw view, so that
   * layout's child views are reached through it.
   */
  @NonNull
  public final ViewDialogButtonBinding layoutButton;

  @NonNull
  public final LottieAnimationView lottieConnectWatch;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogSelectDeviceNotFoundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ViewDialogButtonBinding layoutButton,
      @NonNull LottieAnimationView lottieConnectWatch, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutButton = layoutButton;
    this.lottieConnectWatch = lottieConnectWatch;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params, leaving the caller to attach
   * getRoot() itself.
   */
  @NonNull
  public static DialogSelectDeviceNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDeviceNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params and the layout root
    // is what gets bound; addView below attaches, and attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.dialog_select_device_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDeviceNotFoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_button;
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, this method stops
      // before lottie_connect_watch is checked.
      ViewDialogButtonBinding bindingLayoutButton = ViewDialogButtonBinding.bind(layoutButton);

      id = R.id.lottie_connect_watch;
      LottieAnimationView lottieConnectWatch = ViewBindings.findChildViewById(rootView, id);
      if (lottieConnectWatch == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new DialogSelectDeviceNotFoundBinding((LinearLayoutCompat) rootView, btnClose,
          bindingLayoutButton, lottieConnectWatch, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

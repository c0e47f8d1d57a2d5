/*
 * Wraps the dialog_basic_full_image layout, a LinearLayout root with a close text view and two
 * included sections, in typed fields. bind finds btn_close, then layout_button and layout_price.
 * It turns each of the last two into a nested binding through that section's own bind. It throws
 * with the resource name of the first id that is missing. Both inflate overloads create the view
 * tree and call bind.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogBasicFullImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView although named as a button; it is whatever view carries the
   * btn_close id.
   */
  @NonNull
  public final AppCompatTextView btnClose;

  /**
   * Built by ViewDialogFullImageButtonBinding.bind, a different nested binding type from the one
   * DialogBasicBinding uses under the same id.
   */
  @NonNull
  public final ViewDialogFullImageButtonBinding layoutButton;

  /**
   * Bound as a ViewDialogFullImageBinding from the view with id layout_price.
   */
  @NonNull
  public final ViewDialogFullImageBinding layoutPrice;

  private DialogBasicFullImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnClose,
      @NonNull ViewDialogFullImageButtonBinding layoutButton,
      @NonNull ViewDialogFullImageBinding layoutPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutButton = layoutButton;
    this.layoutPrice = layoutPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_basic_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicFullImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_button;
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // Called only once the layout_button view is known to be non-null; any exception from the
      // nested bind propagates to the caller of this bind.
      ViewDialogFullImageButtonBinding binding_layoutButton = ViewDialogFullImageButtonBinding.bind(layoutButton);

      id = R.id.layout_price;
      View layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }
      // Runs after the button section is bound, so a problem in both sections surfaces from the
      // button section first.
      ViewDialogFullImageBinding binding_layoutPrice = ViewDialogFullImageBinding.bind(layoutPrice);

      // All three children were found, so the binding is returned with no null fields; the root
      // cast requires a LinearLayout root.
      return new DialogBasicFullImageBinding((LinearLayout) rootView, btnClose, binding_layoutButton,
          binding_layoutPrice);
    }
    // id is one of btn_close, layout_button or layout_price, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

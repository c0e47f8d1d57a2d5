/*
 * Binds the dialog_input layout, whose ConstraintLayout root holds two included sections that are
 * wrapped in their own binding classes. bind finds layout_input and binds it, then does the same
 * for layout_price. It throws naming the id if either lookup returns null.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewDialogInputBinding layoutInput;

  /**
   * Bound with ViewDialogTitleBinding, so its fields are those of that class, not an input
   * section.
   */
  @NonNull
  public final ViewDialogTitleBinding layoutPrice;

  private DialogInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDialogInputBinding layoutInput, @NonNull ViewDialogTitleBinding layoutPrice) {
    this.rootView = rootView;
    this.layoutInput = layoutInput;
    this.layoutPrice = layoutPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches manually only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_input;
      View layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }
      // Runs before layout_price is looked up, so this nested bind has already completed even if
      // the second lookup then fails.
      ViewDialogInputBinding binding_layoutInput = ViewDialogInputBinding.bind(layoutInput);

      id = R.id.layout_price;
      View layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }
      ViewDialogTitleBinding binding_layoutPrice = ViewDialogTitleBinding.bind(layoutPrice);

      return new DialogInputBinding((ConstraintLayout) rootView, binding_layoutInput,
          binding_layoutPrice);
    }
    // id is the last one set, which is the lookup that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_eula layout, whose root is a LinearLayoutCompat holding a title, a message text
 * and an included button section. bind finds the button section first and hands it to
 * ViewDialogButtonBinding.bind, then finds the two text views. It throws with the first missing id
 * if any lookup fails.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogEulaBinding implements ViewBinding {
  /**
   * Root object returned by getRoot; bind casts its argument to LinearLayoutCompat to fill it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding object rather than a view; its own fields give access to the button views
   * inside.
   */
  @NonNull
  public final ViewDialogButtonBinding layoutButton;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private DialogEulaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewDialogButtonBinding layoutButton, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_eula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEulaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup updates id first, so the code after this block reports exactly the one that
    // broke out.
    missingId: {
      id = R.id.layout_button;
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // Runs before the text views are checked, so this nested bind is already done even if
      // txt_message turns out to be missing.
      ViewDialogButtonBinding binding_layoutButton = ViewDialogButtonBinding.bind(layoutButton);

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

      return new DialogEulaBinding((LinearLayoutCompat) rootView, binding_layoutButton, txtMessage,
          txtTitle);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

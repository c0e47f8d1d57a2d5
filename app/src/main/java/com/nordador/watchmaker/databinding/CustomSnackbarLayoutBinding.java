/*
 * Wraps the custom_snackbar_layout layout in typed fields: a ConstraintLayout container plus a
 * button-like TextView and a content TextView. The inflate overloads create the tree and call
 * bind. bind takes the container from the root itself, then finds the two text views by id,
 * throwing a NullPointerException that names the first id not present.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class CustomSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; both fields are set from the one root view.
   */
  @NonNull
  public final ConstraintLayout customSnackbarLayoutContainer;

  @NonNull
  public final TextView txtButton;

  @NonNull
  public final TextView txtContent;

  private CustomSnackbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customSnackbarLayoutContainer, @NonNull TextView txtButton,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.customSnackbarLayoutContainer = customSnackbarLayoutContainer;
    this.txtButton = txtButton;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarLayoutBinding bind(@NonNull View rootView) {
    // The container is the root, not a child, so it is cast directly instead of searched for; a
    // lookup among the root's children would not match the root's own id.
    ConstraintLayout customSnackbarLayoutContainer = (ConstraintLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // Only the two text views can cause a break. The container cast above happens before the block
    // and is never reported as a missing view.
    missingId: {
      id = R.id.txt_button;
      TextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // rootView and customSnackbarLayoutContainer receive the same cast value. Code that changes
      // one is changing the other.
      return new CustomSnackbarLayoutBinding((ConstraintLayout) rootView,
          customSnackbarLayoutContainer, txtButton, txtContent);
    }
    // For example, if txt_button is present but txt_content is absent, id is R.id.txt_content here
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

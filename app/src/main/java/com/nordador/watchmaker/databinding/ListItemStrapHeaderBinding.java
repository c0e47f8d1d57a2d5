/*
 * Binds the strap header row, a ConstraintLayout holding one AppCompatTextView, so callers set the
 * header text through txtHeader. inflate builds list_item_strap_header, and bind checks that
 * single id before creating the binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemStrapHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference this binding keeps; bind refuses to build without it.
   */
  @NonNull
  public final AppCompatTextView txtHeader;

  private ListItemStrapHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtHeader) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStrapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStrapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attachment follows below on request.
    View root = inflater.inflate(R.layout.list_item_strap_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStrapHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_header;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast assumes the header layout's root stays a ConstraintLayout.
      return new ListItemStrapHeaderBinding((ConstraintLayout) rootView, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one lookup, the message can only name txt_header, as package:id/txt_header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

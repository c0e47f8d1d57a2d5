/*
 * Binds the list_item_tag_border layout, whose ConstraintLayout root holds one required TextView,
 * txt_tag. inflate inflates the layout and delegates to bind, which either returns the binding or
 * throws naming txt_tag.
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

import com.nordador.watchmaker.R;

public final class ListItemTagBorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTag;

  /**
   * Private, so a binding can be obtained only from inflate or bind, after txt_tag has been found.
   */
  private ListItemTagBorderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTagBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTagBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_tag_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTagBorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_tag;
      TextView txtTag = rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the ConstraintLayout root of this layout,
      // not a child or a wrapper.
      return new ListItemTagBorderBinding((ConstraintLayout) rootView, txtTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

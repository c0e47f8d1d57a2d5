/*
 * Binds the list_item_time_flik_dropdown layout, whose root is itself a TextView with no child
 * views to look up. inflate creates the root detached, optionally attaches it, and passes it to
 * bind, which only checks for null and casts.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemTimeFlikDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemTimeFlikDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimeFlikDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimeFlikDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the TextView root rather than the parent, so the cast in
    // bind holds.
    View root = inflater.inflate(R.layout.list_item_time_flik_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimeFlikDropdownBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView". A non-null root that is not a TextView fails
    // the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemTimeFlikDropdownBinding((TextView) rootView);
  }
}

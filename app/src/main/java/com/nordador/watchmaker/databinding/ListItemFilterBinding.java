/*
 * Binds the list_item_filter layout, whose root is itself the app's FilterButtonView, so the
 * binding holds just that view and getRoot returns it with its own type.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.filters.FilterButtonView;

public final class ListItemFilterBinding implements ViewBinding {
  @NonNull
  private final FilterButtonView rootView;

  private ListItemFilterBinding(@NonNull FilterButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilterBinding bind(@NonNull View rootView) {
    // Only a null check is made because bind performs no child lookups; a null rootView throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not a FilterButtonView.
    return new ListItemFilterBinding((FilterButtonView) rootView);
  }
}

/*
 * Binds the list_item_empty_watch layout, which exposes no child views, so the binding only
 * carries its ConstraintLayout root.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemEmptyWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemEmptyWatchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmptyWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmptyWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment; the parent, when given, only informs layout parameters.
    View root = inflater.inflate(R.layout.list_item_empty_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmptyWatchBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null handling; it throws with
    // the message "rootView" instead of naming an ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    return new ListItemEmptyWatchBinding((ConstraintLayout) rootView);
  }
}

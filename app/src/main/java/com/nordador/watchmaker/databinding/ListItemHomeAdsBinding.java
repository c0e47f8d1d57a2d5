/*
 * Binds a list_item_home_ads layout made of a single ConstraintLayout and exposes it both through
 * getRoot and through the public root field. inflate builds the view and passes it to bind, and
 * bind only casts the root.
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

public final class ListItemHomeAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind passes the root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  private ListItemHomeAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the ConstraintLayout itself. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_home_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeAdsBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, and the cast throws ClassCastException for any other view class.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new ListItemHomeAdsBinding((ConstraintLayout) rootView, root);
  }
}

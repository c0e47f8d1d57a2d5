/*
 * Wraps the indicator_swipe_watch layout, whose root has no bound children, so the binding only
 * keeps the root view. inflate creates the layout, and bind checks the root for null before
 * storing it.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class IndicatorSwipeWatchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IndicatorSwipeWatchBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorSwipeWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorSwipeWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.indicator_swipe_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorSwipeWatchBinding bind(@NonNull View rootView) {
    // With no child lookups to touch rootView, a null argument would otherwise be stored silently.
    // Here it is rejected at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IndicatorSwipeWatchBinding(rootView);
  }
}

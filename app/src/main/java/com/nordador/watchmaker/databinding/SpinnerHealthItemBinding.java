/*
 * Binds the spinner_health_item layout, whose root is the text view itself, so getRoot and text1
 * hand back the same AppCompatTextView object. inflate creates the layout and routes it through
 * bind, which needs no ID lookups.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class SpinnerHealthItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private SpinnerHealthItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent only lends layout
    // params until addView attaches it.
    View root = inflater.inflate(R.layout.spinner_health_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerHealthItemBinding bind(@NonNull View rootView) {
    // Null is checked by hand because @NonNull gives no runtime guarantee.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of another view class throws ClassCastException.
    AppCompatTextView text1 = (AppCompatTextView)rootView;

    return new SpinnerHealthItemBinding((AppCompatTextView) rootView, text1);
  }
}

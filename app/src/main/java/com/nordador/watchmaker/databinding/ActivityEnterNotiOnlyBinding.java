/*
 * Wraps the inflated activity_enter_noti_only layout, whose root must be a LinearLayout, and
 * exposes it through getRoot. Both inflate overloads end in bind, which only null-checks and casts
 * the root, since no child views are looked up.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ActivityEnterNotiOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEnterNotiOnlyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterNotiOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterNotiOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root; attaching happens by hand below, so the inflated
    // view itself is returned.
    View root = inflater.inflate(R.layout.activity_enter_noti_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterNotiOnlyBinding bind(@NonNull View rootView) {
    // A null cast would succeed, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEnterNotiOnlyBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the layout view_in_app_subs_explanation, exposing only its ConstraintLayout root. inflate
 * creates the layout and passes the root to bind, which rejects null and casts it. bind can also
 * wrap a root inflated elsewhere.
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

public final class ViewInAppSubsExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewInAppSubsExplanationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInAppSubsExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInAppSubsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root rather than the parent. parent still
    // lends layout params when present.
    View root = inflater.inflate(R.layout.view_in_app_subs_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInAppSubsExplanationBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewInAppSubsExplanationBinding((ConstraintLayout) rootView);
  }
}

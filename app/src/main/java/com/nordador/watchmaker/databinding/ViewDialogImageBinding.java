/*
 * Binds the layout view_dialog_image, keeping only its ConstraintLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind, which guards against null and builds the
 * binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordador.watchmaker.R;

public final class ViewDialogImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewDialogImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies the root's layout params. Attaching happens only through
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's top view is not a ConstraintLayout.
    return new ViewDialogImageBinding((ConstraintLayout) rootView);
  }
}

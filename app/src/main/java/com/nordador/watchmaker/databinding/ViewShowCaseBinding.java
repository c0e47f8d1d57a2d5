/*
 * Binds the show-case layout, giving typed access to its container and its ShowCaseIndicator. Both
 * inflate paths end in bind, which requires both children and otherwise throws a
 * NullPointerException naming the missing id.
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
import com.nordador.watchmaker.views.showcases.ShowCaseIndicator;

public final class ViewShowCaseBinding implements ViewBinding {
  /**
   * Cast from the view given to bind and returned by getRoot, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShowCaseIndicator indicatorShowcase;

  private ViewShowCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShowCaseIndicator indicatorShowcase) {
    this.rootView = rootView;
    this.container = container;
    this.indicatorShowcase = indicatorShowcase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root even when a parent is passed; the parent
    // then only supplies layout params unless attachToParent asks for addView, which needs it
    // non-null.
    View root = inflater.inflate(R.layout.view_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowCaseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // container is checked before indicator_showcase, so if both are missing the error names
    // container.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicator_showcase;
      ShowCaseIndicator indicatorShowcase = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShowcase == null) {
        break missingId;
      }

      return new ViewShowCaseBinding((ConstraintLayout) rootView, container, indicatorShowcase);
    }
    // Builds the message from the resource name of whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

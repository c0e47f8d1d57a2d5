/*
 * Wraps the web view screen layout, a ConstraintLayout root holding a fragment container, and
 * exposes both the container and the root as typed fields.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * This is the same object as rootView and as what getRoot() returns; bind takes it from the
   * cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only shapes the root's layout params, and adding is done by
    // hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id held in "id".
    int id;
    missingId: {
      // The fragment container is the only lookup that can fail, so any missing-view exception
      // from this method names fragment_container.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityWebviewBinding((ConstraintLayout) rootView, fragmentContainer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

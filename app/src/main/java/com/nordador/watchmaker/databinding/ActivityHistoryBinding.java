/*
 * Inflates or attaches to the history screen and keeps references to its content frame, app bar
 * and toolbar under a ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_history and passes it to bind. bind checks the three ids in order and throws a
 * NullPointerException that names the first missing one.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull AppBarLayout layoutAppbar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.layoutAppbar = layoutAppbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call and done by addView instead, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block early, so the constructor below runs only when frame, app
    // bar and toolbar all exist.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's ConstraintLayout root.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, frame, layoutAppbar, toolbar);
    }
    // For example, a missing app bar leaves id at R.id.layout_appbar, and that resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or attaches to the step-reading screen and keeps typed references to its settings
 * button, fragment container, app bar and toolbar under a LinearLayout root. inflate creates the
 * tree from R.layout.activity_health_get_step and then calls bind. bind builds the holder only
 * after finding all four views, and it throws a NullPointerException that names the first id it
 * cannot find.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityHealthGetStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSetting;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityHealthGetStepBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSetting, @NonNull FragmentContainerView fragmentContainer,
      @NonNull AppBarLayout layoutAppbar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.fragmentContainer = fragmentContainer;
    this.layoutAppbar = layoutAppbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthGetStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is free for the caller to set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthGetStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so that addView below attaches it exactly
    // once; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_get_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthGetStepBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup skips construction and leaves id set to the view
    // that was not found.
    missingId: {
      id = R.id.btn_setting;
      MaterialButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // The container is only found and referenced here; placing a fragment into it is left to
      // whoever holds the binding.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      // bind must receive the layout's LinearLayout root, or this cast throws ClassCastException.
      return new ActivityHealthGetStepBinding((LinearLayout) rootView, btnSetting,
          fragmentContainer, layoutAppbar, toolbar);
    }
    // The message carries the readable resource name of the saved id, for example one ending in
    // fragment_container if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

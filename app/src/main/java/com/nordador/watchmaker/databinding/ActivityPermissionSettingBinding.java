/*
 * Binds the permission settings screen: a LinearLayout root, three RelativeLayout rows, three
 * SwitchCompat toggles, the app bar and the toolbar. inflate builds
 * R.layout.activity_permission_setting and passes the tree to bind. bind resolves the eight ids in
 * a fixed order and calls the private constructor only after all of them are found, so no instance
 * exists with a missing view.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPermissionSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to LinearLayout, the layout's top view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCamera;

  @NonNull
  public final RelativeLayout btnFile;

  @NonNull
  public final RelativeLayout btnLocation;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final SwitchCompat switchCamera;

  @NonNull
  public final SwitchCompat switchFile;

  @NonNull
  public final SwitchCompat switchLocation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCamera, @NonNull RelativeLayout btnFile,
      @NonNull RelativeLayout btnLocation, @NonNull AppBarLayout layoutAppbar,
      @NonNull SwitchCompat switchCamera, @NonNull SwitchCompat switchFile,
      @NonNull SwitchCompat switchLocation, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnFile = btnFile;
    this.btnLocation = btnLocation;
    this.layoutAppbar = layoutAppbar;
    this.switchCamera = switchCamera;
    this.switchFile = switchFile;
    this.switchLocation = switchLocation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only shapes the root's layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_permission_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first failing id ends the search. If switch_file and toolbar are both absent, only
    // switch_file is reported.
    missingId: {
      id = R.id.btn_camera;
      RelativeLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_file;
      RelativeLayout btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btn_location;
      RelativeLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      SwitchCompat switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.switch_file;
      SwitchCompat switchFile = ViewBindings.findChildViewById(rootView, id);
      if (switchFile == null) {
        break missingId;
      }

      id = R.id.switch_location;
      SwitchCompat switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when every
      // child was found.
      return new ActivityPermissionSettingBinding((LinearLayout) rootView, btnCamera, btnFile,
          btnLocation, layoutAppbar, switchCamera, switchFile, switchLocation, toolbar);
    }
    // Turns the failing id into its resource name so the exception text points at the view's entry
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

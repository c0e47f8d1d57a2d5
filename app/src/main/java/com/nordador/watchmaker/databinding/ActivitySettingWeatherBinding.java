/*
 * Gives the weather settings screen typed references to three option rows, the text view under
 * each row, the app bar and the toolbar. inflate builds the layout and passes it to bind, and bind
 * can also take a view that already exists. bind resolves every child by ID before calling the
 * private constructor, so all fields are non-null once an instance exists. The top view must be a
 * LinearLayout; it serves both as getRoot's result and as the public root field.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySettingWeatherBinding implements ViewBinding {
  /**
   * Holds the same object as root; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnTemperature;

  @NonNull
  public final LinearLayout btnWeatherCheckInterval;

  @NonNull
  public final LinearLayout btnWindSpeed;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * bind sets this to the cast top view, so it matches getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtSubTemperature;

  @NonNull
  public final TextView txtSubWeatherCheckInterval;

  @NonNull
  public final TextView txtSubWindSpeed;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so the arguments are
   * stored without checks.
   */
  private ActivitySettingWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnTemperature, @NonNull LinearLayout btnWeatherCheckInterval,
      @NonNull LinearLayout btnWindSpeed, @NonNull AppBarLayout layoutAppbar,
      @NonNull LinearLayout root, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtSubTemperature, @NonNull TextView txtSubWeatherCheckInterval,
      @NonNull TextView txtSubWindSpeed) {
    this.rootView = rootView;
    this.btnTemperature = btnTemperature;
    this.btnWeatherCheckInterval = btnWeatherCheckInterval;
    this.btnWindSpeed = btnWindSpeed;
    this.layoutAppbar = layoutAppbar;
    this.root = root;
    this.toolbar = toolbar;
    this.txtSubTemperature = txtSubTemperature;
    this.txtSubWeatherCheckInterval = txtSubWeatherCheckInterval;
    this.txtSubWindSpeed = txtSubWindSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the new view stays detached.
   */
  @NonNull
  public static ActivitySettingWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind runs on the new view in both cases. It adds the view
   * itself only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySettingWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves eight children in order. The first one that is absent ends the lookup, and the
   * remaining IDs are not checked.
   */
  @NonNull
  public static ActivitySettingWeatherBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.btn_temperature;
      // A missing ID returns null. A view of another type instead fails the implicit cast with
      // ClassCastException.
      LinearLayout btnTemperature = ViewBindings.findChildViewById(rootView, id);
      if (btnTemperature == null) {
        break missingId;
      }

      id = R.id.btn_weather_check_interval;
      LinearLayout btnWeatherCheckInterval = ViewBindings.findChildViewById(rootView, id);
      if (btnWeatherCheckInterval == null) {
        break missingId;
      }

      id = R.id.btn_wind_speed;
      LinearLayout btnWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnWindSpeed == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      // This cast runs after four lookups have succeeded. A top view of another type therefore
      // throws ClassCastException at this point, not the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_sub_temperature;
      TextView txtSubTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTemperature == null) {
        break missingId;
      }

      id = R.id.txt_sub_weather_check_interval;
      TextView txtSubWeatherCheckInterval = ViewBindings.findChildViewById(rootView, id);
      if (txtSubWeatherCheckInterval == null) {
        break missingId;
      }

      id = R.id.txt_sub_wind_speed;
      TextView txtSubWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSubWindSpeed == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the top view is passed as both rootView and
      // root.
      return new ActivitySettingWeatherBinding((LinearLayout) rootView, btnTemperature,
          btnWeatherCheckInterval, btnWindSpeed, layoutAppbar, root, toolbar, txtSubTemperature,
          txtSubWeatherCheckInterval, txtSubWindSpeed);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into a readable name
    // such as one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

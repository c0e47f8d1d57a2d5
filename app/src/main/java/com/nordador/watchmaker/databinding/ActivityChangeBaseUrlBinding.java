/*
 * Holds typed references to the views of the activity_change_base_url layout, so callers can reach
 * them without repeated id lookups. Callers either use one of the inflate overloads, which both
 * end in bind, or pass an already inflated root to bind directly. bind resolves each required
 * child by id in a fixed order and builds the binding only when all nine are found. Otherwise it
 * throws, naming the first missing view. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding for {@link android.app.Activity Activities} using the View Binding library.
 */
public final class ActivityChangeBaseUrlBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once construction succeeds, because bind calls the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final TextView btnChangeWearBaseUrlToTest;

  @NonNull
  public final TextView btnCheckFirebaseInstallationId;

  @NonNull
  public final TextView btnCheckFirebaseToken;

  @NonNull
  public final TextView btnSelectGateWay;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutSelectGateWay;

  @NonNull
  public final LinearLayout layoutTest;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtSelectedGateWay;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityChangeBaseUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangeWearBaseUrlToTest, @NonNull TextView btnCheckFirebaseInstallationId,
      @NonNull TextView btnCheckFirebaseToken, @NonNull TextView btnSelectGateWay,
      @NonNull AppBarLayout layoutAppbar, @NonNull LinearLayout layoutSelectGateWay,
      @NonNull LinearLayout layoutTest, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtSelectedGateWay) {
    this.rootView = rootView;
    this.btnChangeWearBaseUrlToTest = btnChangeWearBaseUrlToTest;
    this.btnCheckFirebaseInstallationId = btnCheckFirebaseInstallationId;
    this.btnCheckFirebaseToken = btnCheckFirebaseToken;
    this.btnSelectGateWay = btnSelectGateWay;
    this.layoutAppbar = layoutAppbar;
    this.layoutSelectGateWay = layoutSelectGateWay;
    this.layoutTest = layoutTest;
    this.toolbar = toolbar;
    this.txtSelectedGateWay = txtSelectedGateWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must place it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view below. Passing parent still lets
    // the inflater build layout params that suit it. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_base_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBaseUrlBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the view that was not found. Only a complete set of finds reaches the return.
    missingId: {
      // id is assigned before each lookup so that a break reports the right view. For example, if
      // the first two finds succeed and btn_check_firebase_token is absent, the block exits with
      // id equal to R.id.btn_check_firebase_token.
      id = R.id.btn_change_wear_base_url_to_test;
      TextView btnChangeWearBaseUrlToTest = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeWearBaseUrlToTest == null) {
        break missingId;
      }

      id = R.id.btn_check_firebase_installation_id;
      TextView btnCheckFirebaseInstallationId = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckFirebaseInstallationId == null) {
        break missingId;
      }

      id = R.id.btn_check_firebase_token;
      TextView btnCheckFirebaseToken = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckFirebaseToken == null) {
        break missingId;
      }

      id = R.id.btn_select_gate_way;
      TextView btnSelectGateWay = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGateWay == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_select_gate_way;
      LinearLayout layoutSelectGateWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectGateWay == null) {
        break missingId;
      }

      id = R.id.layout_test;
      LinearLayout layoutTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutTest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_selected_gate_way;
      TextView txtSelectedGateWay = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedGateWay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityChangeBaseUrlBinding((ConstraintLayout) rootView,
          btnChangeWearBaseUrlToTest, btnCheckFirebaseInstallationId, btnCheckFirebaseToken,
          btnSelectGateWay, layoutAppbar, layoutSelectGateWay, layoutTest, toolbar,
          txtSelectedGateWay);
    }
    // Reached only through a break. Turns the int id into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or attaches to the Health Connect screen and keeps typed references to its four
 * buttons, app bar, toolbar and three text views under a ConstraintLayout root. inflate builds the
 * tree from R.layout.activity_health_connect and passes it to bind. bind finds each view by id in
 * declaration order and constructs the holder only after all nine are present, so every public
 * field is non-null. Once built, the holder only keeps references and adds no behaviour of its
 * own. The first missing view ends the sequence with a NullPointerException that names its id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHealthConnectBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot; the activity uses it as its content view
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMoveHealthConnect;

  @NonNull
  public final AppCompatButton btnRequestPermission;

  @NonNull
  public final AppCompatButton btnSetAggregateSteps;

  @NonNull
  public final AppCompatButton btnSetSamsungHealthSteps;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAvailable;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPermissionGrantedList;

  /**
   * Only bind calls this constructor, and it has already null-checked every view it passes.
   */
  private ActivityHealthConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMoveHealthConnect, @NonNull AppCompatButton btnRequestPermission,
      @NonNull AppCompatButton btnSetAggregateSteps,
      @NonNull AppCompatButton btnSetSamsungHealthSteps, @NonNull AppBarLayout layoutAppbar,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvAvailable,
      @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvPermissionGrantedList) {
    this.rootView = rootView;
    this.btnMoveHealthConnect = btnMoveHealthConnect;
    this.btnRequestPermission = btnRequestPermission;
    this.btnSetAggregateSteps = btnSetAggregateSteps;
    this.btnSetSamsungHealthSteps = btnSetSamsungHealthSteps;
    this.layoutAppbar = layoutAppbar;
    this.toolbar = toolbar;
    this.tvAvailable = tvAvailable;
    this.tvDescription = tvDescription;
    this.tvPermissionGrantedList = tvPermissionGrantedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places getRoot() itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that attaching happens only through addView
    // below; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_health_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthConnectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path reads after a break.
    int id;
    // A null from any lookup breaks straight to the error lines after this block; construction is
    // reached only if none break.
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several views
      // are absent, because only the first miss is named.
      id = R.id.btn_move_health_connect;
      AppCompatButton btnMoveHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveHealthConnect == null) {
        break missingId;
      }

      id = R.id.btn_request_permission;
      AppCompatButton btnRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPermission == null) {
        break missingId;
      }

      id = R.id.btn_set_aggregate_steps;
      AppCompatButton btnSetAggregateSteps = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAggregateSteps == null) {
        break missingId;
      }

      id = R.id.btn_set_samsung_health_steps;
      AppCompatButton btnSetSamsungHealthSteps = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSamsungHealthSteps == null) {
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

      id = R.id.tv_available;
      AppCompatTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_permission_granted_list;
      AppCompatTextView tvPermissionGrantedList = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionGrantedList == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the layout's ConstraintLayout root; a
      // different root type makes it throw ClassCastException.
      return new ActivityHealthConnectBinding((ConstraintLayout) rootView, btnMoveHealthConnect,
          btnRequestPermission, btnSetAggregateSteps, btnSetSamsungHealthSteps, layoutAppbar,
          toolbar, tvAvailable, tvDescription, tvPermissionGrantedList);
    }
    // For example, if both tv_available and tv_description were absent, only tv_available is
    // named, because it is checked first and the break stops the sequence there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

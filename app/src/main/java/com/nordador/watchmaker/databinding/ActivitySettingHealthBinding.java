/*
 * Gives the health settings screen direct references to its views, so callers can read and change
 * them without their own ID lookups. inflate builds the layout from its resource and passes the
 * new view to bind. bind can also be called on a view that already exists. bind finds every
 * required child and hands them to the private constructor, so a returned instance never holds a
 * null view. The top view must be a LinearLayout and is stored twice: as rootView for getRoot and
 * as the public root field.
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

public final class ActivitySettingHealthBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field, and getRoot returns it as the layout's top
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDistanceUnit;

  @NonNull
  public final LinearLayout btnGetStepGoal;

  @NonNull
  public final LinearLayout btnHeight;

  @NonNull
  public final LinearLayout btnHeightUnit;

  @NonNull
  public final LinearLayout btnSetStepGoal;

  @NonNull
  public final LinearLayout btnWeight;

  @NonNull
  public final LinearLayout btnWeightUnit;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * bind fills this by casting rootView, so it is the same instance that getRoot returns, exposed
   * under the layout's own ID name.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtGetStepGoal;

  @NonNull
  public final TextView txtSubDistanceUnit;

  @NonNull
  public final TextView txtSubHeight;

  @NonNull
  public final TextView txtSubHeightUnit;

  @NonNull
  public final TextView txtSubStepGoal;

  @NonNull
  public final TextView txtSubWeight;

  @NonNull
  public final TextView txtSubWeightUnit;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * does no null checks of its own, because bind has already turned any missing view into an
   * exception.
   */
  private ActivitySettingHealthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDistanceUnit, @NonNull LinearLayout btnGetStepGoal,
      @NonNull LinearLayout btnHeight, @NonNull LinearLayout btnHeightUnit,
      @NonNull LinearLayout btnSetStepGoal, @NonNull LinearLayout btnWeight,
      @NonNull LinearLayout btnWeightUnit, @NonNull AppBarLayout layoutAppbar,
      @NonNull LinearLayout root, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtGetStepGoal, @NonNull TextView txtSubDistanceUnit,
      @NonNull TextView txtSubHeight, @NonNull TextView txtSubHeightUnit,
      @NonNull TextView txtSubStepGoal, @NonNull TextView txtSubWeight,
      @NonNull TextView txtSubWeightUnit) {
    this.rootView = rootView;
    this.btnDistanceUnit = btnDistanceUnit;
    this.btnGetStepGoal = btnGetStepGoal;
    this.btnHeight = btnHeight;
    this.btnHeightUnit = btnHeightUnit;
    this.btnSetStepGoal = btnSetStepGoal;
    this.btnWeight = btnWeight;
    this.btnWeightUnit = btnWeightUnit;
    this.layoutAppbar = layoutAppbar;
    this.root = root;
    this.toolbar = toolbar;
    this.txtGetStepGoal = txtGetStepGoal;
    this.txtSubDistanceUnit = txtSubDistanceUnit;
    this.txtSubHeight = txtSubHeight;
    this.txtSubHeightUnit = txtSubHeightUnit;
    this.txtSubStepGoal = txtSubStepGoal;
    this.txtSubWeight = txtSubWeight;
    this.txtSubWeightUnit = txtSubWeightUnit;
  }

  /**
   * Returns the top view passed to bind or created by inflate, typed as LinearLayout because bind
   * cast it to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated tree is detached and has no container to build layout
   * parameters from.
   */
  @NonNull
  public static ActivitySettingHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false, so parent only supplies layout
   * parameters. When attachToParent is true the view is then added with addView, which requires a
   * non-null parent. In both cases the result goes through bind, so a layout that lacks a required
   * view fails here rather than later.
   */
  @NonNull
  public static ActivitySettingHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up sixteen child views in a fixed order. The order only decides which ID is reported
   * when several are missing.
   */
  @NonNull
  public static ActivitySettingHealthBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup just failed.
    missingId: {
      id = R.id.btn_distance_unit;
      // findChildViewById searches below rootView and returns null when no view has the ID. A view
      // with the ID but of another type fails the implicit cast with ClassCastException instead.
      LinearLayout btnDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnDistanceUnit == null) {
        break missingId;
      }

      id = R.id.btn_get_step_goal;
      LinearLayout btnGetStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStepGoal == null) {
        break missingId;
      }

      id = R.id.btn_height;
      LinearLayout btnHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnHeight == null) {
        break missingId;
      }

      id = R.id.btn_height_unit;
      LinearLayout btnHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnHeightUnit == null) {
        break missingId;
      }

      id = R.id.btn_set_step_goal;
      LinearLayout btnSetStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStepGoal == null) {
        break missingId;
      }

      id = R.id.btn_weight;
      LinearLayout btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }

      id = R.id.btn_weight_unit;
      LinearLayout btnWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightUnit == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      // The cast comes in the middle of the chain, so a top view that is not a LinearLayout throws
      // ClassCastException only after the first eight lookups succeed. No lookup is needed here
      // because the top view itself is the root.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_get_step_goal;
      TextView txtGetStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStepGoal == null) {
        break missingId;
      }

      id = R.id.txt_sub_distance_unit;
      TextView txtSubDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDistanceUnit == null) {
        break missingId;
      }

      id = R.id.txt_sub_height;
      TextView txtSubHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeight == null) {
        break missingId;
      }

      id = R.id.txt_sub_height_unit;
      TextView txtSubHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeightUnit == null) {
        break missingId;
      }

      id = R.id.txt_sub_step_goal;
      TextView txtSubStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubStepGoal == null) {
        break missingId;
      }

      id = R.id.txt_sub_weight;
      TextView txtSubWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtSubWeight == null) {
        break missingId;
      }

      id = R.id.txt_sub_weight_unit;
      TextView txtSubWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubWeightUnit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The top view is cast again and passed
      // both as rootView and as root.
      return new ActivitySettingHealthBinding((LinearLayout) rootView, btnDistanceUnit,
          btnGetStepGoal, btnHeight, btnHeightUnit, btnSetStepGoal, btnWeight, btnWeightUnit,
          layoutAppbar, root, toolbar, txtGetStepGoal, txtSubDistanceUnit, txtSubHeight,
          txtSubHeightUnit, txtSubStepGoal, txtSubWeight, txtSubWeightUnit);
    }
    // Turns the numeric ID into its resource name. For example, a layout without the toolbar gives
    // a name ending in id/toolbar, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

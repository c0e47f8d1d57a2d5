/*
 * Exposes nine named views of the activity_error_server_maintenance layout: a close text view, two
 * guide containers, a contents container, a logo image, a title image, a time container and two
 * text views. inflate builds the tree, adds it to parent only when attachToParent is true, and
 * passes it to bind. bind looks up all nine children in field order and throws
 * NullPointerException with the resource name of the first one absent. A returned binding
 * therefore always holds every view, and the layout must always contain all of them.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ActivityErrorServerMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  /**
   * Both guide containers are required by bind, so the layout must contain each of them under its
   * own id.
   */
  @NonNull
  public final ConstraintLayout guideNoTime;

  @NonNull
  public final ConstraintLayout guideWithTime;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ConstraintLayout serverMaintenanceTime;

  @NonNull
  public final AppCompatTextView textServerMaintenance;

  @NonNull
  public final AppCompatTextView textServerMaintenanceTime;

  /**
   * title is typed as an image view, so the view under this id must be an AppCompatImageView or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView title;

  /**
   * Private, so instances come only from bind after all nine lookups succeed.
   */
  private ActivityErrorServerMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull ConstraintLayout guideNoTime,
      @NonNull ConstraintLayout guideWithTime, @NonNull ConstraintLayout layoutContents,
      @NonNull AppCompatImageView logo, @NonNull ConstraintLayout serverMaintenanceTime,
      @NonNull AppCompatTextView textServerMaintenance,
      @NonNull AppCompatTextView textServerMaintenanceTime, @NonNull AppCompatImageView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideNoTime = guideNoTime;
    this.guideWithTime = guideWithTime;
    this.layoutContents = layoutContents;
    this.logo = logo;
    this.serverMaintenanceTime = serverMaintenanceTime;
    this.textServerMaintenance = textServerMaintenance;
    this.textServerMaintenanceTime = textServerMaintenanceTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorServerMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorServerMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters, and the explicit addView
    // decides attachment.
    View root = inflater.inflate(R.layout.activity_error_server_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorServerMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the view being sought, so a break leaves it naming the first
    // absent view.
    missingId: {
      // btn_close is checked first, so a layout missing several views reports this one if it is
      // among them.
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.guide_no_time;
      ConstraintLayout guideNoTime = ViewBindings.findChildViewById(rootView, id);
      if (guideNoTime == null) {
        break missingId;
      }

      id = R.id.guide_with_time;
      ConstraintLayout guideWithTime = ViewBindings.findChildViewById(rootView, id);
      if (guideWithTime == null) {
        break missingId;
      }

      id = R.id.layout_contents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.server_maintenance_time;
      ConstraintLayout serverMaintenanceTime = ViewBindings.findChildViewById(rootView, id);
      if (serverMaintenanceTime == null) {
        break missingId;
      }

      // The two maintenance text views have distinct ids, and each is required separately.
      id = R.id.text_server_maintenance;
      AppCompatTextView textServerMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (textServerMaintenance == null) {
        break missingId;
      }

      id = R.id.text_server_maintenance_time;
      AppCompatTextView textServerMaintenanceTime = ViewBindings.findChildViewById(rootView, id);
      if (textServerMaintenanceTime == null) {
        break missingId;
      }

      // title is the ninth and last lookup, so its absence is reported only when the eight before
      // it were found.
      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine lookups have passed, so a wrong
      // root type surfaces after any missing-view error.
      return new ActivityErrorServerMaintenanceBinding((ConstraintLayout) rootView, btnClose,
          guideNoTime, guideWithTime, layoutContents, logo, serverMaintenanceTime,
          textServerMaintenance, textServerMaintenanceTime, title);
    }
    // id still holds the failed lookup's id here, and getResourceName expands it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

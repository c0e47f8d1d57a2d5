/*
 * Holds typed references to the root and eighteen child views of the activity_file_import layout,
 * so callers read fields instead of searching the view tree. Both inflate overloads end in bind.
 * bind looks up each view under the given root in a fixed order, and either builds the binding
 * with every reference filled or throws naming the first id that was not found. The root must be a
 * ConstraintLayout because bind casts it to one, and getRoot returns that same object.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.previewwatch.ImportPreviewView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.apptik.widget.MultiSlider;

public final class ActivityFileImportBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot; it is the view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDurationMinus;

  @NonNull
  public final ImageButton btnDurationPlus;

  @NonNull
  public final ImageButton btnIntervalMinus;

  @NonNull
  public final ImageButton btnIntervalPlus;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutBtnDuration;

  @NonNull
  public final ConstraintLayout layoutBtnInterval;

  @NonNull
  public final ConstraintLayout layoutDuration;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ImportPreviewView previewView;

  @NonNull
  public final MultiSlider seekbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtDurationTitle;

  @NonNull
  public final TextView txtEndDuration;

  @NonNull
  public final TextView txtInterval;

  @NonNull
  public final TextView txtStartDuration;

  @NonNull
  public final TextView txtTotalDuration;

  /**
   * Private so instances only come from bind, which has already null-checked every view argument;
   * the constructor only stores them.
   */
  private ActivityFileImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDurationMinus, @NonNull ImageButton btnDurationPlus,
      @NonNull ImageButton btnIntervalMinus, @NonNull ImageButton btnIntervalPlus,
      @NonNull AppBarLayout layoutAppbar, @NonNull ConstraintLayout layoutBtnDuration,
      @NonNull ConstraintLayout layoutBtnInterval, @NonNull ConstraintLayout layoutDuration,
      @NonNull ConstraintLayout layoutTitle, @NonNull ImportPreviewView previewView,
      @NonNull MultiSlider seekbar, @NonNull MaterialToolbar toolbar, @NonNull TextView txtDuration,
      @NonNull TextView txtDurationTitle, @NonNull TextView txtEndDuration,
      @NonNull TextView txtInterval, @NonNull TextView txtStartDuration,
      @NonNull TextView txtTotalDuration) {
    this.rootView = rootView;
    this.btnDurationMinus = btnDurationMinus;
    this.btnDurationPlus = btnDurationPlus;
    this.btnIntervalMinus = btnIntervalMinus;
    this.btnIntervalPlus = btnIntervalPlus;
    this.layoutAppbar = layoutAppbar;
    this.layoutBtnDuration = layoutBtnDuration;
    this.layoutBtnInterval = layoutBtnInterval;
    this.layoutDuration = layoutDuration;
    this.layoutTitle = layoutTitle;
    this.previewView = previewView;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.txtDuration = txtDuration;
    this.txtDurationTitle = txtDurationTitle;
    this.txtEndDuration = txtEndDuration;
    this.txtInterval = txtInterval;
    this.txtStartDuration = txtStartDuration;
    this.txtTotalDuration = txtTotalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build the root's layout
    // params. Attaching is done by hand on the next lines, and the returned binding always wraps
    // the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_file_import, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If an expected id is absent, bind throws after the view may already have been added to
    // parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityFileImportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still
    // holding the id that failed; only a pass where every lookup succeeds reaches the return
    // inside the block.
    missingId: {
      id = R.id.btn_duration_minus;
      // Lookups run in field order. For example, if btn_duration_minus exists but
      // btn_duration_plus does not, id is R.id.btn_duration_plus when the break fires, and the
      // exception names that id.
      ImageButton btnDurationMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnDurationMinus == null) {
        break missingId;
      }

      id = R.id.btn_duration_plus;
      ImageButton btnDurationPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnDurationPlus == null) {
        break missingId;
      }

      id = R.id.btn_interval_minus;
      ImageButton btnIntervalMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnIntervalMinus == null) {
        break missingId;
      }

      id = R.id.btn_interval_plus;
      ImageButton btnIntervalPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnIntervalPlus == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_btn_duration;
      ConstraintLayout layoutBtnDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDuration == null) {
        break missingId;
      }

      id = R.id.layout_btn_interval;
      ConstraintLayout layoutBtnInterval = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnInterval == null) {
        break missingId;
      }

      id = R.id.layout_duration;
      ConstraintLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.preview_view;
      ImportPreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The generic lookup result is cast to the variable's type on assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      MultiSlider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_duration_title;
      TextView txtDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationTitle == null) {
        break missingId;
      }

      id = R.id.txt_end_duration;
      TextView txtEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDuration == null) {
        break missingId;
      }

      id = R.id.txt_interval;
      TextView txtInterval = ViewBindings.findChildViewById(rootView, id);
      if (txtInterval == null) {
        break missingId;
      }

      id = R.id.txt_start_duration;
      TextView txtStartDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDuration == null) {
        break missingId;
      }

      id = R.id.txt_total_duration;
      TextView txtTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDuration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityFileImportBinding((ConstraintLayout) rootView, btnDurationMinus,
          btnDurationPlus, btnIntervalMinus, btnIntervalPlus, layoutAppbar, layoutBtnDuration,
          layoutBtnInterval, layoutDuration, layoutTitle, previewView, seekbar, toolbar,
          txtDuration, txtDurationTitle, txtEndDuration, txtInterval, txtStartDuration,
          txtTotalDuration);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as one ending in
    // id/txt_interval, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

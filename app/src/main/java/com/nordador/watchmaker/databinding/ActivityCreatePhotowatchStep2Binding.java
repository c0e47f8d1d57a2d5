/*
 * Binds the activity_create_photowatch_step_2 layout. The layout has a toolbar, a watch preview
 * view, a scroll view, title and description fields, a private checkbox, a status radio group and
 * a create button. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves fifteen children by id and also exposes the root itself as the field root. It builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.previewwatch.PreviewMotionWatchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding for {@link android.app.Activity Activities} using the View Binding library.
 */
public final class ActivityCreatePhotowatchStep2Binding implements ViewBinding {
  /**
   * The root view, returned by getRoot. The public field root refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are assigned once. Each looked-up view was checked non-null by bind first.
   */
  @NonNull
  public final FrameLayout adFrame;

  /**
   * The btn_ambient id here is bound as a FloatingActionButton, while the step 1 binding binds the
   * same id name as an ImageButton. The field type follows this layout's own view.
   */
  @NonNull
  public final FloatingActionButton btnAmbient;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatCheckBox checkPrivate;

  @NonNull
  public final AppCompatEditText editDescription;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final ConstraintLayout layoutPrivacyStatus;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final PreviewMotionWatchView previewView;

  @NonNull
  public final RadioGroup rgStatus;

  /**
   * Not found by id: bind sets it by casting rootView, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtDefault;

  @NonNull
  public final TextView txtStatusTitle;

  /**
   * Only bind calls this, and it passes the root twice, once as rootView and once as root.
   */
  private ActivityCreatePhotowatchStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull FloatingActionButton btnAmbient,
      @NonNull AppCompatTextView btnCreate, @NonNull AppCompatCheckBox checkPrivate,
      @NonNull AppCompatEditText editDescription, @NonNull AppCompatEditText editTitle,
      @NonNull ConstraintLayout layoutConstraint, @NonNull ConstraintLayout layoutPrivacyStatus,
      @NonNull AppBarLayout layoutToolbar, @NonNull PreviewMotionWatchView previewView,
      @NonNull RadioGroup rgStatus, @NonNull ConstraintLayout root, @NonNull ScrollView scrollview,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView txtDefault,
      @NonNull TextView txtStatusTitle) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnAmbient = btnAmbient;
    this.btnCreate = btnCreate;
    this.checkPrivate = checkPrivate;
    this.editDescription = editDescription;
    this.editTitle = editTitle;
    this.layoutConstraint = layoutConstraint;
    this.layoutPrivacyStatus = layoutPrivacyStatus;
    this.layoutToolbar = layoutToolbar;
    this.previewView = previewView;
    this.rgStatus = rgStatus;
    this.root = root;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.txtDefault = txtDefault;
    this.txtStatusTitle = txtStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePhotowatchStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach; the caller is responsible for placing the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePhotowatchStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens separately through addView, which requires a
    // non-null parent when attachToParent is true. Supplying parent still lets the inflater derive
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_create_photowatch_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePhotowatchStep2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The labeled block is exited by any failed lookup, leaving id on the view that was not found.
    // The return inside runs only when all fifteen lookups succeed.
    missingId: {
      // id is updated before every find so the error path reports exactly the view that failed.
      // For example, if edit_title is absent after the first five succeed, the exception names
      // edit_title.
      id = R.id.ad_frame;
      // findChildViewById searches below rootView. A view with the right id but a different class
      // would fail the assignment with ClassCastException instead of giving null.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btn_ambient;
      FloatingActionButton btnAmbient = ViewBindings.findChildViewById(rootView, id);
      if (btnAmbient == null) {
        break missingId;
      }

      id = R.id.btn_create;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.check_private;
      AppCompatCheckBox checkPrivate = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivate == null) {
        break missingId;
      }

      id = R.id.edit_description;
      AppCompatEditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.layout_constraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = R.id.layout_privacy_status;
      ConstraintLayout layoutPrivacyStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyStatus == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewMotionWatchView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      // Obtained by cast, not lookup, so there is no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups resume after root, keeping the same order as the constructor's parameters.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_default;
      AppCompatTextView txtDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtDefault == null) {
        break missingId;
      }

      id = R.id.txt_status_title;
      TextView txtStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusTitle == null) {
        break missingId;
      }

      // rootView is cast again for the rootView argument and refers to the same object as root.
      return new ActivityCreatePhotowatchStep2Binding((ConstraintLayout) rootView, adFrame,
          btnAmbient, btnCreate, checkPrivate, editDescription, editTitle, layoutConstraint,
          layoutPrivacyStatus, layoutToolbar, previewView, rgStatus, root, scrollview, toolbar,
          txtDefault, txtStatusTitle);
    }
    // Reached only through a break. Resolves the failing id to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

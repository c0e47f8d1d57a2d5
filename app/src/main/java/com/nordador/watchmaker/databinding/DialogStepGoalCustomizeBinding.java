/*
 * Binds the custom step-goal dialog, which holds cancel and ok buttons, a Material text field, a
 * text input layout and a title. Inflation delegates to bind. bind finds the five views under the
 * root in order, builds the holder when all exist and otherwise throws naming the first missing
 * id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogStepGoalCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * The editable field itself; editLayout is a separate TextInputLayout view found by its own id.
   */
  @NonNull
  public final TextInputEditText editInput;

  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final TextView txtSetGoalCustomizeTitle;

  private DialogStepGoalCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull TextInputEditText editInput,
      @NonNull TextInputLayout editLayout, @NonNull TextView txtSetGoalCustomizeTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editInput = editInput;
    this.editLayout = editLayout;
    this.txtSetGoalCustomizeTitle = txtSetGoalCustomizeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepGoalCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepGoalCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs; attaching
    // happens via addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_step_goal_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepGoalCustomizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // edit_input is looked up before edit_layout and independently of it, so if both are missing
      // the error names edit_input.
      id = R.id.edit_input;
      TextInputEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      TextInputLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.txt_set_goal_customize_title;
      TextView txtSetGoalCustomizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSetGoalCustomizeTitle == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogStepGoalCustomizeBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          editInput, editLayout, txtSetGoalCustomizeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the step-goal dialog: cancel and ok text buttons, their container, a radio group, four
 * step radio buttons and a title. The inflate overloads create the layout and delegate to bind.
 * bind finds the nine views beneath the root one by one and only then constructs the holder. Any
 * absent view aborts binding with a NullPointerException carrying its resource name, so a returned
 * binding has every field set.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogStepGoalBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final RadioGroup layoutOrder;

  /**
   * Numbering here starts at 1: radioStep1 to radioStep4 come from ids radio_step_1 to
   * radio_step_4.
   */
  @NonNull
  public final RadioButton radioStep1;

  @NonNull
  public final RadioButton radioStep2;

  @NonNull
  public final RadioButton radioStep3;

  @NonNull
  public final RadioButton radioStep4;

  @NonNull
  public final TextView txtSetGoalTitle;

  private DialogStepGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull ConstraintLayout layoutButton, @NonNull RadioGroup layoutOrder,
      @NonNull RadioButton radioStep1, @NonNull RadioButton radioStep2,
      @NonNull RadioButton radioStep3, @NonNull RadioButton radioStep4,
      @NonNull TextView txtSetGoalTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutButton = layoutButton;
    this.layoutOrder = layoutOrder;
    this.radioStep1 = radioStep1;
    this.radioStep2 = radioStep2;
    this.radioStep3 = radioStep3;
    this.radioStep4 = radioStep4;
    this.txtSetGoalTitle = txtSetGoalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so adding the returned root to a view tree is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding manually means attachToParent never changes which
    // view is returned, because the inflater would otherwise return the parent; the layout root is
    // bound either way.
    View root = inflater.inflate(R.layout.dialog_step_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepGoalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_order;
      RadioGroup layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      // The four radio buttons are checked in order 1 to 4; if only radio_step_3 is missing,
      // radio_step_1 and radio_step_2 were found and the error names radio_step_3.
      id = R.id.radio_step_1;
      RadioButton radioStep1 = ViewBindings.findChildViewById(rootView, id);
      if (radioStep1 == null) {
        break missingId;
      }

      id = R.id.radio_step_2;
      RadioButton radioStep2 = ViewBindings.findChildViewById(rootView, id);
      if (radioStep2 == null) {
        break missingId;
      }

      id = R.id.radio_step_3;
      RadioButton radioStep3 = ViewBindings.findChildViewById(rootView, id);
      if (radioStep3 == null) {
        break missingId;
      }

      id = R.id.radio_step_4;
      RadioButton radioStep4 = ViewBindings.findChildViewById(rootView, id);
      if (radioStep4 == null) {
        break missingId;
      }

      id = R.id.txt_set_goal_title;
      TextView txtSetGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSetGoalTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups pass; a root of another type
      // throws ClassCastException.
      return new DialogStepGoalBinding((ConstraintLayout) rootView, btnCancel, btnOk, layoutButton,
          layoutOrder, radioStep1, radioStep2, radioStep3, radioStep4, txtSetGoalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_height layout: a title, three NumberPickers, a separate text view named as a
 * dot, two text-view buttons and their two containers, all as public final fields. Inflate calls
 * bind. bind checks the nine ids in a fixed order and returns an instance only when all resolve.
 * Otherwise it throws a NullPointerException naming the first id, in that order, that was not
 * found. Setting picker ranges and reading their values is left to callers.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogHeightBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ConstraintLayout layoutButton;

  /**
   * The container of the pickers, exposed apart from the three NumberPicker fields it may hold.
   */
  @NonNull
  public final ConstraintLayout layoutPicker;

  /**
   * Plain framework NumberPickers; nothing here sets their minimum, maximum or value, so they keep
   * whatever the layout or a later caller gives them.
   */
  @NonNull
  public final NumberPicker pickerHeight1;

  @NonNull
  public final NumberPicker pickerHeight2;

  @NonNull
  public final NumberPicker pickerHeight3;

  @NonNull
  public final TextView txtHeightDot;

  @NonNull
  public final TextView txtTitle;

  private DialogHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull ConstraintLayout layoutButton, @NonNull ConstraintLayout layoutPicker,
      @NonNull NumberPicker pickerHeight1, @NonNull NumberPicker pickerHeight2,
      @NonNull NumberPicker pickerHeight3, @NonNull TextView txtHeightDot,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutButton = layoutButton;
    this.layoutPicker = layoutPicker;
    this.pickerHeight1 = pickerHeight1;
    this.pickerHeight2 = pickerHeight2;
    this.pickerHeight3 = pickerHeight3;
    this.txtHeightDot = txtHeightDot;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the manual addView below runs only for attachToParent true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups below run in declaration order; for example, if picker_height_2 and txt_title
    // are both absent, the block breaks at picker_height_2 and that is the only name in the
    // message.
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

      id = R.id.layout_picker;
      ConstraintLayout layoutPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicker == null) {
        break missingId;
      }

      id = R.id.picker_height_1;
      // The generic lookup result is cast to NumberPicker on assignment, so a differently typed
      // view with this id throws ClassCastException here instead of breaking out.
      NumberPicker pickerHeight1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerHeight1 == null) {
        break missingId;
      }

      id = R.id.picker_height_2;
      NumberPicker pickerHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerHeight2 == null) {
        break missingId;
      }

      id = R.id.picker_height_3;
      NumberPicker pickerHeight3 = ViewBindings.findChildViewById(rootView, id);
      if (pickerHeight3 == null) {
        break missingId;
      }

      id = R.id.txt_height_dot;
      TextView txtHeightDot = ViewBindings.findChildViewById(rootView, id);
      if (txtHeightDot == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every field of the new instance is non-null.
      return new DialogHeightBinding((ConstraintLayout) rootView, btnCancel, btnOk, layoutButton,
          layoutPicker, pickerHeight1, pickerHeight2, pickerHeight3, txtHeightDot, txtTitle);
    }
    // id holds the value set just before the failing lookup, and getResourceName turns it into a
    // readable package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

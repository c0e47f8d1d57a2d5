/*
 * Wraps the dialog_album_image_order layout, a ConstraintLayout holding a title, a RadioGroup with
 * four ordering options (date and name, ascending and descending) and OK and cancel buttons, in
 * typed fields. Both inflate overloads funnel into bind. bind resolves all eight child views one
 * after another in field order. It returns only when every one is found and otherwise throws for
 * the first missing id, so callers never see a partly filled binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogAlbumImageOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Holds the group the four radio buttons below are expected to sit in; bind does not check that
   * nesting and finds each button directly from the root.
   */
  @NonNull
  public final RadioGroup layoutOrder;

  /**
   * Like the other three radio fields, this is looked up by its own id anywhere under the root,
   * independent of the RadioGroup lookup.
   */
  @NonNull
  public final RadioButton radioDateAsc;

  @NonNull
  public final RadioButton radioDateDesc;

  @NonNull
  public final RadioButton radioNameAsc;

  @NonNull
  public final RadioButton radioNameDesc;

  @NonNull
  public final TextView txtTitle;

  private DialogAlbumImageOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull RadioGroup layoutOrder,
      @NonNull RadioButton radioDateAsc, @NonNull RadioButton radioDateDesc,
      @NonNull RadioButton radioNameAsc, @NonNull RadioButton radioNameDesc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutOrder = layoutOrder;
    this.radioDateAsc = radioDateAsc;
    this.radioDateDesc = radioDateDesc;
    this.radioNameAsc = radioNameAsc;
    this.radioNameDesc = radioNameDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumImageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumImageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params. Whether the view ends up in the parent
    // depends on attachToParent and the addView call below.
    View root = inflater.inflate(R.layout.dialog_album_image_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumImageOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight sequential lookups. With btn_cancel and btn_ok present but layout_order missing, the
    // block exits at the third check and the five views after it are never searched.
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

      // The RadioGroup is checked before its radio buttons. A layout missing both the group and a
      // button reports layout_order.
      id = R.id.layout_order;
      RadioGroup layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      // The four radio buttons are checked in the order date ascending, date descending, name
      // ascending, name descending, which decides which id an error names when several are absent.
      id = R.id.radio_date_asc;
      RadioButton radioDateAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioDateAsc == null) {
        break missingId;
      }

      id = R.id.radio_date_desc;
      RadioButton radioDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (radioDateDesc == null) {
        break missingId;
      }

      id = R.id.radio_name_asc;
      RadioButton radioNameAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioNameAsc == null) {
        break missingId;
      }

      id = R.id.radio_name_desc;
      RadioButton radioNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (radioNameDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Constructor argument order must match the parameter list; btnCancel comes before btnOk,
      // and swapping two same-typed arguments would compile but wire the wrong views.
      return new DialogAlbumImageOrderBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          layoutOrder, radioDateAsc, radioDateDesc, radioNameAsc, radioNameDesc, txtTitle);
    }
    // Only reachable by break; the exception is a NullPointerException carrying the resource name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

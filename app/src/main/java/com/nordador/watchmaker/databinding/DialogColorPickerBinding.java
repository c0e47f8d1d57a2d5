/*
 * Binds the dialog_color_picker layout, exposing a ColorPickerView and its alpha and lightness
 * sliders from the com.flask.colorpicker library alongside a title and two buttons. Inflate calls
 * bind. bind finds all seven children by id in a fixed order and throws, naming the first missing
 * id, if any lookup returns null. The class only finds the views: it neither connects the sliders
 * to the picker nor sets listeners.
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
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public final class DialogColorPickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, taken from bind's argument by a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphaSlider alphaSlider;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * An inner container, separate from rootView, exposed so callers can reach it directly.
   */
  @NonNull
  public final ConstraintLayout layoutColorPicker;

  @NonNull
  public final LightnessSlider lightnessSlider;

  @NonNull
  public final TextView txtTitle;

  /**
   * The picker view itself, found by id like the sliders; nothing here links the two.
   */
  @NonNull
  public final ColorPickerView viewColorPicker;

  private DialogColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaSlider alphaSlider, @NonNull Button btnCancel, @NonNull Button btnOk,
      @NonNull ConstraintLayout layoutColorPicker, @NonNull LightnessSlider lightnessSlider,
      @NonNull TextView txtTitle, @NonNull ColorPickerView viewColorPicker) {
    this.rootView = rootView;
    this.alphaSlider = alphaSlider;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutColorPicker = layoutColorPicker;
    this.lightnessSlider = lightnessSlider;
    this.txtTitle = txtTitle;
    this.viewColorPicker = viewColorPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional attach happens just after, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the throw below.
    missingId: {
      id = R.id.alpha_slider;
      // A found view of the wrong class throws ClassCastException at this assignment; only a
      // missing id reaches the break.
      AlphaSlider alphaSlider = ViewBindings.findChildViewById(rootView, id);
      if (alphaSlider == null) {
        break missingId;
      }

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

      id = R.id.layout_color_picker;
      ConstraintLayout layoutColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorPicker == null) {
        break missingId;
      }

      id = R.id.lightness_slider;
      LightnessSlider lightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (lightnessSlider == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_color_picker;
      ColorPickerView viewColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (viewColorPicker == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all seven fields are non-null.
      return new DialogColorPickerBinding((ConstraintLayout) rootView, alphaSlider, btnCancel,
          btnOk, layoutColorPicker, lightnessSlider, txtTitle, viewColorPicker);
    }
    // Turns the failing id into its resource name, e.g. ending in id/lightness_slider if that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

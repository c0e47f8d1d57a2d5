/*
 * Stand-in for com.flask.colorpicker.ColorPickerView: the QuadFlask colour picker
 * (com.github.QuadFlask:colorpicker) is published only on JitPack, which no registry here serves.
 * Only its type is used (a view of dialog_color_picker, bound by DialogColorPickerBinding), so it
 * is a plain, empty view: the colour wheel of the colour-picker dialog.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorPickerView extends View {

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

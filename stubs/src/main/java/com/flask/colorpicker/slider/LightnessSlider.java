/*
 * Stand-in for com.flask.colorpicker.slider.LightnessSlider: the QuadFlask colour picker
 * (com.github.QuadFlask:colorpicker) is published only on JitPack, which no registry here serves.
 * Only its type is used (a view of dialog_color_picker, bound by DialogColorPickerBinding), so it
 * is a plain, empty view: the lightness slider of the colour-picker dialog.
 */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LightnessSlider extends View {

    public LightnessSlider(Context context) {
        super(context);
    }

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

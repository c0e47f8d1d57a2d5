/*
 * Stand-in for android.support.wearable.input.RotaryEncoder: the Wearable support library
 * (com.google.android.support:wearable) is not served by any registry here. Reads rotary-input
 * scroll events with the framework's own MotionEvent and ViewConfiguration values.
 */
package android.support.wearable.input;

import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;

public final class RotaryEncoder {

    private RotaryEncoder() {
    }

    public static boolean isFromRotaryEncoder(MotionEvent event) {
        return event.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER);
    }

    /** The rotation of this event, in scroll units (AXIS_SCROLL). */
    public static float getRotaryAxisValue(MotionEvent event) {
        return event.getAxisValue(MotionEvent.AXIS_SCROLL);
    }

    /** Pixels to scroll per scroll unit on this device. */
    public static float getScaledScrollFactor(Context context) {
        return ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(context), context);
    }
}

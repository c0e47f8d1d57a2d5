/*
 * Stand-in for android.support.v4.content.ContextCompat: the served multislider 1.2 (MultiSlider) and
 * uCrop 2.2.0 were built against the old support library, which no registry serves next to AndroidX (a build would
 * rewrite it with Jetifier). Hands on to androidx.core's ContextCompat.
 */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {
    private ContextCompat() {}

    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}

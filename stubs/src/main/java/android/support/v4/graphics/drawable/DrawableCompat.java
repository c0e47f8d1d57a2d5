/*
 * Stand-in for android.support.v4.graphics.drawable.DrawableCompat: the served multislider 1.2
 * (MultiSlider) was built against the old support library, which no registry serves next to AndroidX.
 * Hands on to androidx.core's DrawableCompat.
 */
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() {}

    public static Drawable wrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }

    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }
}

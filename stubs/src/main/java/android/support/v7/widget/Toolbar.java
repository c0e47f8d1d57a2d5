/*
 * Stand-in for android.support.v7.widget.Toolbar: uCrop 2.2.0's layout and UCropActivity use the old support
 * library's toolbar, which no registry serves next to AndroidX (a build would rewrite it with Jetifier). It is
 * androidx.appcompat's Toolbar.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends androidx.appcompat.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

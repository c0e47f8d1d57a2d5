/*
 * Stand-in for android.support.wearable.watchface.decomposition.BaseDrawnComponent: the Wearable
 * support library (com.google.android.support:wearable) is not served by any registry here. A
 * component that draws something. Written only for the first commit's copy of
 * ColorNumberComponent.
 */
package android.support.wearable.watchface.decomposition;

import android.os.Bundle;

public abstract class BaseDrawnComponent extends BaseComponent {

    protected BaseDrawnComponent(Bundle fields) {
        super(fields);
    }
}

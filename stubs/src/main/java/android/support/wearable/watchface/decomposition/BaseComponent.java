/*
 * Stand-in for android.support.wearable.watchface.decomposition.BaseComponent: the Wearable
 * support library (com.google.android.support:wearable) is not served by any registry here. The
 * settings bundle every component keeps, and the factory a builder makes its component with.
 * Written only for the first commit's copy of ColorNumberComponent.
 */
package android.support.wearable.watchface.decomposition;

import android.os.Bundle;

public abstract class BaseComponent {

    protected final Bundle fields;

    BaseComponent(Bundle fields) {
        this.fields = fields;
    }

    public interface ComponentFactory<T> {
        T buildComponent(Bundle fields);
    }
}

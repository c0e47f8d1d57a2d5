/*
 * Stand-in for android.support.wearable.watchface.decomposition.BaseDrawnBuilder: the Wearable
 * support library (com.google.android.support:wearable) is not served by any registry here. A
 * builder fills its settings bundle; build checks them (validate) and hands them to the component
 * factory. Written only for the first commit's copy of ColorNumberComponent.
 */
package android.support.wearable.watchface.decomposition;

import android.os.Bundle;

public abstract class BaseDrawnBuilder<B extends BaseDrawnBuilder<B, C>, C extends BaseDrawnComponent> {

    protected final Bundle fields = new Bundle();
    private final BaseComponent.ComponentFactory<C> factory;

    protected BaseDrawnBuilder(BaseComponent.ComponentFactory<C> factory) {
        this.factory = factory;
    }

    /** Subclasses throw IllegalStateException for settings they need and miss; none are needed here. */
    protected void validate() {
    }

    abstract B getThis();

    public C build() {
        validate();
        return factory.buildComponent(fields);
    }
}

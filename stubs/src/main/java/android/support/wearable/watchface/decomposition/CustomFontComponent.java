/*
 * Stand-in for android.support.wearable.watchface.decomposition.CustomFontComponent: the Wearable
 * support library (com.google.android.support:wearable) is not served by any registry here. A
 * component that supplies digit images, known to others by its id. Written only for the first
 * commit's copy of ColorNumberComponent.
 */
package android.support.wearable.watchface.decomposition;

import android.os.Bundle;

public class CustomFontComponent extends BaseDrawnComponent {

    private static final String FIELD_COMPONENT_ID = "component_id";

    CustomFontComponent(Bundle fields) {
        super(fields);
    }

    public int getComponentId() {
        return fields.getInt(FIELD_COMPONENT_ID);
    }
}

/*
 * Stand-in for android.support.wearable.watchface.WatchFaceService: the Wearable support library
 * (com.google.android.support:wearable) is not served by any registry here, and no watch-face
 * framework runs here to bind the service. Holds the tap types of Engine.onTapCommand.
 */
package android.support.wearable.watchface;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WatchFaceService extends Service {

    /** A finger went down on the face. */
    public static final int TAP_TYPE_TOUCH = 0;
    /** The touch turned into something other than a tap. */
    public static final int TAP_TYPE_TOUCH_CANCEL = 1;
    /** The touch ended as a tap. */
    public static final int TAP_TYPE_TAP = 2;

    /** No watch-face framework binds here; a host drives the engine itself (see CanvasWatchFaceService). */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

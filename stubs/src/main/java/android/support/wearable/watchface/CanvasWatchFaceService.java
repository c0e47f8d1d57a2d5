/*
 * Stand-in for android.support.wearable.watchface.CanvasWatchFaceService: the Wearable support
 * library (com.google.android.support:wearable) is not served by any registry here, and no
 * watch-face framework runs here to create, show and draw the engine, so a host does it:
 *
 *   Engine engine = service.onCreateEngine();
 *   engine.onCreate(engine.getSurfaceHolder());
 *   engine.getSurfaceHolder().setFixedSize(w, h);             // gives the surface a w x h bitmap
 *   engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, w, h);
 *   engine.onApplyWindowInsets(insets);
 *   engine.onVisibilityChanged(true);                         // isVisible() follows
 *   engine.onAmbientModeChanged(false);                       // isInAmbientMode() follows
 *   Bitmap frame = engine.drawFrame();                        // or onDraw(canvas, bounds) itself
 *   engine.onTimeTick(); engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, x, y, time);
 *
 * invalidate() schedules one drawFrame() on the main looper, as the framework redraws after it.
 */
package android.support.wearable.watchface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

public abstract class CanvasWatchFaceService extends WatchFaceService {

    public Engine onCreateEngine() {
        return new Engine();
    }

    public class Engine {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final BitmapSurfaceHolder surfaceHolder = new BitmapSurfaceHolder();
        private final Runnable redraw = this::drawFrame;
        private boolean visible;
        private boolean inAmbientMode;
        private WatchFaceStyle watchFaceStyle;

        public void onCreate(SurfaceHolder holder) {
        }

        public void onDestroy() {
            handler.removeCallbacks(redraw);
        }

        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        public void onApplyWindowInsets(WindowInsets insets) {
        }

        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
        }

        public void onAmbientModeChanged(boolean inAmbientMode) {
            this.inAmbientMode = inAmbientMode;
        }

        public void onTimeTick() {
        }

        public void onTapCommand(int tapType, int x, int y, long eventTime) {
        }

        public void onDraw(Canvas canvas, Rect bounds) {
        }

        public final boolean isVisible() {
            return visible;
        }

        public final boolean isInAmbientMode() {
            return inAmbientMode;
        }

        public void setWatchFaceStyle(WatchFaceStyle watchFaceStyle) {
            this.watchFaceStyle = watchFaceStyle;
        }

        public WatchFaceStyle getWatchFaceStyle() {
            return watchFaceStyle;
        }

        /** A surface drawn into a bitmap once it has a size (setFixedSize). */
        public SurfaceHolder getSurfaceHolder() {
            return surfaceHolder;
        }

        /** Asks for one redraw; calls made before it runs share it. */
        public void invalidate() {
            handler.removeCallbacks(redraw);
            handler.post(redraw);
        }

        /** Draws one frame onto the surface and returns its bitmap; null while it has no size. */
        public Bitmap drawFrame() {
            Canvas canvas = surfaceHolder.lockCanvas();
            if (canvas == null) {
                return null;
            }
            onDraw(canvas, surfaceHolder.getSurfaceFrame());
            surfaceHolder.unlockCanvasAndPost(canvas);
            return surfaceHolder.bitmap;
        }
    }

    /** The engine's surface: a bitmap of the size last set, with no window behind it. */
    private static final class BitmapSurfaceHolder implements SurfaceHolder {

        private final Rect frame = new Rect();
        private Bitmap bitmap;

        @Override
        public void setFixedSize(int width, int height) {
            frame.set(0, 0, width, height);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override
        public Canvas lockCanvas() {
            return bitmap == null ? null : new Canvas(bitmap);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // the bitmap already holds what was drawn
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(frame);
        }

        /** There is no window, hence no Surface. */
        @Override
        public Surface getSurface() {
            return null;
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        // Nothing below changes how a bitmap is drawn; there is no window to tell.
        @Override
        public void addCallback(Callback callback) {
        }

        @Override
        public void removeCallback(Callback callback) {
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }
    }
}

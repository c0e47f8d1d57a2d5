package com.nordador.watchmaker.views.previewwatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.nordador.watchlib.models.watches.WatchFaceModel;
import com.nordador.watchlib.utils.draw.WatchFaceUtil;
import com.nordador.watchlib.utils.draw.bases.BaseWBDrawUtil;
import com.nordador.watchlib.utils.draw.v1.WFDrawV1Util;
import com.nordador.watchlib.utils.draw.v2.WFDrawV2Util;
import com.nordador.watchlib.utils.draw.v3.WFDrawV3Util;

/**
 * Draws a face model live with the library's renderer of its version (1-3), at the preview's
 * clock, which runs at one of the preview speeds. Once the model is ready it draws the ambient
 * look once off screen to measure its on-pixel ratio (OPR), then calls the completed listener.
 */
public class DrawingWatchView extends View {

    public interface OnCompletedListener {
        void onCompleted();
    }

    /** Watches limit the lit part of the ambient screen; faces above this ratio are "OPR over". */
    static final float OPR_LIMIT = 0.15f;
    private static final long[] SPEEDS = {1L, 10L, 60L};
    private static final long FRAME_MILLIS = 1000L / 30L;

    @Nullable
    private WatchFaceModel model;
    @Nullable
    private OnCompletedListener completedListener;
    private boolean isAmbient = false;
    private boolean isCompleted = false;
    private boolean isCheckedOPR = false;
    private float oprFloat = 0f;
    private int speedIndex = 0;
    private boolean isRunning = false;
    private long clockBase = System.currentTimeMillis();
    private long realBase = System.currentTimeMillis();

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (isRunning) postDelayed(this, FRAME_MILLIS);
        }
    };

    public DrawingWatchView(Context context) {
        super(context);
    }

    public DrawingWatchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCompletedListener(@Nullable OnCompletedListener listener) {
        completedListener = listener;
    }

    /** Fits [watchFaceModel] to this view's width (or waits for the layout), prepares its images and starts drawing it. */
    public void setModel(final WatchFaceModel watchFaceModel) {
        if (getWidth() == 0) {
            post(() -> setModel(watchFaceModel));
            return;
        }
        isCompleted = false;
        isCheckedOPR = false;
        final float size = Math.min(getWidth(), getHeight() == 0 ? getWidth() : getHeight());
        WatchFaceUtil.Companion.getInstance().rescaledModel(watchFaceModel, size, size, rescaled -> {
            WatchFaceUtil.Companion.getInstance().prepareResource(rescaled, () -> {
                model = rescaled;
                isCompleted = true;
                checkOPR(rescaled, (int) size);
                return kotlin.Unit.INSTANCE;
            }, false);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Nullable
    private BaseWBDrawUtil drawUtil(WatchFaceModel watchFaceModel) {
        switch (watchFaceModel.getVersion()) {
            case 1: return WFDrawV1Util.Companion.getInstance();
            case 2: return WFDrawV2Util.Companion.getInstance();
            case 3: return WFDrawV3Util.Companion.getInstance();
            default: return null;
        }
    }

    /** Draws the ambient look off screen and counts the lit pixels. */
    private void checkOPR(WatchFaceModel watchFaceModel, int size) {
        BaseWBDrawUtil util = drawUtil(watchFaceModel);
        if (util == null || size <= 0) {
            onOPRChecked(0f);
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        util.onOPRDraw(getContext(), new Canvas(bitmap), watchFaceModel, () -> {
            onOPRChecked(litRatio(bitmap));
            return kotlin.Unit.INSTANCE;
        });
    }

    static float litRatio(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int lit = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) != 0 && (Color.red(pixel) | Color.green(pixel) | Color.blue(pixel)) != 0) lit++;
        }
        return pixels.length == 0 ? 0f : (float) lit / pixels.length;
    }

    private void onOPRChecked(float ratio) {
        post(() -> {
            oprFloat = ratio;
            isCheckedOPR = true;
            invalidate();
            if (completedListener != null) completedListener.onCompleted();
        });
    }

    /** Whether the model set is one the library draws (versions 1-3). */
    boolean isDrawable() {
        return model != null && drawUtil(model) != null;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isCheckedOPR() {
        return isCheckedOPR;
    }

    public boolean isOPROver() {
        return oprFloat > OPR_LIMIT;
    }

    public float getOprFloat() {
        return oprFloat;
    }

    public void toggleAmbient() {
        isAmbient = !isAmbient;
        invalidate();
    }

    /** Moves to the next clock speed (wrapping) and returns its index. */
    public int setWatchSpeedNext() {
        clockBase = clockMillis();
        realBase = System.currentTimeMillis();
        speedIndex = (speedIndex + 1) % SPEEDS.length;
        return speedIndex;
    }

    private long clockMillis() {
        return clockBase + (System.currentTimeMillis() - realBase) * SPEEDS[speedIndex];
    }

    public void start() {
        if (isRunning) return;
        isRunning = true;
        post(frame);
    }

    public void pause() {
        isRunning = false;
        removeCallbacks(frame);
    }

    /** Stops drawing and frees the model's bitmaps. */
    public void stop() {
        pause();
        if (model != null) {
            model.recycleBitmap();
            model = null;
        }
        isCompleted = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        WatchFaceModel current = model;
        if (current == null) return;
        BaseWBDrawUtil util = drawUtil(current);
        if (util != null) util.onDraw(getContext(), canvas, isAmbient, true, current, clockMillis());
    }
}

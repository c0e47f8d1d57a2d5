/*
 * Shows a list of photos one after another in one ImageView, with all work after loading done on
 * the main looper. load reads the paths into bitmaps on a new thread and posts the result back. A
 * generation counter makes sure only the newest load is used. start and stop switch a self-posting
 * Runnable that shows the photo at position, chooses the next one, and posts itself again after
 * the period. period, isRandom and isFirstFrameOnResume are set by the owning view and are read
 * each time the Runnable runs.
 */
package com.nordador.watchmaker.views.previewwatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The photos of a motion watch shown one after another in an ImageView, as the watch shows them:
 * a photo stays for the period (seconds), then the next one (or a random one) follows.
 */
class PhotoCycler {
    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private List<Bitmap> photos = new ArrayList<>();
    private int position = 0;
    /**
     * Goes up by one for each load, so a finished load whose number no longer matches is dropped.
     */
    private int generation = 0;
    private boolean isRunning = false;
    /**
     * Seconds per photo. For example, 0.5 gives a 500 ms delay, and anything below 0.05 is raised
     * to the 50 ms floor.
     */
    float period = 1f;
    boolean isRandom = false;
    boolean isFirstFrameOnResume = false;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Stopping or having no photos ends the chain. If start runs before any photos load,
            // nothing is shown until the load posts its result and calls this again.
            if (!isRunning || photos.isEmpty()) return;
            imageView.setImageBitmap(photos.get(position));
            // Sequential order wraps around, so with 3 photos position 2 is followed by 0. Random
            // order may pick the same photo twice in a row.
            position = isRandom ? random.nextInt(photos.size()) : (position + 1) % photos.size();
            handler.postDelayed(this, Math.max(50L, (long) (period * 1000f)));
        }
    };

    PhotoCycler(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Loads the photos (file paths or addresses) off the main thread, then calls [onLoaded] on it. */
    void load(Context context, List<String> paths, @Nullable Runnable onLoaded) {
        final int loading = ++generation;
        final Context appContext = context.getApplicationContext();
        // Copies the list so that changes the caller makes later do not affect the worker thread.
        final List<String> copy = new ArrayList<>(paths);
        new Thread(() -> {
            List<Bitmap> loaded = new ArrayList<>();
            for (String path : copy) {
                try {
                    // submit().get() blocks the worker thread until the bitmap is ready. A path
                    // that fails is skipped, so the list can end up shorter than the paths given.
                    loaded.add(Glide.with(appContext).asBitmap().load(path).submit().get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            handler.post(() -> {
                if (loading != generation) return;
                photos = loaded;
                position = 0;
                // Removing the pending callback first stops two chains from running at once when
                // the new photos take over.
                if (isRunning) {
                    handler.removeCallbacks(next);
                    next.run();
                }
                if (onLoaded != null) onLoaded.run();
            });
        }).start();
    }

    void start() {
        if (isRunning) return;
        isRunning = true;
        // When this flag is set, each restart begins again from the first photo instead of where
        // it stopped.
        if (isFirstFrameOnResume) position = 0;
        next.run();
    }

    void stop() {
        isRunning = false;
        handler.removeCallbacks(next);
    }
}

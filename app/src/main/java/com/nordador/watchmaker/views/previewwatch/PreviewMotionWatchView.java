package com.nordador.watchmaker.views.previewwatch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.nordador.watchlib.models.watches.MotionWatchDrawingModel;
import com.nordador.watchlib.models.watches.WatchFaceModel;
import com.nordador.watchmaker.R;

import java.util.ArrayList;

/**
 * The preview of a motion (photo) watch: its photos cycle behind the face, darkened by the
 * watch's opacity, and the face is drawn over them.
 */
public class PreviewMotionWatchView extends PreviewWatchView {

    private final ImageView imgPhoto;
    private final PhotoCycler photoCycler;

    public PreviewMotionWatchView(Context context) {
        this(context, null);
    }

    public PreviewMotionWatchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        imgPhoto = findViewById(R.id.img_photo);
        imgPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photoCycler = new PhotoCycler(imgPhoto);
        setOpacity(0.5f);
    }

    public void putPhotoList(ArrayList<String> photoList) {
        putPhotoList(photoList, null);
    }

    public void putPhotoList(ArrayList<String> photoList, @Nullable Runnable onLoaded) {
        photoCycler.load(getContext(), photoList, onLoaded);
    }

    public void photoStart() {
        photoCycler.start();
    }

    public void photoStop() {
        photoCycler.stop();
    }

    /** Seconds each photo stays. */
    public void setPeriod(float period) {
        photoCycler.period = period;
    }

    public void setRandom(boolean isRandom) {
        photoCycler.isRandom = isRandom;
    }

    /** How dark the black layer over the photos is, 0 to 1. */
    public void setOpacity(float opacity) {
        imgPhoto.setColorFilter(Color.argb((int) (opacity * 255f), 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
    }

    public void setIsFirstFrameOnResume(boolean isFirstFrameOnResume) {
        photoCycler.isFirstFrameOnResume = isFirstFrameOnResume;
    }

    /** Shows a loaded motion watch: its background settings, the device frame, and the face over the photos. */
    public void updateMotionWatch(Context context, MotionWatchDrawingModel motion, @Nullable String modelName,
                                  @Nullable String modelVariation, WatchFaceModel watch) {
        setPeriod(motion.getPeriod());
        setRandom(motion.isRandom());
        setOpacity(motion.getOpacity());
        setIsFirstFrameOnResume(motion.isFirstFrameOnResume());
        setDeviceType(context, modelName, modelVariation);
        setModel(watch);
        photoStart();
    }
}

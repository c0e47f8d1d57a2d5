/*
 * Shows the frames of an imported GIF or video inside a generic device mock-up, using the same
 * photo cycling as a motion watch preview. The constructor inflates the layout and gives the photo
 * view to a PhotoCycler, and the rest of the class passes calls on to that cycler or to the
 * progress view. Photos load in the background, so photoStart may be called before or after
 * putPhotoList; display begins once both have happened.
 */
package com.nordador.watchmaker.views.previewwatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.nordador.watchmaker.R;

import java.util.ArrayList;

/** The frames taken from an imported GIF or video, played in the device mock-up as the watch would. */
public class ImportPreviewView extends FrameLayout {

    private final ImageView imgMockup;
    private final View progress;
    private final PhotoCycler photoCycler;

    public ImportPreviewView(Context context) {
        this(context, null);
    }

    public ImportPreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_preview_import, this, true);
        imgMockup = findViewById(R.id.img_mockup);
        progress = findViewById(R.id.progress);
        ImageView imgPhoto = findViewById(R.id.img_photo);
        imgPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cycler keeps its defaults here: one second per frame, in order, with no reset to the
        // first frame on start.
        photoCycler = new PhotoCycler(imgPhoto);
    }

    /**
     * Every device gets the same generic mock-up, whatever model or variation is passed.
     */
    public void setDeviceType(Context context, @Nullable String modelName, @Nullable String modelVariation) {
        imgMockup.setImageResource(R.drawable.mockup_default);
    }

    public void showProgress() {
        progress.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(GONE);
    }

    /**
     * A later call replaces an earlier one that is still loading, because the cycler keeps only
     * the result of its newest load.
     */
    public void putPhotoList(ArrayList<String> photoList) {
        photoCycler.load(getContext(), photoList, null);
    }

    public void photoStart() {
        photoCycler.start();
    }

    public void photoStop() {
        photoCycler.stop();
    }
}

/*
 * Builds a watch face preview in layers. DrawingWatchView draws the face live inside a device
 * mock-up, and the face's preview image is shown until drawing is ready. A progress view covers
 * loading, and a ViewPager album of description images can take the face's place. The constructor
 * sets the starting state: progress shown, album hidden. It also listens for the drawing view's
 * completion, which hides progress, removes the preview image if the model is drawable, and passes
 * the event on to the outside listener. Most other methods pass straight through to the drawing
 * view, so OPR results can only be read after completion.
 */
package com.nordador.watchmaker.views.previewwatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nordador.watchlib.models.watches.DescriptionImage;
import com.nordador.watchlib.models.watches.WatchFaceModel;
import com.nordador.watchlib.utils.images.GlideImageUtil;
import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.indicator.LinePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A face's preview on the phone: the device mock-up with the face drawn live inside it
 * (DrawingWatchView), the face's preview image until the drawing is ready, a progress view, and,
 * for premium faces, an album of the sale's description images in place of the face.
 */
public class PreviewWatchView extends FrameLayout {

    protected final DrawingWatchView drawingView;
    protected final ImageView imgMockup;
    protected final ImageView imgPreview;
    protected final View progress;
    private final ViewPager viewPagerAlbum;
    private final LinePageIndicator indicator;
    private final List<String> albumImages = new ArrayList<>();
    @Nullable
    private DrawingWatchView.OnCompletedListener completedListener;
    protected String modelName = "";
    protected String modelVariation = "";

    public PreviewWatchView(Context context) {
        this(context, null);
    }

    public PreviewWatchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout must contain every id looked up below. A missing one fails here, when the
        // view is built.
        LayoutInflater.from(context).inflate(R.layout.view_preview_photo_watch, this, true);
        drawingView = findViewById(R.id.preview_watch_view);
        imgMockup = findViewById(R.id.img_mockup);
        imgPreview = findViewById(R.id.img_preview);
        progress = findViewById(R.id.progress);
        viewPagerAlbum = findViewById(R.id.viewpager_screenshot);
        indicator = findViewById(R.id.indicator);
        viewPagerAlbum.setAdapter(new AlbumAdapter());
        indicator.setViewPager(viewPagerAlbum);
        viewPagerAlbum.setVisibility(GONE);
        indicator.setVisibility(GONE);
        // Progress stays visible until the drawing view reports completion or hideProgressBar is
        // called.
        progress.setVisibility(VISIBLE);
        // Once the face is drawn (and its OPR measured) it replaces the preview image.
        drawingView.setCompletedListener(() -> {
            hideProgressBar();
            // Completion also fires for models no renderer supports, with an OPR of 0. isDrawable
            // is false then, so the preview image stays as the only picture of the face.
            if (drawingView.isDrawable()) imgPreview.setVisibility(GONE);
            if (completedListener != null) completedListener.onCompleted();
        });
    }

    public void setCompletedListener(@Nullable DrawingWatchView.OnCompletedListener listener) {
        completedListener = listener;
    }

    /** The device the face is shown on; the generic mock-up frames every device. */
    public void setDeviceType(Context context, @Nullable String modelName, @Nullable String modelVariation) {
        // A null name or variation is stored as an empty string, so subclasses can read these
        // fields without null checks.
        this.modelName = modelName == null ? "" : modelName;
        this.modelVariation = modelVariation == null ? "" : modelVariation;
        imgMockup.setImageResource(R.drawable.mockup_default);
    }

    /** The face's preview image, shown until the face is drawn. */
    public void setPreview(@Nullable String watchPreview) {
        // A null or empty address leaves the preview image as it was; it neither hides nor clears
        // it.
        if (watchPreview == null || watchPreview.isEmpty()) return;
        imgPreview.setVisibility(VISIBLE);
        GlideImageUtil.INSTANCE.loadCircleImage(getContext(), watchPreview, imgPreview, 0);
    }

    /** Draws [watchFaceModel]; a model no renderer draws (version 4) keeps the preview image. */
    public void setModel(WatchFaceModel watchFaceModel) {
        // Only versions 1 to 3 make the drawing view visible, but every version is still handed to
        // it below. This is how an unsupported version still reaches completion and keeps the
        // preview image.
        if (watchFaceModel.getVersion() >= 1 && watchFaceModel.getVersion() <= 3) {
            drawingView.setVisibility(VISIBLE);
        }
        // If the drawing view has not been laid out yet, it reposts this call until it has a
        // width.
        drawingView.setModel(watchFaceModel);
    }

    public boolean isCompleted() {
        return drawingView.isCompleted();
    }

    public boolean isCheckedOPR() {
        return drawingView.isCheckedOPR();
    }

    public boolean isOPROver() {
        return drawingView.isOPROver();
    }

    public float getOprFloat() {
        return drawingView.getOprFloat();
    }

    public void hideProgressBar() {
        progress.setVisibility(GONE);
    }

    public void toggleAmbient() {
        drawingView.toggleAmbient();
    }

    public int setWatchSpeedNext() {
        return drawingView.setWatchSpeedNext();
    }

    public void start() {
        drawingView.start();
    }

    public void pause() {
        drawingView.pause();
    }

    public void stop() {
        drawingView.stop();
    }

    /** The sale's description images, shown as a swipeable album. */
    public void setPremiumWatchAlbum(@Nullable List<DescriptionImage> images) {
        // Entries with a null or empty path are skipped. For example, three images with one empty
        // path give two pages.
        albumImages.clear();
        if (images != null) {
            for (DescriptionImage image : images) {
                if (image.getFullPath() != null && !image.getFullPath().isEmpty()) albumImages.add(image.getFullPath());
            }
        }
        PagerAdapter adapter = viewPagerAlbum.getAdapter();
        // The adapter reads albumImages directly, so this notification is what makes the pager
        // show the new list.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** Shows the album (true) or the face (false). */
    public void togglePremiumWatchAlbum(boolean isAlbum) {
        // Only the album, indicator, drawing view and mock-up are switched. The preview image and
        // progress view keep their current visibility.
        int album = isAlbum ? VISIBLE : GONE;
        int face = isAlbum ? GONE : VISIBLE;
        viewPagerAlbum.setVisibility(album);
        indicator.setVisibility(album);
        drawingView.setVisibility(face);
        imgMockup.setVisibility(face);
    }

    /**
     * An inner class, so it always reads the outer albumImages list as it is at that moment.
     */
    private class AlbumAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return albumImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new ImageView, and Glide fills it asynchronously.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            GlideImageUtil.INSTANCE.loadImage(container.getContext(), albumImages.get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page after
            // notifyDataSetChanged, so a new album replaces the old pages.
            return POSITION_NONE;
        }
    }
}

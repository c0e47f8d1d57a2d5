/*
 * Holds typed references to the children of the view_mockup_preview layout: two guidelines, three
 * images and the root ConstraintLayout. Both inflate overloads inflate the layout and then hand
 * the result to bind. Callers that already have the view can call bind directly. bind looks up
 * each required child by ID and passes them all to the private constructor. If any child is
 * absent, it throws instead.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ViewMockupPreviewBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as the public root field, because bind passes the
     * one cast rootView into both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLeft;

    @NonNull
    public final Guideline guideRight;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgMockup;

    @NonNull
    public final ImageView imgPreview;

    /**
     * Not found by an ID lookup. bind fills it with rootView itself, so code holding the binding
     * can reach the root either here or through getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    private ViewMockupPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
            @NonNull ImageView imgBack, @NonNull ImageView imgMockup,
            @NonNull ImageView imgPreview, @NonNull ConstraintLayout root) {
        // Each view is assigned exactly once here and the fields are final, so a binding keeps
        // pointing at the same views for its whole life.
        this.rootView = rootView;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.imgBack = imgBack;
        this.imgMockup = imgMockup;
        this.imgPreview = imgPreview;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMockupPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the layout is inflated with no parent to supply layout
        // params for its root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMockupPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent always false and adds the view afterwards. That way root is
        // the inflated layout itself, while parent still supplies layout params. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_mockup_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMockupPreviewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The lookups run in this fixed order. If img_back and img_preview were both absent,
            // only img_back would be named in the exception.
            id = R.id.guide_left;
            // The lookup is generic, so a view with this ID that is not a Guideline fails with a
            // ClassCastException at this assignment rather than returning null.
            Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = R.id.guide_right;
            Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
            if (guideRight == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_mockup;
            ImageView imgMockup = ViewBindings.findChildViewById(rootView, id);
            if (imgMockup == null) {
                break missingId;
            }

            id = R.id.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ViewMockupPreviewBinding((ConstraintLayout) rootView, guideLeft,
                    guideRight, imgBack, imgMockup, imgPreview, root);
        }
        // Reached only through a break, while id still holds the ID of the failed lookup.
        // getResourceName turns that integer into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

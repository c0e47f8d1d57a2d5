/*
 * Holds typed references to the twenty named children of the view_popular_watch layout, whose root
 * is a ConstraintLayout. Among those children are one MockUpPreviewView and one UserProfileView.
 * The inflate overloads inflate the layout and then call bind. Callers that already have an
 * inflated view call bind directly. bind looks up each child by ID in a fixed order and assigns
 * each result to a typed local, so a view of the wrong class fails with a ClassCastException. A
 * missing view leaves bind early and produces an exception naming its ID. Only after every lookup
 * succeeds is the root cast and the private constructor called.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;
import com.nordador.watchmaker.views.UserProfileView;

public final class ViewPopularWatchBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three icon_motion_watch images are separate views with separate IDs. Each is looked up
     * and checked for null on its own, so any one being absent stops bind.
     */
    @NonNull
    public final ImageView iconMotionWatch;

    @NonNull
    public final ImageView iconMotionWatchSmall1;

    @NonNull
    public final ImageView iconMotionWatchSmall2;

    /**
     * Typed only as View, so bind accepts whatever view class the layout uses for img_colorbar.
     * Callers get no image-specific methods through this field.
     */
    @NonNull
    public final View imgColorbar;

    @NonNull
    public final ImageView imgWatchSmall1;

    @NonNull
    public final ImageView imgWatchSmall2;

    /**
     * The layout_ fields hold containers of several types. Each field's type must match the class
     * used in the layout for that ID, or bind fails with a ClassCastException at that lookup.
     */
    @NonNull
    public final RelativeLayout layoutInfo;

    @NonNull
    public final ConstraintLayout layoutPrimary;

    /**
     * layout_small, layout_small1 and layout_small2 are three independent lookups. The presence of
     * one says nothing about the others.
     */
    @NonNull
    public final LinearLayout layoutSmall;

    @NonNull
    public final LinearLayout layoutSmall1;

    @NonNull
    public final LinearLayout layoutSmall2;

    @NonNull
    public final ConstraintLayout layoutWatch;

    /**
     * Four text views. bind checks them in the order user name, watch name, title1 and title2.
     */
    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final TextView txtWatchName;

    @NonNull
    public final TextView txtWatchTitle1;

    @NonNull
    public final TextView txtWatchTitle2;

    /**
     * A Guideline is a view inside the ConstraintLayout, so it is found and held like any other
     * child.
     */
    @NonNull
    public final Guideline verticalGuideline;

    /**
     * Also typed as plain View, so any view class with the view_gradient ID is accepted.
     */
    @NonNull
    public final View viewGradient;

    /**
     * Custom view types from the app's views package. The layout must use exactly these classes,
     * or a subclass of them, for these IDs.
     */
    @NonNull
    public final UserProfileView viewUserProfile;

    @NonNull
    public final MockUpPreviewView viewWatchPreview;

    private ViewPopularWatchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconMotionWatch, @NonNull ImageView iconMotionWatchSmall1,
            @NonNull ImageView iconMotionWatchSmall2, @NonNull View imgColorbar,
            @NonNull ImageView imgWatchSmall1, @NonNull ImageView imgWatchSmall2,
            @NonNull RelativeLayout layoutInfo, @NonNull ConstraintLayout layoutPrimary,
            @NonNull LinearLayout layoutSmall, @NonNull LinearLayout layoutSmall1,
            @NonNull LinearLayout layoutSmall2, @NonNull ConstraintLayout layoutWatch,
            @NonNull TextView txtUserName, @NonNull TextView txtWatchName,
            @NonNull TextView txtWatchTitle1, @NonNull TextView txtWatchTitle2,
            @NonNull Guideline verticalGuideline, @NonNull View viewGradient,
            @NonNull UserProfileView viewUserProfile, @NonNull MockUpPreviewView viewWatchPreview) {
        // Every reference is set once and the fields are final, so the binding always reflects the
        // views found when bind ran. The constructor is private, so bind is the only way to create
        // an instance.
        this.rootView = rootView;
        this.iconMotionWatch = iconMotionWatch;
        this.iconMotionWatchSmall1 = iconMotionWatchSmall1;
        this.iconMotionWatchSmall2 = iconMotionWatchSmall2;
        this.imgColorbar = imgColorbar;
        this.imgWatchSmall1 = imgWatchSmall1;
        this.imgWatchSmall2 = imgWatchSmall2;
        this.layoutInfo = layoutInfo;
        this.layoutPrimary = layoutPrimary;
        this.layoutSmall = layoutSmall;
        this.layoutSmall1 = layoutSmall1;
        this.layoutSmall2 = layoutSmall2;
        this.layoutWatch = layoutWatch;
        this.txtUserName = txtUserName;
        this.txtWatchName = txtWatchName;
        this.txtWatchTitle1 = txtWatchTitle1;
        this.txtWatchTitle2 = txtWatchTitle2;
        this.verticalGuideline = verticalGuideline;
        this.viewGradient = viewGradient;
        this.viewUserProfile = viewUserProfile;
        this.viewWatchPreview = viewWatchPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPopularWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopularWatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the view is added afterwards only on request.
        // This keeps root as the inflated ConstraintLayout rather than the parent. Passing true
        // for attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_popular_watch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopularWatchBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The twenty lookups run top to bottom, and the first failure wins. If layout_info and
            // view_gradient were both absent, only layout_info would be reported, and later IDs
            // would not be looked up at all.
            id = R.id.icon_motion_watch;
            ImageView iconMotionWatch = ViewBindings.findChildViewById(rootView, id);
            if (iconMotionWatch == null) {
                break missingId;
            }

            id = R.id.icon_motion_watch_small1;
            ImageView iconMotionWatchSmall1 = ViewBindings.findChildViewById(rootView, id);
            if (iconMotionWatchSmall1 == null) {
                break missingId;
            }

            id = R.id.icon_motion_watch_small2;
            ImageView iconMotionWatchSmall2 = ViewBindings.findChildViewById(rootView, id);
            if (iconMotionWatchSmall2 == null) {
                break missingId;
            }

            id = R.id.img_colorbar;
            // Because the local is a plain View, this lookup can only fail by returning null,
            // never by a class mismatch.
            View imgColorbar = ViewBindings.findChildViewById(rootView, id);
            if (imgColorbar == null) {
                break missingId;
            }

            id = R.id.img_watch_small1;
            ImageView imgWatchSmall1 = ViewBindings.findChildViewById(rootView, id);
            if (imgWatchSmall1 == null) {
                break missingId;
            }

            id = R.id.img_watch_small2;
            ImageView imgWatchSmall2 = ViewBindings.findChildViewById(rootView, id);
            if (imgWatchSmall2 == null) {
                break missingId;
            }

            id = R.id.layout_info;
            RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.layout_primary;
            ConstraintLayout layoutPrimary = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrimary == null) {
                break missingId;
            }

            id = R.id.layout_small;
            LinearLayout layoutSmall = ViewBindings.findChildViewById(rootView, id);
            if (layoutSmall == null) {
                break missingId;
            }

            id = R.id.layout_small1;
            LinearLayout layoutSmall1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSmall1 == null) {
                break missingId;
            }

            id = R.id.layout_small2;
            LinearLayout layoutSmall2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSmall2 == null) {
                break missingId;
            }

            id = R.id.layout_watch;
            ConstraintLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
            if (layoutWatch == null) {
                break missingId;
            }

            id = R.id.txt_user_name;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.id.txt_watch_name;
            TextView txtWatchName = ViewBindings.findChildViewById(rootView, id);
            if (txtWatchName == null) {
                break missingId;
            }

            id = R.id.txt_watch_title1;
            TextView txtWatchTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (txtWatchTitle1 == null) {
                break missingId;
            }

            id = R.id.txt_watch_title2;
            TextView txtWatchTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtWatchTitle2 == null) {
                break missingId;
            }

            id = R.id.vertical_guideline;
            Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideline == null) {
                break missingId;
            }

            id = R.id.view_gradient;
            View viewGradient = ViewBindings.findChildViewById(rootView, id);
            if (viewGradient == null) {
                break missingId;
            }

            id = R.id.view_user_profile;
            // Each lookup assigns a generic result to a typed local. If the view under
            // view_user_profile is not a UserProfileView, the failure is a ClassCastException here
            // rather than a break.
            UserProfileView viewUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (viewUserProfile == null) {
                break missingId;
            }

            id = R.id.view_watch_preview;
            MockUpPreviewView viewWatchPreview = ViewBindings.findChildViewById(rootView, id);
            if (viewWatchPreview == null) {
                break missingId;
            }

            // The cast of rootView happens only after all twenty lookups succeed. A
            // non-ConstraintLayout root is therefore reported as a ClassCastException only when
            // nothing is missing.
            return new ViewPopularWatchBinding((ConstraintLayout) rootView, iconMotionWatch,
                    iconMotionWatchSmall1, iconMotionWatchSmall2, imgColorbar, imgWatchSmall1,
                    imgWatchSmall2, layoutInfo, layoutPrimary, layoutSmall, layoutSmall1,
                    layoutSmall2, layoutWatch, txtUserName, txtWatchName, txtWatchTitle1,
                    txtWatchTitle2, verticalGuideline, viewGradient, viewUserProfile,
                    viewWatchPreview);
        }
        // Reached only through a break from the labelled block. id still holds the ID that
        // returned null, and getResourceName maps it to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

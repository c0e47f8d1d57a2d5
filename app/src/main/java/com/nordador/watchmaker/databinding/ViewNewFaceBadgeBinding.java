/*
 * Holds typed references to the children of the view_new_face_badge layout, whose root is a
 * LinearLayout. The two inflate overloads inflate that layout and pass the result to bind. Callers
 * that already hold an inflated view call bind directly. bind looks up six required children in a
 * fixed order and builds the binding only when every one is found. If any is missing, it throws an
 * exception naming the first absent ID.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ViewNewFaceBadgeBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as LinearLayout, which matches the cast applied in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgPoint;

    /**
     * Found by its own ID lookup, not taken from the root. It is therefore a descendant
     * LinearLayout distinct from rootView, even though both have the same type.
     */
    @NonNull
    public final LinearLayout layoutBadgeMain;

    /**
     * Typed as ConstraintLayout, so the layout must use that class under layout_badge_point, or
     * the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout layoutBadgePoint;

    @NonNull
    public final AppCompatTextView txtCurrentPrice;

    @NonNull
    public final AppCompatTextView txtMain;

    @NonNull
    public final AppCompatTextView txtOriginPrice;

    private ViewNewFaceBadgeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgPoint, @NonNull LinearLayout layoutBadgeMain,
            @NonNull ConstraintLayout layoutBadgePoint,
            @NonNull AppCompatTextView txtCurrentPrice, @NonNull AppCompatTextView txtMain,
            @NonNull AppCompatTextView txtOriginPrice) {
        // Assigned once and final, so the references stay fixed for the binding's lifetime. The
        // constructor is private, so bind is the only way to create one.
        this.rootView = rootView;
        this.imgPoint = imgPoint;
        this.layoutBadgeMain = layoutBadgeMain;
        this.layoutBadgePoint = layoutBadgePoint;
        this.txtCurrentPrice = txtCurrentPrice;
        this.txtMain = txtMain;
        this.txtOriginPrice = txtOriginPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNewFaceBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent supplies layout params for the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNewFaceBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. The view is added manually when requested, so
        // root stays the inflated layout rather than the parent. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_new_face_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNewFaceBadgeBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            // Lookups run in this order. If both txt_main and txt_origin_price were absent, the
            // exception would name txt_main, because it is checked first.
            id = R.id.img_point;
            AppCompatImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
            if (imgPoint == null) {
                break missingId;
            }

            id = R.id.layout_badge_main;
            LinearLayout layoutBadgeMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutBadgeMain == null) {
                break missingId;
            }

            id = R.id.layout_badge_point;
            ConstraintLayout layoutBadgePoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutBadgePoint == null) {
                break missingId;
            }

            id = R.id.txt_current_price;
            AppCompatTextView txtCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentPrice == null) {
                break missingId;
            }

            id = R.id.txt_main;
            AppCompatTextView txtMain = ViewBindings.findChildViewById(rootView, id);
            if (txtMain == null) {
                break missingId;
            }

            id = R.id.txt_origin_price;
            AppCompatTextView txtOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtOriginPrice == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout. That check happens only
            // after all six lookups succeed.
            return new ViewNewFaceBadgeBinding((LinearLayout) rootView, imgPoint, layoutBadgeMain,
                    layoutBadgePoint, txtCurrentPrice, txtMain, txtOriginPrice);
        }
        // id still holds the ID whose lookup broke out. getResourceName converts it into a
        // resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

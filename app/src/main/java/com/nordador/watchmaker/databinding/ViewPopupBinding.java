/*
 * Holds typed references to the view_popup layout: a ConstraintLayout root and one
 * AppCompatImageView. The inflate overloads inflate the layout and pass it to bind. bind looks up
 * the image by ID and builds the binding, or throws naming img_popup when the image is absent.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ViewPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be an AppCompatImageView, or a subclass of it, in the layout. Otherwise the lookup's
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imgPopup;

    private ViewPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgPopup) {
        this.rootView = rootView;
        this.imgPopup = imgPopup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. The view is added manually, so root is
        // always the popup layout itself. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.view_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopupBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.img_popup;
            AppCompatImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
            if (imgPopup == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
            return new ViewPopupBinding((ConstraintLayout) rootView, imgPopup);
        }
        // With one lookup, this path can only report img_popup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the dialog_random_pack_draw layout: a Lottie animation view and a label
 * under a ConstraintLayout root. inflate builds the view tree, and bind resolves img_draw then
 * txt_draw, throwing at the first missing ID before anything is constructed.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordador.watchmaker.R;

public final class DialogRandomPackDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgDraw;

  @NonNull
  public final TextView txtDraw;

  private DialogRandomPackDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgDraw, @NonNull TextView txtDraw) {
    this.rootView = rootView;
    this.imgDraw = imgDraw;
    this.txtDraw = txtDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRandomPackDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRandomPackDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; addView then runs only for
    // attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_random_pack_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRandomPackDrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so a break reports the first missing view; e.g. if img_draw is
    // absent, txt_draw is never searched and the message names img_draw.
    missingId: {
      id = R.id.img_draw;
      // Assigned to LottieAnimationView, so another view type under img_draw throws
      // ClassCastException here.
      LottieAnimationView imgDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgDraw == null) {
        break missingId;
      }

      id = R.id.txt_draw;
      TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
      if (txtDraw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogRandomPackDrawBinding((ConstraintLayout) rootView, imgDraw, txtDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

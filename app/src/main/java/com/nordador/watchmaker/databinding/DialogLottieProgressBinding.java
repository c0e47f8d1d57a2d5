/*
 * Gives typed access to the dialog_lottie_progress layout: a Lottie animation and a progress label
 * under a ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind,
 * which resolves each child by ID and throws at the first one missing.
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

public final class DialogLottieProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView logo;

  @NonNull
  public final TextView txtProgress;

  private DialogLottieProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView logo, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.logo = logo;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLottieProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLottieProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching is done separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lottie_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLottieProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing ID; e.g. with
    // logo present and txt_progress absent, the message names txt_progress.
    missingId: {
      id = R.id.logo;
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLottieProgressBinding((ConstraintLayout) rootView, logo, txtProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

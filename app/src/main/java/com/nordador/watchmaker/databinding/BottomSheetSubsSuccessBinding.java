/*
 * Wraps the bottom_sheet_subs_success layout, whose root is a LinearLayoutCompat holding an OK
 * button and a Lottie animation view, in typed fields. Both inflate overloads end in bind, and
 * bind can also be called on a view that is already inflated. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordador.watchmaker.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetSubsSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final LottieAnimationView lottie;

  private BottomSheetSubsSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnOk, @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the explicit addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_subs_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubsSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup. If btn_ok is found but lottie is not, id still holds
    // R.id.lottie when the block is left.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new BottomSheetSubsSuccessBinding((LinearLayoutCompat) rootView, btnOk, lottie);
    }
    // This point is reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root and seven child views of the fragment_in_app_subs_success
 * layout, so callers skip repeated lookups. The inflate methods build the tree and pass it to
 * bind, and bind can also be called on an existing tree. bind finds each required child by id in a
 * fixed order and builds the object only if all are found; otherwise it throws, naming the first
 * id that is missing.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordador.watchmaker.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentInAppSubsSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNewExplore;

  @NonNull
  public final AppCompatImageView imgWelcome;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Typed as RecyclerView although it has a txt prefix; bind assigns the lookup result to this
   * type, so a different widget under that id would fail the cast.
   */
  @NonNull
  public final RecyclerView txtVipSuccessBenefit;

  @NonNull
  public final AppCompatTextView txtWelcome;

  private FragmentInAppSubsSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNewExplore, @NonNull AppCompatImageView imgWelcome,
      @NonNull LottieAnimationView lottie, @NonNull MaterialToolbar toolbarTop,
      @NonNull AppCompatTextView txtName, @NonNull RecyclerView txtVipSuccessBenefit,
      @NonNull AppCompatTextView txtWelcome) {
    this.rootView = rootView;
    this.btnNewExplore = btnNewExplore;
    this.imgWelcome = imgWelcome;
    this.lottie = lottie;
    this.toolbarTop = toolbarTop;
    this.txtName = txtName;
    this.txtVipSuccessBenefit = txtVipSuccessBenefit;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppSubsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppSubsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if given, only supplies layout params, and
    // the returned root stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_in_app_subs_success, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppSubsSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    missingId: {
      id = R.id.btn_new_explore;
      AppCompatButton btnNewExplore = rootView.findViewById(id);
      if (btnNewExplore == null) {
        break missingId;
      }

      id = R.id.img_welcome;
      AppCompatImageView imgWelcome = rootView.findViewById(id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_vip_success_benefit;
      RecyclerView txtVipSuccessBenefit = rootView.findViewById(id);
      if (txtVipSuccessBenefit == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      AppCompatTextView txtWelcome = rootView.findViewById(id);
      if (txtWelcome == null) {
        break missingId;
      }

      return new FragmentInAppSubsSuccessBinding((ConstraintLayout) rootView, btnNewExplore,
          imgWelcome, lottie, toolbarTop, txtName, txtVipSuccessBenefit, txtWelcome);
    }
    // Example: with txt_name and txt_welcome both missing, the break happens at txt_name, so
    // getResourceName returns the full name ending in id/txt_name and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

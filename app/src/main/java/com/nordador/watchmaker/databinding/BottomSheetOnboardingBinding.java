/*
 * Binds the onboarding bottom sheet layout: four image buttons, a text view named as the sign-in
 * button, a material sign-up button, two LinearLayout containers and an intro text, all under a
 * LinearLayout root. bind resolves all nine children by id, and the private constructor only ever
 * receives views that were found. This is what lets every public field be marked non-null.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFacebook;

  @NonNull
  public final ImageButton btnGoogle;

  @NonNull
  public final ImageButton btnKakao;

  @NonNull
  public final ImageButton btnLine;

  /**
   * This field is typed as TextView, not as a button, so only TextView methods are available on
   * it, though it can still take a click listener like any view.
   */
  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final LinearLayout layoutBtnThirdParty;

  @NonNull
  public final LinearLayout layoutCaptionLogin;

  @NonNull
  public final TextView txtIntro;

  private BottomSheetOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFacebook, @NonNull ImageButton btnGoogle,
      @NonNull ImageButton btnKakao, @NonNull ImageButton btnLine, @NonNull TextView btnSignIn,
      @NonNull MaterialButton btnSignUp, @NonNull LinearLayout layoutBtnThirdParty,
      @NonNull LinearLayout layoutCaptionLogin, @NonNull TextView txtIntro) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnKakao = btnKakao;
    this.btnLine = btnLine;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.layoutBtnThirdParty = layoutBtnThirdParty;
    this.layoutCaptionLogin = layoutCaptionLogin;
    this.txtIntro = txtIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the manual add below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOnboardingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id held in "id".
    int id;
    missingId: {
      // The nine ids are checked in this order, so a layout missing both btn_kakao and txt_intro
      // reports only btn_kakao.
      id = R.id.btn_facebook;
      ImageButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      ImageButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_kakao;
      ImageButton btnKakao = ViewBindings.findChildViewById(rootView, id);
      if (btnKakao == null) {
        break missingId;
      }

      id = R.id.btn_line;
      ImageButton btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      // If the view under btn_sign_in is not a TextView, this typed assignment throws
      // ClassCastException and never reaches the missing-view message.
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.layout_btn_third_party;
      LinearLayout layoutBtnThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnThirdParty == null) {
        break missingId;
      }

      id = R.id.layout_caption_login;
      LinearLayout layoutCaptionLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptionLogin == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Several neighbours share a type, so swapping two
      // ImageButtons would still compile but bind the wrong views. The cast also assumes a
      // LinearLayout root.
      return new BottomSheetOnboardingBinding((LinearLayout) rootView, btnFacebook, btnGoogle,
          btnKakao, btnLine, btnSignIn, btnSignUp, layoutBtnThirdParty, layoutCaptionLogin, txtIntro
          );
    }
    // getResourceName gives the package-qualified name, for example
    // com.nordador.watchmaker:id/btn_line, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, non-null references to the views of the fragment_sign_up layout, so callers reach
 * the sign-up screen's inputs, checkboxes, labels and toolbar through fields instead of repeated
 * lookups. An instance comes only from bind, called either directly on an already inflated view or
 * through one of the inflate overloads, which inflate the layout and then call bind. bind resolves
 * each required child by resource id in a fixed order. On the first one not found it throws a
 * NullPointerException naming that id; otherwise it hands every reference to the private
 * constructor. After construction the object keeps no other state and its references never change.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Final class whose only state is the root and the child references below. It implements
 * ViewBinding, so code written against that interface can reach the root through getRoot.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. bind refuses to build an
   * instance while any lookup returns null, so callers may read these fields without null checks
   * for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView btnEmail;

  /**
   * Like btnEmail, this is typed as AppCompatTextView rather than a button class, so only
   * TextView-level methods are available without a cast. Click listeners still attach through the
   * View API.
   */
  @NonNull
  public final AppCompatTextView btnEmailCode;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final CheckBox checkboxPrivacyPolicy;

  @NonNull
  public final CheckBox checkboxTermsAndConditions;

  @NonNull
  public final TextInputLayout emailCodeLayout;

  @NonNull
  public final ConstraintLayout emailCodeLayoutForScroll;

  @NonNull
  public final TextView emailCodeState;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ConstraintLayout emailLayoutForScroll;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputEmailCode;

  @NonNull
  public final TextInputEditText inputNickname;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputPasswordConfirm;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckboxAll;

  @NonNull
  public final LinearLayout layoutPasswordCheck;

  @NonNull
  public final LinearLayout layoutSignUpContent;

  @NonNull
  public final TextView nicknameError;

  @NonNull
  public final TextInputLayout nicknameLayout;

  @NonNull
  public final ConstraintLayout nicknameLayoutForScroll;

  @NonNull
  public final TextInputLayout passwordConfirmLayout;

  @NonNull
  public final TextView passwordConfirmState;

  @NonNull
  public final TextView passwordEng;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView passwordNum;

  @NonNull
  public final TextView passwordSym;

  /**
   * This is the MaterialProgressBar widget itself. progressBar below is a different view with its
   * own id.
   */
  @NonNull
  public final MaterialProgressBar progress;

  /**
   * Typed as ConstraintLayout, so despite its name this is a layout container, not the progress
   * widget held in the field above.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ScrollView scrollVipContents;

  /**
   * A ConstraintLayout Guideline despite its name, so it positions other views rather than showing
   * progress, and it is changed through layout params rather than progress methods.
   */
  @NonNull
  public final Guideline signUpProgress;

  @NonNull
  public final TextView toolbarLogin;

  /**
   * Typed as MaterialToolbar here, while the success screen's binding types its field of the same
   * name as FontableToolbar. Code shared between the two screens cannot treat these fields as one
   * type.
   */
  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final TextView txtEmailConfirm;

  @NonNull
  public final TextView txtEmailState;

  @NonNull
  public final TextView txtEmailTimer;

  @NonNull
  public final TextView txtMorePrivacyPolicy;

  @NonNull
  public final TextView txtMoreTermsAndConditions;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtSingUp;

  @NonNull
  public final TextView txtTermsAndConditions;

  @NonNull
  public final View viewDividerBack;

  @NonNull
  public final View viewDividerFront;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameters mirror the field list, and several share a type, so a swapped pair at the
   * call in bind would still compile but wire fields to the wrong views.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnEmail, @NonNull AppCompatTextView btnEmailCode,
      @NonNull MaterialButton btnNext, @NonNull CheckBox checkboxAll,
      @NonNull CheckBox checkboxPrivacyPolicy, @NonNull CheckBox checkboxTermsAndConditions,
      @NonNull TextInputLayout emailCodeLayout,
      @NonNull ConstraintLayout emailCodeLayoutForScroll, @NonNull TextView emailCodeState,
      @NonNull TextInputLayout emailLayout, @NonNull ConstraintLayout emailLayoutForScroll,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputEmailCode,
      @NonNull TextInputEditText inputNickname, @NonNull TextInputEditText inputPassword,
      @NonNull TextInputEditText inputPasswordConfirm, @NonNull AppBarLayout layoutAppbar,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCheckboxAll,
      @NonNull LinearLayout layoutPasswordCheck, @NonNull LinearLayout layoutSignUpContent,
      @NonNull TextView nicknameError, @NonNull TextInputLayout nicknameLayout,
      @NonNull ConstraintLayout nicknameLayoutForScroll,
      @NonNull TextInputLayout passwordConfirmLayout, @NonNull TextView passwordConfirmState,
      @NonNull TextView passwordEng, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView passwordNum, @NonNull TextView passwordSym,
      @NonNull MaterialProgressBar progress, @NonNull ConstraintLayout progressBar,
      @NonNull ScrollView scrollVipContents, @NonNull Guideline signUpProgress,
      @NonNull TextView toolbarLogin, @NonNull MaterialToolbar toolbarTop,
      @NonNull TextView txtEmailConfirm, @NonNull TextView txtEmailState,
      @NonNull TextView txtEmailTimer, @NonNull TextView txtMorePrivacyPolicy,
      @NonNull TextView txtMoreTermsAndConditions, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtSingUp, @NonNull TextView txtTermsAndConditions,
      @NonNull View viewDividerBack, @NonNull View viewDividerFront) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnEmailCode = btnEmailCode;
    this.btnNext = btnNext;
    this.checkboxAll = checkboxAll;
    this.checkboxPrivacyPolicy = checkboxPrivacyPolicy;
    this.checkboxTermsAndConditions = checkboxTermsAndConditions;
    this.emailCodeLayout = emailCodeLayout;
    this.emailCodeLayoutForScroll = emailCodeLayoutForScroll;
    this.emailCodeState = emailCodeState;
    this.emailLayout = emailLayout;
    this.emailLayoutForScroll = emailLayoutForScroll;
    this.inputEmail = inputEmail;
    this.inputEmailCode = inputEmailCode;
    this.inputNickname = inputNickname;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirm = inputPasswordConfirm;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottom = layoutBottom;
    this.layoutCheckboxAll = layoutCheckboxAll;
    this.layoutPasswordCheck = layoutPasswordCheck;
    this.layoutSignUpContent = layoutSignUpContent;
    this.nicknameError = nicknameError;
    this.nicknameLayout = nicknameLayout;
    this.nicknameLayoutForScroll = nicknameLayoutForScroll;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.passwordConfirmState = passwordConfirmState;
    this.passwordEng = passwordEng;
    this.passwordLayout = passwordLayout;
    this.passwordNum = passwordNum;
    this.passwordSym = passwordSym;
    this.progress = progress;
    this.progressBar = progressBar;
    this.scrollVipContents = scrollVipContents;
    this.signUpProgress = signUpProgress;
    this.toolbarLogin = toolbarLogin;
    this.toolbarTop = toolbarTop;
    this.txtEmailConfirm = txtEmailConfirm;
    this.txtEmailState = txtEmailState;
    this.txtEmailTimer = txtEmailTimer;
    this.txtMorePrivacyPolicy = txtMorePrivacyPolicy;
    this.txtMoreTermsAndConditions = txtMoreTermsAndConditions;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSingUp = txtSingUp;
    this.txtTermsAndConditions = txtTermsAndConditions;
    this.viewDividerBack = viewDividerBack;
    this.viewDividerFront = viewDividerFront;
  }

  /**
   * Returns the ConstraintLayout that bind received. The return type narrows the View declared by
   * ViewBinding.getRoot, so callers using this class directly need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot build
   * layout params from the root element's layout_ attributes, so the container the view is later
   * added to decides them.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false; with
   * true and a null parent, parent.addView throws a NullPointerException after inflation has
   * already happened.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so inflate returns the layout's own root rather than parent,
    // which bind needs for its ConstraintLayout cast. parent is still passed so that layout params
    // are generated for the root.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Attaching is done by hand after inflation. This gives the same result as letting the
    // inflater attach, but keeps root pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a view already inflated from this layout. rootView must be that layout's
   * ConstraintLayout root: the lookups search its descendants by id, and the cast before
   * construction throws ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the error path knows which
    // view was not found.
    int id;
    // Every failed lookup breaks out of this labeled block. The block ends in a return, so the
    // statements after it run only when some required view is missing.
    missingId: {
      // Each step assigns id before looking up the view; a new step that skipped that assignment
      // would report the previous view's id on failure. Only the first missing view in this order
      // is reported, even if several are absent. For example, if input_email is absent, the steps
      // through email_layout_for_scroll succeed, id holds R.id.input_email at the break, and the
      // exception names that id.
      id = R.id.btn_email;
      AppCompatTextView btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_email_code;
      AppCompatTextView btnEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy_policy;
      CheckBox checkboxPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.checkbox_terms_and_conditions;
      CheckBox checkboxTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.email_code_layout;
      TextInputLayout emailCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeLayout == null) {
        break missingId;
      }

      id = R.id.email_code_layout_for_scroll;
      ConstraintLayout emailCodeLayoutForScroll = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeLayoutForScroll == null) {
        break missingId;
      }

      id = R.id.email_code_state;
      TextView emailCodeState = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeState == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_layout_for_scroll;
      ConstraintLayout emailLayoutForScroll = ViewBindings.findChildViewById(rootView, id);
      if (emailLayoutForScroll == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_email_code;
      TextInputEditText inputEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailCode == null) {
        break missingId;
      }

      id = R.id.input_nickname;
      TextInputEditText inputNickname = ViewBindings.findChildViewById(rootView, id);
      if (inputNickname == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_confirm;
      TextInputEditText inputPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_checkbox_all;
      LinearLayout layoutCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckboxAll == null) {
        break missingId;
      }

      id = R.id.layout_password_check;
      LinearLayout layoutPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordCheck == null) {
        break missingId;
      }

      id = R.id.layout_sign_up_content;
      LinearLayout layoutSignUpContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignUpContent == null) {
        break missingId;
      }

      id = R.id.nickname_error;
      TextView nicknameError = ViewBindings.findChildViewById(rootView, id);
      if (nicknameError == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      TextInputLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.nickname_layout_for_scroll;
      ConstraintLayout nicknameLayoutForScroll = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayoutForScroll == null) {
        break missingId;
      }

      id = R.id.password_confirm_layout;
      TextInputLayout passwordConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmLayout == null) {
        break missingId;
      }

      id = R.id.password_confirm_state;
      TextView passwordConfirmState = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmState == null) {
        break missingId;
      }

      id = R.id.password_eng;
      TextView passwordEng = ViewBindings.findChildViewById(rootView, id);
      if (passwordEng == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_num;
      TextView passwordNum = ViewBindings.findChildViewById(rootView, id);
      if (passwordNum == null) {
        break missingId;
      }

      id = R.id.password_sym;
      TextView passwordSym = ViewBindings.findChildViewById(rootView, id);
      if (passwordSym == null) {
        break missingId;
      }

      // progress and progress_bar are distinct ids resolved separately. Removing either one from
      // the layout makes bind throw, even if the other remains.
      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_vip_contents;
      ScrollView scrollVipContents = ViewBindings.findChildViewById(rootView, id);
      if (scrollVipContents == null) {
        break missingId;
      }

      // The Guideline is required like any other child. Because Guideline is a View, it is
      // resolved by id in the same way, and bind fails if the layout drops it.
      id = R.id.sign_up_progress;
      Guideline signUpProgress = ViewBindings.findChildViewById(rootView, id);
      if (signUpProgress == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      TextView toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_email_confirm;
      TextView txtEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailConfirm == null) {
        break missingId;
      }

      id = R.id.txt_email_state;
      TextView txtEmailState = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailState == null) {
        break missingId;
      }

      id = R.id.txt_email_timer;
      TextView txtEmailTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTimer == null) {
        break missingId;
      }

      id = R.id.txt_more_privacy_policy;
      TextView txtMorePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtMorePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_more_terms_and_conditions;
      TextView txtMoreTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_sing_up;
      TextView txtSingUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSingUp == null) {
        break missingId;
      }

      id = R.id.txt_terms_and_conditions;
      TextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.view_divider_back;
      View viewDividerBack = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBack == null) {
        break missingId;
      }

      id = R.id.view_divider_front;
      View viewDividerFront = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFront == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast is checked only at run
      // time, so a layout whose root is not a ConstraintLayout fails here with ClassCastException
      // even though all children were found. The arguments must follow the constructor's parameter
      // order.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, btnEmail, btnEmailCode,
          btnNext, checkboxAll, checkboxPrivacyPolicy, checkboxTermsAndConditions, emailCodeLayout,
          emailCodeLayoutForScroll, emailCodeState, emailLayout, emailLayoutForScroll, inputEmail,
          inputEmailCode, inputNickname, inputPassword, inputPasswordConfirm, layoutAppbar,
          layoutBottom, layoutCheckboxAll, layoutPasswordCheck, layoutSignUpContent, nicknameError,
          nicknameLayout, nicknameLayoutForScroll, passwordConfirmLayout, passwordConfirmState,
          passwordEng, passwordLayout, passwordNum, passwordSym, progress, progressBar,
          scrollVipContents, signUpProgress, toolbarLogin, toolbarTop, txtEmailConfirm,
          txtEmailState, txtEmailTimer, txtMorePrivacyPolicy, txtMoreTermsAndConditions,
          txtPrivacyPolicy, txtSingUp, txtTermsAndConditions, viewDividerBack, viewDividerFront);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, so the message
    // identifies the view by its XML id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause. A layout change that
    // drops or renames a required id surfaces here at bind time, not later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

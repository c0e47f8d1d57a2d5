/*
 * Holds typed references to the views of the password change screen, so callers skip repeated
 * findViewById lookups. An instance comes from inflate, which builds
 * R.layout.activity_password_change, or from bind on a tree that is already inflated. Both routes
 * end in bind, which looks up fourteen child views by id and passes them, with the root, to the
 * private constructor. Every field is final and set once, so the binding keeps pointing at the
 * views it was bound to even if the tree is later changed.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityPasswordChangeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null, because bind constructs nothing when this view or any other required view is
   * absent.
   */
  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final TextInputLayout inputLayoutCurrentPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutPasswordRe;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final LinearLayout layoutPasswordCheck;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView passwordEng;

  @NonNull
  public final TextView passwordNum;

  @NonNull
  public final TextView passwordSym;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final TextInputEditText rePassword;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText currentPassword,
      @NonNull TextInputLayout inputLayoutCurrentPassword,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputLayout inputLayoutPasswordRe,
      @NonNull AppBarLayout layoutAppbar, @NonNull ConstraintLayout layoutInput,
      @NonNull LinearLayout layoutPasswordCheck, @NonNull TextInputEditText password,
      @NonNull TextView passwordEng, @NonNull TextView passwordNum, @NonNull TextView passwordSym,
      @NonNull MaterialProgressBar progress, @NonNull TextInputEditText rePassword,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.inputLayoutCurrentPassword = inputLayoutCurrentPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutPasswordRe = inputLayoutPasswordRe;
    this.layoutAppbar = layoutAppbar;
    this.layoutInput = layoutInput;
    this.layoutPasswordCheck = layoutPasswordCheck;
    this.password = password;
    this.passwordEng = passwordEng;
    this.passwordNum = passwordNum;
    this.passwordSym = passwordSym;
    this.progress = progress;
    this.rePassword = rePassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching. The parent, if given, only lets the inflater build
    // fitting layout params, and any attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Lookups run after attaching. If a view is missing, the exception is thrown with root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // For example, if password_eng is absent, the seven lookups before it succeed, and the message
    // names password_eng, not any later view.
    missingId: {
      id = R.id.current_password;
      TextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_current_password;
      TextInputLayout inputLayoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrentPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_password_re;
      TextInputLayout inputLayoutPasswordRe = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPasswordRe == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_input;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_password_check;
      LinearLayout layoutPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordCheck == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_eng;
      TextView passwordEng = ViewBindings.findChildViewById(rootView, id);
      if (passwordEng == null) {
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

      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.re_password;
      TextInputEditText rePassword = ViewBindings.findChildViewById(rootView, id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityPasswordChangeBinding((ConstraintLayout) rootView, currentPassword,
          inputLayoutCurrentPassword, inputLayoutPassword, inputLayoutPasswordRe, layoutAppbar,
          layoutInput, layoutPasswordCheck, password, passwordEng, passwordNum, passwordSym,
          progress, rePassword, toolbar);
    }
    // Reached only through a break. Converts the numeric id into its full resource name
    // (package:type/entry) so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_reset_password layout: a ConstraintLayout root with a send button, a
 * TextInputLayout and an email input, a FontableToolbar with a title TextView, and two further
 * TextViews. Callers inflate through either overload or call bind on an existing tree. bind looks
 * up each of the seven ids in field order, builds the binding only when all are present, and
 * otherwise throws with the first missing id's resource name.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.FontableToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText inputEmail;

  /**
   * FontableToolbar comes from the app's own views package; the view with id toolbar must be that
   * type or bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final FontableToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtEmailState;

  @NonNull
  public final TextView txtFindPassword;

  /**
   * Private so instances come only from bind; several TextView parameters are adjacent, so
   * argument order must match the field assignments exactly.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText inputEmail, @NonNull FontableToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtEmailState,
      @NonNull TextView txtFindPassword) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.emailLayout = emailLayout;
    this.inputEmail = inputEmail;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtEmailState = txtEmailState;
    this.txtFindPassword = txtFindPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout's own
    // root for bind; attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the failing lookup, for example toolbar when btn_send, email_layout
    // and input_email exist but toolbar does not; txt_email_state and txt_find_password are then
    // not searched.
    missingId: {
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FontableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_email_state;
      TextView txtEmailState = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailState == null) {
        break missingId;
      }

      id = R.id.txt_find_password;
      TextView txtFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtFindPassword == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, btnSend, emailLayout,
          inputEmail, toolbar, toolbarTitle, txtEmailState, txtFindPassword);
    }
    // getResourceName expands the id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_strap_subs_cancel_confirm layout. The inflate overloads inflate it and pass
 * the root to bind, which looks up seven required child views and wraps them, with the root, in
 * one object whose fields are all final. If any of them is absent, bind throws instead of
 * returning and names the first missing id in its lookup order. The root must be a
 * ConstraintLayout for the cast in bind to succeed.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentStrapSubsCancelConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtContents;

  /**
   * Reachable only from bind, and only after every lookup has returned a view.
   */
  private FragmentStrapSubsCancelConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnNo,
      @NonNull AppBarLayout layoutAppbar, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtContents) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNo = btnNo;
    this.layoutAppbar = layoutAppbar;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.txtContents = txtContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrapSubsCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrapSubsCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the layout root. When attachment
    // is requested it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_strap_subs_cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrapSubsCancelConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id still naming the view that failed. For example, if
    // btn_no is missing, id remains R.id.btn_no and control skips the constructor call.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_no;
      AppCompatTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_contents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of a different type
      // throws a ClassCastException here even though all the children were found.
      return new FragmentStrapSubsCancelConfirmBinding((ConstraintLayout) rootView, btnCancel, btnNo,
          layoutAppbar, textView, textView2, toolbar, txtContents);
    }
    // Turns the failing id into its package:id/entry name for the exception message. Only the
    // first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

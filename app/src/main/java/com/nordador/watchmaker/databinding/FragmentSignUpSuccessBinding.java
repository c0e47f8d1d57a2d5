/*
 * Holds typed, non-null references to the views of the fragment_sign_up_success layout, following
 * the same pattern as the sign-up binding. The inflate overloads inflate the layout and call bind.
 * bind resolves each required child by id, then either throws a NullPointerException naming the
 * first missing one or passes all of them to the private constructor. The object keeps no other
 * state and its references never change.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.FontableToolbar;
import com.google.android.material.button.MaterialButton;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class FragmentSignUpSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnWatchConnect;

  @NonNull
  public final MaterialButton btnWatchExplore;

  @NonNull
  public final ImageView imgWelcome;

  /**
   * A KonfettiView from the konfetti library. It is looked up and required like the plain views,
   * so bind fails if the layout lacks it.
   */
  @NonNull
  public final KonfettiView konfetti;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as FontableToolbar from the app's own views package, unlike the sign-up binding's field
   * of the same name, which is a MaterialToolbar.
   */
  @NonNull
  public final FontableToolbar toolbarTop;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final View viewDivider;

  private FragmentSignUpSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnWatchConnect, @NonNull MaterialButton btnWatchExplore,
      @NonNull ImageView imgWelcome, @NonNull KonfettiView konfetti,
      @NonNull TextView toolbarTitle, @NonNull FontableToolbar toolbarTop,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txtContents,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnWatchConnect = btnWatchConnect;
    this.btnWatchExplore = btnWatchExplore;
    this.imgWelcome = imgWelcome;
    this.konfetti = konfetti;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtContents = txtContents;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts. Attaching
    // happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Same scheme as the sign-up binding: id is set before each lookup, any null breaks out of
    // this block, and only the first missing view in this order reaches the error path.
    missingId: {
      id = R.id.btn_watch_connect;
      MaterialButton btnWatchConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchConnect == null) {
        break missingId;
      }

      id = R.id.btn_watch_explore;
      MaterialButton btnWatchExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchExplore == null) {
        break missingId;
      }

      id = R.id.img_welcome;
      ImageView imgWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.konfetti;
      KonfettiView konfetti = ViewBindings.findChildViewById(rootView, id);
      if (konfetti == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      FontableToolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_contents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root must be a ConstraintLayout or the cast
      // throws. The arguments follow the constructor's parameter order, where several TextViews
      // could be swapped without a compile error.
      return new FragmentSignUpSuccessBinding((ConstraintLayout) rootView, btnWatchConnect,
          btnWatchExplore, imgWelcome, konfetti, toolbarTitle, toolbarTop, txt1, txt2, txtContents,
          viewDivider);
    }
    // Resolves the failing id to its full resource name for the message. The exception is
    // unchecked, so a layout missing a required view fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the success dialog layout, a ConstraintLayout holding a title, a content text and a
 * positive button, to typed fields. inflate builds the hierarchy and passes its root to bind. bind
 * checks the three children in order and either returns the binding or throws with the name of the
 * first missing one.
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

public final class DialogWatchSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ConstraintLayout, so the layout's top view must be that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogWatchSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPositive, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form. The root is inflated without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_watch_success, parent, false);
    // attachToParent true needs a non-null parent. The view is added after inflation, so bind
    // still receives the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.txt_content;
      // txtContent and txtTitle are typed AppCompatTextView. If the view under that id is a
      // different class, the assignment throws ClassCastException, while btnPositive only has to
      // be a TextView.
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only once btn_positive, txt_content and txt_title have all been found.
      return new DialogWatchSuccessBinding((ConstraintLayout) rootView, btnPositive, txtContent,
          txtTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

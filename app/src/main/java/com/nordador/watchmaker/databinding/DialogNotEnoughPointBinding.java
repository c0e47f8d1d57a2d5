/*
 * Gives typed access to the dialog_not_enough_point layout: two ConstraintLayout containers,
 * btnGoPoint and btnGoVip, plus a title label under a ConstraintLayout root. inflate builds the
 * view tree, and bind resolves the three children in declared order, so the constructor only ever
 * receives views that were all found.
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

import com.nordador.watchmaker.R;

public final class DialogNotEnoughPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGoPoint;

  @NonNull
  public final ConstraintLayout btnGoVip;

  @NonNull
  public final TextView txtTitle;

  private DialogNotEnoughPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGoPoint, @NonNull ConstraintLayout btnGoVip,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnGoPoint = btnGoPoint;
    this.btnGoVip = btnGoVip;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotEnoughPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotEnoughPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below attaches it and
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_not_enough_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotEnoughPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_go_point;
      // The assignment casts the found view, so a non-ConstraintLayout view under btn_go_point
      // throws ClassCastException instead of reaching the break.
      ConstraintLayout btnGoPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPoint == null) {
        break missingId;
      }

      id = R.id.btn_go_vip;
      ConstraintLayout btnGoVip = ViewBindings.findChildViewById(rootView, id);
      if (btnGoVip == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogNotEnoughPointBinding((ConstraintLayout) rootView, btnGoPoint, btnGoVip,
          txtTitle);
    }
    // Names the first ID that failed, in package:id/entry form; e.g. it ends in id/txt_title when
    // only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

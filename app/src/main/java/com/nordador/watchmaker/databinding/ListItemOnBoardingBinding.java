/*
 * Gives typed access to the views of an inflated layout rooted in a ConstraintLayout: one image
 * view, a nested ConstraintLayout and three text views. inflate produces the view tree and
 * forwards its root to bind. bind searches the root for each ID in turn, constructs the object
 * when all five are present, and otherwise throws naming the first missing one.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOnBoard;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final AppCompatTextView titleOnboard1;

  @NonNull
  public final AppCompatTextView titleOnboard2;

  @NonNull
  public final AppCompatTextView txtCaption;

  private ListItemOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOnBoard, @NonNull ConstraintLayout layoutTitle,
      @NonNull AppCompatTextView titleOnboard1, @NonNull AppCompatTextView titleOnboard2,
      @NonNull AppCompatTextView txtCaption) {
    this.rootView = rootView;
    this.imgOnBoard = imgOnBoard;
    this.layoutTitle = layoutTitle;
    this.titleOnboard1 = titleOnboard1;
    this.titleOnboard2 = titleOnboard2;
    this.txtCaption = txtCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form means no parent and no attaching; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.list_item_on_boarding, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order img_onBoard, layout_title, titleOnboard1, titleOnboard2,
    // txtCaption; a break stops at the first null, so only one missing view is ever reported.
    missingId: {
      id = R.id.img_onBoard;
      AppCompatImageView imgOnBoard = rootView.findViewById(id);
      if (imgOnBoard == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.titleOnboard1;
      AppCompatTextView titleOnboard1 = rootView.findViewById(id);
      if (titleOnboard1 == null) {
        break missingId;
      }

      id = R.id.titleOnboard2;
      AppCompatTextView titleOnboard2 = rootView.findViewById(id);
      if (titleOnboard2 == null) {
        break missingId;
      }

      id = R.id.txtCaption;
      AppCompatTextView txtCaption = rootView.findViewById(id);
      if (txtCaption == null) {
        break missingId;
      }

      // Construction happens only after all five lookups pass; the unchecked cast requires the
      // root to be a ConstraintLayout.
      return new ListItemOnBoardingBinding((ConstraintLayout) rootView, imgOnBoard, layoutTitle,
          titleOnboard1, titleOnboard2, txtCaption);
    }
    // For example, if titleOnboard2 is absent, three lookups succeed, id holds titleOnboard2's ID,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

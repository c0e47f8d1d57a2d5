/*
 * Binds the list_item_user_point_history layout, exposing a type image, date and history text
 * views and a point text view under a ConstraintLayout root. inflate creates the root detached,
 * attaches it to the parent when asked, and passes it to bind. bind looks up img_type, txt_date,
 * txt_history and txt_point in that order, and returns an instance only when all four are found.
 * Otherwise it throws naming the first missing id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemUserPointHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtHistory;

  /**
   * A plain TextView, unlike the two AppCompatTextView fields, so the view with id txt_point only
   * needs to be a TextView.
   */
  @NonNull
  public final TextView txtPoint;

  private ListItemUserPointHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgType, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtHistory, @NonNull TextView txtPoint) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.txtDate = txtDate;
    this.txtHistory = txtHistory;
    this.txtPoint = txtPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the item root, which bind needs even when the
    // root is attached afterwards.
    View root = inflater.inflate(R.layout.list_item_user_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserPointHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so if img_type and later views are all absent, img_type is the id reported.
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_history;
      AppCompatTextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ListItemUserPointHistoryBinding((ConstraintLayout) rootView, imgType, txtDate,
          txtHistory, txtPoint);
    }
    // id holds the failed lookup's id. If only txt_history is missing, the message names
    // txt_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

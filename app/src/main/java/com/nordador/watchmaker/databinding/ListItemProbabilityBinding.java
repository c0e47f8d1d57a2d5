/*
 * Binds the list_item_probability layout, a LinearLayout row, to three typed text fields for its
 * number, percent and watch title. Callers either inflate a fresh row or pass an existing view to
 * bind, and both paths end in bind. bind looks the three children up in a fixed order and throws,
 * naming the first one absent.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemProbabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtWatchTitle;

  private ListItemProbabilityBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNumber,
      @NonNull TextView txtPercent, @NonNull TextView txtWatchTitle) {
    this.rootView = rootView;
    this.txtNumber = txtNumber;
    this.txtPercent = txtPercent;
    this.txtWatchTitle = txtWatchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the row gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so the inflated row itself, not the
    // parent, reaches bind. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProbabilityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_watch_title;
      TextView txtWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a view of another type throws
      // ClassCastException here.
      return new ListItemProbabilityBinding((LinearLayout) rootView, txtNumber, txtPercent,
          txtWatchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_search_history_chip layout, a LinearLayout chip, to its history text and its
 * delete image. inflate creates the chip and hands it to bind. bind checks btn_delete before
 * txt_history and throws, naming whichever is missing first.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemSearchHistoryChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView despite its button name; no listener is set on it in this class.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView txtHistory;

  private ListItemSearchHistoryChipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull TextView txtHistory) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.txtHistory = txtHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchHistoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchHistoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields layout params of the parent's type while still
    // returning the chip itself.
    View root = inflater.inflate(R.layout.list_item_search_history_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchHistoryChipBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.txt_history;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ListItemSearchHistoryChipBinding((LinearLayout) rootView, btnDelete, txtHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_search_history_linear layout, a ConstraintLayout root holding an ImageButton
 * and a TextView. Callers obtain it through inflate or bind. bind checks btn_delete first and
 * txt_history second, so when both are missing the error names btn_delete.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemSearchHistoryLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView txtHistory;

  private ListItemSearchHistoryLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull TextView txtHistory) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.txtHistory = txtHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchHistoryLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchHistoryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent's LayoutParams but is not
    // yet its child. The flag then decides whether addView happens.
    View root = inflater.inflate(R.layout.list_item_search_history_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchHistoryLinearBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, and that value is reported if the block is left by
    // break.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.txt_history;
      TextView txtHistory = rootView.findViewById(id);
      if (txtHistory == null) {
        break missingId;
      }

      // Both references are non-null here. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ListItemSearchHistoryLinearBinding((ConstraintLayout) rootView, btnDelete,
          txtHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

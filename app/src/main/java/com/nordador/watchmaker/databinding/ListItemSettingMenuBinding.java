/*
 * Binds the settings menu row: a ConstraintLayout root with an ImageView named btnMore, a text
 * view and a divider view. Inflation and binding follow one path: inflate feeds the new root into
 * bind. bind produces the only instances, and only after confirming that all three children exist.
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

public final class ListItemSettingMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView txtSettingList;

  @NonNull
  public final View viewMenuDivider;

  private ListItemSettingMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMore,
      @NonNull TextView txtSettingList, @NonNull View viewMenuDivider) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.txtSettingList = txtSettingList;
    this.viewMenuDivider = viewMenuDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root that the caller must
    // add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingMenuBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so at any break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.txt_setting_list;
      TextView txtSettingList = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingList == null) {
        break missingId;
      }

      id = R.id.view_menu_divider;
      View viewMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuDivider == null) {
        break missingId;
      }

      // Reached only when btnMore, txtSettingList and viewMenuDivider are all non-null, which is
      // what lets the fields carry @NonNull.
      return new ListItemSettingMenuBinding((ConstraintLayout) rootView, btnMore, txtSettingList,
          viewMenuDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the resource name, such as package:id/btn_more when that image is absent,
    // surfaces a layout mismatch on the first bind rather than on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the settings category row, whose root is a LinearLayout, to its nested RecyclerView, title
 * text and divider view. inflate creates the tree from list_item_setting_category and passes it to
 * bind. bind checks the three ids in order and throws on the first one that is absent. Because the
 * RecyclerView is returned as a field, a caller can give each category row its own adapter after
 * binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemSettingCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSettingContents;

  @NonNull
  public final TextView txtTitleSetting;

  /**
   * Typed as plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  private ListItemSettingCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSettingContents, @NonNull TextView txtTitleSetting,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.recyclerSettingContents = recyclerSettingContents;
    this.txtTitleSetting = txtTitleSetting;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.list_item_setting_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_setting_contents;
      RecyclerView recyclerSettingContents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettingContents == null) {
        break missingId;
      }

      id = R.id.txt_title_setting;
      TextView txtTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSetting == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout rows, this root is cast to LinearLayout, so the layout file's
      // root type must stay in step with this cast.
      return new ListItemSettingCategoryBinding((LinearLayout) rootView, recyclerSettingContents,
          txtTitleSetting, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

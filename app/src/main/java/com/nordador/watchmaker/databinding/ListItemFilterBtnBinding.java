/*
 * Holds direct references to the root and child views of one inflated list_item_filter_btn layout,
 * so callers skip repeated ID lookups. Callers either use inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree that already exists. bind resolves each child by ID in
 * a fixed order and throws a NullPointerException naming the first ID it cannot find. All fields
 * are set once in the private constructor and never reassigned.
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

public final class ListItemFilterBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilterBtnBg;

  @NonNull
  public final ImageView ivFilterBtnIcon;

  @NonNull
  public final ImageView ivFilterBtnIconBg;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind passes the root view for
   * both arguments.
   */
  @NonNull
  public final ConstraintLayout layoutFilterBtn;

  @NonNull
  public final TextView tvFilterBtnTitle;

  private ListItemFilterBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilterBtnBg, @NonNull ImageView ivFilterBtnIcon,
      @NonNull ImageView ivFilterBtnIconBg, @NonNull ConstraintLayout layoutFilterBtn,
      @NonNull TextView tvFilterBtnTitle) {
    this.rootView = rootView;
    this.ivFilterBtnBg = ivFilterBtnBg;
    this.ivFilterBtnIcon = ivFilterBtnIcon;
    this.ivFilterBtnIconBg = ivFilterBtnIconBg;
    this.layoutFilterBtn = layoutFilterBtn;
    this.tvFilterBtnTitle = tvFilterBtnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFilterBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilterBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but still returns the layout's own root, which bind needs. Attaching is then done by hand,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_filter_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilterBtnBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up. On a break it therefore names the first
    // missing view: if iv_filter_btn_icon is absent, the search stops there and the message names
    // that ID even when later views are also missing.
    missingId: {
      id = R.id.iv_filter_btn_bg;
      ImageView ivFilterBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterBtnBg == null) {
        break missingId;
      }

      id = R.id.iv_filter_btn_icon;
      ImageView ivFilterBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterBtnIcon == null) {
        break missingId;
      }

      id = R.id.iv_filter_btn_icon_bg;
      ImageView ivFilterBtnIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterBtnIconBg == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup is done and no ID is recorded for it.
      ConstraintLayout layoutFilterBtn = (ConstraintLayout) rootView;

      id = R.id.tv_filter_btn_title;
      TextView tvFilterBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBtnTitle == null) {
        break missingId;
      }

      return new ListItemFilterBtnBinding((ConstraintLayout) rootView, ivFilterBtnBg,
          ivFilterBtnIcon, ivFilterBtnIconBg, layoutFilterBtn, tvFilterBtnTitle);
    }
    // getResourceName gives the full "package:type/entry" form of the ID, so the message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

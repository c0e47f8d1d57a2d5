/*
 * Gives typed access to the eight required views of the activity_my_page_setting layout, among
 * them a Toolbar, a RecyclerView and several TextViews. inflate turns the layout into a view tree
 * and hands the root to bind. bind checks every id in a fixed order and builds the binding through
 * the private constructor only when all are found. A missing view aborts with a
 * NullPointerException whose message carries that view's resource name, so removing one of these
 * ids from the layout breaks every bind.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ActivityMyPageSettingBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInstagram;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnTimeflik;

  @NonNull
  public final RecyclerView recyclerSettingCategory;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout layoutVersionInfo;

  /**
   * Parameter order must match the argument order in bind's return. Swapping two TextView
   * parameters would still compile but would bind each field to the wrong view.
   */
  private ActivityMyPageSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInstagram, @NonNull TextView btnLogout, @NonNull TextView btnTimeflik, @NonNull RecyclerView recyclerSettingCategory, @NonNull Toolbar toolbarTop, @NonNull TextView txtVersion,
      @NonNull TextView toolbarTitle, @NonNull LinearLayout layoutVersionInfo) {
    this.rootView = rootView;
    this.btnInstagram = btnInstagram;
    this.btnLogout = btnLogout;
    this.btnTimeflik = btnTimeflik;
    this.recyclerSettingCategory = recyclerSettingCategory;
    this.toolbarTop = toolbarTop;
    this.txtVersion = txtVersion;
    this.toolbarTitle = toolbarTitle;
    this.layoutVersionInfo = layoutVersionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. With true, the inflater would return parent instead
    // of the layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_my_page_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPageSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_instagram;
      TextView btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_timeflik;
      TextView btnTimeflik = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeflik == null) {
        break missingId;
      }

      id = R.id.recycler_setting_category;
      RecyclerView recyclerSettingCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettingCategory == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.layout_version_info;
      LinearLayout layoutVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersionInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ActivityMyPageSettingBinding((LinearLayout) rootView, btnInstagram, btnLogout, btnTimeflik, recyclerSettingCategory, toolbarTop, txtVersion,
          toolbarTitle, layoutVersionInfo);
    }
    // Reached only through a break, when id names the first absent view. For example, it is
    // R.id.toolbar_top if btn_instagram, btn_logout, btn_timeflik and recycler_setting_category
    // were all found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a DrawerLayout and exposes twenty views through final fields.
 * inflate builds the tree and passes its root to bind, which resolves nineteen of them by id in
 * alphabetical order of their ids and stops at the first one missing. The twentieth, drawerLayout,
 * is the root itself, so getRoot and that field return the same object.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.filters.FilterView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityUserFavoriteWatchListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CheckBox btnCheckAll;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatTextView btnDeleteConfirm;

  @NonNull
  public final AppCompatImageView btnFilter;

  @NonNull
  public final AppCompatImageView btnWatch;

  /**
   * Not a child view: bind assigns the root itself here, so drawer calls can be made without going
   * through getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout emptyContent;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutButtonMenu;

  /**
   * Typed as plain View, so any view class carrying layout_divider passes the lookup.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final ConstraintLayout layoutMenus;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtEmpty;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * The lookup result is assigned to the FilterView type, so a view with id view_filter of another
   * class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FilterView viewFilter;

  private ActivityUserFavoriteWatchListBinding(@NonNull DrawerLayout rootView,
      @NonNull CheckBox btnCheckAll, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatTextView btnDeleteConfirm, @NonNull AppCompatImageView btnFilter,
      @NonNull AppCompatImageView btnWatch, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout emptyContent, @NonNull AppCompatImageView emptyImg,
      @NonNull AppBarLayout layoutAppbar, @NonNull LinearLayout layoutButtonMenu,
      @NonNull View layoutDivider, @NonNull ConstraintLayout layoutMenus,
      @NonNull LinearLayout layoutSelectAll, @NonNull LinearLayout layoutUserInfo,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView txtEmpty,
      @NonNull AppCompatTextView txtUserName, @NonNull FilterView viewFilter) {
    this.rootView = rootView;
    this.btnCheckAll = btnCheckAll;
    this.btnDelete = btnDelete;
    this.btnDeleteConfirm = btnDeleteConfirm;
    this.btnFilter = btnFilter;
    this.btnWatch = btnWatch;
    this.drawerLayout = drawerLayout;
    this.emptyContent = emptyContent;
    this.emptyImg = emptyImg;
    this.layoutAppbar = layoutAppbar;
    this.layoutButtonMenu = layoutButtonMenu;
    this.layoutDivider = layoutDivider;
    this.layoutMenus = layoutMenus;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutUserInfo = layoutUserInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
    this.txtUserName = txtUserName;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFavoriteWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is created detached, and its XML layout params
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFavoriteWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. Attachment, when requested, is done by the addView below, and a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_user_favorite_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFavoriteWatchListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A missing view breaks out of this block to the throw below, with id still set to the id
    // being looked up. For example, if only refresh_layout is absent, the first fourteen lookups
    // succeed and the message names refresh_layout.
    missingId: {
      id = R.id.btn_check_all;
      CheckBox btnCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAll == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_confirm;
      AppCompatTextView btnDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      AppCompatImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_watch;
      AppCompatImageView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than searched for, and id is not
      // updated. A root that is not a DrawerLayout throws ClassCastException here, after the five
      // button lookups have passed, rather than a missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empty_content;
      ConstraintLayout emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.empty_img;
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_button_menu;
      LinearLayout layoutButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonMenu == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_menus;
      ConstraintLayout layoutMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenus == null) {
        break missingId;
      }

      id = R.id.layout_select_all;
      LinearLayout layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      AppCompatTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view_filter;
      FilterView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root cast is repeated, so
      // rootView and drawerLayout hold the same object.
      return new ActivityUserFavoriteWatchListBinding((DrawerLayout) rootView, btnCheckAll,
          btnDelete, btnDeleteConfirm, btnFilter, btnWatch, drawerLayout, emptyContent, emptyImg,
          layoutAppbar, layoutButtonMenu, layoutDivider, layoutMenus, layoutSelectAll, layoutUserInfo,
          recyclerView, refreshLayout, toolbar, txtEmpty, txtUserName, viewFilter);
    }
    // Resolves the failing id to its resource name for the message. The exception type is
    // NullPointerException even though the cause is a layout without that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

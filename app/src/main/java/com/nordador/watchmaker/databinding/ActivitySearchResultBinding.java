/*
 * Binds the activity_search_result layout, collecting its root and ten of its child views into
 * final fields. inflate creates the view tree and passes the root to bind, which checks each id in
 * turn and constructs the instance only once all ten views are present. Resource ids are app-wide,
 * so edit_search_bar, iv_back_press, layout_search_bar and layout_search_bar_parent are the same
 * constants the history binding uses, and those shared ids alone do not tell the two layouts
 * apart.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.EmptyMessageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancelKeyword;

  @NonNull
  public final ImageView btnFilterSearch;

  @NonNull
  public final EditText editSearchBar;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final ConstraintLayout layoutSearchBar;

  @NonNull
  public final ConstraintLayout layoutSearchBarParent;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Assigned from the cast rootView rather than an id lookup, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EmptyMessageView viewEmptyMessage;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancelKeyword, @NonNull ImageView btnFilterSearch,
      @NonNull EditText editSearchBar, @NonNull ImageView ivBackPress,
      @NonNull ConstraintLayout layoutSearchBar, @NonNull ConstraintLayout layoutSearchBarParent,
      @NonNull MaterialProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout root,
      @NonNull EmptyMessageView viewEmptyMessage) {
    this.rootView = rootView;
    this.btnCancelKeyword = btnCancelKeyword;
    this.btnFilterSearch = btnFilterSearch;
    this.editSearchBar = editSearchBar;
    this.ivBackPress = ivBackPress;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutSearchBarParent = layoutSearchBarParent;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.viewEmptyMessage = viewEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported.
    int id;
    // Labelled block: each lookup writes its id first, so a break leaves id holding the missing
    // view's id for the report below.
    missingId: {
      id = R.id.btn_cancel_keyword;
      // findChildViewById returns null when nothing below rootView has this id. The assignment
      // casts the result, so a view of another class raises ClassCastException instead.
      ImageView btnCancelKeyword = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelKeyword == null) {
        break missingId;
      }

      id = R.id.btn_filter_search;
      ImageView btnFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterSearch == null) {
        break missingId;
      }

      id = R.id.edit_search_bar;
      EditText editSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (editSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_back_press;
      ImageView ivBackPress = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPress == null) {
        break missingId;
      }

      id = R.id.layout_search_bar;
      ConstraintLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layout_search_bar_parent;
      ConstraintLayout layoutSearchBarParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBarParent == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // Reached only after the first nine lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here, before viewEmptyMessage is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.view_empty_message;
      EmptyMessageView viewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field, so rootView and root hold the same
      // object.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, btnCancelKeyword,
          btnFilterSearch, editSearchBar, ivBackPress, layoutSearchBar, layoutSearchBarParent,
          progress, recyclerView, refreshLayout, root, viewEmptyMessage);
    }
    // Example: with refresh_layout absent, the first eight views are found, id stays
    // R.id.refresh_layout, and the root cast is never reached. getResourceName then gives that
    // id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

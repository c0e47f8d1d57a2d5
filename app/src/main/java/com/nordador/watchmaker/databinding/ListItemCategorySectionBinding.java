/*
 * Binds the list_item_category_section layout: a watch-list container, a RecyclerView, a Material
 * TabLayout for categories and a title text, all under a LinearLayout root. Callers inflate
 * through either overload or pass an existing view to bind. Either way bind checks all four ids in
 * turn and returns a holder only when every child exists.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.tabs.TabLayout;

public final class ListItemCategorySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutWatchList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private ListItemCategorySectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutWatchList, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabCategory, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutWatchList = layoutWatchList;
    this.recyclerView = recyclerView;
    this.tabCategory = tabCategory;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the item is sized without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the false keeps the inflater from attaching,
    // and the branch below adds the view when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategorySectionBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.layout_watch_list;
      ConstraintLayout layoutWatchList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_category;
      // The TabLayout is found by id like the plain views; a view with this id that is not a
      // TabLayout would not pass the type the field declares.
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, which runs only
      // after all four children are found.
      return new ListItemCategorySectionBinding((LinearLayout) rootView, layoutWatchList,
          recyclerView, tabCategory, txtTitle);
    }
    // Reached only through a break, with id naming the first child not found; its resource name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

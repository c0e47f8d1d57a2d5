/*
 * Binds the list_item_search_result_normal layout, exposing its ConstraintLayout root and one
 * nested RecyclerView, recycler_view_normal. The inflate overloads hand the inflated root to bind,
 * which either returns the binding or throws naming the missing ID.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemSearchResultNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is held. Its adapter and layout manager are not set in this class
   * and must be supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewNormal;

  private ListItemSearchResultNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewNormal) {
    this.rootView = rootView;
    this.recyclerViewNormal = recyclerViewNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchResultNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchResultNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent gives the root no LayoutParams from a container. Passing the eventual parent
    // here lets its LayoutParams type be used even when attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_search_result_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchResultNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_normal;
      RecyclerView recyclerViewNormal = rootView.findViewById(id);
      if (recyclerViewNormal == null) {
        break missingId;
      }

      return new ListItemSearchResultNormalBinding((ConstraintLayout) rootView,
          recyclerViewNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_strap_subs_history_list layout: the inflate methods create the view tree and
 * pass its root to bind. bind resolves the app bar, list, toolbar and an EmptyMessageView by id
 * and stores them in final fields. A binding exists only if all four lookups succeed; otherwise
 * bind throws, naming the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.EmptyMessageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentStrapSubsHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final RecyclerView listStrapSubsHistory;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EmptyMessageView viewEmptyMessage;

  private FragmentStrapSubsHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout layoutAppbar, @NonNull RecyclerView listStrapSubsHistory,
      @NonNull MaterialToolbar toolbar, @NonNull EmptyMessageView viewEmptyMessage) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.listStrapSubsHistory = listStrapSubsHistory;
    this.toolbar = toolbar;
    this.viewEmptyMessage = viewEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrapSubsHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrapSubsHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the inflated root rather than the parent. Attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_strap_subs_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrapSubsHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.list_strap_subs_history;
      RecyclerView listStrapSubsHistory = ViewBindings.findChildViewById(rootView, id);
      if (listStrapSubsHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_empty_message;
      // The lookup's type is inferred from the variable, so a view with this id that is not an
      // EmptyMessageView fails with ClassCastException rather than the missing-view error.
      EmptyMessageView viewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      return new FragmentStrapSubsHistoryListBinding((ConstraintLayout) rootView, layoutAppbar,
          listStrapSubsHistory, toolbar, viewEmptyMessage);
    }
    // Reached only through a break; id names the first view not found in the order app bar, list,
    // toolbar, empty message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

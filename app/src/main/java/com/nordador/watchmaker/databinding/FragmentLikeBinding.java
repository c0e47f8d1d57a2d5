/*
 * Holds typed references to the root and the four child views of the fragment_like layout: a
 * progress bar, a RecyclerView, a SwipeRefreshLayout and an EmptyMessageView. inflate builds the
 * tree and passes it to bind, which finds each child by id and throws, naming the first missing
 * id, if any is absent.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.EmptyMessageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentLikeBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout before storing it here, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EmptyMessageView viewEmptyMessage;

  private FragmentLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull EmptyMessageView viewEmptyMessage) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewEmptyMessage = viewEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only provides layout params, and the returned binding
    // wraps the inflated root, never the parent.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here, leaving id set to the view that is missing.
    missingId: {
      id = R.id.progress;
      MaterialProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_empty_message;
      EmptyMessageView viewEmptyMessage = rootView.findViewById(id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      return new FragmentLikeBinding((ConstraintLayout) rootView, progress, recyclerView,
          refreshLayout, viewEmptyMessage);
    }
    // Example: if only refresh_layout is absent, the first two lookups pass, id holds
    // R.id.refresh_layout, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

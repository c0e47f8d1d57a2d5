/*
 * Binds the activity_watch_sent_list layout into typed references for its list, swipe-to-refresh
 * wrapper, toolbar and sent-count label. inflate builds the tree from the layout and hands the
 * root to bind. bind checks four required ids in order, then either constructs the binding or
 * throws with the resource name of the first missing id. The list's id comes from the wearable
 * support library's R class rather than the app's, so the layout must use that library's
 * recycler_view id for the lookup to succeed.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.FontableToolbar;

public final class ActivityWatchSentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FontableToolbar toolbar;

  @NonNull
  public final TextView txtSentCount;

  private ActivityWatchSentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FontableToolbar toolbar, @NonNull TextView txtSentCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.txtSentCount = txtSentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchSentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchSentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watch_sent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchSentListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // If the layout declared an app-defined recycler_view id instead, this lookup would return
      // null and bind would throw naming this id.
      id = android.support.wearable.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FontableToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_sent_count;
      TextView txtSentCount = rootView.findViewById(id);
      if (txtSentCount == null) {
        break missingId;
      }

      return new ActivityWatchSentListBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, toolbar, txtSentCount);
    }
    // Reached only through a break, so id is the first of the four that was absent. For example,
    // if refresh_layout is missing, the list lookup has passed and the toolbar and label are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

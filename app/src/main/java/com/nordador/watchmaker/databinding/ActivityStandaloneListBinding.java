/*
 * Binds the activity_standalone_list layout. inflate turns that layout into a view tree and passes
 * the root to bind, which fetches six children by id and keeps them in final fields. Among those
 * children are a RecyclerView, a SwipeRefreshLayout, a Toolbar and three further views. The
 * private constructor assigns the fields once, and only bind calls it, after every lookup has
 * returned a view, so a returned binding never has a null field. A missing child ends binding with
 * an exception naming its id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordador.watchmaker.R;

public final class ActivityStandaloneListBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RecyclerView listStandalone;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView viewEmptyMessage;

  private ActivityStandaloneListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame, @NonNull RecyclerView listStandalone, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop, @NonNull TextView viewEmptyMessage) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.listStandalone = listStandalone;
    this.refreshLayout = refreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.viewEmptyMessage = viewEmptyMessage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandaloneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandaloneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching by hand afterwards means root
    // stays the inflated layout, which is what bind must search.
    View root = inflater.inflate(R.layout.activity_standalone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandaloneListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only the first missing view
    // is reported. With toolbar_title absent, the ad frame, list and refresh layout have already
    // been found, and the message names toolbar_title even if later views are absent too.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.list_standalone;
      RecyclerView listStandalone = ViewBindings.findChildViewById(rootView, id);
      if (listStandalone == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.view_empty_message;
      TextView viewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMessage == null) {
        break missingId;
      }

      return new ActivityStandaloneListBinding((ConstraintLayout) rootView, adFrame, listStandalone, refreshLayout, toolbarTitle, toolbarTop, viewEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

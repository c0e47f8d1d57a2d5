/*
 * Gives typed access to the seven required views of the activity_select_device layout: a
 * RecyclerView, two ConstraintLayout panels, a Toolbar, and some text and image views. Either
 * inflate overload creates the view tree and routes its root into bind. bind resolves each id in
 * turn and builds the binding only when none is missing. A missing view ends in a
 * NullPointerException that names its resource, so dropping one of these ids from the layout shows
 * up on the first bind.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordador.watchmaker.R;

public final class ActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutTooltip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoToConnectGuide;

  /**
   * Private; bind is the only caller and passes the views in this parameter order.
   */
  private ActivitySelectDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone, @NonNull ImageView ivConnect, @NonNull ConstraintLayout layoutEmpty, @NonNull ConstraintLayout layoutTooltip, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvGoToConnectGuide) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivConnect = ivConnect;
    this.layoutEmpty = layoutEmpty;
    this.layoutTooltip = layoutTooltip;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvGoToConnectGuide = tvGoToConnectGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that bind still receives this layout's root; with
    // attach set to true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if layout_empty is absent, id equals
    // R.id.layout_empty at the break, and layout_tooltip, recycler_view, toolbar and
    // tv_go_to_connect_guide are never checked.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_tooltip;
      ConstraintLayout layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AppCompat Toolbar, so a different class at R.id.toolbar fails this assignment
      // with a ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_go_to_connect_guide;
      TextView tvGoToConnectGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToConnectGuide == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout.
      return new ActivitySelectDeviceBinding((ConstraintLayout) rootView, btnDone, ivConnect, layoutEmpty, layoutTooltip, recyclerView, toolbar, tvGoToConnectGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

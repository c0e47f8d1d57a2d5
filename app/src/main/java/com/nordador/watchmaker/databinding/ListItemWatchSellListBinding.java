/*
 * Binds the preview view and the container of the list_item_watch_sell_list layout to fields.
 * inflate builds the view tree, then bind looks up both children by id and hands them with the
 * root to the private constructor. A missing child makes bind throw a NullPointerException naming
 * the missing id, and a root that is not a ConstraintLayout makes it throw ClassCastException.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;

public final class ListItemWatchSellListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MockUpPreviewView imgWatch;

  @NonNull
  public final ConstraintLayout layoutWatch;

  private ListItemWatchSellListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MockUpPreviewView imgWatch, @NonNull ConstraintLayout layoutWatch) {
    this.rootView = rootView;
    this.imgWatch = imgWatch;
    this.layoutWatch = layoutWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchSellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchSellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_watch_sell_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchSellListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so the break leaves id naming the view that was not
    // found; img_watch is reported first when both are missing.
    missingId: {
      id = R.id.img_watch;
      // Only descendants of rootView are searched, and a view with this id that is not a
      // MockUpPreviewView throws ClassCastException on assignment.
      MockUpPreviewView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.layout_watch;
      ConstraintLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views.
      return new ListItemWatchSellListBinding((ConstraintLayout) rootView, imgWatch, layoutWatch);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a layout whose root is a ConstraintLayout containing one RecyclerView.
 * Callers either build the layout through one of the two inflate methods, both of which end in
 * bind, or call bind on a view they already inflated. bind looks the RecyclerView up by id under
 * the root and builds the holder, or throws if the view is absent.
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

public final class ListItemMotionWatchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerWatchList;

  private ListItemMotionWatchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerWatchList) {
    this.rootView = rootView;
    this.recyclerWatchList = recyclerWatchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMotionWatchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMotionWatchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. When
    // attachToParent is true the root is added in the next step, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_motion_watch_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMotionWatchDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_watch_list;
      RecyclerView recyclerWatchList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWatchList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ListItemMotionWatchDeviceBinding((ConstraintLayout) rootView, recyclerWatchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

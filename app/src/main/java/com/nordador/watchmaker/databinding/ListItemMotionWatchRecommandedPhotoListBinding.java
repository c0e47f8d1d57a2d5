/*
 * Holds typed references to a LinearLayout-rooted row containing an expand icon, a price container
 * and a nested RecyclerView. Callers inflate the layout through either inflate overload, which
 * passes the root to bind, or call bind directly on a view they already have. bind resolves the
 * three views by id in order and fails on the first one that is absent.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemMotionWatchRecommandedPhotoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final RecyclerView recyclerView;

  private ListItemMotionWatchRecommandedPhotoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExpand, @NonNull ConstraintLayout layoutPrice,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.layoutPrice = layoutPrice;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMotionWatchRecommandedPhotoListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMotionWatchRecommandedPhotoListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here limits parent to supplying layout params. With attachToParent true the
    // root is added just after, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.list_item_motion_watch_recommanded_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMotionWatchRecommandedPhotoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If img_expand and layout_price are found but recycler_view is not, control leaves the block
    // with id still set to recycler_view, and the exception then reports that id.
    missingId: {
      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ListItemMotionWatchRecommandedPhotoListBinding((LinearLayout) rootView, imgExpand,
          layoutPrice, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

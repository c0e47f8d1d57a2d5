/*
 * Binds the list_item_pl_watch_sell_list layout to its root ConstraintLayout and three children
 * looked up by id: an ImageView, a RecyclerView and a TextView. inflate creates the view hierarchy
 * and hands it to bind. bind can also be used on a view inflated elsewhere from the same layout.
 * The object is built only after every lookup succeeds.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemPlWatchSellListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is through bind, with all children resolved.
   */
  private ListItemPlWatchSellListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlWatchSellListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlWatchSellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_pl_watch_sell_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlWatchSellListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return. id is left set to the missing
    // view, for example img_background if that is the first absent child.
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemPlWatchSellListBinding((ConstraintLayout) rootView, imgBackground,
          recyclerView, txtTitle);
    }
    // Reached only by a break; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

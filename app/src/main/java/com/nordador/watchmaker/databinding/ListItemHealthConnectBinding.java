/*
 * Binds one inflated list_item_health_connect layout, keeping its LinearLayout root plus a chevron
 * ImageView and two TextViews. inflate builds the view tree and passes it to bind, while bind
 * alone can wrap an existing tree. The children are looked up by ID in order, and the first
 * missing one ends binding with a NullPointerException naming that ID.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemHealthConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ListItemHealthConnectBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevron,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHealthConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater for layout params but never attaches, so the result is the
    // item's own LinearLayout. A true attachToParent needs a non-null parent for the following
    // addView.
    View root = inflater.inflate(R.layout.list_item_health_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHealthConnectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run chevron, description, then title, with id left on whichever ID failed. For
    // example, if description is missing, the message names description and title is not searched.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ListItemHealthConnectBinding((LinearLayout) rootView, chevron, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_item_premium_watch_3_row layout so callers reach its watch image and name text as
 * typed fields instead of repeated id lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind resolves each required child and either returns a binding or throws, naming the
 * first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemPremiumWatch3RowBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind casts the given view to ConstraintLayout,
   * so a root of another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWatch;

  @NonNull
  public final TextView txtWatchName;

  private ListItemPremiumWatch3RowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWatch, @NonNull TextView txtWatchName) {
    this.rootView = rootView;
    this.imgWatch = imgWatch;
    this.txtWatchName = txtWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPremiumWatch3RowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the row gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPremiumWatch3RowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens in the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_premium_watch_3_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPremiumWatch3RowBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_watch;
      ImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.txt_watch_name;
      TextView txtWatchName = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchName == null) {
        break missingId;
      }

      // Reached only when both lookups found their views, so neither @NonNull field can be null.
      return new ListItemPremiumWatch3RowBinding((ConstraintLayout) rootView, imgWatch,
          txtWatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

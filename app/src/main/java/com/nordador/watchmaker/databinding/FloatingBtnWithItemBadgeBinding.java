/*
 * Binds the floating_btn_with_item_badge layout, a ConstraintLayout root with two ImageViews, so
 * callers get both views as typed fields. inflate builds the tree and routes it through bind,
 * which checks each id and throws on the first one missing.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class FloatingBtnWithItemBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fabBadge;

  @NonNull
  public final ImageView fabRoulette;

  /**
   * Private, so instances exist only after bind has found both image views.
   */
  private FloatingBtnWithItemBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fabBadge, @NonNull ImageView fabRoulette) {
    this.rootView = rootView;
    this.fabBadge = fabBadge;
    this.fabRoulette = fabRoulette;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingBtnWithItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingBtnWithItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the tree
    // stays detached until addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.floating_btn_with_item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingBtnWithItemBadgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.fab_badge;
      ImageView fabBadge = rootView.findViewById(id);
      if (fabBadge == null) {
        break missingId;
      }

      // Reached only after fab_badge was found; if fab_roulette is absent, id now holds
      // R.id.fab_roulette, so the exception names that view.
      id = R.id.fab_roulette;
      ImageView fabRoulette = rootView.findViewById(id);
      if (fabRoulette == null) {
        break missingId;
      }

      return new FloatingBtnWithItemBadgeBinding((ConstraintLayout) rootView, fabBadge,
          fabRoulette);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one list-item layout rooted in a ConstraintLayout and exposes six children, a cash text
 * view, two image views, a nested ConstraintLayout and two text views, as final fields. Both
 * inflate overloads build the layout and end in bind. bind resolves the children one ID at a time
 * and returns an instance only when every lookup succeeds. Otherwise it throws at the first absent
 * ID.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemInappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCash;

  @NonNull
  public final ImageView imgBadgeEvent;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ConstraintLayout layoutBestBadge;

  @NonNull
  public final TextView txtBonus;

  @NonNull
  public final TextView txtPoint;

  private ListItemInappBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCash, @NonNull ImageView imgBadgeEvent,
      @NonNull ImageView imgPoint, @NonNull ConstraintLayout layoutBestBadge,
      @NonNull TextView txtBonus, @NonNull TextView txtPoint) {
    this.rootView = rootView;
    this.btnCash = btnCash;
    this.imgBadgeEvent = imgBadgeEvent;
    this.imgPoint = imgPoint;
    this.layoutBestBadge = layoutBestBadge;
    this.txtBonus = txtBonus;
    this.txtPoint = txtPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInappBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here, and the parent only informs layout params; adding the
    // view happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInappBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for failures: each null result breaks out with id
    // set to that lookup's ID.
    missingId: {
      id = R.id.btn_cash;
      AppCompatTextView btnCash = rootView.findViewById(id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.img_badge_event;
      ImageView imgBadgeEvent = rootView.findViewById(id);
      if (imgBadgeEvent == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.layout_best_badge;
      // Typed as ConstraintLayout, so if the layout puts a different view class under
      // layout_best_badge, the assignment throws ClassCastException rather than breaking.
      ConstraintLayout layoutBestBadge = rootView.findViewById(id);
      if (layoutBestBadge == null) {
        break missingId;
      }

      id = R.id.txt_bonus;
      TextView txtBonus = rootView.findViewById(id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txt_point;
      TextView txtPoint = rootView.findViewById(id);
      if (txtPoint == null) {
        break missingId;
      }

      // The root cast succeeds only if the inflated root is itself a ConstraintLayout.
      return new ListItemInappBinding((ConstraintLayout) rootView, btnCash, imgBadgeEvent, imgPoint,
          layoutBestBadge, txtBonus, txtPoint);
    }
    // For example, with txt_bonus absent, the first four lookups pass, id is txt_bonus's ID, and
    // getResourceName turns it into the package-qualified name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the icon_notification layout by finding the icon and the badge view under its root. The
 * inflate overloads create the layout and pass its root to bind. A missing child aborts with an
 * exception that names it, so a returned binding always holds both views.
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
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class IconNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View notiBadge;

  private IconNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View notiBadge) {
    this.rootView = rootView;
    this.icon = icon;
    this.notiBadge = notiBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. When attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.icon_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.noti_badge;
      View notiBadge = ViewBindings.findChildViewById(rootView, id);
      if (notiBadge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new IconNotificationBinding((ConstraintLayout) rootView, icon, notiBadge);
    }
    // id still holds the lookup that failed, for example noti_badge if only the badge is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

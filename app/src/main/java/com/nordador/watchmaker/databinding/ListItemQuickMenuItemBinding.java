/*
 * Gives typed access to the badge image, icon image and title text of one
 * list_item_quick_menu_item entry. inflate creates the view tree and forwards it to bind. bind can
 * also be called on a view inflated elsewhere, and it checks the three children in the order
 * badge, icon, title.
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

public final class ListItemQuickMenuItemBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the item, handed back by getRoot for use as the item view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  private ListItemQuickMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBadge, @NonNull ImageView imgIcon, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuickMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuickMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_quick_menu_item, parent, false);
    // With attachToParent true the row is added as the parent's last child; parent must then be
    // non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuickMenuItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // Example: if img_badge exists but img_icon is absent, the block exits at the second check,
      // the message names img_icon, and txt_title is never searched.
      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemQuickMenuItemBinding((ConstraintLayout) rootView, imgBadge, imgIcon,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated list-item view tree so callers reach its button image, content container,
 * icon and title through fields instead of repeated lookups. Either inflate overload builds the
 * tree and hands it to bind, which finds each required child by id and builds the holder. bind can
 * also be called directly on a view inflated elsewhere. Every field is final and set once by the
 * private constructor, so an instance always points into the single tree it was bound from.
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

import com.nordador.watchmaker.R;

public final class ListItemMypageBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ImageView mypageBottomIcon;

  @NonNull
  public final TextView titleBottomList;

  private ListItemMypageBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGo, @NonNull ConstraintLayout layoutContents,
      @NonNull ImageView mypageBottomIcon, @NonNull TextView titleBottomList) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.layoutContents = layoutContents;
    this.mypageBottomIcon = mypageBottomIcon;
    this.titleBottomList = titleBottomList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMypageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMypageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from the
    // parent without adding the view. Attaching is then done explicitly below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_mypage_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMypageBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. After a break, id therefore holds the first child
    // that was not found, and ids after it are never checked.
    missingId: {
      id = R.id.btn_go;
      ImageView btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.layout_contents;
      ConstraintLayout layoutContents = rootView.findViewById(id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.mypage_bottom_icon;
      ImageView mypageBottomIcon = rootView.findViewById(id);
      if (mypageBottomIcon == null) {
        break missingId;
      }

      id = R.id.title_bottom_list;
      TextView titleBottomList = rootView.findViewById(id);
      if (titleBottomList == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemMypageBottomBinding((ConstraintLayout) rootView, btnGo, layoutContents,
          mypageBottomIcon, titleBottomList);
    }
    // Resolves the numeric id to its full resource name, so the message names the view rather than
    // giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

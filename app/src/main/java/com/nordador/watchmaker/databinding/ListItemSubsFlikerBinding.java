/*
 * Binds the list_item_subs_fliker layout, a ConstraintLayout root with the ImageView img_fliker
 * and the TextView txt_fliker. bind resolves them in that order and builds the binding only when
 * both exist; otherwise it throws naming the first missing ID. The inflate overloads inflate the
 * layout and delegate to bind.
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

public final class ListItemSubsFlikerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFliker;

  @NonNull
  public final TextView txtFliker;

  private ListItemSubsFlikerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFliker, @NonNull TextView txtFliker) {
    this.rootView = rootView;
    this.imgFliker = imgFliker;
    this.txtFliker = txtFliker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsFlikerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false, so the root is detached
    // and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsFlikerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_subs_fliker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsFlikerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before txt_fliker, so when both are missing the error reports img_fliker.
      id = R.id.img_fliker;
      ImageView imgFliker = rootView.findViewById(id);
      if (imgFliker == null) {
        break missingId;
      }

      id = R.id.txt_fliker;
      TextView txtFliker = rootView.findViewById(id);
      if (txtFliker == null) {
        break missingId;
      }

      return new ListItemSubsFlikerBinding((ConstraintLayout) rootView, imgFliker, txtFliker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

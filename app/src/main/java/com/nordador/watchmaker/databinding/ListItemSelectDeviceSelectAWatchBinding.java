/*
 * Binds the select-a-watch row layout to typed fields for its delete and watch buttons, divider
 * image, right-hand linear layout, Material radio button and two text views. inflate builds the
 * view tree from list_item_select_device_select_a_watch and hands it to bind. bind alone creates
 * instances: it looks up seven ids in order and stops at the first absent one. Callers hold the
 * returned object and read the public final fields, which stay fixed for the life of the binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Immutable once built: all eight references are set in the constructor and none can change, so a
 * new binding is needed if the row view is replaced.
 */
public final class ListItemSelectDeviceSelectAWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnWatch;

  @NonNull
  public final ImageView imgDivider;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final MaterialRadioButton radio;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ListItemSelectDeviceSelectAWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnWatch, @NonNull ImageView imgDivider,
      @NonNull LinearLayout layoutRight, @NonNull MaterialRadioButton radio,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnWatch = btnWatch;
    this.imgDivider = imgDivider;
    this.layoutRight = layoutRight;
    this.radio = radio;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectDeviceSelectAWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned root is detached and gets its params when a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectDeviceSelectAWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_select_device_select_a_watch, parent, false);
    // Passing attachToParent as true with a null parent fails here, so a parent must be given
    // whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectDeviceSelectAWatchBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id naming the
    // view, instead of nesting seven checks.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_watch;
      ImageButton btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.img_divider;
      ImageView imgDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgDivider == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.radio;
      MaterialRadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type would
      // throw ClassCastException here even though every child was found.
      return new ListItemSelectDeviceSelectAWatchBinding((ConstraintLayout) rootView, btnDelete,
          btnWatch, imgDivider, layoutRight, radio, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message. The lookups run
    // in btnDelete-to-tvTitle order, so only the first missing view is reported even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

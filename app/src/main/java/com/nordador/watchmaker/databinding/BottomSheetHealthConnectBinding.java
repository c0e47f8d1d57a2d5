/*
 * Binds a bottom sheet layout whose four views are a close button, an open button, an image and a
 * title, all under a LinearLayoutCompat root. Both inflate overloads lead into bind, which
 * resolves the four children by id and builds the object only when all of them are present.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetHealthConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView txtTitle;

  private BottomSheetHealthConnectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnOpen,
      @NonNull ImageView imgContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.imgContent = imgContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHealthConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false and then adding by hand lets parent shape the layout params; parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_health_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHealthConnectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id held in "id".
    int id;
    missingId: {
      // Lookups go in this fixed order and the first absent id stops the search, so the exception
      // names only that id.
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open;
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // If the view under txt_title is not a TextView, this assignment throws ClassCastException
      // rather than the missing-view exception.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat at the top of the layout.
      return new BottomSheetHealthConnectBinding((LinearLayoutCompat) rootView, btnClose, btnOpen,
          imgContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the designer_brand_list_header layout, which is a ConstraintLayout
 * root with one AppCompatImageView. Callers either inflate the layout, which passes the new root
 * to bind, or call bind on a view they already have. Either way the private constructor runs only
 * after the required child has been found.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class DesignerBrandListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBrandBanner;

  /**
   * Private, so instances come only from bind, which has already checked that the image view
   * exists.
   */
  private DesignerBrandListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBrandBanner) {
    this.rootView = rootView;
    this.imgBrandBanner = imgBrandBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerBrandListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerBrandListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so this call returns the layout's own root and
    // attaching happens only through addView below; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.designer_brand_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerBrandListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.img_brand_banner;
      AppCompatImageView imgBrandBanner = rootView.findViewById(id);
      if (imgBrandBanner == null) {
        break missingId;
      }

      // The cast requires bind's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DesignerBrandListHeaderBinding((ConstraintLayout) rootView, imgBrandBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

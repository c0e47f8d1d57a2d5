/*
 * Binds one inflated list_item_home_multi_banner layout, keeping its ConstraintLayout root and a
 * BannerViewPagerView found by ID. inflate builds the view tree and passes it to bind, and bind
 * can also wrap a tree that already exists. If the viewpager ID is absent, binding throws a
 * NullPointerException naming it.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.viewpager.BannerViewPagerView;

public final class ListItemHomeMultiBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own BannerViewPagerView, so the lookup result is assigned to that type
   * without a separate cast.
   */
  @NonNull
  public final BannerViewPagerView viewpager;

  private ListItemHomeMultiBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPagerView viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeMultiBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeMultiBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the item root rather than
    // parent. Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_home_multi_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeMultiBannerBinding bind(@NonNull View rootView) {
    int id;
    // viewpager is the only lookup, so a failure here always names viewpager.
    missingId: {
      id = R.id.viewpager;
      BannerViewPagerView viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ListItemHomeMultiBannerBinding((ConstraintLayout) rootView, viewpager);
    }
    // getResourceName gives the full "package:type/entry" form of the ID, which is what the error
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

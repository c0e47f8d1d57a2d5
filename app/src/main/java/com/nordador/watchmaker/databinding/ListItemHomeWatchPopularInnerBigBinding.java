/*
 * Binds a layout whose root view is itself a PopularWatchView, so no child lookup is needed. bind
 * only checks for null and casts, which makes the binding's root and its single field the same
 * object.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.PopularWatchView;

public final class ListItemHomeWatchPopularInnerBigBinding implements ViewBinding {
  @NonNull
  private final PopularWatchView rootView;

  @NonNull
  public final PopularWatchView viewPopularWatch;

  private ListItemHomeWatchPopularInnerBigBinding(@NonNull PopularWatchView rootView,
      @NonNull PopularWatchView viewPopularWatch) {
    this.rootView = rootView;
    this.viewPopularWatch = viewPopularWatch;
  }

  @Override
  @NonNull
  public PopularWatchView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeWatchPopularInnerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeWatchPopularInnerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_watch_popular_inner_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeWatchPopularInnerBigBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the id lookups done by the other bindings; a null
    // rootView fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a PopularWatchView, this cast throws ClassCastException.
    PopularWatchView viewPopularWatch = (PopularWatchView) rootView;

    // viewPopularWatch and getRoot() return the same instance.
    return new ListItemHomeWatchPopularInnerBigBinding((PopularWatchView) rootView,
        viewPopularWatch);
  }
}

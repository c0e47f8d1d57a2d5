/*
 * Binds the list_item_popular_watch_big layout, whose root is a PopularWatchView. getRoot and the
 * public viewPopularWatch field refer to that same object. bind performs no child lookups, only a
 * null check and a cast.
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

public final class ListItemPopularWatchBigBinding implements ViewBinding {
  @NonNull
  private final PopularWatchView rootView;

  @NonNull
  public final PopularWatchView viewPopularWatch;

  private ListItemPopularWatchBigBinding(@NonNull PopularWatchView rootView,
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
  public static ListItemPopularWatchBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPopularWatchBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only on request, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_popular_watch_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPopularWatchBigBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object is cast once for the field; a root of any other class throws
    // ClassCastException.
    PopularWatchView viewPopularWatch = (PopularWatchView) rootView;

    return new ListItemPopularWatchBigBinding((PopularWatchView) rootView, viewPopularWatch);
  }
}

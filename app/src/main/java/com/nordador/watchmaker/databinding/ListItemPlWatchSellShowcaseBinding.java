/*
 * Binds the list_item_pl_watch_sell_showcase layout, whose root is itself a ShowCaseView; no
 * children are looked up. Both fields point at the same root object, one kept private behind
 * getRoot and one public.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.showcases.ShowCaseView;

public final class ListItemPlWatchSellShowcaseBinding implements ViewBinding {
  @NonNull
  private final ShowCaseView rootView;

  @NonNull
  public final ShowCaseView showcaseview;

  private ListItemPlWatchSellShowcaseBinding(@NonNull ShowCaseView rootView,
      @NonNull ShowCaseView showcaseview) {
    this.rootView = rootView;
    this.showcaseview = showcaseview;
  }

  @Override
  @NonNull
  public ShowCaseView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlWatchSellShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlWatchSellShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_pl_watch_sell_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlWatchSellShowcaseBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected explicitly, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ShowCaseView; otherwise this cast throws ClassCastException.
    ShowCaseView showcaseview = (ShowCaseView) rootView;

    return new ListItemPlWatchSellShowcaseBinding((ShowCaseView) rootView, showcaseview);
  }
}

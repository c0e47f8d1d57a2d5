/*
 * Gives typed access to the app bar, toolbar and web view of the wearable detail web view layout,
 * either by inflating that layout or by binding a view that was already inflated. Both inflate
 * overloads end in bind, which looks up each child by id and passes all three to the private
 * constructor, so an instance exists only when every view was found.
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
import com.nordador.watchmaker.views.FontableToolbar;
import com.nordador.watchmaker.views.MrTimeWebView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWearableDetailWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final FontableToolbar toolbar;

  @NonNull
  public final MrTimeWebView webview;

  private ActivityWearableDetailWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout layoutAppbar, @NonNull FontableToolbar toolbar,
      @NonNull MrTimeWebView webview) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearableDetailWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearableDetailWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply the root's layout params, and
    // the add below is done by hand, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wearable_detail_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearableDetailWebViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id held in "id".
    int id;
    missingId: {
      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FontableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      MrTimeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWearableDetailWebViewBinding((ConstraintLayout) rootView, layoutAppbar,
          toolbar, webview);
    }
    // Ids are checked in the order above, so only the first absent one is named; a layout lacking
    // the toolbar gives "Missing required view with ID: com.nordador.watchmaker:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

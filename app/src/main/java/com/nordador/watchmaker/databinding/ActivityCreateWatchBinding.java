/*
 * Holds typed references to the app bar, progress bar, toolbar and web view of the
 * activity_create_watch layout, so callers do not repeat view lookups. Callers get an instance
 * from inflate, which builds the view tree and passes it to bind, or they call bind on a tree that
 * is already inflated. bind finds each required child by id and throws as soon as one is absent.
 * Every field is final and set once in the private constructor, so a binding always refers to one
 * fixed tree.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityCreateWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontableToolbar toolbar;

  @NonNull
  public final MrTimeWebView webview;

  private ActivityCreateWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout layoutAppbar, @NonNull MaterialProgressBar progress,
      @NonNull ConstraintLayout root, @NonNull FontableToolbar toolbar,
      @NonNull MrTimeWebView webview) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.progress = progress;
    // root is the same object as rootView because bind casts the top view itself instead of
    // looking it up, so getRoot() and root can be used interchangeably.
    this.root = root;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view, and the view is added explicitly only when asked. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_create_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWatchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id of the
    // first view that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new ActivityCreateWatchBinding((ConstraintLayout) rootView, layoutAppbar, progress,
          root, toolbar, webview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the missing view, for example one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

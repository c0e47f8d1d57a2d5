/*
 * Wraps a ConstraintLayout layout with a MaterialProgressBar and an MrTimeWebView so its owner can
 * reach both without id lookups. inflate creates the hierarchy and bind checks that both children
 * exist before building the binding. If either is missing, bind throws with the resource name of
 * the first one missing, in the order loading_progress, then webview.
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
import com.nordador.watchmaker.views.MrTimeWebView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentBestdesignerBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout's top view must be a ConstraintLayout for the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialProgressBar loadingProgress;

  @NonNull
  public final MrTimeWebView webview;

  private FragmentBestdesignerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialProgressBar loadingProgress, @NonNull MrTimeWebView webview) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestdesignerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestdesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bestdesigner, parent, false);
    // A true attachToParent requires a non-null parent. The add happens after bind's input is
    // fixed as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestdesignerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading_progress;
      MaterialProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      // The view under webview must be an MrTimeWebView or a subclass, or the assignment throws
      // ClassCastException.
      MrTimeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Both lookups succeeded. If loading_progress had been missing, webview would not have been
      // checked at all.
      return new FragmentBestdesignerBinding((ConstraintLayout) rootView, loadingProgress, webview);
    }
    // id holds whichever id failed last, and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

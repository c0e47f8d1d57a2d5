/*
 * Binds the activity_standalone_group layout. inflate builds the view tree from that layout and
 * hands its root to bind, which looks up six child views by id in a fixed order. bind stores them
 * in final fields alongside the root. A binding object exists only once every lookup has
 * succeeded, so callers can read each field without null checks. When a child is absent, bind
 * stops at the first gap and throws with that view's resource name instead of returning a partial
 * binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordador.watchmaker.R;

public final class ActivityStandaloneGroupBinding implements ViewBinding {
  /**
   * The inflated top view. bind casts its argument to ConstraintLayout only after all six lookups
   * succeed, so a root of another type with every child present raises ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityStandaloneGroupBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame, @NonNull AppCompatImageView imgBanner, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.imgBanner = imgBanner;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandaloneGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandaloneGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. The manual addView below
    // keeps root as the inflated view itself, rather than the parent that inflate returns when
    // attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_standalone_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandaloneGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still naming that view, and only a full
    // run of all six reaches the constructor. Example: if progress is missing, ad_frame and
    // img_banner were found, id is R.id.progress, and the message ends with a name of the form
    // package:id/progress.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.img_banner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityStandaloneGroupBinding((ConstraintLayout) rootView, adFrame, imgBanner, progress, recyclerView, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

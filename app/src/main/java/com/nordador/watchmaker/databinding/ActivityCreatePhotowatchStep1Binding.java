/*
 * Binds the activity_create_photowatch_step_1 layout, whose root is a LinearLayout. The layout
 * holds an app bar with a collapsing toolbar, a watch preview view with two image buttons, a
 * frame, and a TabLayout with a ViewPager. The inflate overloads inflate the layout and delegate
 * to bind. bind finds the ten children one after another and builds the binding only if none is
 * missing. The first absent id becomes a NullPointerException carrying its resource name.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.previewwatch.PreviewMotionWatchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for {@link android.app.Activity Activities} using the View Binding library.
 */
public final class ActivityCreatePhotowatchStep1Binding implements ViewBinding {
  /**
   * Unlike the other bindings shown, the root here is a LinearLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null after construction, since bind checks each one before calling
   * the constructor.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageButton btnAmbient;

  @NonNull
  public final ImageButton btnMockup;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * A ConstraintLayout child found by id, separate from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final PreviewMotionWatchView previewView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to build an instance. Argument order matches the lookup order
   * in bind.
   */
  private ActivityCreatePhotowatchStep1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageButton btnAmbient, @NonNull ImageButton btnMockup,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppBarLayout layoutAppbar,
      @NonNull ConstraintLayout layoutConstraint, @NonNull PreviewMotionWatchView previewView,
      @NonNull TabLayout tablayout, @NonNull MaterialToolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnAmbient = btnAmbient;
    this.btnMockup = btnMockup;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutAppbar = layoutAppbar;
    this.layoutConstraint = layoutConstraint;
    this.previewView = previewView;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePhotowatchStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePhotowatchStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root itself. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_photowatch_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePhotowatchStep1Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Each failed find breaks out of this block with id set to the view that is missing. The
    // return inside the block is reached only when all ten are present.
    missingId: {
      // Lookups run in this fixed order. When more than one view is missing, only the first one in
      // this sequence is reported.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btn_ambient;
      ImageButton btnAmbient = ViewBindings.findChildViewById(rootView, id);
      if (btnAmbient == null) {
        break missingId;
      }

      id = R.id.btn_mockup;
      ImageButton btnMockup = ViewBindings.findChildViewById(rootView, id);
      if (btnMockup == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_constraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // PreviewMotionWatchView is resolved the same way as the platform views, by id under
      // rootView, and is assigned to its declared class.
      PreviewMotionWatchView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. If the layout's root is some other class, this throws
      // ClassCastException.
      return new ActivityCreatePhotowatchStep1Binding((LinearLayout) rootView, adFrame, btnAmbient,
          btnMockup, collapsingToolbar, layoutAppbar, layoutConstraint, previewView, tablayout,
          toolbar, viewpager);
    }
    // The resource name replaces the bare int in the error, so a missing view is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

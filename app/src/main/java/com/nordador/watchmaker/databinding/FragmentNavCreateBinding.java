/*
 * Inflates or wraps the fragment_nav_create layout and exposes fourteen views under a
 * ConstraintLayout root. These include an ad FrameLayout, four image and container pairs named
 * analog, digilog, digital and motion watch, an app bar with its toolbar, a ScrollView and a text
 * view. inflate builds the tree and hands the root to bind. bind resolves the children by id one
 * after another and builds the binding only when every lookup succeeds. layoutRoot is not looked
 * up: it is the root view itself, so it and getRoot return the same object.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * All public fields are final and set only in the private constructor, so a binding cannot be
 * re-pointed at other views.
 */
public final class FragmentNavCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatImageView imgAnalog;

  @NonNull
  public final AppCompatImageView imgDigilog;

  @NonNull
  public final AppCompatImageView imgDigital;

  @NonNull
  public final AppCompatImageView imgMotionWatch;

  @NonNull
  public final ConstraintLayout layoutAnalog;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutDigilog;

  @NonNull
  public final ConstraintLayout layoutDigital;

  @NonNull
  public final ConstraintLayout layoutMotionWatch;

  /**
   * Holds the same object as rootView. The layout_root id is never searched for, so this field
   * shares the root's type and identity.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtMsg1;

  /**
   * The parameter order must match the argument order in bind. Several neighbouring parameters
   * share a type, so swapping two ConstraintLayout or AppCompatImageView arguments would compile
   * but wire the wrong views.
   */
  private FragmentNavCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull AppCompatImageView imgAnalog,
      @NonNull AppCompatImageView imgDigilog, @NonNull AppCompatImageView imgDigital,
      @NonNull AppCompatImageView imgMotionWatch, @NonNull ConstraintLayout layoutAnalog,
      @NonNull AppBarLayout layoutAppbar, @NonNull ConstraintLayout layoutDigilog,
      @NonNull ConstraintLayout layoutDigital, @NonNull ConstraintLayout layoutMotionWatch,
      @NonNull ConstraintLayout layoutRoot, @NonNull ScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView txtMsg1) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.imgAnalog = imgAnalog;
    this.imgDigilog = imgDigilog;
    this.imgDigital = imgDigital;
    this.imgMotionWatch = imgMotionWatch;
    this.layoutAnalog = layoutAnalog;
    this.layoutAppbar = layoutAppbar;
    this.layoutDigilog = layoutDigilog;
    this.layoutDigital = layoutDigital;
    this.layoutMotionWatch = layoutMotionWatch;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtMsg1 = txtMsg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the method gets back the layout root, not the parent, before bind
    // runs.
    View root = inflater.inflate(R.layout.fragment_nav_create, parent, false);
    // This branch calls addView on parent, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Thirteen ids are checked in the order listed, and the first null stops the search. For
    // example, if ad_frame and toolbar are both absent, id still holds R.id.ad_frame at the break,
    // and only ad_frame appears in the error.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.img_analog;
      AppCompatImageView imgAnalog = ViewBindings.findChildViewById(rootView, id);
      if (imgAnalog == null) {
        break missingId;
      }

      id = R.id.img_digilog;
      AppCompatImageView imgDigilog = ViewBindings.findChildViewById(rootView, id);
      if (imgDigilog == null) {
        break missingId;
      }

      id = R.id.img_digital;
      AppCompatImageView imgDigital = ViewBindings.findChildViewById(rootView, id);
      if (imgDigital == null) {
        break missingId;
      }

      id = R.id.img_motion_watch;
      AppCompatImageView imgMotionWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgMotionWatch == null) {
        break missingId;
      }

      id = R.id.layout_analog;
      ConstraintLayout layoutAnalog = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalog == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_digilog;
      ConstraintLayout layoutDigilog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigilog == null) {
        break missingId;
      }

      id = R.id.layout_digital;
      ConstraintLayout layoutDigital = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigital == null) {
        break missingId;
      }

      id = R.id.layout_motion_watch;
      ConstraintLayout layoutMotionWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMotionWatch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not reassigned here. A failed cast
      // therefore throws ClassCastException directly instead of going through the missing-view
      // path.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_msg_1;
      AppCompatTextView txtMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg1 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. This repeats the earlier cast on the
      // same object, so rootView and layoutRoot end up identical.
      return new FragmentNavCreateBinding((ConstraintLayout) rootView, adFrame, imgAnalog,
          imgDigilog, imgDigital, imgMotionWatch, layoutAnalog, layoutAppbar, layoutDigilog,
          layoutDigital, layoutMotionWatch, layoutRoot, scrollView, toolbar, txtMsg1);
    }
    // getResourceName gives the qualified name of the id kept at the break, so the message shows a
    // readable name instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

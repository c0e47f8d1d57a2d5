/*
 * Wraps the fragment_strap_subs_success layout in a binding with ten final child fields. They
 * include the AppCompatTextView fields btnHome and btnManage, the ic views, the app bar, the
 * toolbar and text views. Either inflate method, or binding an existing view, ends in bind. bind
 * looks up the ten ids in a fixed order and constructs the binding only if all exist; otherwise it
 * throws with the name of the first missing id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentStrapSubsSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnHome;

  @NonNull
  public final AppCompatTextView btnManage;

  /**
   * Typed as plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View icBackground;

  /**
   * A ConstraintLayout rather than an image view, so the view with id ic_check must be of that
   * type for the lookup to succeed.
   */
  @NonNull
  public final ConstraintLayout icCheck;

  @NonNull
  public final ImageView icSuccess;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtSubtitle;

  private FragmentStrapSubsSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnHome, @NonNull AppCompatTextView btnManage,
      @NonNull View icBackground, @NonNull ConstraintLayout icCheck, @NonNull ImageView icSuccess,
      @NonNull AppBarLayout layoutAppbar, @NonNull ConstraintLayout layoutSuccess,
      @NonNull TextView textView2, @NonNull MaterialToolbar toolbar, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnManage = btnManage;
    this.icBackground = icBackground;
    this.icCheck = icCheck;
    this.icSuccess = icSuccess;
    this.layoutAppbar = layoutAppbar;
    this.layoutSuccess = layoutSuccess;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrapSubsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, returning a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrapSubsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root for bind; the addView below does the
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_strap_subs_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrapSubsSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_home;
      AppCompatTextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_manage;
      AppCompatTextView btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.ic_background;
      View icBackground = ViewBindings.findChildViewById(rootView, id);
      if (icBackground == null) {
        break missingId;
      }

      id = R.id.ic_check;
      // The inferred generic type casts the found view to ConstraintLayout, so a view of another
      // type here throws ClassCastException.
      ConstraintLayout icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.ic_success;
      ImageView icSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icSuccess == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_success;
      ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout after all ten lookups; a different root type throws
      // ClassCastException.
      return new FragmentStrapSubsSuccessBinding((ConstraintLayout) rootView, btnHome, btnManage,
          icBackground, icCheck, icSuccess, layoutAppbar, layoutSuccess, textView2, toolbar,
          txtSubtitle);
    }
    // If btn_manage and txt_subtitle are both missing, the message names btn_manage, because the
    // break happens at the second lookup and id is never advanced further.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

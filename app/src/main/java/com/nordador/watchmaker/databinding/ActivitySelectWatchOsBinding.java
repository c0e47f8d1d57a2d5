/*
 * Binds the seven required views of the activity_select_watch_os layout to typed fields: two
 * ConstraintLayout panels, a Toolbar and four TextViews. inflate builds the layout and passes its
 * root to bind. bind checks each id in order and either creates the binding or throws a
 * NullPointerException naming the first id not found. Every field is final and non-null once
 * construction succeeds.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordador.watchmaker.R;

public final class ActivitySelectWatchOsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnN;

  @NonNull
  public final TextView btnY;

  @NonNull
  public final ConstraintLayout layoutTizenOs;

  @NonNull
  public final ConstraintLayout layoutWearOs;

  @NonNull
  public final TextView selectWatchOsTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersionCheck;

  /**
   * Arguments are positional. btnN precedes btnY both here and in bind's call, and both are
   * TextViews, so swapping them would compile yet bind each field to the other view.
   */
  private ActivitySelectWatchOsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnN, @NonNull TextView btnY, @NonNull ConstraintLayout layoutTizenOs, @NonNull ConstraintLayout layoutWearOs, @NonNull TextView selectWatchOsTitle, @NonNull Toolbar toolbar, @NonNull TextView tvVersionCheck) {
    this.rootView = rootView;
    this.btnN = btnN;
    this.btnY = btnY;
    this.layoutTizenOs = layoutTizenOs;
    this.layoutWearOs = layoutWearOs;
    this.selectWatchOsTitle = selectWatchOsTitle;
    this.toolbar = toolbar;
    this.tvVersionCheck = tvVersionCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWatchOsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWatchOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning this layout's root. When attaching is requested,
    // it follows as a separate addView call, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_watch_os, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWatchOsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btn_n and btn_y are found but layout_tizen_os is not, the break leaves id
    // equal to R.id.layout_tizen_os and the four later lookups never run.
    missingId: {
      id = R.id.btn_n;
      TextView btnN = ViewBindings.findChildViewById(rootView, id);
      if (btnN == null) {
        break missingId;
      }

      id = R.id.btn_y;
      TextView btnY = ViewBindings.findChildViewById(rootView, id);
      if (btnY == null) {
        break missingId;
      }

      id = R.id.layout_tizen_os;
      ConstraintLayout layoutTizenOs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTizenOs == null) {
        break missingId;
      }

      id = R.id.layout_wear_os;
      ConstraintLayout layoutWearOs = ViewBindings.findChildViewById(rootView, id);
      if (layoutWearOs == null) {
        break missingId;
      }

      id = R.id.select_watch_os_title;
      TextView selectWatchOsTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectWatchOsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version_check;
      TextView tvVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCheck == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the layout's top element is not a ConstraintLayout.
      return new ActivitySelectWatchOsBinding((ConstraintLayout) rootView, btnN, btnY, layoutTizenOs, layoutWearOs, selectWatchOsTitle, toolbar, tvVersionCheck);
    }
    // getResourceName converts the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

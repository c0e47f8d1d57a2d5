/*
 * Wraps the fragment_motion_watch_setting layout and exposes eight of its child views as public
 * final fields, with a NestedScrollView as the root. Both inflate overloads end in bind. bind
 * looks up each view by id and checks it for null, and only then calls the private constructor, so
 * an instance never holds a null field. If the layout lacks any of the ids, bind throws instead of
 * returning a partly filled binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

/**
 * Can only be built through bind, because the constructor is private.
 */
public final class FragmentMotionWatchSettingBinding implements ViewBinding {
  /**
   * This is the same View object that was passed to bind, cast to NestedScrollView; getRoot
   * returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnIntervalMinus;

  @NonNull
  public final ImageButton btnIntervalPlus;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final SeekBar seekbarOpacity;

  @NonNull
  public final SwitchCompat switchFirstFrame;

  @NonNull
  public final SwitchCompat switchRandom;

  @NonNull
  public final TextView txtInterval;

  @NonNull
  public final TextView txtOpacity;

  /**
   * Only stores the references; bind has already done every null check and the root cast.
   */
  private FragmentMotionWatchSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnIntervalMinus, @NonNull ImageButton btnIntervalPlus,
      @NonNull ConstraintLayout layoutBtn, @NonNull SeekBar seekbarOpacity,
      @NonNull SwitchCompat switchFirstFrame, @NonNull SwitchCompat switchRandom,
      @NonNull TextView txtInterval, @NonNull TextView txtOpacity) {
    this.rootView = rootView;
    this.btnIntervalMinus = btnIntervalMinus;
    this.btnIntervalPlus = btnIntervalPlus;
    this.layoutBtn = layoutBtn;
    this.seekbarOpacity = seekbarOpacity;
    this.switchFirstFrame = switchFirstFrame;
    this.switchRandom = switchRandom;
    this.txtInterval = txtInterval;
    this.txtOpacity = txtOpacity;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotionWatchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotionWatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching stays
    // false here and is done by hand below, so inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_motion_watch_setting, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotionWatchSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is reported.
    // For example, if btn_interval_plus is absent, the break leaves id holding
    // R.id.btn_interval_plus, and the message names that view even if others are missing too.
    missingId: {
      id = R.id.btn_interval_minus;
      ImageButton btnIntervalMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnIntervalMinus == null) {
        break missingId;
      }

      id = R.id.btn_interval_plus;
      ImageButton btnIntervalPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnIntervalPlus == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.seekbar_opacity;
      SeekBar seekbarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarOpacity == null) {
        break missingId;
      }

      id = R.id.switch_first_frame;
      SwitchCompat switchFirstFrame = ViewBindings.findChildViewById(rootView, id);
      if (switchFirstFrame == null) {
        break missingId;
      }

      id = R.id.switch_random;
      SwitchCompat switchRandom = ViewBindings.findChildViewById(rootView, id);
      if (switchRandom == null) {
        break missingId;
      }

      id = R.id.txt_interval;
      TextView txtInterval = ViewBindings.findChildViewById(rootView, id);
      if (txtInterval == null) {
        break missingId;
      }

      id = R.id.txt_opacity;
      TextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a NestedScrollView, even when
      // all eight children were found.
      return new FragmentMotionWatchSettingBinding((NestedScrollView) rootView, btnIntervalMinus,
          btnIntervalPlus, layoutBtn, seekbarOpacity, switchFirstFrame, switchRandom, txtInterval,
          txtOpacity);
    }
    // Turns the kept int id into a readable resource name of the form package:type/entry for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

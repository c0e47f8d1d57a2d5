/*
 * Declares the data-binding holder for activity_flik_box: one final public field per view the
 * screen works with, set once by the constructor and never reassigned. Instances come only from
 * the static inflate and bind factories. These pass the layout id to ViewDataBinding and cast the
 * result back to this type. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one, so
 * every path shares the same component handling.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so the tree-to-field mapping and binding logic live in a subclass such as
 * ActivityFlikBoxBindingImpl; this class fixes only the field names and types callers use.
 */
public abstract class ActivityFlikBoxBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationBox;

  @NonNull
  public final LottieAnimationView animationBoxOpen;

  @NonNull
  public final View backgroundDialog;

  @NonNull
  public final AppCompatTextView btnConnectWatch;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatTextView btnOpenAd;

  @NonNull
  public final MaterialButton btnOpenPoint;

  @NonNull
  public final ImageView btnPointPurchase;

  @NonNull
  public final MaterialButton btnReopenAd;

  @NonNull
  public final MaterialButton btnReopenPoint;

  @NonNull
  public final ConstraintLayout btnRequestWatchRetry;

  @NonNull
  public final ImageView icnTooltipClose;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutBtnReopen;

  @NonNull
  public final ConstraintLayout layoutBtnReopenAd;

  @NonNull
  public final LinearLayout layoutCaution;

  @NonNull
  public final LinearLayout layoutConnectWatch;

  @NonNull
  public final ConstraintLayout layoutDesc1;

  /**
   * In ActivityFlikBoxBindingImpl this field receives slot 0 of the bindings array, which is the
   * layout root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutStep;

  @NonNull
  public final ConstraintLayout layoutStep1;

  @NonNull
  public final ConstraintLayout layoutStep2;

  @NonNull
  public final ConstraintLayout layoutStep3;

  @NonNull
  public final ConstraintLayout layoutTooltip;

  @NonNull
  public final ImageView previewWatch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txtDesc2;

  @NonNull
  public final AppCompatTextView txtOneMore;

  @NonNull
  public final AppCompatTextView txtOpenAdNumber;

  @NonNull
  public final AppCompatTextView txtOpenAdNumberUtc;

  @NonNull
  public final TextView txtReopenNumber;

  @NonNull
  public final TextView txtReopenNumberUtc;

  @NonNull
  public final AppCompatTextView txtRequestWatchRetry;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final TextView txtTooltip;

  /**
   * Protected so only subclasses build it. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks, and _bindingComponent is passed through unchanged. View
   * arguments arrive in field order and are stored without null checks, so a subclass must pass
   * them already resolved.
   */
  protected ActivityFlikBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationBox, LottieAnimationView animationBoxOpen,
      View backgroundDialog, AppCompatTextView btnConnectWatch, AppCompatTextView btnDetail,
      AppCompatTextView btnOpenAd, MaterialButton btnOpenPoint, ImageView btnPointPurchase,
      MaterialButton btnReopenAd, MaterialButton btnReopenPoint,
      ConstraintLayout btnRequestWatchRetry, ImageView icnTooltipClose, AppBarLayout layoutAppbar,
      ConstraintLayout layoutBtnReopen, ConstraintLayout layoutBtnReopenAd,
      LinearLayout layoutCaution, LinearLayout layoutConnectWatch, ConstraintLayout layoutDesc1,
      ConstraintLayout layoutRoot, ConstraintLayout layoutStep, ConstraintLayout layoutStep1,
      ConstraintLayout layoutStep2, ConstraintLayout layoutStep3, ConstraintLayout layoutTooltip,
      ImageView previewWatch, ScrollView scrollView, MaterialToolbar toolbarTop,
      AppCompatTextView txt1, AppCompatTextView txtDesc2, AppCompatTextView txtOneMore,
      AppCompatTextView txtOpenAdNumber, AppCompatTextView txtOpenAdNumberUtc,
      TextView txtReopenNumber, TextView txtReopenNumberUtc,
      AppCompatTextView txtRequestWatchRetry, AppCompatTextView txtTitle, TextView txtTooltip) {
    // Hands the component, root and observable-field count to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationBox = animationBox;
    this.animationBoxOpen = animationBoxOpen;
    this.backgroundDialog = backgroundDialog;
    this.btnConnectWatch = btnConnectWatch;
    this.btnDetail = btnDetail;
    this.btnOpenAd = btnOpenAd;
    this.btnOpenPoint = btnOpenPoint;
    this.btnPointPurchase = btnPointPurchase;
    this.btnReopenAd = btnReopenAd;
    this.btnReopenPoint = btnReopenPoint;
    this.btnRequestWatchRetry = btnRequestWatchRetry;
    this.icnTooltipClose = icnTooltipClose;
    this.layoutAppbar = layoutAppbar;
    this.layoutBtnReopen = layoutBtnReopen;
    this.layoutBtnReopenAd = layoutBtnReopenAd;
    this.layoutCaution = layoutCaution;
    this.layoutConnectWatch = layoutConnectWatch;
    this.layoutDesc1 = layoutDesc1;
    this.layoutRoot = layoutRoot;
    this.layoutStep = layoutStep;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.layoutTooltip = layoutTooltip;
    this.previewWatch = previewWatch;
    this.scrollView = scrollView;
    this.toolbarTop = toolbarTop;
    this.txt1 = txt1;
    this.txtDesc2 = txtDesc2;
    this.txtOneMore = txtOneMore;
    this.txtOpenAdNumber = txtOpenAdNumber;
    this.txtOpenAdNumberUtc = txtOpenAdNumberUtc;
    this.txtReopenNumber = txtReopenNumber;
    this.txtReopenNumberUtc = txtReopenNumberUtc;
    this.txtRequestWatchRetry = txtRequestWatchRetry;
    this.txtTitle = txtTitle;
    this.txtTooltip = txtTooltip;
  }

  @NonNull
  public static ActivityFlikBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil currently holds as its default component, then forwards to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlikBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_flik_box into root, attaching when attachToRoot
    // is true, and binds the result. The explicit type argument lets it come back as this class
    // without a cast.
    return ViewDataBinding.<ActivityFlikBoxBinding>inflateInternal(inflater, R.layout.activity_flik_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlikBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlikBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityFlikBoxBinding>inflateInternal(inflater, R.layout.activity_flik_box, null, false, component);
  }

  @NonNull
  public static ActivityFlikBoxBinding bind(@NonNull View view) {
    // Forwards with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlikBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for the given layout id; the cast assumes
    // that binding is of this type.
    return (ActivityFlikBoxBinding)bind(component, view, R.layout.activity_flik_box);
  }
}

/*
 * Declares the view fields of the sign-in screen for a data binding, leaving the binding work to a
 * subclass such as ActivitySignInWearBindingImpl. Each inflate and bind overload either adds the
 * default component from DataBindingUtil or passes one explicitly. All of them end in
 * ViewDataBinding with this screen's layout resource, which builds or binds the views.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivitySignInWearBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWearLogin;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final TextView signInWearDesc1;

  @NonNull
  public final TextView signInWearDesc2;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final TextView tvGoToConnectGuide;

  /**
   * Hands the component, the top view and the observed-field count to ViewDataBinding. It then
   * stores the six views as given.
   */
  protected ActivitySignInWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWearLogin, AppBarLayout layoutAppbar, TextView signInWearDesc1,
      TextView signInWearDesc2, MaterialToolbar toolbarTop, TextView tvGoToConnectGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWearLogin = btnWearLogin;
    this.layoutAppbar = layoutAppbar;
    this.signInWearDesc1 = signInWearDesc1;
    this.signInWearDesc2 = signInWearDesc2;
    this.toolbarTop = toolbarTop;
    this.tvGoToConnectGuide = tvGoToConnectGuide;
  }

  /**
   * Uses DataBindingUtil's default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySignInWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this screen's layout resource and returns the binding cast to this
    // type.
    return ViewDataBinding.<ActivitySignInWearBinding>inflateInternal(inflater, R.layout.activity_sign_in_wear, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInWearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInWearBinding>inflateInternal(inflater, R.layout.activity_sign_in_wear, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component. The view must come from this
   * screen's layout, because the layout resource is passed along for the lookup.
   */
  public static ActivitySignInWearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInWearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returned a binding for this layout; any other type
    // would throw ClassCastException.
    return (ActivitySignInWearBinding)bind(component, view, R.layout.activity_sign_in_wear);
  }
}

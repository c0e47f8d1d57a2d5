/*
 * Declares the abstract data-binding type for the strap user-info layout, with typed references to
 * its four TextInputLayout inputs, two ConstraintLayouts and two TextViews. The static inflate and
 * bind methods defer to ViewDataBinding, using DataBindingUtil's default component unless the
 * caller passes one. The object they return supplies the located views through the protected
 * constructor.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordador.watchmaker.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewStrapUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputGender;

  @NonNull
  public final TextInputLayout inputModel;

  @NonNull
  public final TextInputLayout inputSize;

  @NonNull
  public final TextInputLayout inputWrist;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ConstraintLayout layoutUserInfoInput;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  /**
   * The first three arguments go straight to ViewDataBinding; the rest are views that the subclass
   * has already located and cast.
   */
  protected ViewStrapUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputGender,
      TextInputLayout inputModel,
      TextInputLayout inputSize,
      TextInputLayout inputWrist,
      ConstraintLayout layoutUserInfo,
      ConstraintLayout layoutUserInfoInput, TextView textView4,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputGender = inputGender;
    this.inputModel = inputModel;
    this.inputSize = inputSize;
    this.inputWrist = inputWrist;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutUserInfoInput = layoutUserInfoInput;
    this.textView4 = textView4;
    this.textView7 = textView7;
  }

  @NonNull
  public static ViewStrapUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers of this overload need none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStrapUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; both inflate paths build the layout
    // through inflateInternal for view_strap_user_info.
    return ViewDataBinding.<ViewStrapUserInfoBinding>inflateInternal(inflater, R.layout.view_strap_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStrapUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStrapUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return ViewDataBinding.<ViewStrapUserInfoBinding>inflateInternal(inflater, R.layout.view_strap_user_info, null, false, component);
  }

  public static ViewStrapUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStrapUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the cast expects
    // the result to be this type.
    return (ViewStrapUserInfoBinding)bind(component, view, R.layout.view_strap_user_info);
  }
}

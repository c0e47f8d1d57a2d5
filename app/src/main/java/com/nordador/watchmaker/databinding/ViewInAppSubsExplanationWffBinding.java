/*
 * Wraps the view_in_app_subs_explanation_wff layout and exposes its two LinearLayouts and its
 * notice text view as typed fields. Instances come from inflating that layout or from binding a
 * view that is already inflated. The plain inflate and bind overloads fill in DataBindingUtil's
 * default component and pass it to the deprecated overloads, which hand the fixed layout resource
 * to ViewDataBinding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordador.watchmaker.R;

public abstract class ViewInAppSubsExplanationWffBinding extends ViewDataBinding {
  public final LinearLayout layoutNote;

  public final LinearLayout layoutQuestion;

  public final AppCompatTextView txtPayNotice1;

  /**
   * Takes views already found in the inflated hierarchy and stores them in final fields, so they
   * cannot change for the life of the binding.
   */
  protected ViewInAppSubsExplanationWffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutNote, LinearLayout layoutQuestion,
      AppCompatTextView txtPayNotice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNote = layoutNote;
    this.layoutQuestion = layoutQuestion;
    this.txtPayNotice1 = txtPayNotice1;
  }

  public static ViewInAppSubsExplanationWffBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInAppSubsExplanationWffBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root is only consulted for layout parameters and the returned
    // root view stays detached.
    return ViewDataBinding.<ViewInAppSubsExplanationWffBinding>inflateInternal(inflater, R.layout.view_in_app_subs_explanation_wff, root, attachToRoot, component);
  }

  public static ViewInAppSubsExplanationWffBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInAppSubsExplanationWffBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null root and false attachToRoot give a view with no parent, which the caller must add to a
    // container.
    return ViewDataBinding.<ViewInAppSubsExplanationWffBinding>inflateInternal(inflater, R.layout.view_in_app_subs_explanation_wff, null, false, component);
  }

  public static ViewInAppSubsExplanationWffBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInAppSubsExplanationWffBinding bind(View view,
      Object component) {
    // The result is cast to this type, so view must be the root of this same layout.
    return (ViewInAppSubsExplanationWffBinding)bind(component, view, R.layout.view_in_app_subs_explanation_wff);
  }
}

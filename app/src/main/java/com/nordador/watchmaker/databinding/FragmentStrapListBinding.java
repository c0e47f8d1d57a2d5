/*
 * Holds typed references to the views of the fragment_strap_list layout so callers can reach them
 * without their own id lookups. Instances come only from bind, either called on an existing view
 * tree or reached through the inflate overloads, which inflate the layout and pass its root to
 * bind. bind resolves each required view in a fixed order. It either returns a binding holding all
 * of them or throws naming the first one absent, so a partial binding is never returned. All
 * fields are final, so a binding reflects the view tree as it stood when bind ran.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentStrapListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancelSubs;

  @NonNull
  public final AppCompatTextView btnKeepSubs;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutCancelSubs;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final RecyclerView listStrap;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentStrapListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancelSubs, @NonNull AppCompatTextView btnKeepSubs,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppBarLayout layoutAppbar,
      @NonNull LinearLayout layoutCancelSubs, @NonNull LinearLayout layoutNormal,
      @NonNull LinearLayout layoutSubmit, @NonNull RecyclerView listStrap,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCancelSubs = btnCancelSubs;
    this.btnKeepSubs = btnKeepSubs;
    this.btnSubmit = btnSubmit;
    this.layoutAppbar = layoutAppbar;
    this.layoutCancelSubs = layoutCancelSubs;
    this.layoutNormal = layoutNormal;
    this.layoutSubmit = layoutSubmit;
    this.listStrap = listStrap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrapListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater use parent to build layout
    // params, while the attachment itself is done below. The value passed to bind is therefore
    // always the layout root, not the parent. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_strap_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrapListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any lookup that comes back null breaks out with id still set to that view's
    // id, skipping the constructor and falling through to the throw below. For example, if
    // btn_keep_subs is absent, btn_cancel_subs is found, id is then set to R.id.btn_keep_subs, the
    // lookup returns null, and the break leaves id at that value.
    missingId: {
      id = R.id.btn_cancel_subs;
      AppCompatTextView btnCancelSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubs == null) {
        break missingId;
      }

      id = R.id.btn_keep_subs;
      AppCompatTextView btnKeepSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepSubs == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_cancel_subs;
      LinearLayout layoutCancelSubs = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelSubs == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      LinearLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.list_strap;
      RecyclerView listStrap = ViewBindings.findChildViewById(rootView, id);
      if (listStrap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentStrapListBinding((ConstraintLayout) rootView, btnCancelSubs, btnKeepSubs,
          btnSubmit, layoutAppbar, layoutCancelSubs, layoutNormal, layoutSubmit, listStrap,
          toolbar);
    }
    // Reached only through a break. getResourceName gives the form package:id/entry, so the
    // example above produces a message ending in id/btn_keep_subs. Only the first missing view in
    // lookup order is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

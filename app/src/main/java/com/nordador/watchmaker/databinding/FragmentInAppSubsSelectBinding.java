/*
 * Holds typed references to the views of the fragment_in_app_subs_select layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that layout and passes its root to bind. bind
 * finds each required child by id in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find. The layout_bottom child is wrapped
 * in a nested ViewInAppSubsExplanationBinding, and its inner views are reached through the
 * layoutBottom field.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentInAppSubsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckOutstanding;

  @NonNull
  public final TextView btnSubsStart;

  @NonNull
  public final AppBarLayout layoutAppbar;

  /**
   * A nested binding built by bind from the layout_bottom view; the inner views of that part of
   * the layout are read through it.
   */
  @NonNull
  public final ViewInAppSubsExplanationBinding layoutBottom;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvInAppSubs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtLinkBlog;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private FragmentInAppSubsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckOutstanding, @NonNull TextView btnSubsStart,
      @NonNull AppBarLayout layoutAppbar, @NonNull ViewInAppSubsExplanationBinding layoutBottom,
      @NonNull ConstraintLayout layoutButton, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView rvInAppSubs, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtLinkBlog) {
    this.rootView = rootView;
    this.btnCheckOutstanding = btnCheckOutstanding;
    this.btnSubsStart = btnSubsStart;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottom = layoutBottom;
    this.layoutButton = layoutButton;
    this.nestedScrollview = nestedScrollview;
    this.rvInAppSubs = rvInAppSubs;
    this.toolbar = toolbar;
    this.txtLinkBlog = txtLinkBlog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppSubsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppSubsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attaching is left to addView
    // below, which throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_in_app_subs_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppSubsSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so a break exits with id set to the failing one, and the
    // statements after the block build the error from it.
    missingId: {
      id = R.id.btn_check_outstanding;
      TextView btnCheckOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOutstanding == null) {
        break missingId;
      }

      id = R.id.btn_subs_start;
      TextView btnSubsStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSubsStart == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Found as a plain View; a null here breaks out before the nested bind is attempted.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Happens before layout_button and the later lookups, so a missing later view is reported
      // only after this nested bind has run.
      ViewInAppSubsExplanationBinding binding_layoutBottom = ViewInAppSubsExplanationBinding.bind(layoutBottom);

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rv_in_app_subs;
      RecyclerView rvInAppSubs = ViewBindings.findChildViewById(rootView, id);
      if (rvInAppSubs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_link_blog;
      TextView txtLinkBlog = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkBlog == null) {
        break missingId;
      }

      // The nested binding takes the place of the raw layout_bottom view; the cast needs a
      // ConstraintLayout root, or a ClassCastException is thrown.
      return new FragmentInAppSubsSelectBinding((ConstraintLayout) rootView, btnCheckOutstanding,
          btnSubsStart, layoutAppbar, binding_layoutBottom, layoutButton, nestedScrollview,
          rvInAppSubs, toolbar, txtLinkBlog);
    }
    // getResourceName maps the numeric id to its resource name; if txt_link_blog, the last lookup,
    // were absent, the message would name it after all the others had been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

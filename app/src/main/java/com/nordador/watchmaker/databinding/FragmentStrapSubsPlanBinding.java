/*
 * Collects the fragment_strap_subs_plan layout's root and ten children into one object with final
 * public fields. Both inflate methods funnel into bind, which resolves each id in a fixed order.
 * It either hands all ten views to the private constructor or throws on the first one not found.
 * The root and the contents and layoutSubtitle children are all ConstraintLayout, but getRoot
 * returns only the root.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class FragmentStrapSubsPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * A child ConstraintLayout found by id, separate from rootView, which is the layout root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutSubtitle;

  @NonNull
  public final RecyclerView recyclerStrapSubsPlan;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtContents1;

  @NonNull
  public final TextView txtContents2;

  @NonNull
  public final TextView txtContents3;

  @NonNull
  public final View viewDivider;

  /**
   * Private; bind supplies every argument only after checking that it is non-null.
   */
  private FragmentStrapSubsPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull ConstraintLayout contents,
      @NonNull AppBarLayout layoutAppbar, @NonNull ConstraintLayout layoutSubtitle,
      @NonNull RecyclerView recyclerStrapSubsPlan, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtContents1, @NonNull TextView txtContents2,
      @NonNull TextView txtContents3, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contents = contents;
    this.layoutAppbar = layoutAppbar;
    this.layoutSubtitle = layoutSubtitle;
    this.recyclerStrapSubsPlan = recyclerStrapSubsPlan;
    this.toolbar = toolbar;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtContents3 = txtContents3;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrapSubsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrapSubsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the inflated root that bind expects, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_strap_subs_plan, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrapSubsPlanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.contents;
      // The lookup's type is inferred as ConstraintLayout; a view of another type with this id
      // throws ClassCastException here, not the missing-view error.
      ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_subtitle;
      ConstraintLayout layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitle == null) {
        break missingId;
      }

      id = R.id.recycler_strap_subs_plan;
      RecyclerView recyclerStrapSubsPlan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStrapSubsPlan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_contents1;
      TextView txtContents1 = ViewBindings.findChildViewById(rootView, id);
      if (txtContents1 == null) {
        break missingId;
      }

      id = R.id.txt_contents2;
      TextView txtContents2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContents2 == null) {
        break missingId;
      }

      id = R.id.txt_contents3;
      TextView txtContents3 = ViewBindings.findChildViewById(rootView, id);
      if (txtContents3 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new FragmentStrapSubsPlanBinding((ConstraintLayout) rootView, btnNext, contents,
          layoutAppbar, layoutSubtitle, recyclerStrapSubsPlan, toolbar, txtContents1, txtContents2,
          txtContents3, viewDivider);
    }
    // If txt_contents2 is the first absent view, id was last set to R.id.txt_contents2, and the
    // exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

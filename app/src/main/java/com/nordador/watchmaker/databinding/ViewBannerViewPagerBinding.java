/*
 * Binds the pager and page-indicator views of the view_banner_view_pager layout to typed fields.
 * inflate builds the view tree and passes its root to bind, which finds each of the five children
 * by id and hands them, with the root cast to ConstraintLayout, to the private constructor. A
 * missing child makes bind throw a NullPointerException naming its id, so a finished binding never
 * holds a null field.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordador.watchmaker.R;

public final class ViewBannerViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view carrying bg_indicator is accepted.
   */
  @NonNull
  public final View bgIndicator;

  @NonNull
  public final TextView txtAllPage;

  @NonNull
  public final TextView txtCurrentPage;

  /**
   * Holds a ConstraintLayout found by the txt_page id.
   */
  @NonNull
  public final ConstraintLayout txtPage;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewBannerViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull View bgIndicator,
      @NonNull TextView txtAllPage, @NonNull TextView txtCurrentPage,
      @NonNull ConstraintLayout txtPage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgIndicator = bgIndicator;
    this.txtAllPage = txtAllPage;
    this.txtCurrentPage = txtCurrentPage;
    this.txtPage = txtPage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_banner_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerViewPagerBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so a break leaves it holding the id that was not found.
    // If several views are missing, bg_indicator is checked first and reported ahead of the rest.
    int id;
    missingId: {
      id = R.id.bg_indicator;
      View bgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bgIndicator == null) {
        break missingId;
      }

      id = R.id.txt_all_page;
      TextView txtAllPage = ViewBindings.findChildViewById(rootView, id);
      if (txtAllPage == null) {
        break missingId;
      }

      id = R.id.txt_current_page;
      TextView txtCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPage == null) {
        break missingId;
      }

      id = R.id.txt_page;
      ConstraintLayout txtPage = ViewBindings.findChildViewById(rootView, id);
      if (txtPage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Only descendants of the root are searched; a view with this id that is not a ViewPager2
      // throws ClassCastException on assignment.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ViewBannerViewPagerBinding((ConstraintLayout) rootView, bgIndicator, txtAllPage,
          txtCurrentPage, txtPage, viewPager);
    }
    // getResourceName turns the numeric id into its resource name, for example
    // com.nordador.watchmaker:id/view_pager, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

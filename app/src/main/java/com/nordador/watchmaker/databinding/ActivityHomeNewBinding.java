/*
 * Inflates or attaches to the home screen and keeps typed references to its bottom navigation,
 * navigation host container, divider and coach-mark overlay. inflate builds the tree from
 * R.layout.activity_home_new and passes it to bind. bind finds each child in a fixed order; the
 * root is cast to fill layoutRoot, and the included coach-mark view is wrapped in its own
 * ViewCoachMarkBinding. The holder is built only when every lookup succeeds, and the first miss
 * throws a NullPointerException that names its id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * Same object as the private root, because the layout's top ConstraintLayout carries this id;
   * bind fills it by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FragmentContainerView navHostFragmentMain;

  @NonNull
  public final View viewDivider;

  /**
   * Nested binding for the included coach-mark layout, stored in place of the raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final ViewCoachMarkBinding viewHomeCoachMark;

  private ActivityHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull ConstraintLayout layoutRoot,
      @NonNull FragmentContainerView navHostFragmentMain, @NonNull View viewDivider,
      @NonNull ViewCoachMarkBinding viewHomeCoachMark) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.layoutRoot = layoutRoot;
    this.navHostFragmentMain = navHostFragmentMain;
    this.viewDivider = viewDivider;
    this.viewHomeCoachMark = viewHomeCoachMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below is the single attach step; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // No null check is needed: the root is the view bind was given, and a child search would not
      // match it, so it is cast directly and throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment_main;
      FragmentContainerView navHostFragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentMain == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only the outer view of the included layout is checked here; its inner views are left to
      // ViewCoachMarkBinding.bind, and anything that call throws reaches the caller unchanged.
      id = R.id.view_home_coach_mark;
      View viewHomeCoachMark = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeCoachMark == null) {
        break missingId;
      }
      ViewCoachMarkBinding binding_viewHomeCoachMark = ViewCoachMarkBinding.bind(viewHomeCoachMark);

      // The raw coach-mark view is dropped at this point; only the nested binding built from it is
      // kept.
      return new ActivityHomeNewBinding((ConstraintLayout) rootView, bottomNavView, layoutRoot,
          navHostFragmentMain, viewDivider, binding_viewHomeCoachMark);
    }
    // The saved id names the first missing child, for example view_divider, in the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

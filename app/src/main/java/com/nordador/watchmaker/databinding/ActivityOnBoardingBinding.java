/*
 * Binds the four required views of the activity_on_boarding layout to typed fields: a ViewPager2
 * pager, a custom page indicator and two TextViews. inflate creates the view tree and hands the
 * root to bind. bind finds all four views by id and returns the binding, or throws naming the
 * first view that is absent.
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
import com.nordador.watchmaker.renewal.feature.onboarding.OnBoardingPageIndicator;
import com.nordador.watchmaker.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSignIn;

  /**
   * A custom view type. The lookup is generic, so if the layout puts a different class at this id,
   * the assignment in bind fails with a ClassCastException instead of returning null.
   */
  @NonNull
  public final OnBoardingPageIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView txtSkip;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSignIn, @NonNull OnBoardingPageIndicator indicator, @NonNull ViewPager2 pager, @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.indicator = indicator;
    this.pager = pager;
    this.txtSkip = txtSkip;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.indicator;
      OnBoardingPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws a ClassCastException.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, btnSignIn, indicator, pager, txtSkip);
    }
    // For example, if only pager is absent, btn_sign_in and indicator are found first and the
    // message carries pager's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

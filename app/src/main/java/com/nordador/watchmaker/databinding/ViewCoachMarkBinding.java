/*
 * Binds the view_coach_mark layout, a ConstraintLayout root with three child views, each wrapped
 * in its own ViewCoachMark4Binding. bind first finds all three children by id as plain View
 * objects and only then builds the three nested bindings. A missing child is therefore reported
 * before any nested binding is created.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ViewCoachMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested bindings, one per child id from coach_mark_1 to coach_mark_3, each built by passing the
   * found view to ViewCoachMark4Binding.bind.
   */
  @NonNull
  public final ViewCoachMark4Binding coachMark1;

  @NonNull
  public final ViewCoachMark4Binding coachMark2;

  @NonNull
  public final ViewCoachMark4Binding coachMark3;

  private ViewCoachMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCoachMark4Binding coachMark1, @NonNull ViewCoachMark4Binding coachMark2,
      @NonNull ViewCoachMark4Binding coachMark3) {
    this.rootView = rootView;
    this.coachMark1 = coachMark1;
    this.coachMark2 = coachMark2;
    this.coachMark3 = coachMark3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoachMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new ConstraintLayout rather than parent, so bind sees the layout's
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_coach_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoachMarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups here only check presence, as plain View, so the nested binding types play no part
    // until all three ids are found. The first missing id is the one named in the exception.
    missingId: {
      id = R.id.coach_mark_1;
      View coachMark1 = ViewBindings.findChildViewById(rootView, id);
      if (coachMark1 == null) {
        break missingId;
      }

      id = R.id.coach_mark_2;
      View coachMark2 = ViewBindings.findChildViewById(rootView, id);
      if (coachMark2 == null) {
        break missingId;
      }

      id = R.id.coach_mark_3;
      View coachMark3 = ViewBindings.findChildViewById(rootView, id);
      if (coachMark3 == null) {
        break missingId;
      }

      // The nested bind calls run left to right after all three lookups, so each one receives a
      // non-null view.
      return new ViewCoachMarkBinding((ConstraintLayout) rootView,
          ViewCoachMark4Binding.bind(coachMark1), ViewCoachMark4Binding.bind(coachMark2),
          ViewCoachMark4Binding.bind(coachMark3));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

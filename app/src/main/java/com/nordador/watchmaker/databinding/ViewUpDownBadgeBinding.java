/*
 * Holds typed references to the six image views of the view_up_down_badge layout, whose root is a
 * LinearLayout. Callers either inflate the layout through inflate, which hands the new root to
 * bind, or pass an existing root straight to bind. bind looks up every child by ID and builds the
 * object only once all six are found, so each public field is non-null from construction on.
 * getRoot returns the same root that bind received.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ViewUpDownBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRankFlowDownA;

  @NonNull
  public final AppCompatImageView ivRankFlowDownB;

  @NonNull
  public final AppCompatImageView ivRankFlowDownC;

  @NonNull
  public final AppCompatImageView ivRankFlowUpA;

  @NonNull
  public final AppCompatImageView ivRankFlowUpB;

  @NonNull
  public final AppCompatImageView ivRankFlowUpC;

  /**
   * Private so instances come only from bind, which passes views that have already been checked
   * for null.
   */
  private ViewUpDownBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRankFlowDownA, @NonNull AppCompatImageView ivRankFlowDownB,
      @NonNull AppCompatImageView ivRankFlowDownC, @NonNull AppCompatImageView ivRankFlowUpA,
      @NonNull AppCompatImageView ivRankFlowUpB, @NonNull AppCompatImageView ivRankFlowUpC) {
    this.rootView = rootView;
    this.ivRankFlowDownA = ivRankFlowDownA;
    this.ivRankFlowDownB = ivRankFlowDownB;
    this.ivRankFlowDownC = ivRankFlowDownC;
    this.ivRankFlowUpA = ivRankFlowUpA;
    this.ivRankFlowUpB = ivRankFlowUpB;
    this.ivRankFlowUpC = ivRankFlowUpC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpDownBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpDownBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent only supplies layout params. LayoutInflater
    // returns the parent rather than the inflated view when it attaches, so attaching is left to
    // addView below and the returned root stays the layout's own top view.
    View root = inflater.inflate(R.layout.view_up_down_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpDownBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A lookup that comes back null breaks out of this block with id still holding that lookup's
    // ID. For example, if iv_rank_flow_down_b is absent, the four later lookups are skipped and
    // the message names iv_rank_flow_down_b.
    missingId: {
      id = R.id.iv_rank_flow_down_a;
      AppCompatImageView ivRankFlowDownA = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFlowDownA == null) {
        break missingId;
      }

      id = R.id.iv_rank_flow_down_b;
      AppCompatImageView ivRankFlowDownB = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFlowDownB == null) {
        break missingId;
      }

      id = R.id.iv_rank_flow_down_c;
      AppCompatImageView ivRankFlowDownC = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFlowDownC == null) {
        break missingId;
      }

      id = R.id.iv_rank_flow_up_a;
      AppCompatImageView ivRankFlowUpA = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFlowUpA == null) {
        break missingId;
      }

      id = R.id.iv_rank_flow_up_b;
      AppCompatImageView ivRankFlowUpB = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFlowUpB == null) {
        break missingId;
      }

      id = R.id.iv_rank_flow_up_c;
      AppCompatImageView ivRankFlowUpC = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFlowUpC == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ViewUpDownBadgeBinding((LinearLayout) rootView, ivRankFlowDownA, ivRankFlowDownB,
          ivRankFlowDownC, ivRankFlowUpA, ivRankFlowUpB, ivRankFlowUpC);
    }
    // getResourceName gives the full package:type/entry name for the ID held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

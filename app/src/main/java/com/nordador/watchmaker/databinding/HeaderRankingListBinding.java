/*
 * Wraps the inflated header_ranking_list layout and hands out typed references to its refresh-info
 * dot, icon, container and text. Both inflate overloads end in bind, and bind builds an instance
 * only after all four children have been found under the root. The fields are final and set once
 * in the private constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class HeaderRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dotRefreshInfo;

  @NonNull
  public final AppCompatImageView ivRefreshInfo;

  @NonNull
  public final ConstraintLayout layoutRefreshInfo;

  @NonNull
  public final TextView tvRefreshInfo;

  private HeaderRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dotRefreshInfo, @NonNull AppCompatImageView ivRefreshInfo,
      @NonNull ConstraintLayout layoutRefreshInfo, @NonNull TextView tvRefreshInfo) {
    this.rootView = rootView;
    this.dotRefreshInfo = dotRefreshInfo;
    this.ivRefreshInfo = ivRefreshInfo;
    this.layoutRefreshInfo = layoutRefreshInfo;
    this.tvRefreshInfo = tvRefreshInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards. This way bind receives
    // the layout's own root and not the parent. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.header_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankingListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when the block is left early it names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.dot_refresh_info;
      // The assignment casts implicitly, so a view with this id but of another type throws
      // ClassCastException instead of reaching the break.
      AppCompatImageView dotRefreshInfo = ViewBindings.findChildViewById(rootView, id);
      if (dotRefreshInfo == null) {
        break missingId;
      }

      id = R.id.iv_refresh_info;
      AppCompatImageView ivRefreshInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshInfo == null) {
        break missingId;
      }

      id = R.id.layout_refresh_info;
      ConstraintLayout layoutRefreshInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshInfo == null) {
        break missingId;
      }

      id = R.id.tv_refresh_info;
      TextView tvRefreshInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshInfo == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new HeaderRankingListBinding((ConstraintLayout) rootView, dotRefreshInfo,
          ivRefreshInfo, layoutRefreshInfo, tvRefreshInfo);
    }
    // Reached only through a break. The failing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

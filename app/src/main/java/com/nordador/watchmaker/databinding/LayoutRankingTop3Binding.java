/*
 * Binds the layout_ranking_top_3 layout: a container plus three RankingTop3View children, one
 * field each. The inflate overloads inflate the layout and delegate to bind. bind resolves the
 * container first, then the three views in order, and throws on the first one absent. The binding
 * only holds the references; filling the three views is up to whoever owns the binding.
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
import com.nordador.watchmaker.renewal.feature.custom.RankingTop3View;

public final class LayoutRankingTop3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTopRank;

  @NonNull
  public final RankingTop3View viewTop1;

  @NonNull
  public final RankingTop3View viewTop2;

  @NonNull
  public final RankingTop3View viewTop3;

  private LayoutRankingTop3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTopRank, @NonNull RankingTop3View viewTop1,
      @NonNull RankingTop3View viewTop2, @NonNull RankingTop3View viewTop3) {
    this.rootView = rootView;
    this.layoutTopRank = layoutTopRank;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind gets the layout root itself. When attachToParent is
    // true it is added afterwards, and a null parent fails there.
    View root = inflater.inflate(R.layout.layout_ranking_top_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankingTop3Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the view that stopped
    // the search.
    missingId: {
      id = R.id.layout_top_rank;
      ConstraintLayout layoutTopRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopRank == null) {
        break missingId;
      }

      id = R.id.view_top_1;
      // The views are checked as 1, 2, 3. If view_top_2 and view_top_3 are both absent, the error
      // names only view_top_2.
      RankingTop3View viewTop1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop1 == null) {
        break missingId;
      }

      id = R.id.view_top_2;
      RankingTop3View viewTop2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop2 == null) {
        break missingId;
      }

      id = R.id.view_top_3;
      RankingTop3View viewTop3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop3 == null) {
        break missingId;
      }

      // Built only with all four children present. The root must be a ConstraintLayout for this
      // cast.
      return new LayoutRankingTop3Binding((ConstraintLayout) rootView, layoutTopRank, viewTop1,
          viewTop2, viewTop3);
    }
    // Only runs after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

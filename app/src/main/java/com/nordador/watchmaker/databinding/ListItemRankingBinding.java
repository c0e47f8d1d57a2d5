/*
 * Binds the list_item_ranking layout, a ConstraintLayout root with twelve required children. Three
 * children use the app's own view types WatchListBadgeView, RankFlowBadgeView and
 * MockUpPreviewView. The rest are six TextView children, one LinearLayout and two plain View
 * elements. inflate builds the tree, and bind resolves each child by id in the order the fields
 * are declared, then passes them to the private constructor in that same order. A binding is
 * returned only when all twelve are found; the first missing one ends binding with an exception
 * that names it.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordador.watchmaker.renewal.feature.list.WatchListBadgeView;
import com.nordador.watchmaker.renewal.feature.main.ranking.RankFlowBadgeView;
import com.nordador.watchmaker.views.MockUpPreviewView;
import com.nordador.watchmaker.R;

public final class ListItemRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is bind's argument cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The custom-typed fields are found with the same generic lookup as the others. The target type
   * comes from the assignment, so an element of another class under that id fails with
   * ClassCastException.
   */
  @NonNull
  public final WatchListBadgeView badge;

  @NonNull
  public final RankFlowBadgeView bgRankFlow;

  @NonNull
  public final MockUpPreviewView imgWatch;

  @NonNull
  public final TextView itemCardAuthor;

  @NonNull
  public final TextView itemCardTitle;

  @NonNull
  public final LinearLayout layoutWatchInfo;

  @NonNull
  public final TextView rankNumListItem;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRealIndex;

  /**
   * Typed as plain View, so any view class declared under view_bg_top or view_index_private
   * satisfies the binding.
   */
  @NonNull
  public final View viewBgTop;

  @NonNull
  public final View viewIndexPrivate;

  /**
   * Only bind calls this, and only with values it has checked for null, so every public field of a
   * returned binding is non-null.
   */
  private ListItemRankingBinding(@NonNull ConstraintLayout rootView, @NonNull WatchListBadgeView badge, @NonNull RankFlowBadgeView bgRankFlow, @NonNull MockUpPreviewView imgWatch, @NonNull TextView itemCardAuthor, @NonNull TextView itemCardTitle, @NonNull LinearLayout layoutWatchInfo, @NonNull TextView rankNumListItem, @NonNull TextView tvNew, @NonNull TextView tvPrivate, @NonNull TextView tvRealIndex, @NonNull View viewBgTop, @NonNull View viewIndexPrivate) {
    this.rootView = rootView;
    this.badge = badge;
    this.bgRankFlow = bgRankFlow;
    this.imgWatch = imgWatch;
    this.itemCardAuthor = itemCardAuthor;
    this.itemCardTitle = itemCardTitle;
    this.layoutWatchInfo = layoutWatchInfo;
    this.rankNumListItem = rankNumListItem;
    this.tvNew = tvNew;
    this.tvPrivate = tvPrivate;
    this.tvRealIndex = tvRealIndex;
    this.viewBgTop = viewBgTop;
    this.viewIndexPrivate = viewIndexPrivate;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false yields the item's own root instead of parent, while parent's layout
    // params still apply. attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twelve lookups run in declaration order, and each null breaks out with id naming that view.
    // Example: a layout lacking tv_private passes the eight lookups from badge through tv_new,
    // then breaks with id equal to R.id.tv_private. The message then reads the prefix followed by
    // a name of the form package:id/tv_private, and no binding is built.
    missingId: {
      id = R.id.badge;
      WatchListBadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bg_rank_flow;
      RankFlowBadgeView bgRankFlow = ViewBindings.findChildViewById(rootView, id);
      if (bgRankFlow == null) {
        break missingId;
      }

      id = R.id.img_watch;
      MockUpPreviewView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.item_card_author;
      TextView itemCardAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemCardAuthor == null) {
        break missingId;
      }

      id = R.id.item_card_title;
      TextView itemCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCardTitle == null) {
        break missingId;
      }

      id = R.id.layout_watch_info;
      LinearLayout layoutWatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchInfo == null) {
        break missingId;
      }

      id = R.id.rank_num_list_item;
      TextView rankNumListItem = ViewBindings.findChildViewById(rootView, id);
      if (rankNumListItem == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_real_index;
      TextView tvRealIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvRealIndex == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      id = R.id.view_index_private;
      View viewIndexPrivate = ViewBindings.findChildViewById(rootView, id);
      if (viewIndexPrivate == null) {
        break missingId;
      }

      return new ListItemRankingBinding((ConstraintLayout) rootView, badge, bgRankFlow, imgWatch, itemCardAuthor, itemCardTitle, layoutWatchInfo, rankNumListItem, tvNew, tvPrivate, tvRealIndex, viewBgTop, viewIndexPrivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

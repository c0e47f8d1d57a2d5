/*
 * Binds the list_item_search_result_premium layout to typed fields for its premium and free
 * section titles, two see-all texts and a nested RecyclerView for premium results. inflate creates
 * the view tree and forwards it to bind. bind checks five ids in the order see-all, see-all
 * normal, list, free title, premium title, and throws on the first that is absent.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemSearchResultPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both see-all controls are TextViews; the binding sets no listeners or text on them.
   */
  @NonNull
  public final TextView btnSeeAll;

  @NonNull
  public final TextView btnSeeAllNormal;

  /**
   * Nested list held by reference only; its adapter and layout manager are left to the user of the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewPremium;

  @NonNull
  public final TextView txtTitleFree;

  @NonNull
  public final TextView txtTitlePremium;

  private ListItemSearchResultPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSeeAll, @NonNull TextView btnSeeAllNormal,
      @NonNull RecyclerView recyclerViewPremium, @NonNull TextView txtTitleFree,
      @NonNull TextView txtTitlePremium) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.btnSeeAllNormal = btnSeeAllNormal;
    this.recyclerViewPremium = recyclerViewPremium;
    this.txtTitleFree = txtTitleFree;
    this.txtTitlePremium = txtTitlePremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchResultPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchResultPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the row is appended to parent after inflation, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.list_item_search_result_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchResultPremiumBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_see_all;
      TextView btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.btn_see_all_normal;
      TextView btnSeeAllNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllNormal == null) {
        break missingId;
      }

      id = R.id.recycler_view_premium;
      // A view with this id that is not a RecyclerView fails this assignment with
      // ClassCastException, not the null check.
      RecyclerView recyclerViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPremium == null) {
        break missingId;
      }

      id = R.id.txt_title_free;
      TextView txtTitleFree = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFree == null) {
        break missingId;
      }

      id = R.id.txt_title_premium;
      TextView txtTitlePremium = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePremium == null) {
        break missingId;
      }

      return new ListItemSearchResultPremiumBinding((ConstraintLayout) rootView, btnSeeAll,
          btnSeeAllNormal, recyclerViewPremium, txtTitleFree, txtTitlePremium);
    }
    // Any break above lands here with id still set to the failed lookup; for example, a missing
    // txt_title_free puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

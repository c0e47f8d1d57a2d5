/*
 * Binds the list_item_designer_market_new_design_list layout, which uses the same four child IDs
 * as the brand list binding: a title container, a "more" LinearLayout, a title TextView and a
 * RecyclerView bound as listBrand. inflate produces the view tree and bind resolves each child,
 * throwing on the first absent ID, so a caller gets either every field set or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemDesignerMarketNewDesignListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Held under the listBrand name because bind looks it up by R.id.list_brand in this layout too.
   */
  @NonNull
  public final RecyclerView listBrand;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout titleMore;

  @NonNull
  public final TextView txtTitle;

  private ListItemDesignerMarketNewDesignListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView listBrand,
      @NonNull ConstraintLayout root, @NonNull LinearLayout titleMore,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.listBrand = listBrand;
    this.root = root;
    this.titleMore = titleMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDesignerMarketNewDesignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDesignerMarketNewDesignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the inflated root itself instead of
    // the parent; attaching, when asked, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.list_item_designer_market_new_design_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDesignerMarketNewDesignListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, skipping the
    // constructor call.
    missingId: {
      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.list_brand;
      RecyclerView listBrand = ViewBindings.findChildViewById(rootView, id);
      if (listBrand == null) {
        break missingId;
      }

      // root and rootView end up as the same instance, so changes made through either field affect
      // the same view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title_more;
      LinearLayout titleMore = ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemDesignerMarketNewDesignListBinding((ConstraintLayout) rootView, layoutTitle,
          listBrand, root, titleMore, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

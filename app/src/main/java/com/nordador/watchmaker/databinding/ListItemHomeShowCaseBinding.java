/*
 * Gives typed access to the show-case list item: a more-button container, a price row and a
 * ShowCaseView. inflate builds the tree from its layout resource and hands it to bind. bind
 * resolves the three children in a fixed order and constructs the holder only when all of them
 * exist. Callers keep the returned instance and use getRoot as the item's top view.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.showcases.ShowCaseView;

public final class ListItemHomeShowCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnMore;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final ShowCaseView showcaseview;

  private ListItemHomeShowCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnMore, @NonNull LinearLayout layoutPrice,
      @NonNull ShowCaseView showcaseview) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.layoutPrice = layoutPrice;
    this.showcaseview = showcaseview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a container are applied to the root, and the
    // result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeShowCaseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below with id still
    // set to the view that was not found. For example, if btn_more exists but layout_price does
    // not, the message reports layout_price.
    missingId: {
      id = R.id.btn_more;
      ConstraintLayout btnMore = ViewBindings.findChildViewById(rootView, R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, R.id.layout_price);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.showcaseview;
      ShowCaseView showcaseview = ViewBindings.findChildViewById(rootView, R.id.showcaseview);
      if (showcaseview == null) {
        break missingId;
      }

      // rootView is cast only after all children are found, so a root of another type fails here
      // with a ClassCastException rather than a missing-view message.
      return new ListItemHomeShowCaseBinding((ConstraintLayout) rootView, btnMore, layoutPrice,
          showcaseview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

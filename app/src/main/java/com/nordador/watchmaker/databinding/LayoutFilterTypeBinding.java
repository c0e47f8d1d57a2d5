/*
 * Binds the layout_filter_type layout, whose root is a LinearLayout holding a divider image, a
 * filter RecyclerView and a title text. inflate creates the layout and passes its root to bind.
 * bind resolves each child by id and either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class LayoutFilterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectorDivider;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final TextView tvSelectorTitle;

  private LayoutFilterTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectorDivider, @NonNull RecyclerView rvFilterList,
      @NonNull TextView tvSelectorTitle) {
    this.rootView = rootView;
    this.ivSelectorDivider = ivSelectorDivider;
    this.rvFilterList = rvFilterList;
    this.tvSelectorTitle = tvSelectorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. Adding it to
    // parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTypeBinding bind(@NonNull View rootView) {
    // The three lookups run in field order. Any null breaks out of the block, so the constructor
    // is never reached with a missing view.
    int id;
    missingId: {
      id = R.id.iv_selector_divider;
      ImageView ivSelectorDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorDivider == null) {
        break missingId;
      }

      id = R.id.rv_filter_list;
      // Only located here. The list's adapter and layout manager are not set by this class.
      RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterList == null) {
        break missingId;
      }

      id = R.id.tv_selector_title;
      TextView tvSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorTitle == null) {
        break missingId;
      }

      // Unlike the other bindings, the root here must be a LinearLayout; any other root type
      // throws ClassCastException.
      return new LayoutFilterTypeBinding((LinearLayout) rootView, ivSelectorDivider, rvFilterList,
          tvSelectorTitle);
    }
    // id names the lookup that failed, and getResourceName converts it to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

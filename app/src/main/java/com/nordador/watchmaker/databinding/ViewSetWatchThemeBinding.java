/*
 * Binds the watch-theme panel layout, exposing its apply and reset containers, its header and its
 * color-chip RecyclerView as typed fields. inflate builds the layout and passes its root to bind.
 * bind finds the four children by id in a fixed order and returns a binding only when all four
 * exist; otherwise it throws a NullPointerException naming the first one absent.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ViewSetWatchThemeBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view handed to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutApply;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutReset;

  @NonNull
  public final RecyclerView recyclerColorChip;

  private ViewSetWatchThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutApply, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout layoutReset, @NonNull RecyclerView recyclerColorChip) {
    this.rootView = rootView;
    this.layoutApply = layoutApply;
    this.layoutHeader = layoutHeader;
    this.layoutReset = layoutReset;
    this.recyclerColorChip = recyclerColorChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetWatchThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetWatchThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; the optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_set_watch_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetWatchThemeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // A break leaves id set to the lookup that failed, and the error below reports it;
    // layout_apply is checked first, recycler_color_chip last.
    missingId: {
      id = R.id.layout_apply;
      LinearLayout layoutApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutApply == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_reset;
      LinearLayout layoutReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutReset == null) {
        break missingId;
      }

      id = R.id.recycler_color_chip;
      RecyclerView recyclerColorChip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColorChip == null) {
        break missingId;
      }

      return new ViewSetWatchThemeBinding((ConstraintLayout) rootView, layoutApply, layoutHeader,
          layoutReset, recyclerColorChip);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

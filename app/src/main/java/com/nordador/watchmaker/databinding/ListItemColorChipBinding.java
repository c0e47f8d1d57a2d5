/*
 * Binds the list_item_color_chip layout, which holds five colour views, a container for them and a
 * selection marker, all under a ConstraintLayout root. The five colour fields and the marker are
 * typed as plain View, so any view class with the matching id satisfies them. bind checks color_0
 * through color_4, then layout_color, then select_color, and builds the holder only when all seven
 * are found. Both inflate paths end in bind.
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

public final class ListItemColorChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * color0 to color4 follow the ids color_0 to color_4 in order, so index n in a caller's colour
   * list maps to field colorN.
   */
  @NonNull
  public final View color0;

  @NonNull
  public final View color1;

  @NonNull
  public final View color2;

  @NonNull
  public final View color3;

  @NonNull
  public final View color4;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final View selectColor;

  /**
   * Every field is final and set once from arguments that bind has already checked for null.
   */
  private ListItemColorChipBinding(@NonNull ConstraintLayout rootView, @NonNull View color0,
      @NonNull View color1, @NonNull View color2, @NonNull View color3, @NonNull View color4,
      @NonNull LinearLayout layoutColor, @NonNull View selectColor) {
    this.rootView = rootView;
    this.color0 = color0;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.layoutColor = layoutColor;
    this.selectColor = selectColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemColorChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the chip keeps only the sizes written in its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemColorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does so only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_color_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemColorChipBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // The five colour lookups come first; if color_2 is absent, id holds color_2 at the break,
      // and layout_color and select_color are never checked.
      id = R.id.color_0;
      View color0 = ViewBindings.findChildViewById(rootView, id);
      if (color0 == null) {
        break missingId;
      }

      id = R.id.color_1;
      View color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color_2;
      View color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color_3;
      View color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color_4;
      View color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.layout_color;
      LinearLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.select_color;
      View selectColor = ViewBindings.findChildViewById(rootView, id);
      if (selectColor == null) {
        break missingId;
      }

      // The cast runs after all seven lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-id error.
      return new ListItemColorChipBinding((ConstraintLayout) rootView, color0, color1, color2,
          color3, color4, layoutColor, selectColor);
    }
    // The id left in place by the break is turned into its package:id/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the gradient section of the wallpaper menu to typed fields. inflate turns
 * layout_wallpaper_menu_wallpaper_gradient into a view tree. bind then looks up each required
 * child by ID and passes them to the private constructor, which stores them in final fields. A
 * binding is built only when every lookup succeeds. Otherwise bind throws, naming the first ID it
 * could not find.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.wallpapers.views.WallpaperMenuGradientView;

public final class LayoutWallpaperMenuWallpaperGradientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnWallpaperGradientTitleFold;

  @NonNull
  public final WallpaperMenuGradientView layoutWallpaperGradientContent;

  @NonNull
  public final ConstraintLayout layoutWallpaperGradientTitle;

  /**
   * Holds the same object as rootView. It is cast from the root passed to bind rather than found
   * by ID, so the layout needs no separate ID for it.
   */
  @NonNull
  public final ConstraintLayout rootWallpaperGradient;

  @NonNull
  public final TextView textWallpaperGradientTitle;

  private LayoutWallpaperMenuWallpaperGradientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnWallpaperGradientTitleFold,
      @NonNull WallpaperMenuGradientView layoutWallpaperGradientContent,
      @NonNull ConstraintLayout layoutWallpaperGradientTitle,
      @NonNull ConstraintLayout rootWallpaperGradient,
      @NonNull TextView textWallpaperGradientTitle) {
    this.rootView = rootView;
    this.btnWallpaperGradientTitleFold = btnWallpaperGradientTitleFold;
    this.layoutWallpaperGradientContent = layoutWallpaperGradientContent;
    this.layoutWallpaperGradientTitle = layoutWallpaperGradientTitle;
    this.rootWallpaperGradient = rootWallpaperGradient;
    this.textWallpaperGradientTitle = textWallpaperGradientTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperGradientBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and the
    // root is attached nowhere. The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperGradientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the inflated root rather than the parent, while
    // the parent can still supply layout parameters. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_wallpaper_menu_wallpaper_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperMenuWallpaperGradientBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found. Checks run in field order, so when two views are missing only the earlier one is
    // reported.
    missingId: {
      id = R.id.btn_wallpaper_gradient_title_fold;
      ImageButton btnWallpaperGradientTitleFold = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperGradientTitleFold == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_gradient_content;
      WallpaperMenuGradientView layoutWallpaperGradientContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperGradientContent == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_gradient_title;
      ConstraintLayout layoutWallpaperGradientTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperGradientTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // before the title text is checked.
      ConstraintLayout rootWallpaperGradient = (ConstraintLayout) rootView;

      id = R.id.text_wallpaper_gradient_title;
      TextView textWallpaperGradientTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWallpaperGradientTitle == null) {
        break missingId;
      }

      return new LayoutWallpaperMenuWallpaperGradientBinding((ConstraintLayout) rootView,
          btnWallpaperGradientTitleFold, layoutWallpaperGradientContent,
          layoutWallpaperGradientTitle, rootWallpaperGradient, textWallpaperGradientTitle);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

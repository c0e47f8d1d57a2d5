/*
 * Binds the list_item_carousel_description_image layout, a FrameLayout root with one image view,
 * either building it through inflate or wrapping an existing root through bind.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordador.watchmaker.R;

public final class ListItemCarouselDescriptionImageBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so only a root of that type fits here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgDescription;

  private ListItemCarouselDescriptionImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgDescription) {
    this.rootView = rootView;
    this.imgDescription = imgDescription;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarouselDescriptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCarouselDescriptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new FrameLayout itself, which bind needs. The
    // parent, when given, only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.list_item_carousel_description_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCarouselDescriptionImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup the labeled block has one early exit. If img_description is absent, the
    // break lands on the throw, whose message carries that view's resource name; otherwise the
    // binding is returned from inside the block.
    missingId: {
      id = R.id.img_description;
      AppCompatImageView imgDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgDescription == null) {
        break missingId;
      }

      return new ListItemCarouselDescriptionImageBinding((FrameLayout) rootView, imgDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

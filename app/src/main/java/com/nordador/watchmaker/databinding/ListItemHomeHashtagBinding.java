/*
 * Holds typed references to the root and four child views of the list_item_home_hashtag layout: an
 * ImageView, a RecyclerView and two TextViews. The inflate methods create the tree and call bind,
 * which looks up each child by id and throws, naming the first missing id, unless all four are
 * found.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemHomeHashtagBinding implements ViewBinding {
  /**
   * Stored after bind casts its argument, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTitle;

  private ListItemHomeHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTag, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.recyclerView = recyclerView;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, if any, only supplies layout params, since attachToRoot is false; the addView
    // below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_home_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeHashtagBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at the failing id, and the lookups after
    // it are skipped.
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemHomeHashtagBinding((ConstraintLayout) rootView, imgBackground, recyclerView,
          txtTag, txtTitle);
    }
    // Example: with txt_tag missing, img_background and recycler_view are found first, id equals
    // R.id.txt_tag, and txt_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_edit_photo layout, whose top view is a RelativeLayout rather than the
 * ConstraintLayout used by the neighbouring bindings. It exposes an app bar, an empty-message
 * view, a LinearLayout move guide, a RecyclerView and a toolbar. inflate creates the tree and
 * passes it to bind. bind looks the five children up in order and throws on the first absent one,
 * so every field of a returned binding is non-null.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.EmptyMessageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityEditPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final EmptyMessageView layoutEmpty;

  @NonNull
  public final LinearLayout layoutMoveGuide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityEditPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout layoutAppbar, @NonNull EmptyMessageView layoutEmpty,
      @NonNull LinearLayout layoutMoveGuide, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.layoutEmpty = layoutEmpty;
    this.layoutMoveGuide = layoutMoveGuide;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated into no parent first. When attachToParent is true it is then added,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups follow field order, and the first null breaks out with id naming that
      // view.
      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      EmptyMessageView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_move_guide;
      // layoutMoveGuide must be a LinearLayout under this id, because the generic lookup casts on
      // assignment and another widget type throws ClassCastException.
      LinearLayout layoutMoveGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveGuide == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, and it is reached only
      // when all five lookups returned a view.
      return new ActivityEditPhotoBinding((RelativeLayout) rootView, layoutAppbar, layoutEmpty,
          layoutMoveGuide, recyclerView, toolbar);
    }
    // Resolves the failing numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

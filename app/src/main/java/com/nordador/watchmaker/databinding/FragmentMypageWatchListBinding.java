/*
 * Wraps the fragment_mypage_watch_list layout and exposes six child views, among them two
 * ConstraintLayout groups, a RecyclerView, and the TextView and ImageView beside them, under a
 * ConstraintLayout root. Callers get an instance from inflate, which creates the views, or from
 * bind, which takes an existing root. In both cases bind confirms every child id resolves before
 * calling the private constructor. A missing child ends in a NullPointerException that names its
 * resource.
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
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

/**
 * All fields are assigned once in the constructor and are non-null by the checks in bind.
 */
public final class FragmentMypageWatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout layoutNotEmpty;

  @NonNull
  public final ConstraintLayout layoutWatchEmpty;

  @NonNull
  public final RecyclerView recyclerWatch;

  @NonNull
  public final TextView txtEmpty;

  private FragmentMypageWatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMore, @NonNull ImageView imgEmpty,
      @NonNull ConstraintLayout layoutNotEmpty, @NonNull ConstraintLayout layoutWatchEmpty,
      @NonNull RecyclerView recyclerWatch, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgEmpty = imgEmpty;
    this.layoutNotEmpty = layoutNotEmpty;
    this.layoutWatchEmpty = layoutWatchEmpty;
    this.recyclerWatch = recyclerWatch;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMypageWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMypageWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Whether the root joins the parent is decided by
    // the flag below, not by the inflater.
    View root = inflater.inflate(R.layout.fragment_mypage_watch_list, parent, false);
    // parent is declared nullable, but when attachToParent is true it has to be non-null or this
    // line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMypageWatchListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step first writes id and then looks up the view, so id always holds the id of the view
    // that failed. If img_empty is missing, btnMore has already been found but is thrown away, and
    // the message names img_empty.
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layout_not_empty;
      ConstraintLayout layoutNotEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotEmpty == null) {
        break missingId;
      }

      id = R.id.layout_watch_empty;
      ConstraintLayout layoutWatchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_watch;
      RecyclerView recyclerWatch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWatch == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout, or this cast throws ClassCastException after
      // all six lookups succeeded.
      return new FragmentMypageWatchListBinding((ConstraintLayout) rootView, btnMore, imgEmpty,
          layoutNotEmpty, layoutWatchEmpty, recyclerWatch, txtEmpty);
    }
    // The thrown exception is a NullPointerException carrying the full resource name, not an
    // IllegalStateException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

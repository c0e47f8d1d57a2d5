/*
 * Wraps a layout whose root is a ScrollView holding an ImageView and a RecyclerView, exposing both
 * as fields. inflate builds the hierarchy and hands the root to bind. bind checks img_content and
 * then recycler_view and throws with the first missing id's name. The binding only stores
 * references; what the image shows and what the list holds are set by its owner.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class FragmentHealthConnectGetPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ScrollView, so the layout's top view must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHealthConnectGetPermissionBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthConnectGetPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parentless form. The root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthConnectGetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_connect_get_permission, parent, false);
    // A true attachToParent needs a non-null parent. The view is added only after inflation, so
    // bind sees the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthConnectGetPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // If img_content is missing, this lookup never runs, and the error names img_content alone.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found. A root that is not a ScrollView makes this cast throw
      // ClassCastException.
      return new FragmentHealthConnectGetPermissionBinding((ScrollView) rootView, imgContent,
          recyclerView);
    }
    // getResourceName converts the failing id to its resource name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

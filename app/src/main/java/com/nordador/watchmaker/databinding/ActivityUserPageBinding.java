/*
 * Binds a layout whose LinearLayout root holds a FragmentContainerView with id fragment_page.
 * inflate builds the tree and passes the root to bind, which either returns the binding or throws,
 * naming the missing id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ActivityUserPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentPage;

  private ActivityUserPageBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentPage) {
    this.rootView = rootView;
    this.fragmentPage = fragmentPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // With one required view, the labeled block has two outcomes: either fragment_page is found
    // and the binding is returned, or the break leaves id at fragment_page for the message below.
    missingId: {
      id = R.id.fragment_page;
      FragmentContainerView fragmentPage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPage == null) {
        break missingId;
      }

      // Only the child is checked by id, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityUserPageBinding((LinearLayout) rootView, fragmentPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

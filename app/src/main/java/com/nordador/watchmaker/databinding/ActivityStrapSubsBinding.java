/*
 * Binds a layout whose ConstraintLayout top view holds one FragmentContainerView, and exposes that
 * container. inflate builds the layout and passes it to bind, and bind fails if the container is
 * missing.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ActivityStrapSubsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed so the container's ID can be used wherever a fragment is placed into it.
   */
  @NonNull
  public final FragmentContainerView fragmentStrapSubs;

  private ActivityStrapSubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentStrapSubs) {
    // Stored as given; bind has already checked it.
    this.rootView = rootView;
    this.fragmentStrapSubs = fragmentStrapSubs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrapSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached. It is added with addView only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityStrapSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_strap_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one ID is looked up, so a failure always names fragment_strap_subs.
   */
  @NonNull
  public static ActivityStrapSubsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.fragment_strap_subs;
      FragmentContainerView fragmentStrapSubs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrapSubs == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityStrapSubsBinding((ConstraintLayout) rootView, fragmentStrapSubs);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

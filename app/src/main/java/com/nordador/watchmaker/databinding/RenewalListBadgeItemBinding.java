/*
 * Binds the badge label of the renewal_list_badge_item layout, with the LinearLayout root also
 * serving as layoutBadge. inflate builds the tree and calls bind, which finds the one child by id,
 * takes the root as the container, and passes both to the private constructor. A missing label
 * makes bind throw a NullPointerException naming its id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class RenewalListBadgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView badgeName;

  /**
   * Same object as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout layoutBadge;

  private RenewalListBadgeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView badgeName, @NonNull LinearLayout layoutBadge) {
    this.rootView = rootView;
    this.badgeName = badgeName;
    this.layoutBadge = layoutBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalListBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalListBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below performs attachment and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.renewal_list_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalListBadgeItemBinding bind(@NonNull View rootView) {
    // id holds badge_name when the break is taken, since that lookup is the only one that can
    // fail.
    int id;
    missingId: {
      id = R.id.badge_name;
      // Searches the root's descendants only; a view with this id that is not an AppCompatTextView
      // throws ClassCastException on assignment.
      AppCompatTextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      // Taken from the root because the descendant search never matches the root itself; throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutBadge = (LinearLayout) rootView;

      return new RenewalListBadgeItemBinding((LinearLayout) rootView, badgeName, layoutBadge);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_banner_ad_exit_app layout in typed fields: a LinearLayout root with an ad
 * FrameLayout inside its own LinearLayout, a ScrollView, and two included sections that get their
 * own nested bindings. bind finds each child by id in order. For the two included sections it then
 * passes the found view to that section's bind. The root itself is exposed a second time as
 * layoutParent. Any missing id stops the process and throws with that id's name.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class DialogBannerAdExitAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout layoutAdFrame;

  /**
   * A nested binding, not a view; it is built by ViewDialogButtonBinding.bind from the view with
   * id layout_button.
   */
  @NonNull
  public final ViewDialogButtonBinding layoutButton;

  /**
   * The same object as rootView, taken from the root by cast rather than by id lookup.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final ViewDialogTitleBinding layoutPrice;

  @NonNull
  public final ScrollView layoutScroll;

  private DialogBannerAdExitAppBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull LinearLayout layoutAdFrame,
      @NonNull ViewDialogButtonBinding layoutButton, @NonNull LinearLayout layoutParent,
      @NonNull ViewDialogTitleBinding layoutPrice, @NonNull ScrollView layoutScroll) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.layoutAdFrame = layoutAdFrame;
    this.layoutButton = layoutButton;
    this.layoutParent = layoutParent;
    this.layoutPrice = layoutPrice;
    this.layoutScroll = layoutScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannerAdExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannerAdExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_banner_ad_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannerAdExitAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.layout_ad_frame;
      LinearLayout layoutAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdFrame == null) {
        break missingId;
      }

      id = R.id.layout_button;
      // Looked up as a plain View, because only the nested bind below needs it and that bind takes
      // the view in its own terms.
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method unchanged. This method only
      // reports missing ids that it looks up itself.
      ViewDialogButtonBinding binding_layoutButton = ViewDialogButtonBinding.bind(layoutButton);

      // Assigned between lookups but never breaks out. A wrong root type surfaces here as
      // ClassCastException partway through binding.
      LinearLayout layoutParent = (LinearLayout) rootView;

      // Runs only after layout_button and its nested binding succeeded, so a missing layout_price
      // is reported only when all views before it were found.
      id = R.id.layout_price;
      View layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }
      ViewDialogTitleBinding binding_layoutPrice = ViewDialogTitleBinding.bind(layoutPrice);

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      // rootView and layoutParent are passed the same object; the two included sections are stored
      // as their binding objects, not as raw views.
      return new DialogBannerAdExitAppBinding((LinearLayout) rootView, adFrame, layoutAdFrame,
          binding_layoutButton, layoutParent, binding_layoutPrice, layoutScroll);
    }
    // id holds whichever lookup last failed, from ad_frame through layout_scroll, and is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the bottom_sheet_watch_share layout, a ConstraintLayout root with two LinearLayout rows
 * and an intro TextView, in typed fields. The inflate overloads create the view tree and hand it
 * to bind. bind resolves the three children in field order and fails fast with the resource name
 * of the first one that is absent, so a returned binding always has every field set.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class BottomSheetWatchShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutShareImage;

  @NonNull
  public final LinearLayout layoutShareLink;

  /**
   * Laid out the same way as the txtIntro field in the webview sheet binding, but the two ids are
   * looked up in different layouts and are separate views.
   */
  @NonNull
  public final TextView txtIntro;

  private BottomSheetWatchShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutShareImage, @NonNull LinearLayout layoutShareLink,
      @NonNull TextView txtIntro) {
    this.rootView = rootView;
    this.layoutShareImage = layoutShareImage;
    this.layoutShareLink = layoutShareLink;
    this.txtIntro = txtIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWatchShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWatchShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens solely through the addView
    // call that follows.
    View root = inflater.inflate(R.layout.bottom_sheet_watch_share, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWatchShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order image, link, intro. If both share rows are missing, the error
    // names layout_share_image, because that check comes first.
    missingId: {
      id = R.id.layout_share_image;
      LinearLayout layoutShareImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareImage == null) {
        break missingId;
      }

      id = R.id.layout_share_link;
      LinearLayout layoutShareLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareLink == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the fields be
      // declared NonNull.
      return new BottomSheetWatchShareBinding((ConstraintLayout) rootView, layoutShareImage,
          layoutShareLink, txtIntro);
    }
    // Converts the int id into a full resource name, so the exception text identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

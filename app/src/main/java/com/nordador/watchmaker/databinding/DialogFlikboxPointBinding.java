/*
 * Wraps the dialog_flikbox_point layout, whose LinearLayout root holds a ScrollView, a TextView
 * and three included layouts, each kept as its own nested binding object. inflate builds the tree
 * detached, optionally adds it to a parent and hands it to bind. bind resolves each child by id in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class DialogFlikboxPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made from the view at R.id.layout_button rather than that view itself;
   * layoutMessage and layoutTitle work the same way.
   */
  @NonNull
  public final ViewDialogButtonBinding layoutButton;

  @NonNull
  public final ViewDialogMessageBinding layoutMessage;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final ViewDialogTitleBinding layoutTitle;

  @NonNull
  public final TextView txtGoSubs;

  private DialogFlikboxPointBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDialogButtonBinding layoutButton,
      @NonNull ViewDialogMessageBinding layoutMessage, @NonNull ScrollView layoutScroll,
      @NonNull ViewDialogTitleBinding layoutTitle, @NonNull TextView txtGoSubs) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutMessage = layoutMessage;
    this.layoutScroll = layoutScroll;
    this.layoutTitle = layoutTitle;
    this.txtGoSubs = txtGoSubs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlikboxPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlikboxPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns this layout's root rather than the parent, so
    // bind always receives the right view; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_flikbox_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlikboxPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.layout_button;
      View layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; it is wrapped in its own binding type
      // before the next id is tried.
      ViewDialogButtonBinding binding_layoutButton = ViewDialogButtonBinding.bind(layoutButton);

      id = R.id.layout_message;
      View layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }
      ViewDialogMessageBinding binding_layoutMessage = ViewDialogMessageBinding.bind(layoutMessage);

      id = R.id.layout_scroll;
      ScrollView layoutScroll = rootView.findViewById(id);
      if (layoutScroll == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order; if layout_scroll is found but
      // layout_title is not, id still holds R.id.layout_title when the block is left, so that is
      // the name reported.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      ViewDialogTitleBinding binding_layoutTitle = ViewDialogTitleBinding.bind(layoutTitle);

      id = R.id.txt_go_subs;
      TextView txtGoSubs = rootView.findViewById(id);
      if (txtGoSubs == null) {
        break missingId;
      }

      return new DialogFlikboxPointBinding((LinearLayout) rootView, binding_layoutButton,
          binding_layoutMessage, layoutScroll, binding_layoutTitle, txtGoSubs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

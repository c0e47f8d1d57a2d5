/*
 * Binds the list_item_subs_bottom_benefit layout, whose root is a LinearLayoutCompat holding one
 * TextView found by id txt_benefits. inflate creates the root detached, optionally attaches it,
 * and passes it to bind. bind returns an instance only if that text view is present, and otherwise
 * throws naming its id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemSubsBottomBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtBenefits;

  private ListItemSubsBottomBenefitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView txtBenefits) {
    this.rootView = rootView;
    this.txtBenefits = txtBenefits;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsBottomBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsBottomBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root for bind; attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.list_item_subs_bottom_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsBottomBenefitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.txt_benefits;
      TextView txtBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefits == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; another root type throws ClassCastException
      // here.
      return new ListItemSubsBottomBenefitBinding((LinearLayoutCompat) rootView, txtBenefits);
    }
    // With a single lookup, this path always reports txt_benefits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

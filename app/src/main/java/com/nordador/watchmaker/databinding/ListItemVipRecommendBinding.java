/*
 * Binds the list_item_vip_recommend layout: a ConstraintLayout root with an AppCompatImageView,
 * img_star_rate, an AppCompatTextView, txt_recommend_contents, and a plain TextView,
 * txt_recommend_name. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the three children in that order and returns a binding only when all are found;
 * otherwise it throws naming the first missing ID.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ListItemVipRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStarRate;

  @NonNull
  public final AppCompatTextView txtRecommendContents;

  /**
   * Typed as TextView rather than AppCompatTextView, so only TextView methods are reachable
   * through this field without a cast.
   */
  @NonNull
  public final TextView txtRecommendName;

  private ListItemVipRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStarRate, @NonNull AppCompatTextView txtRecommendContents,
      @NonNull TextView txtRecommendName) {
    this.rootView = rootView;
    this.imgStarRate = imgStarRate;
    this.txtRecommendContents = txtRecommendContents;
    this.txtRecommendName = txtRecommendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVipRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVipRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here. The root is added to parent only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_item_vip_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVipRecommendBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, it identifies the missing view in the
    // message.
    int id;
    missingId: {
      id = R.id.img_star_rate;
      AppCompatImageView imgStarRate = rootView.findViewById(id);
      if (imgStarRate == null) {
        break missingId;
      }

      id = R.id.txt_recommend_contents;
      AppCompatTextView txtRecommendContents = rootView.findViewById(id);
      if (txtRecommendContents == null) {
        break missingId;
      }

      // Example: if txt_recommend_contents is missing, this lookup never runs and the message
      // names txt_recommend_contents, not txt_recommend_name.
      id = R.id.txt_recommend_name;
      TextView txtRecommendName = rootView.findViewById(id);
      if (txtRecommendName == null) {
        break missingId;
      }

      return new ListItemVipRecommendBinding((ConstraintLayout) rootView, imgStarRate,
          txtRecommendContents, txtRecommendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_in_app_subs_vip_success layout, so callers
 * can reach them without repeated lookups. Callers get an instance either from inflate, which
 * builds the layout and then hands its root to bind, or from bind itself on a view tree they
 * already have. bind looks up eight required child views by id in a fixed order and fails on the
 * first one it cannot find. Once an instance exists, every public field therefore points at a real
 * view.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.FontableToolbar;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ActivityInAppSubsVipSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNewExplore;

  @NonNull
  public final AppCompatImageView icBadgeVip;

  @NonNull
  public final AppCompatImageView imgWelcome;

  @NonNull
  public final KonfettiView konfetti;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FontableToolbar toolbarTop;

  @NonNull
  public final RecyclerView txtVipSuccessBenefit;

  @NonNull
  public final AppCompatTextView txtWelcome;

  /**
   * Only stores references; all checks happen in bind, which is the only caller because the
   * constructor is private.
   */
  private ActivityInAppSubsVipSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNewExplore, @NonNull AppCompatImageView icBadgeVip,
      @NonNull AppCompatImageView imgWelcome, @NonNull KonfettiView konfetti,
      @NonNull TextView toolbarTitle, @NonNull FontableToolbar toolbarTop,
      @NonNull RecyclerView txtVipSuccessBenefit, @NonNull AppCompatTextView txtWelcome) {
    this.rootView = rootView;
    this.btnNewExplore = btnNewExplore;
    this.icBadgeVip = icBadgeVip;
    this.imgWelcome = imgWelcome;
    this.konfetti = konfetti;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.txtVipSuccessBenefit = txtVipSuccessBenefit;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppSubsVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppSubsVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the inflater returns
    // the layout's own root rather than the parent; a non-null parent still supplies layout
    // params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_in_app_subs_vip_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppSubsVipSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // named in the error.
      id = R.id.btn_new_explore;
      // findViewById searches rootView and its descendants; a view with this id but an unrelated
      // type fails the assignment with ClassCastException instead of reaching the null check.
      AppCompatButton btnNewExplore = rootView.findViewById(id);
      if (btnNewExplore == null) {
        break missingId;
      }

      id = R.id.ic_badge_vip;
      AppCompatImageView icBadgeVip = rootView.findViewById(id);
      if (icBadgeVip == null) {
        break missingId;
      }

      id = R.id.img_welcome;
      AppCompatImageView imgWelcome = rootView.findViewById(id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.konfetti;
      KonfettiView konfetti = rootView.findViewById(id);
      if (konfetti == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      FontableToolbar toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_vip_success_benefit;
      RecyclerView txtVipSuccessBenefit = rootView.findViewById(id);
      if (txtVipSuccessBenefit == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      AppCompatTextView txtWelcome = rootView.findViewById(id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityInAppSubsVipSuccessBinding((ConstraintLayout) rootView, btnNewExplore,
          icBadgeVip, imgWelcome, konfetti, toolbarTitle, toolbarTop, txtVipSuccessBenefit,
          txtWelcome);
    }
    // Turns the numeric id into its resource name, so a missing txt_welcome gives a message ending
    // in id/txt_welcome instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

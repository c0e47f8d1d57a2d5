/*
 * Binds the views of the ranking top-three linear layout to typed fields, so callers reach them
 * without their own lookups. Callers either inflate the layout through an inflate method or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * id in a fixed order and hands them all to the private constructor. If any child is absent,
 * binding stops with a NullPointerException naming that resource, so a returned binding never
 * holds a null field.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;

public final class ViewRankingTop3LinearBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to LinearLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View guideBox;

  @NonNull
  public final View guideLineBottom;

  @NonNull
  public final View guideLineCenter;

  @NonNull
  public final View guideLineParentTop;

  @NonNull
  public final View guideLineTop;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final MockUpPreviewView mockUp;

  @NonNull
  public final AppCompatImageView rankBackground;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final AppCompatImageView rankNumberBackground;

  @NonNull
  public final View viewCard;

  @NonNull
  public final TextView watchFaceAuthor;

  @NonNull
  public final RelativeLayout watchFaceInfo;

  @NonNull
  public final TextView watchFaceTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ViewRankingTop3LinearBinding(@NonNull LinearLayout rootView, @NonNull View guideBox,
      @NonNull View guideLineBottom, @NonNull View guideLineCenter,
      @NonNull View guideLineParentTop, @NonNull View guideLineTop,
      @NonNull RelativeLayout layoutCard, @NonNull MockUpPreviewView mockUp,
      @NonNull AppCompatImageView rankBackground, @NonNull TextView rankNumber,
      @NonNull AppCompatImageView rankNumberBackground, @NonNull View viewCard,
      @NonNull TextView watchFaceAuthor, @NonNull RelativeLayout watchFaceInfo,
      @NonNull TextView watchFaceTitle) {
    this.rootView = rootView;
    this.guideBox = guideBox;
    this.guideLineBottom = guideLineBottom;
    this.guideLineCenter = guideLineCenter;
    this.guideLineParentTop = guideLineParentTop;
    this.guideLineTop = guideLineTop;
    this.layoutCard = layoutCard;
    this.mockUp = mockUp;
    this.rankBackground = rankBackground;
    this.rankNumber = rankNumber;
    this.rankNumberBackground = rankNumberBackground;
    this.viewCard = viewCard;
    this.watchFaceAuthor = watchFaceAuthor;
    this.watchFaceInfo = watchFaceInfo;
    this.watchFaceTitle = watchFaceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankingTop3LinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankingTop3LinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it while
    // still returning the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_ranking_top_3_linear, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankingTop3LinearBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing;
    // reaching the return means all fourteen children were found.
    missingId: {
      id = R.id.guide_box;
      // Lookups run in field order, so when several views are missing the error names the first
      // one in this sequence, here guide_box before guide_line_bottom.
      View guideBox = ViewBindings.findChildViewById(rootView, id);
      if (guideBox == null) {
        break missingId;
      }

      id = R.id.guide_line_bottom;
      View guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.guide_line_center;
      View guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.guide_line_parent_top;
      View guideLineParentTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineParentTop == null) {
        break missingId;
      }

      id = R.id.guide_line_top;
      View guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.layout_card;
      // The target type is taken from the assignment, so a view with this id but of another class
      // throws ClassCastException instead of taking the missing-view path.
      RelativeLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.mock_up;
      MockUpPreviewView mockUp = ViewBindings.findChildViewById(rootView, id);
      if (mockUp == null) {
        break missingId;
      }

      id = R.id.rank_background;
      AppCompatImageView rankBackground = ViewBindings.findChildViewById(rootView, id);
      if (rankBackground == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.rank_number_background;
      AppCompatImageView rankNumberBackground = ViewBindings.findChildViewById(rootView, id);
      if (rankNumberBackground == null) {
        break missingId;
      }

      id = R.id.view_card;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.watch_face_author;
      TextView watchFaceAuthor = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceAuthor == null) {
        break missingId;
      }

      id = R.id.watch_face_info;
      RelativeLayout watchFaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceInfo == null) {
        break missingId;
      }

      id = R.id.watch_face_title;
      TextView watchFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceTitle == null) {
        break missingId;
      }

      // The root is cast again here, so bind also requires it to be a LinearLayout.
      return new ViewRankingTop3LinearBinding((LinearLayout) rootView, guideBox, guideLineBottom,
          guideLineCenter, guideLineParentTop, guideLineTop, layoutCard, mockUp, rankBackground,
          rankNumber, rankNumberBackground, viewCard, watchFaceAuthor, watchFaceInfo,
          watchFaceTitle);
    }
    // Turns the numeric id into its full resource name, so the message reads as a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

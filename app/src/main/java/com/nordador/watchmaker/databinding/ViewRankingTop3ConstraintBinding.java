/*
 * Holds typed references to the views of the top-three ranking card layout: its height guidelines,
 * a centre guide view, the card and info containers, the mock-up views and the rank and title
 * texts. Callers either go through inflate, which inflates the layout and forwards to bind, or
 * bind an existing tree directly. bind looks up all thirteen child views by id in a fixed order
 * and returns a holder only when every one is present; otherwise it throws a NullPointerException
 * naming the first missing id. The root itself is cast to ConstraintLayout rather than looked up.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;

public final class ViewRankingTop3ConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideHeight1;

  @NonNull
  public final Guideline guideHeight2;

  @NonNull
  public final Guideline guideHeight3;

  /**
   * Typed as a plain View rather than a Guideline, so whatever view class the layout uses for this
   * id is accepted.
   */
  @NonNull
  public final View guideLineCardCenter;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final LinearLayout mockUp;

  /**
   * Found by searching the tree under the root, so it resolves whether or not it sits inside
   * mockUp.
   */
  @NonNull
  public final MockUpPreviewView mockUpInner;

  @NonNull
  public final AppCompatImageView rankBackground;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final AppCompatImageView rankNumberBackground;

  @NonNull
  public final TextView watchFaceAuthor;

  @NonNull
  public final ConstraintLayout watchFaceInfo;

  @NonNull
  public final TextView watchFaceTitle;

  private ViewRankingTop3ConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideHeight1, @NonNull Guideline guideHeight2,
      @NonNull Guideline guideHeight3, @NonNull View guideLineCardCenter,
      @NonNull ConstraintLayout layoutCard, @NonNull LinearLayout mockUp,
      @NonNull MockUpPreviewView mockUpInner, @NonNull AppCompatImageView rankBackground,
      @NonNull TextView rankNumber, @NonNull AppCompatImageView rankNumberBackground,
      @NonNull TextView watchFaceAuthor, @NonNull ConstraintLayout watchFaceInfo,
      @NonNull TextView watchFaceTitle) {
    this.rootView = rootView;
    this.guideHeight1 = guideHeight1;
    this.guideHeight2 = guideHeight2;
    this.guideHeight3 = guideHeight3;
    this.guideLineCardCenter = guideLineCardCenter;
    this.layoutCard = layoutCard;
    this.mockUp = mockUp;
    this.mockUpInner = mockUpInner;
    this.rankBackground = rankBackground;
    this.rankNumber = rankNumber;
    this.rankNumberBackground = rankNumberBackground;
    this.watchFaceAuthor = watchFaceAuthor;
    this.watchFaceInfo = watchFaceInfo;
    this.watchFaceTitle = watchFaceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankingTop3ConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot to a container if it should be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankingTop3ConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the binding always receives the inflated root rather than the
    // parent. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ranking_top_3_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankingTop3ConstraintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // A null result breaks out of this block before any later view is searched. For example, a
    // missing rank_number leaves id equal to R.id.rank_number, and the three watch-face lookups
    // after it never run.
    missingId: {
      id = R.id.guide_height_1;
      Guideline guideHeight1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHeight1 == null) {
        break missingId;
      }

      id = R.id.guide_height_2;
      Guideline guideHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHeight2 == null) {
        break missingId;
      }

      id = R.id.guide_height_3;
      Guideline guideHeight3 = ViewBindings.findChildViewById(rootView, id);
      if (guideHeight3 == null) {
        break missingId;
      }

      id = R.id.guide_line_card_center;
      View guideLineCardCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCardCenter == null) {
        break missingId;
      }

      id = R.id.layout_card;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.mock_up;
      LinearLayout mockUp = ViewBindings.findChildViewById(rootView, id);
      if (mockUp == null) {
        break missingId;
      }

      id = R.id.mock_up_inner;
      MockUpPreviewView mockUpInner = ViewBindings.findChildViewById(rootView, id);
      if (mockUpInner == null) {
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

      id = R.id.watch_face_author;
      TextView watchFaceAuthor = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceAuthor == null) {
        break missingId;
      }

      id = R.id.watch_face_info;
      ConstraintLayout watchFaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceInfo == null) {
        break missingId;
      }

      id = R.id.watch_face_title;
      TextView watchFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchFaceTitle == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups returned non-null, and the cast requires the
      // layout's root to be a ConstraintLayout.
      return new ViewRankingTop3ConstraintBinding((ConstraintLayout) rootView, guideHeight1,
          guideHeight2, guideHeight3, guideLineCardCenter, layoutCard, mockUp, mockUpInner,
          rankBackground, rankNumber, rankNumberBackground, watchFaceAuthor, watchFaceInfo,
          watchFaceTitle);
    }
    // Resolves the failing id to its resource name, so the message shows the missing view's name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

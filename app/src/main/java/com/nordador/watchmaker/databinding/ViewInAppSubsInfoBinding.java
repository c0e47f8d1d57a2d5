/*
 * Binds the view_in_app_subs_info layout, exposing ten required children under a ConstraintLayout
 * root: three LinearLayout or plain View containers, three RecyclerViews and four
 * AppCompatTextViews. inflate creates the layout and passes it to bind, which looks up each child
 * by ID in declaration order and stops at the first one absent. The private constructor only
 * stores what bind found, so an instance exists only once every child lookup has succeeded.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;

public final class ViewInAppSubsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so this field accepts whatever view class the layout uses for
   * layout_bottom.
   */
  @NonNull
  public final View layoutBottom;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final RecyclerView recyclerBenefit;

  @NonNull
  public final RecyclerView recyclerFliker;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final AppCompatTextView txtPayNotice1;

  @NonNull
  public final AppCompatTextView txtPayNotice2;

  @NonNull
  public final AppCompatTextView txtPayNotice3;

  @NonNull
  public final AppCompatTextView txtPayNotice4;

  /**
   * Argument order matches the field order and the lookup order in bind; the constructor does no
   * checks of its own.
   */
  private ViewInAppSubsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View layoutBottom,
      @NonNull LinearLayout layoutNote, @NonNull LinearLayout layoutRecommend,
      @NonNull RecyclerView recyclerBenefit, @NonNull RecyclerView recyclerFliker,
      @NonNull RecyclerView recyclerViewRecommend, @NonNull AppCompatTextView txtPayNotice1,
      @NonNull AppCompatTextView txtPayNotice2, @NonNull AppCompatTextView txtPayNotice3,
      @NonNull AppCompatTextView txtPayNotice4) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutNote = layoutNote;
    this.layoutRecommend = layoutRecommend;
    this.recyclerBenefit = recyclerBenefit;
    this.recyclerFliker = recyclerFliker;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.txtPayNotice1 = txtPayNotice1;
    this.txtPayNotice2 = txtPayNotice2;
    this.txtPayNotice3 = txtPayNotice3;
    this.txtPayNotice4 = txtPayNotice4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInAppSubsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInAppSubsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_in_app_subs_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInAppSubsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labelled block, so the constructor is reached only when
    // all ten children were found.
    missingId: {
      // id always holds the ID being looked up, so after a break it names the first missing child;
      // with layout_bottom present and layout_note absent, the message ends in :id/layout_note.
      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_note;
      LinearLayout layoutNote = rootView.findViewById(id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.recycler_benefit;
      RecyclerView recyclerBenefit = rootView.findViewById(id);
      if (recyclerBenefit == null) {
        break missingId;
      }

      id = R.id.recycler_fliker;
      RecyclerView recyclerFliker = rootView.findViewById(id);
      if (recyclerFliker == null) {
        break missingId;
      }

      // The ID is recyclerView_recommend in mixed case, unlike the snake-case IDs around it, and
      // maps to the field recyclerViewRecommend.
      id = R.id.recyclerView_recommend;
      RecyclerView recyclerViewRecommend = rootView.findViewById(id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.txt_pay_notice_1;
      AppCompatTextView txtPayNotice1 = rootView.findViewById(id);
      if (txtPayNotice1 == null) {
        break missingId;
      }

      id = R.id.txt_pay_notice_2;
      AppCompatTextView txtPayNotice2 = rootView.findViewById(id);
      if (txtPayNotice2 == null) {
        break missingId;
      }

      id = R.id.txt_pay_notice_3;
      AppCompatTextView txtPayNotice3 = rootView.findViewById(id);
      if (txtPayNotice3 == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, nothing else can break out of the block.
      id = R.id.txt_pay_notice_4;
      AppCompatTextView txtPayNotice4 = rootView.findViewById(id);
      if (txtPayNotice4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other class throws
      // ClassCastException even when all ten children exist.
      return new ViewInAppSubsInfoBinding((ConstraintLayout) rootView, layoutBottom, layoutNote,
          layoutRecommend, recyclerBenefit, recyclerFliker, recyclerViewRecommend, txtPayNotice1,
          txtPayNotice2, txtPayNotice3, txtPayNotice4);
    }
    // Reached only through a break; getResourceName converts the stored ID into a readable name
    // for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

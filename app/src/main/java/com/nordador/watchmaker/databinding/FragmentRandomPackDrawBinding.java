/*
 * Wraps the ConstraintLayout root of the fragment_random_pack_draw layout and holds direct,
 * non-null references to its 26 id'd child views as public final fields, so callers read views
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated tree to bind. Both paths end in bind, which resolves every
 * id in a fixed order and calls the private constructor only when all of them are found. If any id
 * is absent bind throws, so a binding object never exists with a partial set of views, and getRoot
 * returns the same root that bind received.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentRandomPackDrawBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it only through getRoot, which returns this same instance
   * rather than a lookup result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDraw1;

  @NonNull
  public final MaterialButton btnPurchaseWhole;

  @NonNull
  public final MaterialButton btnStrap;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCaution;

  @NonNull
  public final ConstraintLayout layoutOutstandingCheck;

  @NonNull
  public final ConstraintLayout layoutOutstandingPayment;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ConstraintLayout layoutRecommendStrap;

  @NonNull
  public final ConstraintLayout layoutWholeWatch;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * The element with id recycler_recommend_strap must be a ViewPager2 or a subclass; otherwise the
   * typed assignment in bind throws ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ViewPager2 recyclerRecommendStrap;

  @NonNull
  public final ViewPager2 recyclerWatchBig;

  @NonNull
  public final RecyclerView recyclerWholeWatch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final TextView txtOutstandingPayment1;

  @NonNull
  public final TextView txtOutstandingPayment2;

  @NonNull
  public final TextView txtOutstandingPayment3;

  @NonNull
  public final TextView txtProgress1;

  @NonNull
  public final TextView txtProgressCount;

  @NonNull
  public final TextView txtRecommendStrap;

  /**
   * The element with id txt_title must be an ImageView or a subclass, since bind assigns its
   * lookup to an ImageView variable and any other type throws ClassCastException there.
   */
  @NonNull
  public final ImageView txtTitle;

  @NonNull
  public final TextView txtTitleCaution;

  @NonNull
  public final TextView txtTitleContent;

  @NonNull
  public final ImageView txtWholeWatch;

  /**
   * Private so that instances come only from bind, after all lookups have succeeded; the argument
   * order must match the call in bind one to one, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private FragmentRandomPackDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDraw1, @NonNull MaterialButton btnPurchaseWhole,
      @NonNull MaterialButton btnStrap, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutCaution, @NonNull ConstraintLayout layoutOutstandingCheck,
      @NonNull ConstraintLayout layoutOutstandingPayment, @NonNull ConstraintLayout layoutProgress,
      @NonNull ConstraintLayout layoutRecommendStrap, @NonNull ConstraintLayout layoutWholeWatch,
      @NonNull LinearProgressIndicator progressBar,
      @NonNull ViewPager2 recyclerRecommendStrap, @NonNull ViewPager2 recyclerWatchBig,
      @NonNull RecyclerView recyclerWholeWatch, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbarTop, @NonNull TextView txtOutstandingPayment1,
      @NonNull TextView txtOutstandingPayment2, @NonNull TextView txtOutstandingPayment3,
      @NonNull TextView txtProgress1, @NonNull TextView txtProgressCount,
      @NonNull TextView txtRecommendStrap, @NonNull ImageView txtTitle,
      @NonNull TextView txtTitleCaution, @NonNull TextView txtTitleContent,
      @NonNull ImageView txtWholeWatch) {
    this.rootView = rootView;
    this.btnDraw1 = btnDraw1;
    this.btnPurchaseWhole = btnPurchaseWhole;
    this.btnStrap = btnStrap;
    this.layoutButton = layoutButton;
    this.layoutCaution = layoutCaution;
    this.layoutOutstandingCheck = layoutOutstandingCheck;
    this.layoutOutstandingPayment = layoutOutstandingPayment;
    this.layoutProgress = layoutProgress;
    this.layoutRecommendStrap = layoutRecommendStrap;
    this.layoutWholeWatch = layoutWholeWatch;
    this.progressBar = progressBar;
    this.recyclerRecommendStrap = recyclerRecommendStrap;
    this.recyclerWatchBig = recyclerWatchBig;
    this.recyclerWholeWatch = recyclerWholeWatch;
    this.scrollView = scrollView;
    this.toolbarTop = toolbarTop;
    this.txtOutstandingPayment1 = txtOutstandingPayment1;
    this.txtOutstandingPayment2 = txtOutstandingPayment2;
    this.txtOutstandingPayment3 = txtOutstandingPayment3;
    this.txtProgress1 = txtProgress1;
    this.txtProgressCount = txtProgressCount;
    this.txtRecommendStrap = txtRecommendStrap;
    this.txtTitle = txtTitle;
    this.txtTitleCaution = txtTitleCaution;
    this.txtTitleContent = txtTitleContent;
    this.txtWholeWatch = txtWholeWatch;
  }

  /**
   * Typed as ConstraintLayout because bind casts the root to that type before building the object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentRandomPackDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater.inflate only so it can build the root's layout params;
   * attaching is done here with addView instead, so bind receives the inflated root itself rather
   * than the parent.
   */
  @NonNull
  public static FragmentRandomPackDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_random_pack_draw, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in field order and builds the binding only when all
   * 26 are present; it does no inflation, so it also works on a view tree created elsewhere,
   * provided its root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentRandomPackDrawBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block gives one exit for every failure: a break skips the constructor call and
    // lands on the error path, and later ids are never looked up. Example: if btn_draw_1 is found
    // but btn_purchase_whole is not, the block is left at the second check and the message names
    // btn_purchase_whole, even if btn_strap is missing too.
    missingId: {
      id = R.id.btn_draw_1;
      // findChildViewById searches only below rootView, not rootView itself, so each required view
      // must sit inside the tree under the root; the result takes the type of the variable it is
      // assigned to.
      MaterialButton btnDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw1 == null) {
        break missingId;
      }

      id = R.id.btn_purchase_whole;
      MaterialButton btnPurchaseWhole = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseWhole == null) {
        break missingId;
      }

      id = R.id.btn_strap;
      MaterialButton btnStrap = ViewBindings.findChildViewById(rootView, id);
      if (btnStrap == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_caution;
      ConstraintLayout layoutCaution = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaution == null) {
        break missingId;
      }

      id = R.id.layout_outstanding_check;
      ConstraintLayout layoutOutstandingCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutstandingCheck == null) {
        break missingId;
      }

      id = R.id.layout_outstanding_payment;
      ConstraintLayout layoutOutstandingPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutstandingPayment == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_recommend_strap;
      ConstraintLayout layoutRecommendStrap = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendStrap == null) {
        break missingId;
      }

      id = R.id.layout_whole_watch;
      ConstraintLayout layoutWholeWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWholeWatch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_recommend_strap;
      ViewPager2 recyclerRecommendStrap = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommendStrap == null) {
        break missingId;
      }

      id = R.id.recycler_watch_big;
      ViewPager2 recyclerWatchBig = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWatchBig == null) {
        break missingId;
      }

      id = R.id.recycler_whole_watch;
      RecyclerView recyclerWholeWatch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWholeWatch == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_outstanding_payment_1;
      TextView txtOutstandingPayment1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOutstandingPayment1 == null) {
        break missingId;
      }

      id = R.id.txt_outstanding_payment_2;
      TextView txtOutstandingPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOutstandingPayment2 == null) {
        break missingId;
      }

      id = R.id.txt_outstanding_payment_3;
      TextView txtOutstandingPayment3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOutstandingPayment3 == null) {
        break missingId;
      }

      id = R.id.txt_progress_1;
      TextView txtProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress1 == null) {
        break missingId;
      }

      id = R.id.txt_progress_count;
      TextView txtProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressCount == null) {
        break missingId;
      }

      id = R.id.txt_recommend_strap;
      TextView txtRecommendStrap = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendStrap == null) {
        break missingId;
      }

      id = R.id.txt_title;
      ImageView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_caution;
      TextView txtTitleCaution = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCaution == null) {
        break missingId;
      }

      id = R.id.txt_title_content;
      TextView txtTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleContent == null) {
        break missingId;
      }

      id = R.id.txt_whole_watch;
      ImageView txtWholeWatch = ViewBindings.findChildViewById(rootView, id);
      if (txtWholeWatch == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has already succeeded.
      return new FragmentRandomPackDrawBinding((ConstraintLayout) rootView, btnDraw1,
          btnPurchaseWhole, btnStrap, layoutButton, layoutCaution, layoutOutstandingCheck,
          layoutOutstandingPayment, layoutProgress, layoutRecommendStrap, layoutWholeWatch,
          progressBar, recyclerRecommendStrap, recyclerWatchBig, recyclerWholeWatch, scrollView,
          toolbarTop, txtOutstandingPayment1, txtOutstandingPayment2, txtOutstandingPayment3,
          txtProgress1, txtProgressCount, txtRecommendStrap, txtTitle, txtTitleCaution,
          txtTitleContent, txtWholeWatch);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable, for example ending in id/btn_strap when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a @NonNull field could not be filled; the caller gets no
    // binding object in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

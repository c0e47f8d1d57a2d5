/*
 * Binds the dialog_home_popup layout and exposes two close buttons, two page-count text views, a
 * MeasuredHeightViewPager and several containers as public final fields. bind resolves each child
 * by id in turn and throws, naming the first missing id, if any is absent. The root field is the
 * only one not looked up: it is the root view itself. Paging and close handling are not set up
 * here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MeasuredHeightViewPager;

public final class DialogHomePopupBinding implements ViewBinding {
  /**
   * Same object as the public root field below; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnCloseToday;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDialog;

  /**
   * Set from the root view by a cast rather than by an id lookup, so it can never be the cause of
   * a missing-view error and always refers to rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView txtCurrentPage;

  @NonNull
  public final AppCompatTextView txtTotalPage;

  /**
   * A custom pager class from the app's views package; bind only finds and casts it.
   */
  @NonNull
  public final MeasuredHeightViewPager viewpagerPopup;

  private DialogHomePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnCloseToday,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutDialog,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView txtCurrentPage,
      @NonNull AppCompatTextView txtTotalPage, @NonNull MeasuredHeightViewPager viewpagerPopup) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseToday = btnCloseToday;
    this.layoutBottom = layoutBottom;
    this.layoutDialog = layoutDialog;
    this.root = root;
    this.txtCurrentPage = txtCurrentPage;
    this.txtTotalPage = txtTotalPage;
    this.viewpagerPopup = viewpagerPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add the root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the addView below handles it and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_home_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere in this block skips to the throw after it, with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_today;
      AppCompatTextView btnCloseToday = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseToday == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      LinearLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // Cast instead of lookup because this field is the root view itself; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first four lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_current_page;
      AppCompatTextView txtCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPage == null) {
        break missingId;
      }

      id = R.id.txt_total_page;
      AppCompatTextView txtTotalPage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPage == null) {
        break missingId;
      }

      id = R.id.viewpager_popup;
      // Assigning the generic result to MeasuredHeightViewPager casts it, so a view of another
      // class under this id throws ClassCastException.
      MeasuredHeightViewPager viewpagerPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPopup == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again here and passed along
      // with root, so the two fields hold the same object.
      return new DialogHomePopupBinding((ConstraintLayout) rootView, btnClose, btnCloseToday,
          layoutBottom, layoutDialog, root, txtCurrentPage, txtTotalPage, viewpagerPopup);
    }
    // Builds the message from the name of the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

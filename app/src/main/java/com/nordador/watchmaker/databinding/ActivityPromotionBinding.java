/*
 * Binds the views of the activity_promotion layout to typed final fields, under an app bar and
 * toolbar. These are seven MaterialButtons, several LinearLayout groups, a nested
 * ConstraintLayout, a MockUpPreviewView, an error icon and five text views. Both inflate overloads
 * produce the tree and call bind. bind resolves twenty-four children by id in a fixed order,
 * throws at the first that is missing, and only then calls the private constructor. An instance
 * stores these references and nothing else; getRoot returns the tree's top view.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MockUpPreviewView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityPromotionBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; the public root field points at the same object
   * because bind sets both from one cast of its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven MaterialButton fields below are each looked up separately, so a layout lacking any
   * one of them makes bind throw, whether or not that button is ever shown.
   */
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnContact;

  @NonNull
  public final MaterialButton btnContactCommonError;

  @NonNull
  public final MaterialButton btnGoDetail;

  @NonNull
  public final MaterialButton btnGoPurchased;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView icnError;

  /**
   * Assigned from a generic lookup, so a view of another class under this id throws
   * ClassCastException inside bind rather than producing null.
   */
  @NonNull
  public final MockUpPreviewView imgWatchPreview;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutBtnContact;

  @NonNull
  public final LinearLayout layoutBtnError;

  @NonNull
  public final LinearLayout layoutBtnRetry;

  @NonNull
  public final LinearLayout layoutBtnSuccess;

  /**
   * A ConstraintLayout found by id below the top view; it is a separate object from root and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Each LinearLayout from layoutBtn through layoutWatch is a separate required child, and every
   * search for them starts from the top view rather than from another group.
   */
  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutWatch;

  /**
   * Not looked up: bind assigns the cast top view here, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtErrorContents;

  @NonNull
  public final TextView txtErrorTitle;

  @NonNull
  public final TextView txtGoMypage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWatchTitle;

  /**
   * Only bind calls this, after every one of the twenty-four lookups returned non-null, so each
   * field is set once and never reassigned.
   */
  private ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnContact,
      @NonNull MaterialButton btnContactCommonError, @NonNull MaterialButton btnGoDetail,
      @NonNull MaterialButton btnGoPurchased, @NonNull MaterialButton btnOk,
      @NonNull MaterialButton btnRetry, @NonNull ImageView icnError,
      @NonNull MockUpPreviewView imgWatchPreview, @NonNull AppBarLayout layoutAppbar,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutBtnContact,
      @NonNull LinearLayout layoutBtnError, @NonNull LinearLayout layoutBtnRetry,
      @NonNull LinearLayout layoutBtnSuccess, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutWatch,
      @NonNull ConstraintLayout root, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtErrorContents, @NonNull TextView txtErrorTitle,
      @NonNull TextView txtGoMypage, @NonNull TextView txtTitle, @NonNull TextView txtWatchTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContact = btnContact;
    this.btnContactCommonError = btnContactCommonError;
    this.btnGoDetail = btnGoDetail;
    this.btnGoPurchased = btnGoPurchased;
    this.btnOk = btnOk;
    this.btnRetry = btnRetry;
    this.icnError = icnError;
    this.imgWatchPreview = imgWatchPreview;
    this.layoutAppbar = layoutAppbar;
    this.layoutBtn = layoutBtn;
    this.layoutBtnContact = layoutBtnContact;
    this.layoutBtnError = layoutBtnError;
    this.layoutBtnRetry = layoutBtnRetry;
    this.layoutBtnSuccess = layoutBtnSuccess;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutWatch = layoutWatch;
    this.root = root;
    this.toolbar = toolbar;
    this.txtErrorContents = txtErrorContents;
    this.txtErrorTitle = txtErrorTitle;
    this.txtGoMypage = txtGoMypage;
    this.txtTitle = txtTitle;
    this.txtWatchTitle = txtWatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored top view typed as ConstraintLayout, narrowing the View return type of the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached and its top view gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; when attachToParent is true the root is
    // added before bind runs, which requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // Updated before each of the twenty-four lookups so that, after any break, it identifies the
    // lookup that failed.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are missing
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      MaterialButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_contact_common_error;
      MaterialButton btnContactCommonError = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCommonError == null) {
        break missingId;
      }

      id = R.id.btn_go_detail;
      MaterialButton btnGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDetail == null) {
        break missingId;
      }

      id = R.id.btn_go_purchased;
      MaterialButton btnGoPurchased = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPurchased == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.icn_error;
      ImageView icnError = ViewBindings.findChildViewById(rootView, id);
      if (icnError == null) {
        break missingId;
      }

      id = R.id.img_watch_preview;
      MockUpPreviewView imgWatchPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchPreview == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_btn_contact;
      LinearLayout layoutBtnContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnContact == null) {
        break missingId;
      }

      id = R.id.layout_btn_error;
      LinearLayout layoutBtnError = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnError == null) {
        break missingId;
      }

      id = R.id.layout_btn_retry;
      LinearLayout layoutBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnRetry == null) {
        break missingId;
      }

      id = R.id.layout_btn_success;
      LinearLayout layoutBtnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSuccess == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_watch;
      LinearLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      // The top view is cast only here, after eighteen lookups; if it is not a ConstraintLayout
      // the cast throws ClassCastException instead of the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_error_contents;
      TextView txtErrorContents = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorContents == null) {
        break missingId;
      }

      id = R.id.txt_error_title;
      TextView txtErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      id = R.id.txt_go_mypage;
      TextView txtGoMypage = ViewBindings.findChildViewById(rootView, id);
      if (txtGoMypage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_watch_title;
      TextView txtWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchTitle == null) {
        break missingId;
      }

      // The first argument and root are the same top view, cast twice.
      return new ActivityPromotionBinding((ConstraintLayout) rootView, btnClose, btnContact,
          btnContactCommonError, btnGoDetail, btnGoPurchased, btnOk, btnRetry, icnError,
          imgWatchPreview, layoutAppbar, layoutBtn, layoutBtnContact, layoutBtnError,
          layoutBtnRetry, layoutBtnSuccess, layoutContent, layoutError, layoutWatch, root, toolbar,
          txtErrorContents, txtErrorTitle, txtGoMypage, txtTitle, txtWatchTitle);
    }
    // A layout with all buttons but no icn_error leaves id at R.id.icn_error, so the message
    // becomes the prefix plus that id's full resource name, ending in id/icn_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

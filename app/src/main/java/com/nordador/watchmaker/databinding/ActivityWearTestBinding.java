/*
 * Wraps the activity_wear_test layout and holds typed references to its ConstraintLayout root and
 * sixteen child views, made up of buttons, a checkbox, an edit field and text views. inflate
 * produces the view and passes it to bind. bind looks up all sixteen ids one after another and
 * stops at the first one it cannot find, throwing an exception that names that id. Only a full set
 * of sixteen non-null views, under a root that is a ConstraintLayout, produces a binding. All
 * fields are final and set once through the private constructor.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ActivityWearTestBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null and fixed for the life of the binding, because bind constructs
   * nothing unless every view was found.
   */
  @NonNull
  public final AppCompatButton btnInstall;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnOpenSelectFace;

  /**
   * The four numbered send buttons each have their own id and field, and none of them is derived
   * from another.
   */
  @NonNull
  public final AppCompatButton btnSendWatchNew1;

  @NonNull
  public final AppCompatButton btnSendWatchNew2;

  @NonNull
  public final AppCompatButton btnSendWatchNew3;

  @NonNull
  public final AppCompatButton btnSendWatchNew4;

  @NonNull
  public final AppCompatButton btnSendWatchOld;

  /**
   * Typed AppCompatCheckBox, so a view with this id of another type would fail at the assignment
   * in bind.
   */
  @NonNull
  public final AppCompatCheckBox checkNeedRunning;

  /**
   * Typed AppCompatEditText, so callers get EditText methods without casting.
   */
  @NonNull
  public final AppCompatEditText editIndex;

  @NonNull
  public final AppCompatTextView txtConnectedNodes;

  /**
   * The four filter views all share the AppCompatTextView type and differ only by id.
   */
  @NonNull
  public final AppCompatTextView txtFilterAll;

  @NonNull
  public final AppCompatTextView txtFilterLiteral;

  @NonNull
  public final AppCompatTextView txtFilterPrefix;

  @NonNull
  public final AppCompatTextView txtFilterReachable;

  /**
   * Last in lookup order, so it is checked only after the fifteen lookups before it have
   * succeeded.
   */
  @NonNull
  public final AppCompatTextView txtLocalNodes;

  private ActivityWearTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInstall, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnOpenSelectFace, @NonNull AppCompatButton btnSendWatchNew1,
      @NonNull AppCompatButton btnSendWatchNew2, @NonNull AppCompatButton btnSendWatchNew3,
      @NonNull AppCompatButton btnSendWatchNew4, @NonNull AppCompatButton btnSendWatchOld,
      @NonNull AppCompatCheckBox checkNeedRunning, @NonNull AppCompatEditText editIndex,
      @NonNull AppCompatTextView txtConnectedNodes, @NonNull AppCompatTextView txtFilterAll,
      @NonNull AppCompatTextView txtFilterLiteral, @NonNull AppCompatTextView txtFilterPrefix,
      @NonNull AppCompatTextView txtFilterReachable, @NonNull AppCompatTextView txtLocalNodes) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.btnLogin = btnLogin;
    this.btnOpenSelectFace = btnOpenSelectFace;
    this.btnSendWatchNew1 = btnSendWatchNew1;
    this.btnSendWatchNew2 = btnSendWatchNew2;
    this.btnSendWatchNew3 = btnSendWatchNew3;
    this.btnSendWatchNew4 = btnSendWatchNew4;
    this.btnSendWatchOld = btnSendWatchOld;
    this.checkNeedRunning = checkNeedRunning;
    this.editIndex = editIndex;
    this.txtConnectedNodes = txtConnectedNodes;
    this.txtFilterAll = txtFilterAll;
    this.txtFilterLiteral = txtFilterLiteral;
    this.txtFilterPrefix = txtFilterPrefix;
    this.txtFilterReachable = txtFilterReachable;
    this.txtLocalNodes = txtLocalNodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does that instead, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wear_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each of the sixteen lookups, so when a break leaves the block, it names
    // the first missing view. That means at most one id is ever reported per call.
    missingId: {
      id = R.id.btn_install;
      AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_open_select_face;
      AppCompatButton btnOpenSelectFace = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSelectFace == null) {
        break missingId;
      }

      // The numbered send buttons are checked in the order 1, 2, 3, 4. If both _2 and _4 are
      // missing, only _2 is reported.
      id = R.id.btn_send_watch_new_1;
      AppCompatButton btnSendWatchNew1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWatchNew1 == null) {
        break missingId;
      }

      id = R.id.btn_send_watch_new_2;
      AppCompatButton btnSendWatchNew2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWatchNew2 == null) {
        break missingId;
      }

      id = R.id.btn_send_watch_new_3;
      AppCompatButton btnSendWatchNew3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWatchNew3 == null) {
        break missingId;
      }

      id = R.id.btn_send_watch_new_4;
      AppCompatButton btnSendWatchNew4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWatchNew4 == null) {
        break missingId;
      }

      id = R.id.btn_send_watch_old;
      AppCompatButton btnSendWatchOld = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWatchOld == null) {
        break missingId;
      }

      // If the root's subtree holds a view with this id of a type other than AppCompatCheckBox,
      // the assignment throws ClassCastException instead of taking the missing-id path.
      id = R.id.check_need_running;
      AppCompatCheckBox checkNeedRunning = ViewBindings.findChildViewById(rootView, id);
      if (checkNeedRunning == null) {
        break missingId;
      }

      id = R.id.edit_index;
      AppCompatEditText editIndex = ViewBindings.findChildViewById(rootView, id);
      if (editIndex == null) {
        break missingId;
      }

      id = R.id.txt_connected_nodes;
      AppCompatTextView txtConnectedNodes = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedNodes == null) {
        break missingId;
      }

      id = R.id.txt_filter_all;
      AppCompatTextView txtFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterAll == null) {
        break missingId;
      }

      id = R.id.txt_filter_literal;
      AppCompatTextView txtFilterLiteral = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterLiteral == null) {
        break missingId;
      }

      id = R.id.txt_filter_prefix;
      AppCompatTextView txtFilterPrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterPrefix == null) {
        break missingId;
      }

      id = R.id.txt_filter_reachable;
      AppCompatTextView txtFilterReachable = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterReachable == null) {
        break missingId;
      }

      id = R.id.txt_local_nodes;
      AppCompatTextView txtLocalNodes = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalNodes == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of a missing-id error.
      return new ActivityWearTestBinding((ConstraintLayout) rootView, btnInstall, btnLogin,
          btnOpenSelectFace, btnSendWatchNew1, btnSendWatchNew2, btnSendWatchNew3, btnSendWatchNew4,
          btnSendWatchOld, checkNeedRunning, editIndex, txtConnectedNodes, txtFilterAll,
          txtFilterLiteral, txtFilterPrefix, txtFilterReachable, txtLocalNodes);
    }
    // Reached only by a break, and converts the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_adb_run layout to typed public fields, so an activity can reach
 * its buttons and the connected and unconnected panels without doing its own lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up eight required
 * children by id and returns a binding only when every lookup succeeds. Otherwise it throws an
 * exception that names the first absent view. All fields are final and are set once in the private
 * constructor, so a returned binding never holds a null view.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordador.watchmaker.R;

public final class ActivityAdbRunBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot to satisfy ViewBinding; it is the same
   * object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Button btnAdbConnect;

  @NonNull
  public final Button btnAdbInstallApk;

  @NonNull
  public final Button btnAdbKillServer;

  @NonNull
  public final Button btnAdbSetWatchface;

  @NonNull
  public final Button btnAdbUnsetWatchface;

  @NonNull
  public final LinearLayout layoutConnected;

  @NonNull
  public final LinearLayout layoutUnconnected;

  /**
   * Reachable only through bind, which passes the arguments in exactly this order after checking
   * that each is non-null.
   */
  private ActivityAdbRunBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFrame, @NonNull Button btnAdbConnect, @NonNull Button btnAdbInstallApk, @NonNull Button btnAdbKillServer, @NonNull Button btnAdbSetWatchface, @NonNull Button btnAdbUnsetWatchface, @NonNull LinearLayout layoutConnected, @NonNull LinearLayout layoutUnconnected) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnAdbConnect = btnAdbConnect;
    this.btnAdbInstallApk = btnAdbInstallApk;
    this.btnAdbKillServer = btnAdbKillServer;
    this.btnAdbSetWatchface = btnAdbSetWatchface;
    this.btnAdbUnsetWatchface = btnAdbUnsetWatchface;
    this.layoutConnected = layoutConnected;
    this.layoutUnconnected = layoutUnconnected;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdbRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets layout params only when it
    // is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdbRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params suited to
    // that parent, while the attach itself waits for the next step. Calling with attachToParent
    // true and a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_adb_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdbRunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return with id left at the failed lookup, so later views are never
    // checked. For example, if ad_frame is found but btn_adb_connect is not, control reaches the
    // throw with id equal to R.id.btn_adb_connect.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btn_adb_connect;
      Button btnAdbConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnAdbConnect == null) {
        break missingId;
      }

      id = R.id.btn_adb_install_apk;
      Button btnAdbInstallApk = ViewBindings.findChildViewById(rootView, id);
      if (btnAdbInstallApk == null) {
        break missingId;
      }

      id = R.id.btn_adb_kill_server;
      Button btnAdbKillServer = ViewBindings.findChildViewById(rootView, id);
      if (btnAdbKillServer == null) {
        break missingId;
      }

      id = R.id.btn_adb_set_watchface;
      Button btnAdbSetWatchface = ViewBindings.findChildViewById(rootView, id);
      if (btnAdbSetWatchface == null) {
        break missingId;
      }

      id = R.id.btn_adb_unset_watchface;
      Button btnAdbUnsetWatchface = ViewBindings.findChildViewById(rootView, id);
      if (btnAdbUnsetWatchface == null) {
        break missingId;
      }

      id = R.id.layout_connected;
      LinearLayout layoutConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnected == null) {
        break missingId;
      }

      id = R.id.layout_unconnected;
      LinearLayout layoutUnconnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnconnected == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new ActivityAdbRunBinding((LinearLayout) rootView, adFrame, btnAdbConnect, btnAdbInstallApk, btnAdbKillServer, btnAdbSetWatchface, btnAdbUnsetWatchface, layoutConnected, layoutUnconnected);
    }
    // getResourceName gives the readable package:type/entry name for the id, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

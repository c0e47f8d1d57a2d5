/*
 * Binds the bottom_sheet_adb_connect layout, whose LinearLayout root holds two Button and two
 * EditText children. inflate builds the tree, and bind resolves the four children by id. bind
 * returns a binding only when all four are present and otherwise throws with the missing view's
 * resource name.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordador.watchmaker.R;

public final class BottomSheetAdbConnectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etIpAddress;

  @NonNull
  public final EditText etIpPort;

  private BottomSheetAdbConnectBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull EditText etIpAddress, @NonNull EditText etIpPort) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etIpAddress = etIpAddress;
    this.etIpPort = etIpPort;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAdbConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAdbConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent. attachToParent
    // then decides whether the root is added, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.bottom_sheet_adb_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAdbConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block early skips the constructor. For example, a layout without et_ip_port
    // passes three lookups and then breaks with id set to R.id.et_ip_port.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_ip_address;
      EditText etIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress == null) {
        break missingId;
      }

      id = R.id.et_ip_port;
      EditText etIpPort = ViewBindings.findChildViewById(rootView, id);
      if (etIpPort == null) {
        break missingId;
      }

      return new BottomSheetAdbConnectBinding((LinearLayout) rootView, btnCancel, btnOk, etIpAddress, etIpPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

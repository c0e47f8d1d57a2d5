/*
 * Binds the fragment_strap_subs_pay_module layout, exposing txtSellerInfo and two MrTimeWebView
 * instances, webView and webViewPopUp, as final fields. The inflate methods build the tree and
 * pass its root to bind. bind checks the three ids in order and constructs the binding only when
 * each is found.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.MrTimeWebView;

public final class FragmentStrapSubsPayModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtSellerInfo;

  @NonNull
  public final MrTimeWebView webView;

  @NonNull
  public final MrTimeWebView webViewPopUp;

  private FragmentStrapSubsPayModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtSellerInfo, @NonNull MrTimeWebView webView,
      @NonNull MrTimeWebView webViewPopUp) {
    this.rootView = rootView;
    this.txtSellerInfo = txtSellerInfo;
    this.webView = webView;
    this.webViewPopUp = webViewPopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrapSubsPayModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrapSubsPayModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_strap_subs_pay_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrapSubsPayModuleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_seller_info;
      AppCompatTextView txtSellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSellerInfo == null) {
        break missingId;
      }

      id = R.id.web_view;
      MrTimeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // webView and webViewPopUp are found by distinct ids, so each field refers to its own view
      // even though both share a type.
      id = R.id.web_view_pop_up;
      MrTimeWebView webViewPopUp = ViewBindings.findChildViewById(rootView, id);
      if (webViewPopUp == null) {
        break missingId;
      }

      return new FragmentStrapSubsPayModuleBinding((ConstraintLayout) rootView, txtSellerInfo,
          webView, webViewPopUp);
    }
    // Converts the int id of the first failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

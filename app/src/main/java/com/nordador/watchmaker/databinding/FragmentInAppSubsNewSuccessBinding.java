/*
 * Holds typed references to the seven views of the fragment_in_app_subs_new_success layout, whose
 * root is a ConstraintLayout. An instance comes from inflate, which builds the tree from that
 * layout and calls bind, or from bind on an existing tree. bind checks each id in turn and either
 * builds the instance or throws a NullPointerException naming the first missing id.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentInAppSubsNewSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNewExplore;

  @NonNull
  public final AppCompatImageView imgWelcome;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Typed as RecyclerView, so its content comes from an adapter, not from setText.
   */
  @NonNull
  public final RecyclerView txtSuccessBenefit;

  @NonNull
  public final AppCompatTextView txtWelcome;

  @NonNull
  public final AppCompatTextView txtWelcome2;

  /**
   * Called only from bind once all seven lookups succeed, so none of the fields can be null.
   */
  private FragmentInAppSubsNewSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNewExplore, @NonNull AppCompatImageView imgWelcome,
      @NonNull MaterialToolbar toolbarTop, @NonNull AppCompatTextView txtName,
      @NonNull RecyclerView txtSuccessBenefit, @NonNull AppCompatTextView txtWelcome,
      @NonNull AppCompatTextView txtWelcome2) {
    this.rootView = rootView;
    this.btnNewExplore = btnNewExplore;
    this.imgWelcome = imgWelcome;
    this.toolbarTop = toolbarTop;
    this.txtName = txtName;
    this.txtSuccessBenefit = txtSuccessBenefit;
    this.txtWelcome = txtWelcome;
    this.txtWelcome2 = txtWelcome2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppSubsNewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppSubsNewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the attachToParent flag is honoured by the
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_in_app_subs_new_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppSubsNewSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id whose lookup returned null, and the lines after this block
    // report it.
    missingId: {
      id = R.id.btn_new_explore;
      AppCompatButton btnNewExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnNewExplore == null) {
        break missingId;
      }

      id = R.id.img_welcome;
      AppCompatImageView imgWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcome == null) {
        break missingId;
      }

      // The search is limited to the tree under rootView, so the same toolbar_top id used in the
      // intro layout does not affect this lookup.
      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_success_benefit;
      RecyclerView txtSuccessBenefit = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessBenefit == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      AppCompatTextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.txt_welcome2;
      AppCompatTextView txtWelcome2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new FragmentInAppSubsNewSuccessBinding((ConstraintLayout) rootView, btnNewExplore,
          imgWelcome, toolbarTop, txtName, txtSuccessBenefit, txtWelcome, txtWelcome2);
    }
    // Example: if txt_welcome2 were absent, the first six lookups would succeed and the message
    // would end with its resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, final references to the views of the fragment_health_connect_setting layout, whose
 * root is a ScrollView. A caller gets an instance from inflate, which builds the view tree from
 * that layout and passes its root on, or from bind on a tree it already has. bind looks up each
 * required child by id in a fixed order. It then either calls the private constructor with all of
 * them or throws a NullPointerException naming the first id it could not find.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class FragmentHealthConnectSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout btnAggregate;

  @NonNull
  public final ConstraintLayout btnSamsung;

  @NonNull
  public final ImageView icCheckAggregate;

  @NonNull
  public final ImageView icCheckSamsung;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAggregate1;

  @NonNull
  public final TextView tvAggregate2;

  @NonNull
  public final TextView tvSamsung1;

  @NonNull
  public final TextView tvSamsung2;

  /**
   * Private, so bind is the only way to get an instance; bind breaks out before reaching here
   * whenever a lookup returns null, so every field set below is non-null.
   */
  private FragmentHealthConnectSettingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout btnAggregate, @NonNull ConstraintLayout btnSamsung,
      @NonNull ImageView icCheckAggregate, @NonNull ImageView icCheckSamsung,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAggregate1,
      @NonNull TextView tvAggregate2, @NonNull TextView tvSamsung1, @NonNull TextView tvSamsung2) {
    this.rootView = rootView;
    this.btnAggregate = btnAggregate;
    this.btnSamsung = btnSamsung;
    this.icCheckAggregate = icCheckAggregate;
    this.icCheckSamsung = icCheckSamsung;
    this.recyclerView = recyclerView;
    this.tvAggregate1 = tvAggregate1;
    this.tvAggregate2 = tvAggregate2;
    this.tvSamsung1 = tvSamsung1;
    this.tvSamsung2 = tvSamsung2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthConnectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthConnectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false, and attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_health_connect_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is added before bind runs, so a missing child view still
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthConnectSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the one
    // that failed; the code after this block runs only on that path.
    missingId: {
      id = R.id.btn_aggregate;
      // A null result means no view with this id was found; lookups run in the order shown, so if
      // both btn_aggregate and recycler_view were missing the error would name btn_aggregate.
      ConstraintLayout btnAggregate = ViewBindings.findChildViewById(rootView, id);
      if (btnAggregate == null) {
        break missingId;
      }

      id = R.id.btn_samsung;
      ConstraintLayout btnSamsung = ViewBindings.findChildViewById(rootView, id);
      if (btnSamsung == null) {
        break missingId;
      }

      id = R.id.ic_check_aggregate;
      ImageView icCheckAggregate = ViewBindings.findChildViewById(rootView, id);
      if (icCheckAggregate == null) {
        break missingId;
      }

      id = R.id.ic_check_samsung;
      ImageView icCheckSamsung = ViewBindings.findChildViewById(rootView, id);
      if (icCheckSamsung == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_aggregate_1;
      TextView tvAggregate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAggregate1 == null) {
        break missingId;
      }

      id = R.id.tv_aggregate_2;
      TextView tvAggregate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAggregate2 == null) {
        break missingId;
      }

      id = R.id.tv_samsung_1;
      TextView tvSamsung1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSamsung1 == null) {
        break missingId;
      }

      id = R.id.tv_samsung_2;
      TextView tvSamsung2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSamsung2 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ScrollView; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentHealthConnectSettingBinding((ScrollView) rootView, btnAggregate,
          btnSamsung, icCheckAggregate, icCheckSamsung, recyclerView, tvAggregate1, tvAggregate2,
          tvSamsung1, tvSamsung2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

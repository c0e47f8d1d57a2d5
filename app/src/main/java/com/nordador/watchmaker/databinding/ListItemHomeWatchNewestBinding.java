/*
 * Wraps one inflated home-list item and holds typed references to eighteen of its child views, so
 * callers read fields instead of searching by id. Both inflate overloads inflate the layout and
 * hand the result to bind; bind can also be called directly on a view inflated elsewhere. bind
 * looks up every child by id in a fixed order and builds an instance only when all of them are
 * found, so each public field is non-null for the binding's whole lifetime. A missing child stops
 * binding with an exception naming that child's id.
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
import com.nordador.watchmaker.views.HomeNewestView;

public final class ListItemHomeWatchNewestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAllType;

  @NonNull
  public final ConstraintLayout btnAnalog;

  @NonNull
  public final ConstraintLayout btnColors;

  @NonNull
  public final ConstraintLayout btnDigilog;

  @NonNull
  public final ConstraintLayout btnDigital;

  @NonNull
  public final ConstraintLayout btnMotion;

  @NonNull
  public final ImageView imgAllType;

  @NonNull
  public final ImageView imgAnalog;

  @NonNull
  public final ImageView imgColors;

  @NonNull
  public final ImageView imgDigilog;

  @NonNull
  public final ImageView imgDigital;

  @NonNull
  public final ImageView imgMotion;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final LinearLayout titleMore;

  @NonNull
  public final TextView txtColors;

  @NonNull
  public final TextView txtMotion;

  @NonNull
  public final HomeNewestView viewHomeV2Newest;

  /**
   * Private so that bind is the only way to build one, which guarantees every view was found
   * before construction; the argument order must match the call at the end of bind.
   */
  private ListItemHomeWatchNewestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAllType, @NonNull ConstraintLayout btnAnalog,
      @NonNull ConstraintLayout btnColors, @NonNull ConstraintLayout btnDigilog,
      @NonNull ConstraintLayout btnDigital, @NonNull ConstraintLayout btnMotion,
      @NonNull ImageView imgAllType, @NonNull ImageView imgAnalog, @NonNull ImageView imgColors,
      @NonNull ImageView imgDigilog, @NonNull ImageView imgDigital, @NonNull ImageView imgMotion,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutPrice,
      @NonNull LinearLayout titleMore, @NonNull TextView txtColors, @NonNull TextView txtMotion,
      @NonNull HomeNewestView viewHomeV2Newest) {
    this.rootView = rootView;
    this.btnAllType = btnAllType;
    this.btnAnalog = btnAnalog;
    this.btnColors = btnColors;
    this.btnDigilog = btnDigilog;
    this.btnDigital = btnDigital;
    this.btnMotion = btnMotion;
    this.imgAllType = imgAllType;
    this.imgAnalog = imgAnalog;
    this.imgColors = imgColors;
    this.imgDigilog = imgDigilog;
    this.imgDigital = imgDigital;
    this.imgMotion = imgMotion;
    this.layoutBottom = layoutBottom;
    this.layoutPrice = layoutPrice;
    this.titleMore = titleMore;
    this.txtColors = txtColors;
    this.txtMotion = txtMotion;
    this.viewHomeV2Newest = viewHomeV2Newest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind; callers attach or display this, not the individual child
    // fields.
    return rootView;
  }

  @NonNull
  public static ListItemHomeWatchNewestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML have no container to build layout
    // parameters from, so whoever later adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeWatchNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is always left off. Attaching during inflation would return the parent instead of
    // the item's root, and bind needs the root.
    View root = inflater.inflate(R.layout.list_item_home_watch_newest, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeWatchNewestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // skipping the constructor call and falling through to the error below.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; if both btn_analog and img_motion are absent, the error names btn_analog.
      id = R.id.btn_all_type;
      ConstraintLayout btnAllType = ViewBindings.findChildViewById(rootView, id);
      if (btnAllType == null) {
        break missingId;
      }

      id = R.id.btn_analog;
      ConstraintLayout btnAnalog = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalog == null) {
        break missingId;
      }

      id = R.id.btn_colors;
      ConstraintLayout btnColors = ViewBindings.findChildViewById(rootView, id);
      if (btnColors == null) {
        break missingId;
      }

      id = R.id.btn_digilog;
      ConstraintLayout btnDigilog = ViewBindings.findChildViewById(rootView, id);
      if (btnDigilog == null) {
        break missingId;
      }

      id = R.id.btn_digital;
      ConstraintLayout btnDigital = ViewBindings.findChildViewById(rootView, id);
      if (btnDigital == null) {
        break missingId;
      }

      id = R.id.btn_motion;
      ConstraintLayout btnMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnMotion == null) {
        break missingId;
      }

      id = R.id.img_all_type;
      ImageView imgAllType = ViewBindings.findChildViewById(rootView, id);
      if (imgAllType == null) {
        break missingId;
      }

      id = R.id.img_analog;
      ImageView imgAnalog = ViewBindings.findChildViewById(rootView, id);
      if (imgAnalog == null) {
        break missingId;
      }

      id = R.id.img_colors;
      ImageView imgColors = ViewBindings.findChildViewById(rootView, id);
      if (imgColors == null) {
        break missingId;
      }

      id = R.id.img_digilog;
      ImageView imgDigilog = ViewBindings.findChildViewById(rootView, id);
      if (imgDigilog == null) {
        break missingId;
      }

      id = R.id.img_digital;
      ImageView imgDigital = ViewBindings.findChildViewById(rootView, id);
      if (imgDigital == null) {
        break missingId;
      }

      id = R.id.img_motion;
      ImageView imgMotion = ViewBindings.findChildViewById(rootView, id);
      if (imgMotion == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.title_more;
      LinearLayout titleMore = ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.txt_colors;
      TextView txtColors = ViewBindings.findChildViewById(rootView, id);
      if (txtColors == null) {
        break missingId;
      }

      id = R.id.txt_motion;
      TextView txtMotion = ViewBindings.findChildViewById(rootView, id);
      if (txtMotion == null) {
        break missingId;
      }

      id = R.id.view_home_v2_newest;
      // The lookup searches below rootView, not rootView itself; if a view with this id exists but
      // is not a HomeNewestView, the typed assignment throws ClassCastException.
      HomeNewestView viewHomeV2Newest = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeV2Newest == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; rootView must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ListItemHomeWatchNewestBinding((ConstraintLayout) rootView, btnAllType, btnAnalog,
          btnColors, btnDigilog, btnDigital, btnMotion, imgAllType, imgAnalog, imgColors,
          imgDigilog, imgDigital, imgMotion, layoutBottom, layoutPrice, titleMore, txtColors,
          txtMotion, viewHomeV2Newest);
    }
    // Converts the numeric id of the first missing view into its full resource name, in
    // package:type/entry form, so the message says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

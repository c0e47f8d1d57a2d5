/*
 * Binds the user-designer list item, exposing its photo, separator line and four text views as
 * final fields. inflate creates the tree from the layout, then bind looks up six children beneath
 * the root in field order and throws on the first absent one. The holder has no setters, so the
 * same views stay bound for the life of the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class ListItemHomeUserDesignerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * line is typed as a plain View, so bind accepts any view class with that id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  private ListItemHomeUserDesignerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPhoto, @NonNull View line, @NonNull TextView txtCount,
      @NonNull TextView txtDate, @NonNull TextView txtTitle, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.line = line;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeUserDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeUserDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_user_designer, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps the item root as the
    // inflated result. With attaching on, the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeUserDesignerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. If txt_date is missing after img_photo, line and txt_count
    // were found, the break carries txt_date's id, and txt_title and txt_user_name are never
    // searched.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, R.id.img_photo);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, R.id.txt_count);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, R.id.txt_date);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, R.id.txt_user_name);
      if (txtUserName == null) {
        break missingId;
      }

      return new ListItemHomeUserDesignerBinding((ConstraintLayout) rootView, imgPhoto, line,
          txtCount, txtDate, txtTitle, txtUserName);
    }
    // The failure is reported as a NullPointerException whose message ends with the resource name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

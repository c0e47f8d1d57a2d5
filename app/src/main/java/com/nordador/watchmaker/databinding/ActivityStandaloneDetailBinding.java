/*
 * Binds the activity_standalone_detail layout to typed fields: a Toolbar, a preview FrameLayout, a
 * set of LinearLayout rows, several AppCompatImageView icons, many TextViews and a
 * UserProfileView. inflate creates the view tree and passes its root to bind. bind looks up
 * twenty-four children by id in a fixed order and builds the binding only if every one is found.
 * The root ConstraintLayout fills two fields, rootView and background, so both refer to the same
 * object. Any absent child stops bind with a NullPointerException whose message gives that child's
 * resource name.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordador.watchmaker.views.UserProfileView;
import com.nordador.watchmaker.R;

public final class ActivityStandaloneDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both. Changing background's
   * visibility or padding therefore acts on the whole layout.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final AppCompatImageView icInduceSubs;

  @NonNull
  public final AppCompatImageView icInduceSubsMore;

  @NonNull
  public final AppCompatImageView imgBlur;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivGenerate;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutGenerate;

  @NonNull
  public final LinearLayout layoutGenerateCode;

  @NonNull
  public final LinearLayout layoutInduceSubs;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutSendToPlayStore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvGeneratedCode;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtInduceSubs;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWatchTitle;

  @NonNull
  public final UserProfileView viewUserProfile;

  /**
   * Twenty-six positional parameters, many sharing a type: nine TextViews, seven LinearLayouts and
   * five AppCompatImageViews. The argument order in bind must match exactly, or fields silently
   * point at the wrong views.
   */
  private ActivityStandaloneDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout background, @NonNull TextView btnMore, @NonNull AppCompatImageView icInduceSubs, @NonNull AppCompatImageView icInduceSubsMore, @NonNull AppCompatImageView imgBlur, @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivGenerate, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCopy, @NonNull LinearLayout layoutGenerate, @NonNull LinearLayout layoutGenerateCode, @NonNull LinearLayout layoutInduceSubs, @NonNull FrameLayout layoutPreview, @NonNull LinearLayout layoutProfile, @NonNull LinearLayout layoutSendToPlayStore, @NonNull Toolbar toolbar, @NonNull TextView tvCopy, @NonNull TextView tvGenerate, @NonNull TextView tvGeneratedCode, @NonNull TextView txtDate, @NonNull TextView txtDescription, @NonNull TextView txtInduceSubs, @NonNull TextView txtUserName, @NonNull TextView txtWatchTitle, @NonNull UserProfileView viewUserProfile) {
    this.rootView = rootView;
    this.background = background;
    this.btnMore = btnMore;
    this.icInduceSubs = icInduceSubs;
    this.icInduceSubsMore = icInduceSubsMore;
    this.imgBlur = imgBlur;
    this.ivCopy = ivCopy;
    this.ivGenerate = ivGenerate;
    this.layoutBottom = layoutBottom;
    this.layoutCopy = layoutCopy;
    this.layoutGenerate = layoutGenerate;
    this.layoutGenerateCode = layoutGenerateCode;
    this.layoutInduceSubs = layoutInduceSubs;
    this.layoutPreview = layoutPreview;
    this.layoutProfile = layoutProfile;
    this.layoutSendToPlayStore = layoutSendToPlayStore;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvGenerate = tvGenerate;
    this.tvGeneratedCode = tvGeneratedCode;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtInduceSubs = txtInduceSubs;
    this.txtUserName = txtUserName;
    this.txtWatchTitle = txtWatchTitle;
    this.viewUserProfile = viewUserProfile;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that is also held in background.
    return rootView;
  }

  @NonNull
  public static ActivityStandaloneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandaloneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind needs.
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_standalone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandaloneDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id and stop at the first null. For example, with both
    // ic_induce_subs_more and tv_copy absent, only ic_induce_subs_more is reported because it is
    // checked first.
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ic_induce_subs;
      AppCompatImageView icInduceSubs = ViewBindings.findChildViewById(rootView, id);
      if (icInduceSubs == null) {
        break missingId;
      }

      id = R.id.ic_induce_subs_more;
      AppCompatImageView icInduceSubsMore = ViewBindings.findChildViewById(rootView, id);
      if (icInduceSubsMore == null) {
        break missingId;
      }

      id = R.id.img_blur;
      AppCompatImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_generate;
      AppCompatImageView ivGenerate = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerate == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_generate;
      LinearLayout layoutGenerate = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenerate == null) {
        break missingId;
      }

      // layout_generate and layout_generate_code are separate ids, so the layout needs a distinct
      // element for each.
      id = R.id.layout_generate_code;
      LinearLayout layoutGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenerateCode == null) {
        break missingId;
      }

      id = R.id.layout_induce_subs;
      LinearLayout layoutInduceSubs = ViewBindings.findChildViewById(rootView, id);
      if (layoutInduceSubs == null) {
        break missingId;
      }

      // The only FrameLayout among the children; a layout that declares another class at this id
      // fails the assignment with a ClassCastException.
      id = R.id.layout_preview;
      FrameLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_send_to_play_store;
      LinearLayout layoutSendToPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendToPlayStore == null) {
        break missingId;
      }

      // Expected to be the AppCompat Toolbar class; any other toolbar class at this id fails the
      // assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      // tv_generate and tv_generated_code are distinct ids, each with its own required element.
      id = R.id.tv_generated_code;
      TextView tvGeneratedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratedCode == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_induce_subs;
      TextView txtInduceSubs = ViewBindings.findChildViewById(rootView, id);
      if (txtInduceSubs == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_watch_title;
      TextView txtWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchTitle == null) {
        break missingId;
      }

      // Custom UserProfileView type; the element at view_user_profile must be that class or a
      // subclass for the assignment to succeed.
      id = R.id.view_user_profile;
      UserProfileView viewUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewUserProfile == null) {
        break missingId;
      }

      // The root fills both the rootView and background parameters, so background has no lookup of
      // its own. The cast requires a ConstraintLayout root.
      return new ActivityStandaloneDetailBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, btnMore, icInduceSubs, icInduceSubsMore, imgBlur, ivCopy, ivGenerate, layoutBottom, layoutCopy, layoutGenerate, layoutGenerateCode, layoutInduceSubs, layoutPreview, layoutProfile, layoutSendToPlayStore, toolbar, tvCopy, tvGenerate, tvGeneratedCode, txtDate, txtDescription, txtInduceSubs, txtUserName, txtWatchTitle, viewUserProfile);
    }
    // Reached only through a break, with id holding the first absent child; for example,
    // R.id.view_user_profile if the other twenty-three were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

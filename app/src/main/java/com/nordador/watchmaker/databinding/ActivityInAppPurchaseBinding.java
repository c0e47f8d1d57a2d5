/*
 * Holds typed references to the activity_in_app_purchase root and the child views found in it by
 * ID, so callers avoid repeated lookups. inflate builds the view tree and hands its root to bind.
 * bind looks up each child in a fixed order, stops at the first one that is absent and throws, and
 * otherwise passes them all to the private constructor. Every field is final, and a binding that
 * is successfully built has all of them non-null.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.viewpager.BannerViewPagerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityInAppPurchaseBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRefresh;

  @NonNull
  public final ConstraintLayout btnTapjoy;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final ImageView imgInfo2;

  @NonNull
  public final ImageView imgInfo3;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutCurrentPoint;

  @NonNull
  public final ConstraintLayout layoutOld;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView offerwallText;

  @NonNull
  public final BannerViewPagerView popularViewPager;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtInfo3;

  @NonNull
  public final TextView txtUserPoint;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewPopularHeight;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null and is simply stored.
   */
  private ActivityInAppPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRefresh, @NonNull ConstraintLayout btnTapjoy,
      @NonNull AppCompatImageView imgBanner, @NonNull ImageView imgInfo2,
      @NonNull ImageView imgInfo3, @NonNull AppBarLayout layoutAppbar,
      @NonNull ConstraintLayout layoutBanner, @NonNull ConstraintLayout layoutCurrentPoint,
      @NonNull ConstraintLayout layoutOld, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView offerwallText, @NonNull BannerViewPagerView popularViewPager,
      @NonNull MaterialProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtInfo1, @NonNull TextView txtInfo2, @NonNull TextView txtInfo3,
      @NonNull TextView txtUserPoint, @NonNull View viewDivider, @NonNull View viewPopularHeight) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnTapjoy = btnTapjoy;
    this.imgBanner = imgBanner;
    this.imgInfo2 = imgInfo2;
    this.imgInfo3 = imgInfo3;
    this.layoutAppbar = layoutAppbar;
    this.layoutBanner = layoutBanner;
    this.layoutCurrentPoint = layoutCurrentPoint;
    this.layoutOld = layoutOld;
    this.layoutTitle = layoutTitle;
    this.offerwallText = offerwallText;
    this.popularViewPager = popularViewPager;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
    this.txtInfo3 = txtInfo3;
    this.txtUserPoint = txtUserPoint;
    this.viewDivider = viewDivider;
    this.viewPopularHeight = viewPopularHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // while still returning the inflated view rather than the parent; attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_in_app_purchase, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the ID that was not found.
    int id;
    // Any break jumps past the return at the end of this block to the exception below; only a pass
    // in which every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.btn_refresh;
      // findViewById searches the root and its descendants, and the result is cast to the local's
      // type, so a view with this ID but a different class throws ClassCastException instead of
      // taking the missing-ID path.
      AppCompatImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_tapjoy;
      ConstraintLayout btnTapjoy = rootView.findViewById(id);
      if (btnTapjoy == null) {
        break missingId;
      }

      id = R.id.img_banner;
      AppCompatImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_info2;
      ImageView imgInfo2 = rootView.findViewById(id);
      if (imgInfo2 == null) {
        break missingId;
      }

      id = R.id.img_info3;
      ImageView imgInfo3 = rootView.findViewById(id);
      if (imgInfo3 == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      ConstraintLayout layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_current_point;
      ConstraintLayout layoutCurrentPoint = rootView.findViewById(id);
      if (layoutCurrentPoint == null) {
        break missingId;
      }

      id = R.id.layout_old;
      ConstraintLayout layoutOld = rootView.findViewById(id);
      if (layoutOld == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.offerwall_text;
      TextView offerwallText = rootView.findViewById(id);
      if (offerwallText == null) {
        break missingId;
      }

      id = R.id.popular_view_pager;
      BannerViewPagerView popularViewPager = rootView.findViewById(id);
      if (popularViewPager == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up; this cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout, and it leaves id unchanged.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_info1;
      TextView txtInfo1 = rootView.findViewById(id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txt_info2;
      TextView txtInfo2 = rootView.findViewById(id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_info3;
      TextView txtInfo3 = rootView.findViewById(id);
      if (txtInfo3 == null) {
        break missingId;
      }

      id = R.id.txt_user_point;
      TextView txtUserPoint = rootView.findViewById(id);
      if (txtUserPoint == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_popular_height;
      View viewPopularHeight = rootView.findViewById(id);
      if (viewPopularHeight == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as the public root field.
      return new ActivityInAppPurchaseBinding((ConstraintLayout) rootView, btnRefresh, btnTapjoy,
          imgBanner, imgInfo2, imgInfo3, layoutAppbar, layoutBanner, layoutCurrentPoint, layoutOld,
          layoutTitle, offerwallText, popularViewPager, progress, recyclerView, root, toolbar,
          txtInfo1, txtInfo2, txtInfo3, txtUserPoint, viewDivider, viewPopularHeight);
    }
    // Example: if img_info2 is absent, the break at its check leaves id equal to R.id.img_info2,
    // and getResourceName turns it into that view's qualified resource name; views after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_wallpaper_setting layout and binds 27 views, mostly ImageButtons, to
 * public final fields. One of these fields, layoutRoot, is the top ConstraintLayout itself.
 * Inflation always routes through bind, which resolves each view by id in field order and
 * constructs the binding only once every view is present. As a result, every field in a returned
 * instance is non-null. If any view is absent, bind throws instead of returning a partial binding.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.wallpapers.views.WallpaperSettingView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityWallpaperSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEnterPreset;

  @NonNull
  public final ImageButton btnFocusWallpaper;

  @NonNull
  public final ImageButton btnFocusWatchface;

  @NonNull
  public final ImageButton btnWallpaperBack;

  /**
   * Typed as ConstraintLayout despite its btn name, so the view with this id must be a
   * ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout btnWallpaperColor;

  @NonNull
  public final ImageButton btnWallpaperGradient;

  @NonNull
  public final ImageButton btnWallpaperImage;

  @NonNull
  public final ImageButton btnWallpaperReset;

  @NonNull
  public final ImageButton btnWallpaperSticker;

  @NonNull
  public final ImageButton btnWatchBack;

  @NonNull
  public final ImageButton btnWatchCover;

  @NonNull
  public final ImageButton btnWatchMock;

  @NonNull
  public final ImageButton btnWatchReset;

  @NonNull
  public final ImageButton btnWatchRotate;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView imgWallpaperColor;

  @NonNull
  public final ImageView imgWallpaperColorTint;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final FrameLayout layoutMenuFrame;

  @NonNull
  public final ConstraintLayout layoutMenuWallpaper;

  @NonNull
  public final ConstraintLayout layoutMenuWatch;

  /**
   * Holds the same object as rootView; bind fills it by casting the top view, not by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutTutorialFrame;

  @NonNull
  public final HorizontalScrollView scrollWallpaper;

  @NonNull
  public final HorizontalScrollView scrollWatch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WallpaperSettingView viewWallpaperSetting;

  /**
   * Private; bind is its only caller and passes 28 arguments by position in this order.
   */
  private ActivityWallpaperSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnEnterPreset, @NonNull ImageButton btnFocusWallpaper,
      @NonNull ImageButton btnFocusWatchface, @NonNull ImageButton btnWallpaperBack,
      @NonNull ConstraintLayout btnWallpaperColor, @NonNull ImageButton btnWallpaperGradient,
      @NonNull ImageButton btnWallpaperImage, @NonNull ImageButton btnWallpaperReset,
      @NonNull ImageButton btnWallpaperSticker, @NonNull ImageButton btnWatchBack,
      @NonNull ImageButton btnWatchCover, @NonNull ImageButton btnWatchMock,
      @NonNull ImageButton btnWatchReset, @NonNull ImageButton btnWatchRotate,
      @NonNull Guideline guideCenter, @NonNull ImageView imgWallpaperColor,
      @NonNull ImageView imgWallpaperColorTint, @NonNull ConstraintLayout layoutButton,
      @NonNull FrameLayout layoutMenuFrame, @NonNull ConstraintLayout layoutMenuWallpaper,
      @NonNull ConstraintLayout layoutMenuWatch, @NonNull ConstraintLayout layoutRoot,
      @NonNull FrameLayout layoutTutorialFrame, @NonNull HorizontalScrollView scrollWallpaper,
      @NonNull HorizontalScrollView scrollWatch, @NonNull MaterialToolbar toolbar,
      @NonNull WallpaperSettingView viewWallpaperSetting) {
    // Stores the references as given; no checks happen here because bind has already found each
    // view.
    this.rootView = rootView;
    this.btnEnterPreset = btnEnterPreset;
    this.btnFocusWallpaper = btnFocusWallpaper;
    this.btnFocusWatchface = btnFocusWatchface;
    this.btnWallpaperBack = btnWallpaperBack;
    this.btnWallpaperColor = btnWallpaperColor;
    this.btnWallpaperGradient = btnWallpaperGradient;
    this.btnWallpaperImage = btnWallpaperImage;
    this.btnWallpaperReset = btnWallpaperReset;
    this.btnWallpaperSticker = btnWallpaperSticker;
    this.btnWatchBack = btnWatchBack;
    this.btnWatchCover = btnWatchCover;
    this.btnWatchMock = btnWatchMock;
    this.btnWatchReset = btnWatchReset;
    this.btnWatchRotate = btnWatchRotate;
    this.guideCenter = guideCenter;
    this.imgWallpaperColor = imgWallpaperColor;
    this.imgWallpaperColorTint = imgWallpaperColorTint;
    this.layoutButton = layoutButton;
    this.layoutMenuFrame = layoutMenuFrame;
    this.layoutMenuWallpaper = layoutMenuWallpaper;
    this.layoutMenuWatch = layoutMenuWatch;
    this.layoutRoot = layoutRoot;
    this.layoutTutorialFrame = layoutTutorialFrame;
    this.scrollWallpaper = scrollWallpaper;
    this.scrollWatch = scrollWatch;
    this.toolbar = toolbar;
    this.viewWallpaperSetting = viewWallpaperSetting;
  }

  /**
   * Returns the private rootView, the same instance exposed as layoutRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself. With true and a parent,
    // it would return the parent instead, and bind would start from the wrong view.
    View root = inflater.inflate(R.layout.activity_wallpaper_setting, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_enter_preset;
      // This is the first of 26 lookups. The generic result is cast to ImageButton on assignment,
      // so a view of another type with this id throws a ClassCastException rather than reaching
      // the missing-id path.
      ImageButton btnEnterPreset = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPreset == null) {
        break missingId;
      }

      id = R.id.btn_focus_wallpaper;
      ImageButton btnFocusWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnFocusWallpaper == null) {
        break missingId;
      }

      id = R.id.btn_focus_watchface;
      ImageButton btnFocusWatchface = ViewBindings.findChildViewById(rootView, id);
      if (btnFocusWatchface == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_back;
      ImageButton btnWallpaperBack = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperBack == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_color;
      // This is the one btn lookup that expects a ConstraintLayout instead of an ImageButton.
      // Changing this view's type means changing the field, the constructor parameter and this
      // local together.
      ConstraintLayout btnWallpaperColor = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperColor == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_gradient;
      ImageButton btnWallpaperGradient = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperGradient == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_image;
      ImageButton btnWallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperImage == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_reset;
      ImageButton btnWallpaperReset = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperReset == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper_sticker;
      ImageButton btnWallpaperSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperSticker == null) {
        break missingId;
      }

      id = R.id.btn_watch_back;
      ImageButton btnWatchBack = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchBack == null) {
        break missingId;
      }

      id = R.id.btn_watch_cover;
      ImageButton btnWatchCover = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchCover == null) {
        break missingId;
      }

      id = R.id.btn_watch_mock;
      ImageButton btnWatchMock = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchMock == null) {
        break missingId;
      }

      id = R.id.btn_watch_reset;
      ImageButton btnWatchReset = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchReset == null) {
        break missingId;
      }

      id = R.id.btn_watch_rotate;
      ImageButton btnWatchRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchRotate == null) {
        break missingId;
      }

      id = R.id.guide_center;
      // A Guideline is required like any other child, so removing it from the layout makes bind
      // throw.
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.img_wallpaper_color;
      ImageView imgWallpaperColor = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaperColor == null) {
        break missingId;
      }

      id = R.id.img_wallpaper_color_tint;
      // Both color ImageViews have separate required ids; an absent tint view alone is enough to
      // abort the bind.
      ImageView imgWallpaperColorTint = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaperColorTint == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_menu_frame;
      FrameLayout layoutMenuFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuFrame == null) {
        break missingId;
      }

      id = R.id.layout_menu_wallpaper;
      ConstraintLayout layoutMenuWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuWallpaper == null) {
        break missingId;
      }

      id = R.id.layout_menu_watch;
      ConstraintLayout layoutMenuWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuWatch == null) {
        break missingId;
      }

      // This cast sits in field order between the lookups. If the root is not a ConstraintLayout
      // and btn_enter_preset is also absent, the missing-id exception is thrown first, because
      // that lookup runs earlier.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_tutorial_frame;
      FrameLayout layoutTutorialFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorialFrame == null) {
        break missingId;
      }

      id = R.id.scroll_wallpaper;
      // Both scroll views must be HorizontalScrollViews; a view of another type with this id fails
      // the cast on assignment.
      HorizontalScrollView scrollWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (scrollWallpaper == null) {
        break missingId;
      }

      id = R.id.scroll_watch;
      HorizontalScrollView scrollWatch = ViewBindings.findChildViewById(rootView, id);
      if (scrollWatch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // In this layout the toolbar must be a MaterialToolbar; the field's type, not the id name,
      // decides what is accepted.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_wallpaper_setting;
      WallpaperSettingView viewWallpaperSetting = ViewBindings.findChildViewById(rootView, id);
      // This is the 26th and last lookup; reaching the constructor means none of the checks broke
      // out.
      if (viewWallpaperSetting == null) {
        break missingId;
      }

      // Arguments are matched by position, not name. Thirteen of them share the ImageButton type,
      // so only keeping this order aligned with the parameter list puts each view in its own
      // field.
      return new ActivityWallpaperSettingBinding((ConstraintLayout) rootView, btnEnterPreset,
          btnFocusWallpaper, btnFocusWatchface, btnWallpaperBack, btnWallpaperColor,
          btnWallpaperGradient, btnWallpaperImage, btnWallpaperReset, btnWallpaperSticker,
          btnWatchBack, btnWatchCover, btnWatchMock, btnWatchReset, btnWatchRotate, guideCenter,
          imgWallpaperColor, imgWallpaperColorTint, layoutButton, layoutMenuFrame,
          layoutMenuWallpaper, layoutMenuWatch, layoutRoot, layoutTutorialFrame, scrollWallpaper,
          scrollWatch, toolbar, viewWallpaperSetting);
    }
    // id holds the first failing lookup, for example btn_enter_preset even when toolbar is also
    // absent, since the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partly filled binding; when a required view is absent, callers
    // get this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

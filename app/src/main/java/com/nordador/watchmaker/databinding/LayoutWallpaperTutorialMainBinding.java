/*
 * Binds the ten required views of the layout_wallpaper_tutorial_main layout to final fields under
 * a ConstraintLayout root: guides, line views, the back and finish frames and a bottom container.
 * inflate builds the tree and passes its root to bind. bind finds each id in turn and either calls
 * the private constructor with all of them or throws, naming the first id it could not find. The
 * fields are set once and refer only to the tree bind was given.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;

public final class LayoutWallpaperTutorialMainBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts a view of any class under guide_center. Callers must
   * cast it to use more than View methods.
   */
  @NonNull
  public final View guideCenter;

  /**
   * Assigning the lookup result to Guideline casts it, so a view of another class under
   * guideline_center throws ClassCastException rather than coming back null.
   */
  @NonNull
  public final Guideline guidelineCenter;

  /**
   * The five line views are typed as View, the widest type, so their lookups never fail on class,
   * only on absence.
   */
  @NonNull
  public final View lineWallpaperCircle;

  @NonNull
  public final View lineWallpaperLeft;

  @NonNull
  public final View lineWatchCircle;

  @NonNull
  public final View lineWatchLeft;

  @NonNull
  public final View lineWatchTop;

  @NonNull
  public final FrameLayout tutorialBack;

  @NonNull
  public final ConstraintLayout tutorialBottom;

  @NonNull
  public final FrameLayout tutorialFinish;

  /**
   * Stores the arguments as given. bind is its only caller and has already checked each one for
   * null.
   */
  private LayoutWallpaperTutorialMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideCenter, @NonNull Guideline guidelineCenter,
      @NonNull View lineWallpaperCircle, @NonNull View lineWallpaperLeft,
      @NonNull View lineWatchCircle, @NonNull View lineWatchLeft, @NonNull View lineWatchTop,
      @NonNull FrameLayout tutorialBack, @NonNull ConstraintLayout tutorialBottom,
      @NonNull FrameLayout tutorialFinish) {
    this.rootView = rootView;
    this.guideCenter = guideCenter;
    this.guidelineCenter = guidelineCenter;
    this.lineWallpaperCircle = lineWallpaperCircle;
    this.lineWallpaperLeft = lineWallpaperLeft;
    this.lineWatchCircle = lineWatchCircle;
    this.lineWatchLeft = lineWatchLeft;
    this.lineWatchTop = lineWatchTop;
    this.tutorialBack = tutorialBack;
    this.tutorialBottom = tutorialBottom;
    this.tutorialFinish = tutorialFinish;
  }

  /**
   * Returns the root held since construction, the view to add to a parent or window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutWallpaperTutorialMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperTutorialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while attaching stays under the
    // flag below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_wallpaper_tutorial_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperTutorialMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so at a break id names the missing view. With
    // line_watch_left and tutorial_back both absent, line_watch_left is reported, since it is
    // checked first.
    missingId: {
      id = R.id.guide_center;
      View guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.line_wallpaper_circle;
      View lineWallpaperCircle = ViewBindings.findChildViewById(rootView, id);
      if (lineWallpaperCircle == null) {
        break missingId;
      }

      id = R.id.line_wallpaper_left;
      View lineWallpaperLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineWallpaperLeft == null) {
        break missingId;
      }

      id = R.id.line_watch_circle;
      View lineWatchCircle = ViewBindings.findChildViewById(rootView, id);
      if (lineWatchCircle == null) {
        break missingId;
      }

      id = R.id.line_watch_left;
      View lineWatchLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineWatchLeft == null) {
        break missingId;
      }

      id = R.id.line_watch_top;
      View lineWatchTop = ViewBindings.findChildViewById(rootView, id);
      if (lineWatchTop == null) {
        break missingId;
      }

      id = R.id.tutorial_back;
      FrameLayout tutorialBack = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBack == null) {
        break missingId;
      }

      id = R.id.tutorial_bottom;
      ConstraintLayout tutorialBottom = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBottom == null) {
        break missingId;
      }

      id = R.id.tutorial_finish;
      FrameLayout tutorialFinish = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFinish == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutWallpaperTutorialMainBinding((ConstraintLayout) rootView, guideCenter,
          guidelineCenter, lineWallpaperCircle, lineWallpaperLeft, lineWatchCircle, lineWatchLeft,
          lineWatchTop, tutorialBack, tutorialBottom, tutorialFinish);
    }
    // Turns the int id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

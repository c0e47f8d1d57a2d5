/*
 * Holds typed references to the views of the activity_search_history layout, so callers read
 * fields instead of searching the tree. An instance comes from inflate, which builds the layout
 * and hands its root to bind, or from bind called directly on a root that was inflated elsewhere.
 * bind resolves twenty-four child views plus the root itself and stops at the first absent one, so
 * a constructed instance never holds a null field. All fields are final and set once in the
 * private constructor, so each instance describes one fixed view tree.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.google.android.material.divider.MaterialDivider;

/**
 * Implementing ViewBinding lets code that holds only the interface still reach the root through
 * getRoot.
 */
public final class ActivitySearchHistoryBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot is the interface-level way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewSearchHistory;

  @NonNull
  public final FrameLayout adViewSearchHistoryBottom;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final EditText editSearchBar;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final ConstraintLayout layoutAdViewSearchHistory;

  @NonNull
  public final ConstraintLayout layoutRecentSearchKeyword;

  @NonNull
  public final ConstraintLayout layoutRecentSearchKeywordHeader;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final ConstraintLayout layoutSearchBar;

  @NonNull
  public final ConstraintLayout layoutSearchBarParent;

  @NonNull
  public final ConstraintLayout layoutSearchFreeSection;

  @NonNull
  public final ConstraintLayout layoutSearchHistory;

  @NonNull
  public final ConstraintLayout layoutSearchPaidSection;

  @NonNull
  public final ConstraintLayout layoutTitleFree;

  @NonNull
  public final ConstraintLayout layoutTitlePaid;

  /**
   * Not looked up by id: bind fills it by casting rootView itself, so it is the very object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvRecentSearchKeyword;

  @NonNull
  public final RecyclerView rvSearchFreeSection;

  @NonNull
  public final RecyclerView rvSearchPaidSection;

  @NonNull
  public final TextView tvRecentSearchClearAll;

  @NonNull
  public final TextView tvRecentSearchTitle;

  @NonNull
  public final TextView txtTitleFree;

  @NonNull
  public final TextView txtTitlePaid;

  /**
   * Private so that every instance passes through bind's null checks; arguments arrive in the
   * order bind collects them.
   */
  private ActivitySearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSearchHistory, @NonNull FrameLayout adViewSearchHistoryBottom,
      @NonNull MaterialDivider divider1, @NonNull MaterialDivider divider2,
      @NonNull EditText editSearchBar, @NonNull ImageView ivBackPress,
      @NonNull ConstraintLayout layoutAdViewSearchHistory,
      @NonNull ConstraintLayout layoutRecentSearchKeyword,
      @NonNull ConstraintLayout layoutRecentSearchKeywordHeader,
      @NonNull ScrollView layoutScrollView, @NonNull ConstraintLayout layoutSearchBar,
      @NonNull ConstraintLayout layoutSearchBarParent,
      @NonNull ConstraintLayout layoutSearchFreeSection,
      @NonNull ConstraintLayout layoutSearchHistory,
      @NonNull ConstraintLayout layoutSearchPaidSection, @NonNull ConstraintLayout layoutTitleFree,
      @NonNull ConstraintLayout layoutTitlePaid, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvRecentSearchKeyword, @NonNull RecyclerView rvSearchFreeSection,
      @NonNull RecyclerView rvSearchPaidSection, @NonNull TextView tvRecentSearchClearAll,
      @NonNull TextView tvRecentSearchTitle, @NonNull TextView txtTitleFree,
      @NonNull TextView txtTitlePaid) {
    this.rootView = rootView;
    this.adViewSearchHistory = adViewSearchHistory;
    this.adViewSearchHistoryBottom = adViewSearchHistoryBottom;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editSearchBar = editSearchBar;
    this.ivBackPress = ivBackPress;
    this.layoutAdViewSearchHistory = layoutAdViewSearchHistory;
    this.layoutRecentSearchKeyword = layoutRecentSearchKeyword;
    this.layoutRecentSearchKeywordHeader = layoutRecentSearchKeywordHeader;
    this.layoutScrollView = layoutScrollView;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutSearchBarParent = layoutSearchBarParent;
    this.layoutSearchFreeSection = layoutSearchFreeSection;
    this.layoutSearchHistory = layoutSearchHistory;
    this.layoutSearchPaidSection = layoutSearchPaidSection;
    this.layoutTitleFree = layoutTitleFree;
    this.layoutTitlePaid = layoutTitlePaid;
    this.root = root;
    this.rvRecentSearchKeyword = rvRecentSearchKeyword;
    this.rvSearchFreeSection = rvSearchFreeSection;
    this.rvSearchPaidSection = rvSearchPaidSection;
    this.tvRecentSearchClearAll = tvRecentSearchClearAll;
    this.tvRecentSearchTitle = tvRecentSearchTitle;
    this.txtTitleFree = txtTitleFree;
    this.txtTitlePaid = txtTitlePaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and the caller
    // must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when the caller asks to attach. parent still supplies
    // layout params for the root, and LayoutInflater returns the root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_search_history, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind works the same whether or not the root was attached above.
    return bind(root);
  }

  /**
   * Accepts any root built from activity_search_history. A missing view raises
   * NullPointerException, and a view or root of another type raises ClassCastException.
   */
  @NonNull
  public static ActivitySearchHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labelled block
    // leaves id naming exactly the view that was not found, and the code after the block can
    // report it.
    missingId: {
      id = R.id.adView_search_history;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result is cast to the declared type on assignment, so a view of another class with
      // this id raises ClassCastException rather than yielding null.
      FrameLayout adViewSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (adViewSearchHistory == null) {
        break missingId;
      }

      id = R.id.adView_search_history_bottom;
      FrameLayout adViewSearchHistoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewSearchHistoryBottom == null) {
        break missingId;
      }

      id = R.id.divider_1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_search_bar;
      EditText editSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (editSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_back_press;
      ImageView ivBackPress = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPress == null) {
        break missingId;
      }

      id = R.id.layout_adView_search_history;
      ConstraintLayout layoutAdViewSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdViewSearchHistory == null) {
        break missingId;
      }

      id = R.id.layout_recent_search_keyword;
      ConstraintLayout layoutRecentSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentSearchKeyword == null) {
        break missingId;
      }

      id = R.id.layout_recent_search_keyword_header;
      ConstraintLayout layoutRecentSearchKeywordHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentSearchKeywordHeader == null) {
        break missingId;
      }

      id = R.id.layout_scroll_view;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_search_bar;
      ConstraintLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layout_search_bar_parent;
      ConstraintLayout layoutSearchBarParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBarParent == null) {
        break missingId;
      }

      id = R.id.layout_search_free_section;
      ConstraintLayout layoutSearchFreeSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFreeSection == null) {
        break missingId;
      }

      id = R.id.layout_search_history;
      ConstraintLayout layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.layout_search_paid_section;
      ConstraintLayout layoutSearchPaidSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchPaidSection == null) {
        break missingId;
      }

      id = R.id.layout_title_free;
      ConstraintLayout layoutTitleFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleFree == null) {
        break missingId;
      }

      id = R.id.layout_title_paid;
      ConstraintLayout layoutTitlePaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlePaid == null) {
        break missingId;
      }

      // The root cast sits among the lookups, so it runs only after the seventeen earlier views
      // are found; a root that is not a ConstraintLayout then throws ClassCastException before the
      // RecyclerView lookups. Example: with divider_2 absent, the NullPointerException for it
      // comes first and this cast never runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_recent_search_keyword;
      RecyclerView rvRecentSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearchKeyword == null) {
        break missingId;
      }

      id = R.id.rv_search_free_section;
      RecyclerView rvSearchFreeSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchFreeSection == null) {
        break missingId;
      }

      id = R.id.rv_search_paid_section;
      RecyclerView rvSearchPaidSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchPaidSection == null) {
        break missingId;
      }

      id = R.id.tv_recent_search_clear_all;
      TextView tvRecentSearchClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchClearAll == null) {
        break missingId;
      }

      id = R.id.tv_recent_search_title;
      TextView tvRecentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_free;
      TextView txtTitleFree = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFree == null) {
        break missingId;
      }

      id = R.id.txt_title_paid;
      TextView txtTitlePaid = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePaid == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. rootView is cast again for the
      // private field, giving the same object as root.
      return new ActivitySearchHistoryBinding((ConstraintLayout) rootView, adViewSearchHistory,
          adViewSearchHistoryBottom, divider1, divider2, editSearchBar, ivBackPress,
          layoutAdViewSearchHistory, layoutRecentSearchKeyword, layoutRecentSearchKeywordHeader,
          layoutScrollView, layoutSearchBar, layoutSearchBarParent, layoutSearchFreeSection,
          layoutSearchHistory, layoutSearchPaidSection, layoutTitleFree, layoutTitlePaid, root,
          rvRecentSearchKeyword, rvSearchFreeSection, rvSearchPaidSection, tvRecentSearchClearAll,
          tvRecentSearchTitle, txtTitleFree, txtTitlePaid);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_recent_search_title is absent, the twenty-one views before it are found,
    // id ends as R.id.tv_recent_search_title, and the message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

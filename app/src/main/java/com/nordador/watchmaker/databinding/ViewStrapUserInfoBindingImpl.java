/*
 * Concrete binding for the strap user-info layout. It maps the layout's views into numbered slots,
 * passes them to the abstract parent's fields and keeps one more TextView for itself. Its only
 * binding work is writing an HTML-formatted caution string into that TextView. A single dirty bit
 * drives this: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears the
 * flags under the object's lock and sets the text when that bit was set. No variables or observed
 * fields feed it, so the text is set again only after another invalidateAll.
 */
package com.nordador.watchmaker.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordador.watchmaker.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewStrapUserInfoBindingImpl extends ViewStrapUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 and 1 are not listed, and the
    // constructor reads them as the root layout and the caution TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView4, 2);
    sViewsWithIds.put(R.id.textView7, 3);
    sViewsWithIds.put(R.id.layout_user_info_input, 4);
    sViewsWithIds.put(R.id.input_gender, 5);
    sViewsWithIds.put(R.id.input_wrist, 6);
    sViewsWithIds.put(R.id.input_model, 7);
    sViewsWithIds.put(R.id.input_size, 8);
  }

  /**
   * The caution TextView from slot 1; it has no field in the parent type.
   */
  @NonNull
  private final TextView mboundView1;

  public ViewStrapUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 9 slots, indices 0 through 8, all of which the constructor
    // below reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewStrapUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: gender is 5, model 7, size 8 and wrist 6, so each
    // cast must follow the id map above rather than the field order.
    super(bindingComponent, root, 0
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[7]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.layoutUserInfo.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The dirty flags start with every bit set; this narrows them to 0x1, so the first rebind
    // writes the caution text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x1 is the only flag this binding tests.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so an invalidateAll that arrives while binding runs is
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long androidxDatabindingViewDataBindingSafeUnboxMDirtyFlags = 0;

    androidxDatabindingViewDataBindingSafeUnboxMDirtyFlags = dirtyFlags;
    if ((androidxDatabindingViewDataBindingSafeUnboxMDirtyFlags & 0x1L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxMDirtyFlags |= 0x4L;
    }

    if ((androidxDatabindingViewDataBindingSafeUnboxMDirtyFlags & 0x1L) != 0) {
      // The string is parsed as HTML with every line-break separator flag set, so paragraphs,
      // divs, headings, lists and list items are separated by single newlines instead of blank
      // lines.
      TextViewBindingAdapter.setText(this.mboundView1, Html.fromHtml(mboundView1.getResources().getString(R.string.strap_subs_input_caution), Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE|Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV|Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING|Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST|Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM|Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_flik_box: it maps the inflated view tree into the parent's fields
 * and does one data-driven step, setting an HTML-formatted caution string on a text view. The
 * public constructor has mapBindings walk the tree into a 38-slot array. sViewsWithIds places
 * views that have ids, and slots 0 and 1 hold the root and mboundView1. Pending work is tracked in
 * mDirtyFlags under the instance lock. invalidateAll sets bit 0x1 and requests a rebind;
 * executeBindings later clears the flags and, if that bit was set, applies the text.
 */
package com.nordador.watchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordador.watchmaker.R;

public class ActivityFlikBoxBindingImpl extends ActivityFlikBoxBinding {

    /**
     * Left null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indexes run 2 to 37, leaving 0 for
        // the root and 1 for mboundView1, which are not keyed by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_appbar, 2);
        sViewsWithIds.put(R.id.toolbar_top, 3);
        sViewsWithIds.put(R.id.btn_point_purchase, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.layout_desc1, 6);
        sViewsWithIds.put(R.id.txt_1, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.txt_desc_2, 9);
        sViewsWithIds.put(R.id.layout_step, 10);
        sViewsWithIds.put(R.id.layout_step_1, 11);
        sViewsWithIds.put(R.id.animation_box, 12);
        sViewsWithIds.put(R.id.layout_tooltip, 13);
        sViewsWithIds.put(R.id.txt_tooltip, 14);
        sViewsWithIds.put(R.id.icn_tooltip_close, 15);
        sViewsWithIds.put(R.id.btn_open_point, 16);
        sViewsWithIds.put(R.id.btn_open_ad, 17);
        sViewsWithIds.put(R.id.txt_open_ad_number, 18);
        sViewsWithIds.put(R.id.txt_open_ad_number_utc, 19);
        sViewsWithIds.put(R.id.layout_step_2, 20);
        sViewsWithIds.put(R.id.animation_box_open, 21);
        sViewsWithIds.put(R.id.btn_request_watch_retry, 22);
        sViewsWithIds.put(R.id.txt_request_watch_retry, 23);
        sViewsWithIds.put(R.id.layout_step_3, 24);
        sViewsWithIds.put(R.id.preview_watch, 25);
        sViewsWithIds.put(R.id.btn_detail, 26);
        sViewsWithIds.put(R.id.txt_one_more, 27);
        sViewsWithIds.put(R.id.layout_btn_reopen, 28);
        sViewsWithIds.put(R.id.btn_reopen_point, 29);
        sViewsWithIds.put(R.id.layout_btn_reopen_ad, 30);
        sViewsWithIds.put(R.id.btn_reopen_ad, 31);
        sViewsWithIds.put(R.id.txt_reopen_number, 32);
        sViewsWithIds.put(R.id.txt_reopen_number_utc, 33);
        sViewsWithIds.put(R.id.layout_connect_watch, 34);
        sViewsWithIds.put(R.id.btn_connect_watch, 35);
        sViewsWithIds.put(R.id.layout_caution, 36);
        sViewsWithIds.put(R.id.background_dialog, 37);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll; executeBindings tests only bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ActivityFlikBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count: indexes 0 through 37, as used by sViewsWithIds and the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityFlikBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, which is why onFieldChange never reacts. Each cast
        // takes the slot sViewsWithIds gave that view's id; for example, layout_appbar maps to 2
        // and arrives as bindings[2].
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Runs after super has stored the fields, so layoutRoot already refers to slot 0; the tags
        // on the slot-0 and slot-1 views are cleared here.
        this.layoutRoot.setTag(null);
        mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        mboundView1.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so the caution text
        // appears without any call from the owner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears on its own call
        // path.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // After invalidateAll this returns true until executeBindings clears the flags; after
        // that, 0 means no work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id and object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A concurrent invalidateAll is
            // therefore either seen now or leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after invalidateAll, dirtyFlags is 0x1, 0x1 & 0x1 is nonzero, and the text
        // is set. A second call without invalidation sees 0 and leaves the view untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            // The string resource is read through mboundView1's own resources and parsed as HTML
            // in compact mode. The styled result is then set through the data binding text
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, android.text.Html.fromHtml(mboundView1.getResources().getString(R.string.random_pd_desc_caution), (android.text.Html.FROM_HTML_MODE_COMPACT)));
        }
    }
}

/*
 * Concrete binding for the sign-in screen. The constructor collects its seven views into an array,
 * stores them in the parent's fields and schedules a first binding pass. Views listed in a static
 * table get fixed slots, and the rest come from the layout's binding tags. The only binding work
 * is to set tvGoToConnectGuide's text from an HTML string resource. A single dirty flag, guarded
 * by this object's lock, decides whether that pass still needs to run.
 */
package com.nordador.watchmaker.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordador.watchmaker.R;

public class ActivitySignInWearBindingImpl extends ActivitySignInWearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Maps view IDs to slots 2 to 6 of the bindings array. Slots 0 and 1 are not listed, so
        // mapBindings fills them from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_appbar, 2);
        sViewsWithIds.put(R.id.toolbar_top, 3);
        sViewsWithIds.put(R.id.sign_in_wear_desc_1, 4);
        sViewsWithIds.put(R.id.sign_in_wear_desc_2, 5);
        sViewsWithIds.put(R.id.btn_wear_login, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignInWearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 matches slots 0 to 6; a lower count would leave the btnWearLogin slot out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignInWearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has no cases. The casts must match
        // the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read, on the two views found through tags.
        this.mboundView0.setTag(null);
        this.tvGoToConnectGuide.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a pass, so the HTML text is set even if no caller
        // asks for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // the pass sets them again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Parses the string resource as HTML in compact mode, so markup in the text is shown
            // as styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoToConnectGuide, Html.fromHtml(tvGoToConnectGuide.getResources().getString(R.string.activity_sign_in_wear_linked_guide), Html.FROM_HTML_MODE_COMPACT));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

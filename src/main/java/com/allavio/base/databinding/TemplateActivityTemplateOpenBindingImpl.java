/*
 * Concrete binding for the template open screen. It maps each view that has an id into a numbered
 * slot, hands the slots to the parent's typed fields, and manages the dirty flags that drive
 * rebinding. No variables or observable fields are bound, so executeBindings only clears the
 * flags. Construction ends by marking the binding dirty and requesting a rebind.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.KHeaderBar;

public class TemplateActivityTemplateOpenBindingImpl extends TemplateActivityTemplateOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot index in the bindings array. Slot 0 is the root, so the
        // ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kHeaderBar, 1);
        sViewsWithIds.put(R.id.template_tv_top_right_search, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.template_search_download, 4);
        sViewsWithIds.put(R.id.template_msv_state_parent, 5);
        sViewsWithIds.put(R.id.template_rl_template_fresh_left, 6);
        sViewsWithIds.put(R.id.template_rv_template_group, 7);
        sViewsWithIds.put(R.id.template_msv_state_template, 8);
        sViewsWithIds.put(R.id.template_rl_template_fresh, 9);
        sViewsWithIds.put(R.id.template_rv_template_open, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TemplateActivityTemplateOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 11 slots (the root plus ten
        // ids), using sViewsWithIds to decide where each view goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TemplateActivityTemplateOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 9 becomes
        // templateRlTemplateFresh and slot 6 becomes templateRlTemplateFreshLeft. A local field
        // count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (KHeaderBar) bindings[1]
            , (LinearLayout) bindings[3]
            , (MultiStateView) bindings[5]
            , (MultiStateView) bindings[8]
            , (BGARefreshLayout) bindings[9]
            , (BGARefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[10]
            , (ClearEditText) bindings[4]
            , (AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once the slot lookup is done. setRootTag then stores this
        // binding on the root under a keyed tag, so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets. The field starts with all bits set, but
                // the constructor replaces that with 1 here, and hasPendingBindings reports true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so resetting the flags is all this does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

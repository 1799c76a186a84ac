/*
 * Concrete binding for the public-template layout: it places the inflated views into the parent
 * class's fields and keeps a dirty-flag word that records whether a rebind is pending. setVariable
 * stores nothing and onFieldChange handles no change. As a result, executeBindings only has to
 * clear the flags.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.KHeaderBar;

public class TemplateActivityVariableTemplatePublicBindingImpl extends TemplateActivityVariableTemplatePublicBinding  {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template_k_header_bar, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.template_search_download, 3);
        sViewsWithIds.put(R.id.template_msv_state_parent, 4);
        sViewsWithIds.put(R.id.template_rl_template_fresh_left, 5);
        sViewsWithIds.put(R.id.template_rv_template_group, 6);
        sViewsWithIds.put(R.id.template_msv_state_template, 7);
        sViewsWithIds.put(R.id.template_rl_template_fresh, 8);
        sViewsWithIds.put(R.id.template_rv_template_open, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TemplateActivityVariableTemplatePublicBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TemplateActivityVariableTemplatePublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is taken from its slot; for example R.id.linearLayout was put at 2, so
        // bindings[2] becomes linearLayout. Zero local fields means no observables are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (KHeaderBar) bindings[1]
            , (MultiStateView) bindings[4]
            , (MultiStateView) bindings[7]
            , (BGARefreshLayout) bindings[8]
            , (BGARefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[9]
            , (ClearEditText) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout before setRootTag records this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll runs after this initializer and
     * replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

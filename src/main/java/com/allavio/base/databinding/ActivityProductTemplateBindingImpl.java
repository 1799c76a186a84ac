/*
 * Connects a product-template screen's view model, list adapter and header right-click listener to
 * a header bar and a RecyclerView. Setters and the two live-data listeners only record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock. It reads the view model's refresh flag and list only when
 * their bits call for it, and pushes values to each view only when that view's mask matches. All
 * access to mDirtyFlags is synchronized on this, so bits set on another thread are not lost
 * between passes.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.BR;

public class ActivityProductTemplateBindingImpl extends ActivityProductTemplateBinding  {

    /**
     * Both tables are null: there are no included layouts, and none of the three binding slots is
     * filled through an id lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root ConstraintLayout in slot 0, the header
        // bar in slot 1 and the RecyclerView in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProductTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm.refresh and slot 1 for
        // vm.list, matching the cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags are cleared once the views have been mapped into the bindings array.
        this.editKHeaderBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTemplateProduct.setTag(null);
        setRootTag(root);
        // This runs last so the first executeBindings pass sees the invalidate bit and pushes
        // every value, even those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough because 0x20 is part of every mask
                // tested in executeBindings; for example, 0x20 & 0x25 and 0x20 & 0x30 are both
                // non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not use makes the method return false. A value of the wrong type
        // for a known id fails at the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((evteren.mine.ui.product.template.ProductTemplateViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((evteren.mine.ui.product.template.ProductTemplateAdapter) variable);
        }
        else if (BR.rightClick == variableId) {
            setRightClick((com.allavio.base.ui.widget.KHeaderBar.OnRightTextListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of both 0x25 and 0x26. A new view model therefore re-reads both live-data
     * holders and moves both observer slots to the new ones.
     */
    public void setVm(@Nullable evteren.mine.ui.product.template.ProductTemplateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 meets only the 0x28 mask. Worked: 0x8 & 0x27 = 0 so no view-model reads happen,
     * while 0x8 & 0x28 = 0x8 re-attaches the adapter.
     */
    public void setAdapter(@Nullable evteren.mine.ui.product.template.ProductTemplateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x10 meets only the 0x30 mask, so a new listener touches the header bar alone.
     */
    public void setRightClick(@Nullable com.allavio.base.ui.widget.KHeaderBar.OnRightTextListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rightClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slot numbers passed to updateLiveDataRegistration; any other
        // id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeVmRefresh((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.base.data.bean.TemplateVariable>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRefresh(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmRefresh, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the base class a
        // rebind is needed, and false leaves the binding as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.base.data.bean.TemplateVariable>> VmList, int fieldId) {
        // Same pattern as the refresh listener, marking bit 0x2 for the list holder.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step. A change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmRefreshGet = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmRefresh = null;
        evteren.mine.ui.product.template.ProductTemplateViewModel vm = mVm;
        java.util.List<com.allavio.base.data.bean.TemplateVariable> vmListGetValue = null;
        evteren.mine.ui.product.template.ProductTemplateAdapter adapter = mAdapter;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.base.data.bean.TemplateVariable>> vmList = null;
        com.allavio.base.ui.widget.KHeaderBar.OnRightTextListener rightClick = mRightClick;

        // 0x27 covers refresh, list, vm and invalidate-all, which are all the reasons to touch the
        // view model at all.
        if ((dirtyFlags & 0x27L) != 0) {
            // 0x25 is refresh (0x1), vm (0x4) or invalidate-all (0x20).
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.refresh
                    vmRefresh = vm.getRefresh();
                }
                // Registration runs even when vm is null, so slot 0 always follows whatever holder
                // the current view model supplies, including none.
                updateLiveDataRegistration(0, vmRefresh);

                // read vm.refresh.getValue()
                vmRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(vmRefresh != null ? vmRefresh.getValue() : null);
            }
            // 0x26 is list (0x2), vm (0x4) or invalidate-all (0x20).
            if ((dirtyFlags & 0x26L) != 0) {
                if (vm != null) {
                    // read vm.list
                    vmList = vm.getList();
                }
                updateLiveDataRegistration(1, vmList);

                // read vm.list.getValue()
                if (vmList != null) {
                    // The list value stays null when there is no holder, and submitList then
                    // receives null.
                    vmListGetValue = vmList.getValue();
                }
            }
        }
        // 0x30 is rightClick (0x10) or invalidate-all (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            com.evbelor.lib.mvvm.binding.KHeaderBarExtKt.rightClick(this.editKHeaderBar, rightClick);
        }
        // 0x28 is adapter (0x8) or invalidate-all. This runs before the list and refresh branches
        // in the same pass.
        if ((dirtyFlags & 0x28L) != 0) {
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rvTemplateProduct, adapter);
        }
        // Uses the same 0x26 mask as the read above, so it never submits a list value that was not
        // read in this pass.
        if ((dirtyFlags & 0x26L) != 0) {
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.rvTemplateProduct, vmListGetValue);
        }
        // Uses the same 0x25 mask as the refresh read, so the value passed is the one read in this
        // pass, or false.
        if ((dirtyFlags & 0x25L) != 0) {
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.notifyCurrentListChanged(this.rvTemplateProduct, vmRefreshGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refresh
        flag 1 (0x2L): vm.list
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): rightClick
        flag 5 (0x20L): null
    flag mapping end*/
}

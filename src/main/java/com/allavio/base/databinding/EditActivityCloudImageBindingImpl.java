/*
 * Concrete binding for the cloud image screen: it feeds the view model's list LiveData and the
 * adapter into the RecyclerView held in slot 1. mDirtyFlags uses four bits: 0x1 for a list change,
 * 0x2 for a new vm, 0x4 for a new adapter and 0x8 for invalidate all. The setters set their bit
 * and request a rebind, and LiveData updates arrive through onFieldChange, which sets 0x1.
 * executeBindings takes and clears the flags under the lock, renews the list observation, then
 * applies the adapter and the list according to which bits were set.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allavio.base.BR;
import com.allavio.base.R;

public class EditActivityCloudImageBindingImpl extends EditActivityCloudImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with IDs appear here. Slots 0 and 1 hold the root and the RecyclerView that
        // the bindings write to.
        sViewsWithIds.put(R.id.edit_k_header_bar, 2);
        sViewsWithIds.put(R.id.edit_msv_state, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * All bits set at start, so a pass is reported pending before the first one runs.
     */
    private long mDirtyFlags = -1L;

    public EditActivityCloudImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the RecyclerView, the header bar and the multi-state view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditActivityCloudImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the vm's list LiveData, observed at index 0.
        super(bindingComponent, root, 1
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[2]
            , (com.kennyc.view.MultiStateView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; both masks used in executeBindings (0xb and 0xc)
                // include it, so a full pass redoes both the list and the adapter.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.allavio.edit.ui.viewmodel.ImageViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.allavio.edit.ui.adapter.ImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.allavio.edit.ui.viewmodel.ImageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the list from the new vm and re-register its
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.allavio.edit.ui.adapter.ImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 makes the next pass call setAdapter on the RecyclerView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list LiveData registered in executeBindings; other field
                // ids are ignored.
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.edit.data.bean.CloudFileItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.edit.data.bean.CloudFileItem>> VmList, int fieldId) {
        // LiveData updates arrive with fieldId BR._all. Only that id marks the list dirty;
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter racing with this pass
            // sets bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allavio.edit.ui.viewmodel.ImageViewModel vm = mVm;
        com.allavio.edit.ui.adapter.ImageAdapter adapter = mAdapter;
        java.util.List<com.allavio.edit.data.bean.CloudFileItem> vmListGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.edit.data.bean.CloudFileItem>> vmList = null;

        // 0xb combines 0x8, 0x2 and 0x1, so the list is reread after invalidation, a vm change or
        // a list update. For example, setVm leaves 0x2, and 0x2 & 0xb = 0x2 is non-zero.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.list
                    vmList = vm.getList();
                }
                // Registering even a null list replaces the previous observation, so field 0
                // always tracks the current vm's list and an old vm's updates stop arriving.
                updateLiveDataRegistration(0, vmList);

                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
        }
        // 0xc combines 0x8 and 0x4, so a list update alone (0x1) does not reset the adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The list may be null when vm, its LiveData or the current value is null, and it is
            // submitted as it is.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.mboundView1, vmListGetValue);
        }
    }
}

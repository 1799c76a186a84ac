/*
 * Implements the search-print binding, where a RecyclerView gets its adapter from the adapter
 * variable and its item list from the view model. setVm, setAdapter and the observed vm list each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits
 * under the lock and runs only the steps whose masks they hit. The list is watched as local field
 * 0, so a new list value comes back through onFieldChange as bit 0x1.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allavio.base.BR;
import com.allavio.base.R;

public class TemplateActivityDatabaseSearchPrintBindingImpl extends TemplateActivityDatabaseSearchPrintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by id into slots 2 to 7. Slot 1, the RecyclerView, is located by its
        // binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.KHeaderBar, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.template_search_print_et_search, 4);
        sViewsWithIds.put(R.id.template_iv_scan, 5);
        sViewsWithIds.put(R.id.template_msv_state, 6);
        sViewsWithIds.put(R.id.template_rl_fresh, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateActivityDatabaseSearchPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the RecyclerView and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateActivityDatabaseSearchPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 1 goes in as
        // templateRvDataList and slot 4 as the search field.
        super(bindingComponent, root, 1
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.templateRvDataList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks in executeBindings, so setting only this bit runs every
                // step on the first pass.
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
        // Unknown ids return false; this layout declares only vm and adapter.
        if (BR.vm == variableId) {
            setVm((com.allavio.template.ui.viewmodel.DatabasePrintViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 for vm (setAdapter marks 0x4), notifies property observers, then schedules a
     * rebind.
     */
    public void setVm(@Nullable com.allavio.template.ui.viewmodel.DatabasePrintViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.database.TemplateData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.database.TemplateData>> VmList, int fieldId) {
        // Only a whole-value change marks bit 0x1. Other field ids leave the flags alone and
        // return false.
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
        // Reads and clears the flags in one locked step, so a change during this pass triggers its
        // own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.allavio.provider.data.database.TemplateData> vmListGetValue = null;
        com.allavio.template.ui.viewmodel.DatabasePrintViewModel vm = mVm;
        com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter adapter = mAdapter;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.database.TemplateData>> vmList = null;

        // 0xb covers vm.list, vm and the initial bit. Example: setAdapter alone gives 0x4, and 0x4
        // & 0xb is 0, so the list is not read again.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.list
                    vmList = vm.getList();
                }
                // Runs with null too, dropping the observer on the previous list when vm or its
                // list is gone.
                updateLiveDataRegistration(0, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
        }
        // 0xc covers the adapter bit plus the initial bit; in the example above, 0x4 & 0xc is
        // nonzero, so the adapter is applied.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.templateRvDataList, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Comes after setAdapter in the same pass, so when both bits are set the list is
            // submitted once the new adapter is in place. A null vm or list passes null.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.templateRvDataList, vmListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}

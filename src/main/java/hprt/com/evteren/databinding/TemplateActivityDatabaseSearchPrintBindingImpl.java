/*
 * Concrete binding for the search-print layout that keeps a view model's list in step with a
 * RecyclerView. setVm and setAdapter store their value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits and touches the RecyclerView only for the bits
 * present. The list LiveData sits in local field slot 0, so each emission returns through
 * onFieldChange, sets bit 0x1 and triggers a pass that resubmits the list. The other views are
 * exposed only as fields and are not updated here.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

public class TemplateActivityDatabaseSearchPrintBindingImpl extends TemplateActivityDatabaseSearchPrintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by id and placed in slots 2 to 7. Slots 0 and 1 are the root and the
        // RecyclerView, the two views whose tags the constructor clears.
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
        // Array size 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateActivityDatabaseSearchPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the list LiveData. These slot indices must
        // agree with sViewsWithIds; for example, slot 4 is the search field mapped from
        // template_search_print_et_search.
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
        // Leaves only bit 0x8 pending, and every mask in executeBindings includes it. The first
        // pass therefore sets the adapter and submits the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value.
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
        // Ids other than 19 and 1 return false, meaning the layout has no such variable.
        if (19 == variableId) {
            setVm((com.allavio.template.ui.viewmodel.DatabasePrintViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.allavio.template.ui.viewmodel.DatabasePrintViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xb, so a new view model re-reads its list and moves the
            // observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc. An adapter change alone sets the adapter but does
            // not resubmit the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
        // Returning true asks the base class for a rebind. Bit 0x1 alone gives 0x1 & 0xb = 0x1 and
        // 0x1 & 0xc = 0, so only the list branches run.
        if (fieldId == 0) {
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
        // Bits are taken and cleared under the lock, so setters called during this pass leave bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.allavio.provider.data.database.TemplateData> vmList = null;
        com.allavio.template.ui.viewmodel.DatabasePrintViewModel vm = mVm;
        com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter adapter = mAdapter;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.database.TemplateData>> vmList1 = null;

        // Mask 0xb covers the list, vm and full-rebind bits.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.list
                    vmList1 = vm.getList();
                }
                // This runs even with a null vm, and a null LiveData drops any earlier
                // observation.
                updateLiveDataRegistration(0, vmList1);


                if (vmList1 != null) {
                    // read vm.list.getValue()
                    vmList = vmList1.getValue();
                }
        }
        // Mask 0xc covers the adapter and full-rebind bits. Flags 0x6 from setVm plus setAdapter
        // give 0x4 here and 0x2 against 0xb, so both steps run.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.templateRvDataList, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs after the adapter step, so the list reaches the current adapter. vmList is null
            // when vm, its LiveData or its value is null.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.templateRvDataList, vmList);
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

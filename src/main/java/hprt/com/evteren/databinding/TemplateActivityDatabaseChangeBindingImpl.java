/*
 * Concrete binding for the database-change layout that tracks dirty bits for the view model, its
 * list and the adapter, and on each rebind refreshes only the RecyclerView. setVm, setAdapter and
 * the LiveData observer for vm.list set bits under a lock and ask for a rebind. executeBindings
 * takes the bits, re-subscribes to vm.list when needed, sets the adapter and then submits the
 * current list. The search field, state view and refresh layout are only located and passed to the
 * superclass.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

import hprt.com.evteren.R;

public class TemplateActivityDatabaseChangeBindingImpl extends TemplateActivityDatabaseChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.KHeaderBar, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.template_change_database_et_search, 4);
        sViewsWithIds.put(R.id.template_msv_state, 5);
        // Five views are found by id and placed in slots 2 to 6; the root and the RecyclerView
        // take slots 0 and 1 from the layout.
        sViewsWithIds.put(R.id.template_rl_fresh, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateActivityDatabaseChangeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, which the constructor's casts use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateActivityDatabaseChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the vm.list LiveData at index 0.
        super(bindingComponent, root, 1
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the RecyclerView have their tags cleared; the views found by id keep
        // theirs.
        this.templateRvDataList.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags goes from all ones to 0x8 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-binding bit and matches both masks, 0xb and 0xc, so a full
                // refresh reads the list and sets the adapter.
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
        // Each variable id matches the one its setter passes to notifyPropertyChanged; any other
        // id returns false with no side effects.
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

    public void setVm(@Nullable com.allavio.template.ui.viewmodel.DatabasePrintViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is only in mask 0xb, so a new view model re-subscribes and resubmits its list,
            // but the adapter is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 is only in mask 0xc, so changing the adapter does not resubmit the list.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 falls in mask 0xb, so a LiveData update resubmits the list without
                    // touching the adapter.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets changes made during this pass set new bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.allavio.provider.data.database.TemplateData> vmListGetValue = null;
        com.allavio.template.ui.viewmodel.DatabasePrintViewModel Vm = mVm;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.database.TemplateData>> vmList = null;
        com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter adapter = mAdapter;

        if ((dirtyFlags & 0xbL) != 0) {



                if (Vm != null) {
                    // read vm.list
                    vmList = Vm.getList();
                }
                // Swaps the observed LiveData for the current one; when vmList is null, nothing
                // new is observed.
                updateLiveDataRegistration(0, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter is set ahead of the list so that, when both bits are set, the list
            // arrives after the adapter is in place.
            RecyclerViewBindingAdapter.setAdapter(this.templateRvDataList, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when the view model, its LiveData or the LiveData's value is absent.
            RecyclerViewBindingAdapter.submitList(this.templateRvDataList, vmListGetValue);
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

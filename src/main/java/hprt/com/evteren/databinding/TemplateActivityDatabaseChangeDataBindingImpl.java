/*
 * Binds a layout holding a header bar, a RecyclerView and a TextView to a view model, an adapter
 * and a click handler. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * bits are set. The view model's list LiveData is observed through local field slot 0, so each
 * emission returns through onFieldChange, sets the list bit and triggers another pass. Clicks on
 * tvModify are passed to whatever click proxy is current at that moment.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

public class TemplateActivityDatabaseChangeDataBindingImpl extends TemplateActivityDatabaseChangeDataBinding implements hprt.com.evteren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the header bar is looked up by id, and it goes into slot 3. The other three slots
        // hold the root, the RecyclerView and the TextView, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.KHeaderBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public TemplateActivityDatabaseChangeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array and must cover the highest slot used, which is 3
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateActivityDatabaseChangeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData slot 0
        // registered in executeBindings. The casts fix which array slot feeds each base-class view
        // field.
        super(bindingComponent, root, 1
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.templateRvDataList.setTag(null);
        this.tvModify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new hprt.com.evteren.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit, replacing the all-ones initial value, so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is part of every mask tested in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, which tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (19 == variableId) {
            setVm((com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.allavio.template.ui.adapter.TemplateChangeDataAdapter) variable);
        }
        else if (2 == variableId) {
            setClick((com.allavio.template.ui.activity.DatabaseChangeDataActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x13, so a new view model re-reads its list and moves the
            // LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.allavio.template.ui.adapter.TemplateChangeDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0x14. An adapter change alone sets the adapter but does not
            // resubmit the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.allavio.template.ui.activity.DatabaseChangeDataActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8. The listener reads mClick at click time
            // instead, so a new proxy takes effect without rebinding tvModify.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.template.data.bean.TemplateChangeItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.template.data.bean.TemplateChangeItem>> VmList, int fieldId) {
        // Returning true asks the base class for a rebind, and bit 0x1 makes executeBindings
        // re-read the list value.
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
        // Flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.allavio.template.data.bean.TemplateChangeItem> vmList = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.template.data.bean.TemplateChangeItem>> vmList1 = null;
        com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel vm = mVm;
        com.allavio.template.ui.adapter.TemplateChangeDataAdapter adapter = mAdapter;
        com.allavio.template.ui.activity.DatabaseChangeDataActivity.ClickProxy click = mClick;

        // Mask 0x13 covers the list, vm and full-rebind bits. For example, setVm alone gives flags
        // 0x2, and 0x2 & 0x13 = 0x2, so this branch runs.
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.list
                    vmList1 = vm.getList();
                }
                // This runs even when vmList1 is null, and a null argument drops any observation
                // of an earlier view model's list.
                updateLiveDataRegistration(0, vmList1);


                if (vmList1 != null) {
                    // read vm.list.getValue()
                    vmList = vmList1.getValue();
                }
        }
        // Mask 0x14 covers the adapter and full-rebind bits. Flags 0x2 from setVm give 0x2 & 0x14
        // = 0, so the adapter is left alone.
        if ((dirtyFlags & 0x14L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.templateRvDataList, adapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // This comes after the adapter step, so a pass that changes both submits the list to
            // the new adapter. vmList is null when vm, its LiveData or its value is null.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.templateRvDataList, vmList);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvModify.setOnClickListener(mCallback13);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at click time. sourceId is not checked because this binding has only one
        // callback.
        com.allavio.template.ui.activity.DatabaseChangeDataActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // A click with no proxy set does nothing.
        if (clickJavaLangObjectNull) {
            click.clickUpdate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}

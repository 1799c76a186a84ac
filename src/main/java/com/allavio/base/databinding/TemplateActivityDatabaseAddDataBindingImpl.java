/*
 * Binds the add-data screen. It resolves the views from the root, then records in the mDirtyFlags
 * bitmask which inputs changed. In executeBindings it pushes the adapter and the current value of
 * the view model's list into the RecyclerView, and it wires the add TextView to a click callback.
 * Each setter ORs in its bit and requests a rebind. The LiveData registration for vm.list, held as
 * local field 0, sets bit 0x1 whenever the list emits, so submitList runs again with the new
 * value. Clicks come back through _internalCallbackOnClick, which calls add() on the click proxy
 * only when one is set.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.allavio.base.BR;
import com.allavio.base.R;

/**
 * Implementing the Listener lets mCallback88 route clicks back into _internalCallbackOnClick on
 * this binding.
 */
public class TemplateActivityDatabaseAddDataBindingImpl extends TemplateActivityDatabaseAddDataBinding implements com.allavio.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that are reached by id are listed here. The header bar goes into slot 3,
        // while the list and the add text are found by their binding tags, which the constructor
        // then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.KHeaderBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public TemplateActivityDatabaseAddDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the add
        // TextView and 3 the header bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateActivityDatabaseAddDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; executeBindings uses it for the vm.list LiveData.
        super(bindingComponent, root, 1
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags once the views are mapped leaves the tags free for other use.
        this.mboundView0.setTag(null);
        this.templateRvDataList.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new com.allavio.base.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x10, and all three masks in executeBindings include that bit, so the
        // first pass reads the list, sets the adapter and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending bits, but nothing is lost because
                // 0x10 alone triggers every branch of executeBindings.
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
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables generically can tell that this
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.allavio.template.ui.adapter.TemplateChangeDataAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.allavio.template.ui.activity.DatabaseAddDataActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in mask 0x13, so a new view model causes vm.list to be re-read and
            // re-observed; the adapter is not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.allavio.template.ui.adapter.TemplateChangeDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is in mask 0x14, so only the setAdapter step runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.allavio.template.ui.activity.DatabaseAddDataActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 appears in no mask, so changing the click proxy rebinds nothing; the
            // listener reads mClick when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm.list LiveData registered in executeBindings.
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.template.data.bean.TemplateChangeItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.template.data.bean.TemplateChangeItem>> VmList, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true marks 0x1 and makes the base class
        // schedule a rebind; any other field id is ignored.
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
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel vm = mVm;
        java.util.List<com.allavio.template.data.bean.TemplateChangeItem> vmListGetValue = null;
        com.allavio.template.ui.adapter.TemplateChangeDataAdapter adapter = mAdapter;
        com.allavio.template.ui.activity.DatabaseAddDataActivity.ClickProxy click = mClick;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.template.data.bean.TemplateChangeItem>> vmList = null;

        // 0x13 combines vm.list (0x1), vm (0x2) and full invalidation (0x10). For example, setVm
        // alone leaves 0x2, and 0x2 & 0x13 = 0x2, so the list is fetched again.
        if ((dirtyFlags & 0x13L) != 0) {
                if (vm != null) {
                    // read vm.list
                    vmList = vm.getList();
                }
                // This runs even when vmList is null, so a LiveData from a replaced view model
                // stops being observed.
                updateLiveDataRegistration(0, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
        }
        // 0x14 is adapter (0x4) or full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.templateRvDataList, adapter);
        }
        // vmListGetValue is still null when vm, its list or the list's value is null, and that
        // null is passed on to submitList.
        if ((dirtyFlags & 0x13L) != 0) {

            RecyclerViewBindingAdapter.submitList(this.templateRvDataList, vmListGetValue);
        }
        // Only invalidateAll sets 0x10, so the listener is attached after construction and on each
        // explicit full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvAdd.setOnClickListener(mCallback88);
        }
    }
    /**
     * mClick is read once into a local variable, so the null check and the add() call see the same
     * proxy even if setClick runs meanwhile.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.allavio.template.ui.activity.DatabaseAddDataActivity.ClickProxy click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {





            click.add();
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

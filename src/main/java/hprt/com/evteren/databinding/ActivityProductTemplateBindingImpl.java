/*
 * Binds a product template screen, where the view model's list and refresh live values and an
 * adapter drive one RecyclerView. Setters and live-data changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits and runs only the blocks whose
 * inputs changed. Slot 0 observes refresh and slot 1 observes the list, and onFieldChange must
 * follow the same order.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.allavio.base.data.bean.TemplateVariable;
import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.template.ProductTemplateAdapter;
import evteren.mine.ui.product.template.ProductTemplateViewModel;

import hprt.com.evteren.R;

import java.util.List;

public class ActivityProductTemplateBindingImpl extends ActivityProductTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header bar has no binding expression, so it is found by id and stored in slot 2,
        // after the root and the tagged RecyclerView.
        sViewsWithIds.put(R.id.edit_k_header_bar, 2);
    }
    /**
     * Bit meanings are in the flag mapping at the end. The constructor's invalidateAll replaces
     * the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityProductTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProductTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for each observed live value.
        super(bindingComponent, root, 2
            , (KHeaderBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTemplateProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x17, 0x15, 0x16, 0x18), so a
                // full rebind runs each block.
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
        // Ids 19 and 1 go to setVm and setAdapter, and any other id returns false. A value of the
        // wrong type fails the cast.
        if (19 == variableId) {
            setVm((ProductTemplateViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((ProductTemplateAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProductTemplateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both live-value masks, so a new view model makes refresh and list be read
            // again and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ProductTemplateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is only in the 0x18 mask, so only the adapter block runs again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. A true
        // return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefresh((UnPeekLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmList((UnPeekLiveData<List<TemplateVariable>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRefresh(UnPeekLiveData<Boolean> VmRefresh, int fieldId) {
        // Only fieldId 0, a change of the whole live value, marks the refresh bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(UnPeekLiveData<List<TemplateVariable>> VmList, int fieldId) {
        if (fieldId == 0) {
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
        // Bits are copied and cleared under the lock, so a change arriving during the pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductTemplateViewModel vm = mVm;
        boolean vmRefreshGetValue = false;
        ProductTemplateAdapter adapter = mAdapter;
        UnPeekLiveData<List<TemplateVariable>> vmList = null;
        List<TemplateVariable> vmListGetValue = null;
        UnPeekLiveData<Boolean> vmRefresh1 = null;

        if ((dirtyFlags & 0x17L) != 0) {


            // Worked example: refresh emits and 0x1 is set. 0x1 & 0x15 is non-zero but 0x1 & 0x16
            // is 0, so only refresh is read and only notifyCurrentListChanged runs.
            if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.refresh
                            vmRefresh1 = vm.getRefresh();
                        }
                        // Registers slot 0 on the current refresh value. A null vm or null live
                        // value leaves the flag false through the default and safeUnbox.
                        updateLiveDataRegistration(0, vmRefresh1);


                        if (vmRefresh1 != null) {
                            // read vm.refresh.getValue()
                            vmRefreshGetValue = ViewDataBinding.safeUnbox(vmRefresh1.getValue());
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.list
                            vmList = vm.getList();
                        }
                        // With a null vm the registration is given null, and the list passed to
                        // submitList stays null.
                        updateLiveDataRegistration(1, vmList);


                        if (vmList != null) {
                            // read vm.list.getValue()
                            vmListGetValue = vmList.getValue();
                        }
                }
        }

        // Runs ahead of the list and refresh blocks, so on a full rebind the adapter is in place
        // first.
        if ((dirtyFlags & 0x18L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.rvTemplateProduct, adapter);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            RecyclerViewBindingAdapter.submitList(this.rvTemplateProduct, vmListGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            RecyclerViewBindingAdapter.notifyCurrentListChanged(this.rvTemplateProduct, vmRefreshGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.refresh
        flag 1 (0x2L): vm.list
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

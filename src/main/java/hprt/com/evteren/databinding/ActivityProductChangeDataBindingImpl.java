/*
 * Binds the product change screen. It shows the view model's product list through the adapter in a
 * RecyclerView and sends tvModify clicks to clickUpdate on the proxy. Setters and list changes set
 * dirty bits and request a rebind. executeBindings snapshots the bits and, for each view, checks
 * whether its mask applies before updating it. Unlike the add screen, there is one button and one
 * callback, and the click handler ignores sourceId.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbelor.lib.mvvm.binding.BindingViewKt;

import hprt.com.evteren.R;
import hprt.com.evteren.generated.callback.OnClickListener;

public class ActivityProductChangeDataBindingImpl extends ActivityProductChangeDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header bar has an id without a binding expression, and it is placed in slot 3.
        sViewsWithIds.put(R.id.KHeaderBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityProductChangeDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 view slots: 0 for the root layout, 1 and 2 for the RecyclerView and tvModify,
        // and 3 for the header bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProductChangeDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe vm.list.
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
        mCallback48 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone meets masks 0x13, 0x14 and 0x10, so a full pass refreshes the
                // list and adapter and attaches the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the starting -1, means a pass is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Uses the same ids as the add screen: 19 for vm, 1 for adapter, 2 for click. Any
            // other id returns false.
            if (19 == variableId) {
                setVm((evteren.mine.ui.product.add.ProductDataViewModel) variable);
            }
            else if (1 == variableId) {
                setAdapter((evteren.mine.ui.product.add.ProductDataAdapter) variable);
            }
            else if (2 == variableId) {
                setClick((evteren.mine.ui.product.change.ProductChangeDataActivity.ClickProxy) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.mine.ui.product.add.ProductDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 forces the list to be read again and observed again for the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable evteren.mine.ui.product.add.ProductDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable evteren.mine.ui.product.change.ProductChangeDataActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 selects no update in executeBindings. The proxy is read when a click
            // happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for vm.list's slot with fieldId 0. That result sets bit 0x1 and leads
        // to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.ProductChangeItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.ProductChangeItem>> VmList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Taking and clearing the flags together keeps changes made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        evteren.mine.ui.product.add.ProductDataViewModel vm = mVm;
        evteren.mine.ui.product.add.ProductDataAdapter adapter = mAdapter;
        evteren.mine.ui.product.change.ProductChangeDataActivity.ClickProxy click = mClick;
        java.util.List<evteren.mine.data.bean.ProductChangeItem> vmListGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.ProductChangeItem>> vmList = null;

        // Matches a list change (0x1), a model change (0x2) or a full pass (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.list
                    vmList = vm.getList();
                }
                // A null vmList removes observation of any earlier list. A non-null one is
                // observed for later updates.
                updateLiveDataRegistration(0, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
        }
        // Runs on an adapter change (0x4) or a full pass.
        if ((dirtyFlags & 0x14L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.templateRvDataList, adapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives null when the model, its list or the list's value is null.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.templateRvDataList, vmListGetValue);
        }
        // The listener is attached only on a full pass, since mCallback48 never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingViewKt.onClickWithDebouncing(this.tvModify, mCallback48);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        evteren.mine.ui.product.change.ProductChangeDataActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. A click before setClick does
        // nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.clickUpdate();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}

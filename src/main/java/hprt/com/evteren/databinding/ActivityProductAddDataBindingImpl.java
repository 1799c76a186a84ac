/*
 * Binds the product add screen. The view model's product list and an adapter are pushed into the
 * RecyclerView, and the two save buttons call the click proxy. Each setter stores its variable,
 * sets a dirty bit and requests a rebind, and a change to the LiveData list sets bit 0x1 through
 * local field 0. executeBindings takes and clears all dirty bits under the lock and updates only
 * the views their masks select, so one pass can cover several setter calls. Button clicks come
 * back through _internalCallbackOnClick with source id 1 or 2.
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

public class ActivityProductAddDataBindingImpl extends ActivityProductAddDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no binding expression, with their slots in the
        // bindings array: 4 for the header bar and 5 for the linear layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.KHeaderBar, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ActivityProductAddDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 view slots, 0 to 5. Slot 0 is the root layout, slots 1 to 3 are the bound
        // views, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProductAddDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single slot used to observe vm.list.
        super(bindingComponent, root, 1
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the bound views, and setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        this.productTvSave.setTag(null);
        this.productTvSaveAndNext.setTag(null);
        this.templateRvDataList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which alone meets both the 0x13 and 0x14 masks (0x10 & 0x13
                // = 0x10). So a full pass reads the list, sets the adapter and attaches both
                // button listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending. This includes the starting value -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 19 goes to setVm, 1 to setAdapter and 2 to setClick. An unknown id
            // returns false. A value of the wrong type throws ClassCastException at the cast.
            if (19 == variableId) {
                setVm((evteren.mine.ui.product.add.ProductDataViewModel) variable);
            }
            else if (1 == variableId) {
                setAdapter((evteren.mine.ui.product.add.ProductDataAdapter) variable);
            }
            else if (2 == variableId) {
                setClick((evteren.mine.ui.product.add.ProductAddActivity.ClickProxy) variable);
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
            // Bit 0x2 makes the next pass read vm.list again and move the observer, since a new
            // model may hold a different LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        // Only schedules the update. The views change later, when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable evteren.mine.ui.product.add.ProductDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 reaches only the setAdapter step, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable evteren.mine.ui.product.add.ProductAddActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings. mClick is read when a click happens, so
            // a new proxy works without a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (vm.list) is ever registered. A true result tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.ProductChangeItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.ProductChangeItem>> VmList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty. Any other id returns false and triggers
            // nothing.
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
            // Copies and clears the flags in one locked step. Setter calls made during this pass
            // then set bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        evteren.mine.ui.product.add.ProductDataViewModel vm = mVm;
        evteren.mine.ui.product.add.ProductDataAdapter adapter = mAdapter;
        evteren.mine.ui.product.add.ProductAddActivity.ClickProxy click = mClick;
        java.util.List<evteren.mine.data.bean.ProductChangeItem> vmListGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.ProductChangeItem>> vmList = null;

        // Runs when the list changed (0x1), the model changed (0x2) or on a full pass (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.list
                    vmList = vm.getList();
                }
                // Called even when vmList is null, which drops any earlier observer. A non-null
                // list is observed so that its updates reach onFieldChange.
                updateLiveDataRegistration(0, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full pass, because mCallback49 and mCallback50
            // never change.
            BindingViewKt.onClickWithDebouncing(this.productTvSave, mCallback49);
            BindingViewKt.onClickWithDebouncing(this.productTvSaveAndNext, mCallback50);
        }
        // Mask 0x14 matches an adapter change or a full pass.
        if ((dirtyFlags & 0x14L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.templateRvDataList, adapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // vmListGetValue stays null when the model, its list or the list's value is null, and
            // then submitList receives null.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.templateRvDataList, vmListGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from productTvSave and case 2 from productTvSaveAndNext, as wired in
        // executeBindings. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.mine.ui.product.add.ProductAddActivity.ClickProxy click = mClick;


                // mClick is read once into a local, so the check and the call use the same proxy.
                // A click before setClick does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.add();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.mine.ui.product.add.ProductAddActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.addNext();
                }
                break;
            }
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

/*
 * Concrete binding for the add-data layout that keeps a bit set of dirty flags and applies only
 * the affected view updates on each rebind. The setters and the LiveData observer for the view
 * model's list set bits under a lock and request a rebind. executeBindings takes and clears the
 * bits, reads vm.list, attaches the adapter, submits the list to the RecyclerView and wires the
 * add button once. Taps on that button come back through _internalCallbackOnClick, which reads the
 * click proxy at that moment.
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
import hprt.com.evteren.generated.callback.OnClickListener;

public class TemplateActivityDatabaseAddDataBindingImpl extends TemplateActivityDatabaseAddDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header bar is found by its view id and placed in slot 3; mapBindings fills slots 0
        // to 2 (root, list and add button) from the layout itself.
        sViewsWithIds.put(R.id.KHeaderBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single listener with source id 1; it is created once in the constructor and set on tvAdd
     * during the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public TemplateActivityDatabaseAddDataBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a four-slot array, which covers the highest slot index 3 used for
        // the header bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateActivityDatabaseAddDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view; the header bar, found by
        // id, is left alone.
        this.mboundView0.setTag(null);
        this.templateRvDataList.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x10 and the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-binding bit and passes all three masks in executeBindings
                // (0x13, 0x14 and 0x10), so a full refresh re-reads the list, resets the adapter
                // and sets the click listener.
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
        // Each id matches the number its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (19 == variableId) {
            setVm((com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.allavio.template.ui.adapter.TemplateChangeDataAdapter) variable);
        }
        else if (2 == variableId) {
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
            // Bit 0x2 falls only inside mask 0x13, so a new view model re-reads and re-subscribes
            // its list but leaves the adapter and click listener as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.allavio.template.ui.adapter.TemplateChangeDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.allavio.template.ui.activity.DatabaseAddDataActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings, so no view is touched; the new proxy
            // still takes effect because the click callback reads mClick on every tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm.list LiveData registered in executeBindings; returning
                // true asks the base class to rebind.
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.template.data.bean.TemplateChangeItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.template.data.bean.TemplateChangeItem>> VmList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Bit 0x1 sits only in mask 0x13, so a list change resubmits the list without
                // resetting the adapter.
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
            // Because the flags are taken and cleared under the lock, a setter that runs during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List<com.allavio.template.data.bean.TemplateChangeItem> vmListGetValue = null;
        com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel Vm = mVm;
        com.allavio.template.ui.adapter.TemplateChangeDataAdapter adapter = mAdapter;
        com.allavio.template.ui.activity.DatabaseAddDataActivity.ClickProxy click = mClick;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.template.data.bean.TemplateChangeItem>> vmList = null;

        if ((dirtyFlags & 0x13L) != 0) {



                if (Vm != null) {
                    // read vm.list
                    vmList = Vm.getList();
                }
                // Swaps the observed LiveData for the current one, or for none when the view model
                // or its list is null.
                updateLiveDataRegistration(0, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs before submitList, so when both are dirty (as on the first pass with 0x10) the
            // list reaches the RecyclerView after the new adapter.
            RecyclerViewBindingAdapter.setAdapter(this.templateRvDataList, adapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // vmListGetValue stays null when the view model, its LiveData or the LiveData's value
            // is missing, and that null is what gets submitted.
            RecyclerViewBindingAdapter.submitList(this.templateRvDataList, vmListGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvAdd.setOnClickListener(mCallback79);
        }
    }
    /**
     * sourceId is not checked because only one callback exists; if no proxy is set, the tap does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.allavio.template.ui.activity.DatabaseAddDataActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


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

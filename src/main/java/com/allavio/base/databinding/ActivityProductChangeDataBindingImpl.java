/*
 * Binds a product change screen to four variables: a view model whose list LiveData feeds a
 * RecyclerView, an adapter for that RecyclerView, a click proxy, and a header bar right-text
 * listener. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and pushes only the affected
 * values into the views. The view model's list is observed as local field 0, so when it changes
 * onFieldChange sets bit 0x1 and another rebind follows. A tap on tvModify reaches
 * _internalCallbackOnClick, which calls clickUpdate on whatever click proxy is set at that moment.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.evbelor.lib.mvvm.binding.KHeaderBarExtKt;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.allavio.base.BR;

public class ActivityProductChangeDataBindingImpl extends ActivityProductChangeDataBinding implements com.allavio.base.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: this layout has no included layouts and no views mapped by id alone,
     * so mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mboundView1androidViewViewOnClickListener;

    public ActivityProductChangeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array; the private constructor reads index 0 as the
        // root layout, 1 as the header bar, 2 as the RecyclerView and 3 as the modify TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProductChangeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for
        // vm.list.
        super(bindingComponent, root, 1,
            (com.allavio.base.ui.widget.KHeaderBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not linger on the view objects.
        this.KHeaderBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.templateRvDataList.setTag(null);
        this.tvModify.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidViewViewOnClickListener = new com.allavio.base.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x20, so the first executeBindings runs every branch, because every mask it
        // tests includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, so any older bits, including the all-ones start value,
                // collapse to the single full-rebind flag.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((evteren.mine.ui.product.add.ProductDataViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((evteren.mine.ui.product.add.ProductDataAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((evteren.mine.ui.product.change.ProductChangeDataActivity.ClickProxy) variable);
        }
        else if (BR.rightClick == variableId) {
            setRightClick((com.allavio.base.ui.widget.KHeaderBar.OnRightTextListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is part of mask 0x23, so a new view model makes executeBindings re-read its list and
     * move the observer to the new LiveData.
     */
    public void setVm(@Nullable evteren.mine.ui.product.add.ProductDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only wakes the setAdapter branch (mask 0x24).
     */
    public void setAdapter(@Nullable evteren.mine.ui.product.add.ProductDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * No branch in executeBindings tests 0x8; the proxy is read when a tap arrives, so a new one
     * applies without re-attaching the listener.
     */
    public void setClick(@Nullable evteren.mine.ui.product.change.ProductChangeDataActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only wakes the header bar branch (mask 0x30).
     */
    public void setRightClick(@Nullable com.allavio.base.ui.widget.KHeaderBar.OnRightTextListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rightClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.ProductChangeItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.ProductChangeItem>> VmList, int fieldId) {
        // Only a BR._all change marks the list dirty; any other field id is ignored.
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
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        evteren.mine.ui.product.add.ProductDataViewModel Vm = mVm;
        evteren.mine.ui.product.add.ProductDataAdapter adapter = mAdapter;
        java.util.List<evteren.mine.data.bean.ProductChangeItem> list = null;
        evteren.mine.ui.product.change.ProductChangeDataActivity.ClickProxy click = mClick;
        com.allavio.base.ui.widget.KHeaderBar.OnRightTextListener rightClick = mRightClick;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.ProductChangeItem>> VmList = null;

        // 0x23 covers vm.list (0x1), vm (0x2) and a full rebind (0x20).
        if ((dirtyFlags & 0x23L) != 0) {

                    if (Vm != null) {
                        // read Vm.list
                        VmList = Vm.getList();
                    }
                    // Registering null when there is no view model drops the old observer, so a
                    // replaced view model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, VmList);

                    if (VmList != null) {
                        // read Vm.list.getValue()
                        list = VmList.getValue();
                    }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            KHeaderBarExtKt.rightClick(this.KHeaderBar, rightClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.templateRvDataList, adapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Submits null when the view model, its LiveData or its current value is missing.
            RecyclerViewBindingAdapter.submitList(this.templateRvDataList, list);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind, because the listener object never changes after
            // construction.
            BindingViewKt.onClickWithDebouncing(this.tvModify, mboundView1androidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        evteren.mine.ui.product.change.ProductChangeDataActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // sourceId is not checked because only one listener exists; with no click proxy set, the
        // tap does nothing.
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
        flag 4 (0x10L): rightClick
        flag 5 (0x20L): null
    flag mapping end*/
}

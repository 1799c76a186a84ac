/*
 * Binds the product print screen's views to a ProductPrintViewModel, an adapter, a text watcher
 * and a click handler, using a bit mask of dirty flags. Setters and LiveData change callbacks only
 * set bits and request a rebind, and executeBindings later reads the bits and touches just the
 * views whose inputs changed. Bits 0x1 to 0x8 stand for the four observed LiveData fields, 0x10 to
 * 0x80 for the four variables, and 0x100 for a full invalidation. Two click callbacks route
 * through _internalCallbackOnClick to the current ProductPrintClick at click time.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.allavio.base.BR;
import com.allavio.base.R;
import com.allavio.base.generated.callback.OnClickListener;

import evteren.mine.ui.product.print.ProductPrintAdapter;
import evteren.mine.ui.product.print.ProductPrintViewModel;

public class ActivityProductPrintBindingImpl extends ActivityProductPrintBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three id-bearing views that have no binding expression slots 5, 6 and 7 of the
        // bindings array; slots 0 to 4 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_k_header_bar, 5);
        sViewsWithIds.put(R.id.linearLayout5, 6);
        sViewsWithIds.put(R.id.template_iv_scan, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x100
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProductPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy into an array of 8 slots, matching the highest index
        // used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProductPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves local field ids 0 to 3 for the four LiveData fields registered
        // in executeBindings.
        super(bindingComponent, root, 4
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, leaving the view's tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.productSearchPrintEtSearch.setTag(null);
        this.productTvToPrintList.setTag(null);
        this.templateIvPrintOrder.setTag(null);
        // Stores this binding on the root view so later bind calls on that root can find it.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // Schedules the first full pass so that listeners, adapter and text are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // runs every branch, including the one-time listener wiring.
                mDirtyFlags = 0x100L;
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
        // Returns false for variable ids this layout does not declare, so callers can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ProductPrintViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((ProductPrintAdapter) variable);
        }
        else if (BR.textWatcher == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        }
        else if (BR.click == variableId) {
            setClick((evteren.mine.ui.product.print.ProductPrintActivity.ProductPrintClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProductPrintViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every LiveData mask (0x111, 0x112, 0x114, 0x118) includes 0x10, so a new view model
            // makes all four fields be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ProductPrintAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the 0x120 branch checks this bit, so changing the adapter re-attaches it
            // without resubmitting the list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            // Triggers only the 0x140 branch, which attaches the watcher to the search field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textWatcher);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable evteren.mine.ui.product.print.ProductPrintActivity.ProductPrintClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x80; the click callbacks read mClick when a
            // click arrives, so a new handler applies without any view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration, so
        // case 0 is selectAll, 1 is products, 2 is refresh and 3 is haveSelect.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectAll((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmProducts((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.base.data.bean.TemplateProduct>>) object, fieldId);
            case 2 :
                return onChangeVmRefresh((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHaveSelect((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectAll(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmSelectAll, int fieldId) {
        // LiveData changes are reported with BR._all; any other field id returns false, so no
        // rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProducts(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.base.data.bean.TemplateProduct>> VmProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefresh(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHaveSelect(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmHaveSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductPrintViewModel vm = mVm;
        java.util.List<com.allavio.base.data.bean.TemplateProduct> vmProductsValue = null;
        ProductPrintAdapter adapter = mAdapter;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmRefresh = null;
        boolean vmRefreshGetValue = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.base.data.bean.TemplateProduct>> vmProducts = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmHaveSelect = null;
        java.lang.String vmSelectAllValuesCreatePrintTextAndroidStringBaseCancelVmSelectAllValuesCreatePrintTextAndroidStringBaseSelectAll = null;
        boolean vmSelectAllValues = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmSelectAll = null;
        android.text.TextWatcher textWatcher = mTextWatcher;
        boolean vmHaveSelectGetValue = false;
        evteren.mine.ui.product.print.ProductPrintActivity.ProductPrintClick click = mClick;

        if ((dirtyFlags & 0x11fL) != 0) {


            // Example: selectAll holding true gives the base_cancel string; false, a null value or
            // a null view model gives base_select_all, because safeUnbox turns null into false.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.selectAll
                        vmSelectAll = vm.getSelectAll();
                    }
                    // Registers the current LiveData under id 0, or drops the registration when it
                    // is null, so that later value changes reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, vmSelectAll);


                    if (vmSelectAll != null) {
                        // read vm.selectAll.getValue()
                        vmSelectAllValues = ViewDataBinding.safeUnbox(vmSelectAll.getValue());
                    }


                    if((dirtyFlags & 0x111L) != 0) {
                        if(vmSelectAllValues) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read vm.selectAll.getValue() ? @string/base_cancel : @string/base_select_all
                    vmSelectAllValuesCreatePrintTextAndroidStringBaseCancelVmSelectAllValuesCreatePrintTextAndroidStringBaseSelectAll = ((vmSelectAllValues) ? (templateIvPrintOrder.getResources().getString(R.string.base_cancel)) : (templateIvPrintOrder.getResources().getString(R.string.base_select_all)));
            }
            if ((dirtyFlags & 0x112L) != 0) {



                    if (vm != null) {
                        // read vm.products
                        vmProducts = vm.getProducts();
                    }
                    // Registered under id 1; a null view model or LiveData leaves vmProductsValue
                    // null, and that null is then submitted to the list.
                    updateLiveDataRegistration(1, vmProducts);


                    if (vmProducts != null) {
                        // read vm.products.getValue()
                        vmProductsValue = vmProducts.getValue();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {



                    if (vm != null) {
                        // read vm.refresh
                        vmRefresh = vm.getRefresh();
                    }
                    // Registered under id 2; with no view model, the refresh value passed on below
                    // is false.
                    updateLiveDataRegistration(2, vmRefresh);


                    if (vmRefresh != null) {
                        // read vm.refresh.getValue()
                        vmRefreshGetValue = ViewDataBinding.safeUnbox(vmRefresh.getValue());
                    }
            }
            if ((dirtyFlags & 0x118L) != 0) {



                    if (vm != null) {
                        // read vm.haveSelect
                        vmHaveSelect = vm.getHaveSelect();
                    }
                    // Registered under id 3; without a value, haveSelect stays false and the
                    // print-list button is disabled.
                    updateLiveDataRegistration(3, vmHaveSelect);


                    if (vmHaveSelect != null) {
                        // read vm.haveSelect.getValue()
                        vmHaveSelectGetValue = ViewDataBinding.safeUnbox(vmHaveSelect.getValue());
                    }
            }
        }
        // This branch comes before the submitList branch, so on a full pass the adapter is
        // attached before the list is handed to it.
        if ((dirtyFlags & 0x120L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.mboundView3, adapter);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            RecyclerViewBindingAdapter.submitList(this.mboundView3, vmProductsValue);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // Passes the refresh flag to the RecyclerView adapter helper each time refresh or the
            // view model changes.
            RecyclerViewBindingAdapter.notifyCurrentListChanged(this.mboundView3, vmRefreshGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            BindingViewKt.textWatcher(this.productSearchPrintEtSearch, textWatcher);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // The print-list view is enabled only while haveSelect is true.
            this.productTvToPrintList.setEnabled(vmHaveSelectGetValue);
        }
        // Click listeners are wired only when the 0x100 bit is set, since they read mClick lazily
        // and never need rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingViewKt.onClickWithDebouncing(this.productTvToPrintList, mCallback26);
            // templateIvPrintOrder uses callback id 1, which leads to selectAll, while
            // productTvToPrintList uses id 2, which leads to print.
            BindingViewKt.onClickWithDebouncing(this.templateIvPrintOrder, mCallback25);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Sets the select-all or cancel label computed in the 0x111 branch above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateIvPrintOrder, vmSelectAllValuesCreatePrintTextAndroidStringBaseCancelVmSelectAllValuesCreatePrintTextAndroidStringBaseSelectAll);
        }
    }
    // callback impls
    public final void onSelectAllClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        evteren.mine.ui.product.print.ProductPrintActivity.ProductPrintClick click = mClick;
        // click != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (click) != (null);
        if (vmJavaLangObjectNull) {



            click.selectAll();
        }
    }
    public final void onPrintClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        evteren.mine.ui.product.print.ProductPrintActivity.ProductPrintClick click = mClick;
        // click != null
        boolean vmJavaLangObjectNull = false;



        // With no handler set, the click is silently dropped.
        vmJavaLangObjectNull = (click) != (null);
        if (vmJavaLangObjectNull) {



            click.print();
        }
    }
    // Listener Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                onSelectAllClick(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                onPrintClick(sourceId , callbackArg_0);
                break;
            }
        }
    }
}

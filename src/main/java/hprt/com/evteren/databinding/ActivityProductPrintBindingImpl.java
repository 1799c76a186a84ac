/*
 * Binds a product print screen: a view model's four live values, a list adapter, a text watcher
 * and a click handler feed a search field, a product list, a print-list button and a select-all
 * button. Each setter and each live-data change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose input bits
 * are set. The click listeners are attached once, on a full rebind. They read the current click
 * handler only when a view is tapped, so swapping the handler needs no rebind.
 */
package hprt.com.evteren.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.allavio.base.data.bean.TemplateProduct;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.print.ProductPrintActivity;
import evteren.mine.ui.product.print.ProductPrintAdapter;
import evteren.mine.ui.product.print.ProductPrintViewModel;

import hprt.com.evteren.R;
import hprt.com.evteren.generated.callback.OnClickListener;

import java.util.List;

/**
 * Implements OnClickListener.Listener so the two click callbacks made in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class ActivityProductPrintBindingImpl extends ActivityProductPrintBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no binding expression, so mapBindings finds them by id and puts
        // them in slots 5 to 7, after the tagged views.
        sViewsWithIds.put(R.id.edit_k_header_bar, 5);
        sViewsWithIds.put(R.id.linearLayout5, 6);
        sViewsWithIds.put(R.id.template_iv_scan, 7);
    }
    /**
     * There is one bit per input; see the flag mapping at the end. It starts with all bits set,
     * but the constructor's invalidateAll replaces that with 0x100 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView3;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;

    public ActivityProductPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots are mapped: slots 0 to 4 come from binding tags in the layout, and
        // slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProductPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, one per observed live value (selectAll, products,
        // refresh, haveSelect), matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (KHeaderBar) bindings[5]
            , (LinearLayout) bindings[6]
            , (ClearEditText) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags on the mapped views are cleared once each view has been taken into a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.productSearchPrintEtSearch.setTag(null);
        this.productTvToPrintList.setTag(null);
        this.templateIvPrintOrder.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values that _internalCallbackOnClick switches on.
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings includes 0x100,
                // so this single bit makes every block run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x100, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a numeric variable id to its typed setter. An id not listed returns false, telling
        // the caller this layout has no such variable. A value of the wrong type for a known id
        // fails the cast.
        if (19 == variableId) {
            setVm((ProductPrintViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((ProductPrintAdapter) variable);
        }
        else if (18 == variableId) {
            setTextWatcher((TextWatcher) variable);
        }
        else if (2 == variableId) {
            setClick((ProductPrintActivity.ProductPrintClick) variable);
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
            // Bit 0x10 is in all four vm-based masks, so a new view model makes every live value
            // it exposes be read again and registered again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own bindable properties, using the same id that
        // setVariable accepts for vm.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ProductPrintAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 only takes part in the 0x120 mask, so only the adapter block runs again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@Nullable TextWatcher TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            // 0x40 only takes part in the 0x140 mask, so only the text watcher is attached again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ProductPrintActivity.ProductPrintClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x80 is in no executeBindings mask. The handler is read only when a view is tapped,
            // so this rebind changes nothing on screen.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case must match
        // the slot used when that live value was registered. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectAll((UnPeekLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmProducts((UnPeekLiveData<List<TemplateProduct>>) object, fieldId);
            case 2 :
                return onChangeVmRefresh((UnPeekLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHaveSelect((UnPeekLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectAll(UnPeekLiveData<Boolean> VmSelectAll, int fieldId) {
        // Only fieldId 0, the signal that the whole live value changed, marks the bit. Any other
        // id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProducts(UnPeekLiveData<List<TemplateProduct>> VmProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefresh(UnPeekLiveData<Boolean> VmRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHaveSelect(UnPeekLiveData<Boolean> VmHaveSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so a setter called during the pass cannot mix old and
        // new values within one pass.
        ProductPrintViewModel vm = mVm;
        ProductPrintAdapter adapter = mAdapter;
        TextWatcher textWatcher = mTextWatcher;
        ProductPrintActivity.ProductPrintClick click = mClick;

        // These defaults stand when vm or a live value is null: false for each boolean and a null
        // list.
        boolean vmHaveSelectGetValue = false;
        boolean vmSelectAllGetValue = false;
        UnPeekLiveData<Boolean> vmSelectAll = null;
        List<TemplateProduct> vmProductsGetValue = null;
        UnPeekLiveData<Boolean> vmRefresh = null;
        UnPeekLiveData<List<TemplateProduct>> vmProducts = null;
        UnPeekLiveData<Boolean> vmHaveSelect = null;
        boolean vmRefreshGetValue = false;
        String vmSelectAllGetValueBaseCancelTemplateIvPrintOrderAndroidStringBase_cancelTemplateIvPrintOrderAndroidStringSelectAll = null;

        // 0x11f groups the four live-value bits, the vm bit and the full-rebind bit. When none of
        // them is set, no live value needs reading.
        if ((dirtyFlags & 0x11fL) != 0) {


            // Worked example: after only setAdapter, dirtyFlags is 0x20, and 0x20 & 0x11f is 0. No
            // live value is read, and only the adapter block below runs.
            if ((dirtyFlags & 0x111L) != 0) {
                    // read vm.selectAll
                    vmSelectAll = (vm != null) ? vm.getSelectAll() : null;
                    // Registers slot 0 on the current selectAll, and passing null drops any
                    // earlier registration. safeUnbox turns a null Boolean into false.
                    updateLiveDataRegistration(0, vmSelectAll);
                    // If live data is not null
                    if (vmSelectAll != null) {
                        // read vm.selectAll.getValue()
                        vmSelectAllGetValue = ViewDataBinding.safeUnbox(vmSelectAll.getValue());
                    }


                    // button text toggles between "cancel" and "select all"
                    vmSelectAllGetValueBaseCancelTemplateIvPrintOrderAndroidStringBase_cancelTemplateIvPrintOrderAndroidStringSelectAll = (vmSelectAllGetValue) ? templateIvPrintOrder.getResources().getString(R.string.base_cancel) : templateIvPrintOrder.getResources().getString(R.string.base_select_all);

                    if((dirtyFlags & 0x111L) != 0) {
                        if(vmSelectAllGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }

                // A change to products (0x2) or to vm (0x10) reads the list again. With a null vm
                // or a null live value the list stays null and is passed to submitList as null.
                if ((dirtyFlags & 0x112L) != 0) {

                        if (vm != null) {
                            // read vm.products
                            vmProducts = vm.getProducts();
                        }
                        updateLiveDataRegistration(1, vmProducts);


                        if (vmProducts != null) {
                            // read vm.products.getValue()
                            vmProductsGetValue = vmProducts.getValue();
                        }
                }
                // haveSelect decides whether the print-list button is enabled. A null vm or a null
                // value leaves it disabled.
                if ((dirtyFlags & 0x118L) != 0) {

                        if (vm != null) {
                            // read vm.haveSelect
                            vmHaveSelect = vm.getHaveSelect();
                        }
                        updateLiveDataRegistration(3, vmHaveSelect);


                        if (vmHaveSelect != null) {
                            // read vm.haveSelect.getValue()
                            vmHaveSelectGetValue = ViewDataBinding.safeUnbox(vmHaveSelect.getValue());
                        }
                }
                // refresh is read here and passed on to notifyCurrentListChanged below.
                if ((dirtyFlags & 0x114L) != 0) {

                        if (vm != null) {
                            // read vm.refresh
                            vmRefresh = vm.getRefresh();
                        }
                        updateLiveDataRegistration(2, vmRefresh);


                        if (vmRefresh != null) {
                            // read vm.refresh.getValue()
                            vmRefreshGetValue = ViewDataBinding.safeUnbox(vmRefresh.getValue());
                        }
                }
        }

        // This block runs ahead of the list and refresh blocks, so on a full rebind the
        // RecyclerView has its adapter before those values are applied.
        if ((dirtyFlags & 0x120L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.mboundView3, adapter);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            RecyclerViewBindingAdapter.submitList(this.mboundView3, vmProductsGetValue);
        }
        // Runs whenever refresh or vm changes and passes the current boolean value, false when
        // unset.
        if ((dirtyFlags & 0x114L) != 0) {

            RecyclerViewBindingAdapter.notifyCurrentListChanged(this.mboundView3, vmRefreshGetValue);
        }
        // Attached again only when the watcher itself (0x40) changes or on a full rebind.
        if ((dirtyFlags & 0x140L) != 0) {

            BindingViewKt.textWatcher(this.productSearchPrintEtSearch, textWatcher);
        }
        // Worked example: haveSelect emits true and onChangeVmHaveSelect sets 0x8. Since 0x8 &
        // 0x118 is non-zero, this pass reads true and enables the button.
        if ((dirtyFlags & 0x118L) != 0) {

            this.productTvToPrintList.setEnabled(vmHaveSelectGetValue);
        }
        // Runs only on a full rebind, which the constructor triggers, so the debounced listeners
        // are attached once. They hold mCallback25 and mCallback26 rather than the click handler
        // itself.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingViewKt.onClickWithDebouncing(this.productTvToPrintList, mCallback26);
            BindingViewKt.onClickWithDebouncing(this.templateIvPrintOrder, mCallback25);
        }
        // Applies the text chosen above: base_cancel when selectAll is true, and base_select_all
        // when it is false, null or there is no vm.
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.templateIvPrintOrder, vmSelectAllGetValueBaseCancelTemplateIvPrintOrderAndroidStringBase_cancelTemplateIvPrintOrderAndroidStringSelectAll);
        }
    }
    // callback 1: click.selectAll(), callback 2: click.print()
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mCallback25 (id 1) sits on templateIvPrintOrder and mCallback26 (id 2) on
        // productTvToPrintList. A null click handler turns the tap into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductPrintActivity.ProductPrintClick click = mClick;
                if (click != null) {
                    click.selectAll();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProductPrintActivity.ProductPrintClick click = mClick;
                if (click != null) {
                    click.print();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.selectAll
        flag 1 (0x2L): vm.products
        flag 2 (0x4L): vm.refresh
        flag 3 (0x8L): vm.haveSelect
        flag 4 (0x10L): vm
        flag 5 (0x20L): adapter
        flag 6 (0x40L): textWatcher
        flag 7 (0x80L): click
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.selectAll.getValue() ? @string/base_cancel : @string/base_select_all
        flag 10 (0x400L): vm.selectAll.getValue() ? @string/base_cancel : @string/base_select_all
    flag mapping end*/
}

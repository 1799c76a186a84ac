/*
 * Keeps the batch print list screen in step with its view model: it observes three live values of
 * the model (the select-all state, the data list and whether anything is selected) and rewrites
 * the select-all view's text, the list contents and the to-print view's enabled state when they
 * change. Setters and live-data changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. Click listeners created once in the constructor route clicks on three views, by source
 * id, to whatever click proxy is current.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class TemplateActivityDataListBindingImpl extends TemplateActivityDataListBinding implements hprt.com.evteren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view without a binding expression to its slot in the array
        // mapBindings fills; slots 0 to 4, the root and the four views with expressions, are found
        // through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 5);
        sViewsWithIds.put(R.id.template_cl_to_print_list, 6);
        sViewsWithIds.put(R.id.template_tv_print_count, 7);
        sViewsWithIds.put(R.id.linearLayout5, 8);
        sViewsWithIds.put(R.id.template_search_print_et_search, 9);
        sViewsWithIds.put(R.id.template_iv_scan, 10);
        sViewsWithIds.put(R.id.template_msv_data_list, 11);
        sViewsWithIds.put(R.id.template_rl_list_refresh, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public TemplateActivityDataListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12, the highest index used by the table above and the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TemplateActivityDataListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed live-data slots, matching local field ids 0 to 2 in
        // updateLiveDataRegistration and onFieldChange; each array index picks one view, e.g. slot
        // 3 is the list and slot 4 the to-print view.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.kennyc.view.MultiStateView) bindings[11]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags from the root and the four views with expressions once
        // mapBindings has located them.
        this.mboundView0.setTag(null);
        this.templateIvBack.setTag(null);
        this.templateIvPrintOrder.setTag(null);
        this.templateRvDataList.setTag(null);
        this.templateTvToPrintList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new hprt.com.evteren.generated.callback.OnClickListener(this, 2);
        // Source ids tell _internalCallbackOnClick the views apart: 1 is the back image, 2 the
        // select-all text, 3 the to-print-list text.
        mCallback20 = new hprt.com.evteren.generated.callback.OnClickListener(this, 3);
        mCallback18 = new hprt.com.evteren.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // every live value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and every mask tested in executeBindings includes
                // it, so it forces every branch; it replaces the all-ones starting value instead
                // of adding to it.
                mDirtyFlags = 0x40L;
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
        // Maps the layout's variable ids to the typed setters; 19, 1 and 2 match the ids that
        // setVm, setAdapter and setClick notify. An unknown id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (19 == variableId) {
            setVm((com.allavio.template.ui.viewmodel.DatabasePrintViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter) variable);
        }
        else if (2 == variableId) {
            setClick((com.allavio.template.ui.activity.DatabaseBatchPrintActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.allavio.template.ui.viewmodel.DatabasePrintViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 means the model itself changed; it is part of masks 0x49, 0x4a and 0x4c, so
            // all three live values are re-read and re-registered from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 drives only the setAdapter branch, through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.allavio.template.ui.activity.DatabaseBatchPrintActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is in no mask of executeBindings, because the click proxy is read only when
            // a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 selectAll, 1 list, 2
        // haveSelect; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectAll((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.database.TemplateData>>) object, fieldId);
            case 2 :
                return onChangeVmHaveSelect((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectAll(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmSelectAll, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id is ignored and
        // reported as unchanged.
        if (fieldId == hprt.com.evteren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.database.TemplateData>> VmList, int fieldId) {
        if (fieldId == hprt.com.evteren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHaveSelect(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmHaveSelect, int fieldId) {
        if (fieldId == hprt.com.evteren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while views are updated
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allavio.template.ui.viewmodel.DatabasePrintViewModel vm = mVm;
        java.util.List<com.allavio.provider.data.database.TemplateData> vmListGetValue = null;
        com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter adapter = mAdapter;
        com.allavio.template.ui.activity.DatabaseBatchPrintActivity.ClickProxy click = mClick;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSelectAllGetValueIvPrintOrdergetTextVmSelectAllGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmSelectAll = null;
        boolean vmHaveSelectGetValue = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.database.TemplateData>> vmList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectAllGetValue = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmHaveSelect = null;
        java.lang.Boolean vmHaveSelectGetValue1 = null;
        java.lang.Boolean vmSelectAllGetValue1 = null;

        // 0x4f groups every bit that needs a model read; when only the adapter or the click proxy
        // changed, the model is not touched.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.selectAll
                        vmSelectAll = vm.getSelectAll();
                    }
                    // Registering even a null LiveData drops the observer of a previous model's
                    // selectAll, so an old model stops triggering rebinds.
                    updateLiveDataRegistration(0, vmSelectAll);


                    if (vmSelectAll != null) {
                        // read vm.selectAll.getValue()
                        vmSelectAllGetValue1 = vmSelectAll.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectAll.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmSelectAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectAllGetValue1);
                // safeUnbox turns a null Boolean into false: with no model, or selectAll still
                // null, the select-all view shows the select-all string, and only an explicit true
                // switches it to the cancel string.
                if((dirtyFlags & 0x49L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmSelectAllGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectAll.getValue())? R.string.template_detail_dialog_cancel : R.string.template_database_search_print_select_all
                    androidxDatabindingViewDataBindingSafeUnboxVmSelectAllGetValueIvPrintOrdergetTextVmSelectAllGetValue = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectAllGetValue) ? (templateIvPrintOrder.getResources().getString(R.string.template_detail_dialog_cancel)) : (templateIvPrintOrder.getResources().getString(R.string.template_database_search_print_select_all)));
            }
            if ((dirtyFlags & 0x4aL) != 0) {


                    if (vm != null) {
                        // read vm.list
                        vmList = vm.getList();
                    }
                    // Slot 1 follows the current model's list; a null model or value submits a
                    // null list to the adapter below.
                    updateLiveDataRegistration(1, vmList);


                    if (vmList != null) {
                        // read vm.list.getValue()
                        vmListGetValue = vmList.getValue();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (vm != null) {
                        // read vm.haveSelect
                        vmHaveSelect = vm.getHaveSelect();
                    }
                    // A missing model or value leaves vmHaveSelectGetValue false, so the
                    // to-print-list view stays disabled until something is selected.
                    updateLiveDataRegistration(2, vmHaveSelect);


                    if (vmHaveSelect != null) {
                        // read vm.haveSelect.getValue()
                        vmHaveSelectGetValue1 = vmHaveSelect.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.haveSelect.getValue())
                    vmHaveSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHaveSelectGetValue1);
            }
        }

        // Listeners are attached only on a full refresh, which the constructor triggers; the two
        // text views use a debounced click helper while the back image gets a plain listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.templateIvBack.setOnClickListener(mCallback18);
            com.evbelor.lib.mvvm.binding.BindingViewKt.onClickWithDebouncing(this.templateIvPrintOrder, mCallback19);
            com.evbelor.lib.mvvm.binding.BindingViewKt.onClickWithDebouncing(this.templateTvToPrintList, mCallback20);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateIvPrintOrder, androidxDatabindingViewDataBindingSafeUnboxVmSelectAllGetValueIvPrintOrdergetTextVmSelectAllGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs on adapter changes and full refreshes ahead of submitList below, so a list
            // changed in the same pass goes to the adapter just set.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.templateRvDataList, adapter);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.templateRvDataList, vmListGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.templateTvToPrintList.setEnabled(vmHaveSelectGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case copies mClick into a local and calls it only if non-null, so clicks before
            // setClick, or after it is set to null, do nothing.
            case 3: {
                // localize variables for thread safety
                // click
                com.allavio.template.ui.activity.DatabaseBatchPrintActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toPrint();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.allavio.template.ui.activity.DatabaseBatchPrintActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toSelectAll();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.allavio.template.ui.activity.DatabaseBatchPrintActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

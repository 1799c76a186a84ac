/*
 * Binds a product-information screen to a view model, an adapter, a text watcher and a click
 * proxy, pushing LiveData values into a header bar, app bar, action button, labels, an image and a
 * RecyclerView. Setters and LiveData observers only record work: they OR bits into mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the instance lock and
 * refreshes only the views whose inputs changed. Bit 10 (0x400) stands for everything;
 * invalidateAll sets it and every mask includes it, so the first pass fills all views and wires
 * the click listeners once. Clicks come back through _internalCallbackOnClick by source id and go
 * to whatever click proxy is current at that moment.
 */
package hprt.com.evteren.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

import evteren.mine.ui.product.ProductInfoActivity;
import evteren.mine.ui.product.ProductInfoAdapter;
import evteren.mine.ui.product.ProductInfoViewModel;

import hprt.com.evteren.R;

/**
 * Holds the binding state for one inflated layout root, extends the layout's binding base class,
 * and receives click callbacks identified by an int source id.
 */
public class ActivityProductInfoBindingImpl extends ActivityProductInfoBinding implements hprt.com.evteren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no bound values get fixed slots 16–21 in the bindings array,
        // and the private constructor reads them at those indices; slots 0–15 hold the tagged
        // views that the constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 16);
        sViewsWithIds.put(R.id.collapsingToolbar, 17);
        sViewsWithIds.put(R.id.background, 18);
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.llProductContent, 20);
        sViewsWithIds.put(R.id.statusLayout, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Like mboundView10 above, these views have no field in the base class and are kept here so
     * executeBindings can reach them; the number in each name is the view's index in the bindings
     * array.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback59;
    /**
     * One click listener per clickable view; the number passed at construction, not the number in
     * the field name, selects the case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback61;

    /**
     * mapBindings walks the view tree under root and fills a 22-slot array (indices 0–21) with
     * views found either by binding tag or through the id table above.
     */
    public ActivityProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the base class the views it declares as fields, then caches the remaining views
     * locally.
     */
    private ActivityProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six LiveData observer slots (0–5) that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.view.View) bindings[18]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.evbelor.lib.mvvm.widget.StatusLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag by which mapBindings located each view.
        this.KHeaderBar.setTag(null);
        this.appBarLayout.setTag(null);
        this.appCompatButton.setTag(null);
        this.clearEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback59 = new hprt.com.evteren.generated.callback.OnClickListener(this, 3);
        // Source ids map to views in the 0x400 block of executeBindings: 1 to mboundView3, 2 to
        // mboundView9, 3 to mboundView12, 4 to mboundView13, 5 to appCompatButton.
        mCallback57 = new hprt.com.evteren.generated.callback.OnClickListener(this, 1);
        mCallback60 = new hprt.com.evteren.generated.callback.OnClickListener(this, 4);
        mCallback58 = new hprt.com.evteren.generated.callback.OnClickListener(this, 2);
        mCallback61 = new hprt.com.evteren.generated.callback.OnClickListener(this, 5);
        // Schedules the first full pass. Without it, the click listeners and fixed backgrounds,
        // which bind only under flag 0x400, would never be applied.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with flag 10 alone instead of ORing. Because every mask in
     * executeBindings includes 0x400, each view group still refreshes, including the one-time
     * static block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading it under the same lock that
     * executeBindings uses to clear the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the typed setter: 19 to setVm, 1 to setAdapter, 18 to
     * setTextWatcher, 2 to setClick. Any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setVm((ProductInfoViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((ProductInfoAdapter) variable);
        }
        else if (18 == variableId) {
            setTextWatcher((TextWatcher) variable);
        }
        else if (2 == variableId) {
            setClick((ProductInfoActivity.ProductClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the reference first, then sets its own bit (vm 0x40, adapter 0x80,
     * textWatcher 0x100, click 0x200) and requests a rebind, so the next pass reads the new value.
     * A new vm re-reads all six LiveData fields, since 0x40 is in every vm-derived mask.
     */
    @Override
    public void setVm(@Nullable ProductInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ProductInfoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@Nullable TextWatcher TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears in no mask in executeBindings: the click proxy is read from mClick when a
     * click happens, not during binding.
     */
    @Override
    public void setClick(@Nullable ProductInfoActivity.ProductClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when the LiveData in slot localFieldId emits. Slot numbers match the
     * updateLiveDataRegistration calls: 0 state, 1 template, 2 refresh, 3 select, 4 products, 5
     * changeState. Returning true tells the base class a rebind is needed; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((com.kunminx.architecture.ui.callback.UnPeekLiveData<evteren.mine.ui.product.ProductInfoState>) object, fieldId);
            case 1 :
                return onChangeVmTemplate((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateVariable>) object, fieldId);
            case 2 :
                return onChangeVmRefresh((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSelect((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmProducts((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.base.data.bean.TemplateProduct>>) object, fieldId);
            case 5 :
                return onChangeVmChangeState((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0, the whole-value change; other field ids return false. The
     * five handlers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeVmState(com.kunminx.architecture.ui.callback.UnPeekLiveData<evteren.mine.ui.product.ProductInfoState> VmState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemplate(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateVariable> VmTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefresh(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelect(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProducts(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.base.data.bean.TemplateProduct>> VmProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangeState(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmChangeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. The dirty bits are copied and zeroed under the lock, so
     * a change arriving mid-pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once for the whole pass. Each computed value starts at
        // null, false or 0, and that is what the views receive when vm or a LiveData value is
        // null.
        evteren.mine.ui.product.ProductInfoViewModel vm = mVm;
        ProductInfoAdapter adapter = mAdapter;
        android.text.TextWatcher textWatcher = mTextWatcher;
        evteren.mine.ui.product.ProductInfoActivity.ProductClickProxy click = mClick;
        java.lang.String vmStateTitleText = null;
        android.graphics.drawable.Drawable vmStateBackImage = null;
        boolean vmStateExpanded = false;
        java.lang.String vmStateRightText = null;
        java.lang.String vmProductsCountJavaLangStringProductsSizeVmProductsValue = null;
        java.util.List<com.allavio.base.data.bean.TemplateProduct> vmProductsValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRefreshValue = false;
        android.graphics.drawable.Drawable vmStateExpandedVmButtonDrawableEmptyDrawable = null;
        boolean vmStateExpandedEmptyViewVisibleJavaLangBooleanFalseJavaLangBooleanTrue = false;
        boolean vmStateExpandedVmDatasEmptyView = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmSelect = null;
        java.lang.String vmTemplateImageUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectValue1 = false;
        java.lang.String vmTemplateTemplateSize = null;
        java.lang.String vmTemplateTemplateName = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateVariable> vmTemplate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmChangeStateValue = false;
        com.allavio.base.data.bean.TemplateVariable vmTemplateValue = null;
        java.lang.String vmStateButtonText = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<evteren.mine.ui.product.ProductInfoState> vmState = null;
        int vmStateExpandedColorResVmSelectValueColorBtnColorBtnAlphaVmSelectValueViewGetColorFromResourceappCompatButtonColorBaseColorRedColorBaseColorRedBtnAlpha = 0;
        int vmSelectValueTextColor = 0;
        java.lang.Boolean vmSelectValueOrTrue = null;
        boolean vmButtonEnabled = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.base.data.bean.TemplateProduct>> vmProducts = null;
        evteren.mine.ui.product.ProductInfoState vmStateValue = null;
        java.lang.Boolean vmSelectValue1 = null;
        int vmProductsValueSize = 0;
        java.lang.Boolean vmRefreshValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmRefresh = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmChangeState = null;
        java.lang.Boolean vmChangeStateValue = null;

        // 0x47f covers the six LiveData bits, vm (0x40) and full invalidation (0x400); only
        // adapter, text-watcher or click changes skip every view-model read.
        if ((dirtyFlags & 0x47fL) != 0) {


            // 0x449 is state, select, vm or all. Select is included because the button's enabled
            // state and text color combine state.expanded with select. Example: a select-only
            // change (0x8) enters here and re-reads state so that expanded is current.
            if ((dirtyFlags & 0x449L) != 0) {
                    // read vm.state
                    vmState = (vm != null) ? vm.getState() : null;
                    // Points observer slot 0 at the current state LiveData, so the LiveData of a
                    // newly set vm is observed; with vm null this passes null.
                    updateLiveDataRegistration(0, vmState);


                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateValue = vmState.getValue();
                    }


                // 0x441 is state, vm or all. Header texts, back image, and button background and
                // text depend only on state, so a select-only change skips them.
                if ((dirtyFlags & 0x441L) != 0) {


                        if (vmStateValue != null) {
                            // read vm.state.value.backImage
                            vmStateBackImage = vmStateValue.getBackImage();
                        }


                        if (vmStateValue != null) {
                            // read vm.state.value.titleText
                            vmStateTitleText = vmStateValue.getTitleText();
                        }


                        if (vmStateValue != null) {
                            // read vm.state.value.rightText
                            vmStateRightText = vmStateValue.getRightText();
                        }
                }


                    // expanded stays false when the state value is null, which selects the
                    // collapsed branch everywhere below.
                    if (vmStateValue != null) {
                        // read vm.state.value.expanded
                        vmStateExpanded = vmStateValue.getExpanded();
                    }
                // Records which expanded branch this pass takes; 0x8000, set when collapsed, is
                // one of the triggers for reading select further down.
                if((dirtyFlags & 0x449L) != 0) {
                    if(vmStateExpanded) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x441L) != 0) {
                    if(vmStateExpanded) {
                            dirtyFlags |= 0x140000L;
                    }
                    else {
                            dirtyFlags |= 0xa0000L;
                    }
                }
                // Button drawable and string resources are resolved through the button's own
                // context and resources: expanded picks the blue shape and the print text,
                // collapsed picks the red selector and the delete text.
                if ((dirtyFlags & 0x441L) != 0) {


                        // read vm.state.expanded ? @drawable/base_shape_button_blue : @drawable/base_selector_red_outside_corners_pressed
                        vmStateExpandedVmButtonDrawableEmptyDrawable = vmStateExpanded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(appCompatButton.getContext(), R.drawable.base_shape_button_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(appCompatButton.getContext(), R.drawable.base_selector_red_outside_corners_pressed);
                        // read !vm.state.expanded
                        vmStateExpandedEmptyViewVisibleJavaLangBooleanFalseJavaLangBooleanTrue = !vmStateExpanded;
                        // read vm.state.expanded ? @string/base_print : @string/base_delete_data
                        vmStateButtonText = vmStateExpanded ? appCompatButton.getResources().getString(R.string.base_print) : appCompatButton.getResources().getString(R.string.base_delete_data);
                }


                // read !vm.state.expanded
                vmStateExpandedVmDatasEmptyView = !vmStateExpanded;
                // 0x4000 is set when !expanded is true. Together with 0x8000 it forms the 0xc000
                // mask that reads select again below; with expanded true, neither bit is set.
                if((dirtyFlags & 0x449L) != 0) {
                    if(vmStateExpandedVmDatasEmptyView) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }


            // 0x442 is template, vm or all. With a null template value, the image URL, size and
            // name stay null and are bound as null.
            if ((dirtyFlags & 0x442L) != 0) {


                    // read vm.template
                    vmTemplate = (vm != null) ? vm.getTemplate() : null;
                    updateLiveDataRegistration(1, vmTemplate);


                    if (vmTemplate != null) {
                        // read vm.template.getValue()
                        vmTemplateValue = vmTemplate.getValue();
                    }


                    if (vmTemplateValue != null) {
                        // read vm.template.value.templateSize
                        vmTemplateTemplateSize = vmTemplateValue.getTemplateSize();
                        // read vm.template.value.templateName
                        vmTemplateTemplateName = vmTemplateValue.getTemplateName();
                        // read vm.template.value.imageUrl
                        vmTemplateImageUrl = vmTemplateValue.getImageUrl();
                    }
            }


            // 0x444 is refresh, vm or all. safeUnbox turns a null Boolean into false, so a missing
            // refresh value passes false to notifyCurrentListChanged.
            if ((dirtyFlags & 0x444L) != 0) {


                    // read vm.refresh
                    vmRefresh = (vm != null) ? vm.getRefresh() : null;
                    updateLiveDataRegistration(2, vmRefresh);


                    if (vmRefresh != null) {
                        // read vm.refresh.getValue()
                        vmRefreshValue = vmRefresh.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.refresh.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmRefreshValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshValue);
            }


            // 0x448 is select, vm or all; the unboxed value drives the selected state of
            // mboundView13, with null treated as false.
            if ((dirtyFlags & 0x448L) != 0) {


                    // read vm.select
                    vmSelect = (vm != null) ? vm.getSelect() : null;
                    updateLiveDataRegistration(3, vmSelect);


                    if (vmSelect != null) {
                        // read vm.select.getValue()
                        vmSelectValue1 = vmSelect.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.select.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmSelectValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectValue1);
                // Reached only when 0x8000 was set earlier in this pass, that is, when state was
                // evaluated with expanded false.
                if((dirtyFlags & 0x8000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmSelectValue1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }


            // 0x450 is products, vm or all. The count text is "" plus the list size: a null list
            // gives "0", a list of 3 gives "3".
            if ((dirtyFlags & 0x450L) != 0) {


                    // read vm.products
                    vmProducts = (vm != null) ? vm.getProducts() : null;
                    updateLiveDataRegistration(4, vmProducts);


                    if (vmProducts != null) {
                        // read vm.products.getValue()
                        vmProductsValue = vmProducts.getValue();
                    }


                    if (vmProductsValue != null) {
                        // read vm.products.value.size()
                        vmProductsValueSize = vmProductsValue.size();
                    }


                    // read ("")  + (vm.products.value.size())
                    vmProductsCountJavaLangStringProductsSizeVmProductsValue = ("")  + (vmProductsValueSize);
            }


            // 0x460 is changeState, vm or all; a null value unboxes to false.
            if ((dirtyFlags & 0x460L) != 0) {


                    // read vm.changeState
                    vmChangeState = (vm != null) ? vm.getChangeState() : null;
                    updateLiveDataRegistration(5, vmChangeState);


                    if (vmChangeState != null) {
                        // read vm.changeState.getValue()
                        vmChangeStateValue = vmChangeState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.changeState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmChangeStateValue = androidx.databinding.ViewDataBinding.safeUnbox(vmChangeStateValue);
            }
        }

        // Second read of select for the button, taken only when expanded is false. It covers
        // state-only changes, where the 0x448 block did not run: for example, dirty bits 0x1 with
        // expanded false still fetch select here. With vm null, vmSelect stays null.
        if ((dirtyFlags & 0xc000L) != 0) {

                // read vm.select
                if (vm != null) {
                    vmSelect = vm.getSelect();
                }
                // Keeps slot 3 observing select even on a pass where only state changed.
                updateLiveDataRegistration(3, vmSelect);


                if (vmSelect != null) {
                    // read vm.select.getValue()
                    vmSelectValue1 = vmSelect.getValue();
                }
            // When collapsed, the text color follows select: BaseColorRedBtn if true,
            // BaseColorRedBtnAlpha if false or null.
            if((dirtyFlags & 0x8000L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.select.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmSelectValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectValue1);
                if(androidxDatabindingViewDataBindingSafeUnboxVmSelectValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.select.getValue()) ? @color/BaseColorRedBtn : @color/BaseColorRedBtnAlpha
                    vmSelectValueTextColor = androidxDatabindingViewDataBindingSafeUnboxVmSelectValue ? getColorFromResource(appCompatButton, R.color.BaseColorRedBtn) : getColorFromResource(appCompatButton, R.color.BaseColorRedBtnAlpha);
            }
        }
        // Example: expanded true gives enabled true and white text regardless of select. Expanded
        // false with select null gives enabled false and the alpha red color, since safeUnbox maps
        // null to false.
        if ((dirtyFlags & 0x449L) != 0) {

                // read !vm.state.expanded ? vm.select.getValue() : true
                vmSelectValueOrTrue = vmStateExpandedVmDatasEmptyView ? vmSelectValue1 : java.lang.Boolean.TRUE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!vm.state.expanded ? vm.select.getValue() : true)
                vmButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectValueOrTrue);
                // read vm.state.expanded ? @color/BaseColorWhite : androidx.databinding.ViewDataBinding.safeUnbox(vm.select.getValue()) ? @color/BaseColorRedBtn : @color/BaseColorRedBtnAlpha
                vmStateExpandedColorResVmSelectValueColorBtnColorBtnAlphaVmSelectValueViewGetColorFromResourceappCompatButtonColorBaseColorRedColorBaseColorRedBtnAlpha = vmStateExpanded ? getColorFromResource(appCompatButton, R.color.BaseColorWhite) : vmSelectValueTextColor;
        }
        // Header bar, button look, and the visibility of mboundView12, mboundView13 and
        // mboundView9 all follow state; mboundView13 receives the inverse of expanded.
        if ((dirtyFlags & 0x441L) != 0) {

            com.evbelor.lib.mvvm.binding.KHeaderBarExtKt.changeText(this.KHeaderBar, vmStateTitleText, vmStateRightText, vmStateBackImage);
            ViewBindingAdapter.setBackground(this.appCompatButton, vmStateExpandedVmButtonDrawableEmptyDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatButton, vmStateButtonText);
            BindingViewKt.isVisible(this.mboundView12, vmStateExpanded);
            BindingViewKt.isVisible2(this.mboundView13, vmStateExpandedEmptyViewVisibleJavaLangBooleanFalseJavaLangBooleanTrue);
            BindingViewKt.visible(this.mboundView9, vmStateExpanded);
        }
        // Passes the unboxed changeState to the app bar; null arrives as false.
        if ((dirtyFlags & 0x460L) != 0) {

            com.evbelor.lib.mvvm.binding.AppBarLayoutExtKt.changeSate(this.appBarLayout, androidxDatabindingViewDataBindingSafeUnboxVmChangeStateValue);
        }
        // Runs only on full invalidation. Nothing here reads bound data, so the click listeners
        // and fixed backgrounds are set once after invalidateAll rather than on every change.
        if ((dirtyFlags & 0x400L) != 0) {

            BindingViewKt.onClickWithDebouncing(this.appCompatButton, this.mCallback61);
            // Fixed background for mboundView10 built from constant arguments; its seventh
            // argument is 20.0F, where the mboundView4 call below passes 8.0F.
            com.allavio.base.utils.DrawablesBindingAdapter.setViewBackground(this.mboundView10, 0, -657156, 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);

            // Source ids 3 and 4 lead to showProducts and selectAll.
            BindingViewKt.onClickWithDebouncing(this.mboundView12, this.mCallback59);
            BindingViewKt.onClickWithDebouncing(this.mboundView13, this.mCallback60);
            // Source id 1 leads to changeProductsTemplates.
            BindingViewKt.onClickWithDebouncing(this.mboundView3, this.mCallback57);
            com.allavio.base.utils.DrawablesBindingAdapter.setViewBackground(this.mboundView4, 0, -657156, 0, 0.0F, 0.0F, 0.0F, 8.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);

            // Source id 2 leads to addProductsData with the clicked view.
            BindingViewKt.onClickWithDebouncing(this.mboundView9, this.mCallback58);
        }
        // Uses the same 0x449 mask as the values computed above, so enabled and text color update
        // whenever state or select changes.
        if ((dirtyFlags & 0x449L) != 0) {

            this.appCompatButton.setEnabled(vmButtonEnabled);
            this.appCompatButton.setTextColor(vmStateExpandedColorResVmSelectValueColorBtnColorBtnAlphaVmSelectValueViewGetColorFromResourceappCompatButtonColorBaseColorRedColorBaseColorRedBtnAlpha);
        }
        // 0x500 is textWatcher or all; a null watcher is passed to BindingViewKt.textWatcher as
        // is.
        if ((dirtyFlags & 0x500L) != 0) {

            BindingViewKt.textWatcher(this.clearEditText, textWatcher);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            BindingViewKt.isSelected(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxVmSelectValue1);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // Template image URL, size and name are all null when the template value is null.
            evteren.mine.ui.product.ProductInfoViewExtKt.loadImage(this.mboundView5, vmTemplateImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, vmTemplateTemplateSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, vmTemplateTemplateName);
        }
        // The count label and the submitted list come from the same read of products, so they
        // describe the same list.
        if ((dirtyFlags & 0x450L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmProductsCountJavaLangStringProductsSizeVmProductsValue);
            RecyclerViewBindingAdapter.submitList(this.recyclerView, vmProductsValue);
        }
        // The adapter is set only when the adapter variable changes or on full invalidation,
        // independently of list updates.
        if ((dirtyFlags & 0x480L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        // Forwards the unboxed refresh flag to notifyCurrentListChanged.
        if ((dirtyFlags & 0x444L) != 0) {

            RecyclerViewBindingAdapter.notifyCurrentListChanged(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxVmRefreshValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given when the listener was built. mClick is read at click
        // time, so a proxy set after binding takes effect at once; with a null proxy the click is
        // ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {

                // Id 1 (mboundView3) calls changeProductsTemplates without passing the view.
                evteren.mine.ui.product.ProductInfoActivity.ProductClickProxy clickProxy = mClick;
                // clickProxy may be null
                if (clickProxy != null) {


                    clickProxy.changeProductsTemplates();
                }
                break;
            }
            case 2: {

                // Id 2 (mboundView9) passes the clicked view to addProductsData.
                evteren.mine.ui.product.ProductInfoActivity.ProductClickProxy clickProxy = mClick;
                // clickProxy may be null
                if (clickProxy != null) {


                    clickProxy.addProductsData(callbackArg_0);
                }
                break;
            }
            case 3: {

                // Id 3 (mboundView12) calls showProducts.
                evteren.mine.ui.product.ProductInfoActivity.ProductClickProxy clickProxy = mClick;
                // clickProxy may be null
                if (clickProxy != null) {


                    clickProxy.showProducts();
                }
                break;
            }
            case 4: {

                // Id 4 (mboundView13) passes the clicked view to selectAll.
                evteren.mine.ui.product.ProductInfoActivity.ProductClickProxy clickProxy = mClick;
                // clickProxy may be null
                if (clickProxy != null) {


                    clickProxy.selectAll(callbackArg_0);
                }
                break;
            }
            case 5: {

                // Id 5 (appCompatButton) calls print.
                evteren.mine.ui.product.ProductInfoActivity.ProductClickProxy clickProxy = mClick;
                // clickProxy may be null
                if (clickProxy != null) {


                    clickProxy.print();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state
        flag 1 (0x2L): vm.template
        flag 2 (0x4L): vm.refresh
        flag 3 (0x8L): vm.select
        flag 4 (0x10L): vm.products
        flag 5 (0x20L): vm.changeState
        flag 6 (0x40L): vm
        flag 7 (0x80L): adapter
        flag 8 (0x100L): textWatcher
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}

/*
 * Connects the Excel screen layout to an ExcelViewModel and a click proxy through the androidx
 * data binding library. A set of dirty bits records what changed: setVm, setClick, invalidateAll
 * and changes to the view model's local LiveData each set a bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views those
 * bits affect. The local Boolean decides which of two text views is drawn larger and darker. Four
 * click listeners send taps through one dispatcher to the click proxy, which is read at tap time.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allavio.base.BR;
import com.allavio.base.R;
import com.allavio.base.generated.callback.OnClickListener;

public class EditActivityExcelBindingImpl extends EditActivityExcelBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no expression go into slots 5 to 9 of the bindings array.
        // Slots 0 to 4 hold the root and the views that the constructor casts as bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.edit_msv_state, 6);
        sViewsWithIds.put(R.id.edit_rl_excel_fresh, 7);
        sViewsWithIds.put(R.id.edit_rv_excel, 8);
        sViewsWithIds.put(R.id.rlLogin, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback wraps this instance with a source id and passes that id back to
     * _internalCallbackOnClick. The ids are 1 for the back icon, 2 for textView, 3 for mboundView3
     * and 4 for tvLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Bits: 0x1 means vm.local changed, 0x2 means vm was set, 0x4 means click was set and 0x8
     * means full refresh. All bits start set until the constructor's invalidateAll narrows the
     * value to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView mboundView3;

    public EditActivityExcelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, which covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EditActivityExcelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields. Slot 0 is vm.local, which executeBindings registers.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (com.kennyc.view.MultiStateView) bindings[6]
                , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.editIvBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        this.tvLogin.setTag(null);
        // Links this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.allavio.base.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.allavio.base.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.allavio.base.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.allavio.base.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which sets the listeners and the text styles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, because every test in executeBindings includes bit
            // 0x8: the mask 0xb for the styles and 0x8 for the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than vm or click, which tells the caller this layout has
        // no such variable.
        if (BR.vm == variableId) {
            setVm((com.allavio.edit.ui.viewmodel.ExcelViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.allavio.edit.ui.viewmodel.ExcelViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 is inside the 0xb mask, so the next pass re-reads vm.local and moves the
            // observer to the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x4 is outside both masks tested in executeBindings, so a new click proxy
            // redraws nothing. The callbacks read mClick only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // vm.local is the only observed field, at localFieldId 0. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmLocal((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmLocal(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmLocal, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true marks bit 0x1 so the styles
        // are recomputed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allavio.edit.ui.viewmodel.ExcelViewModel vm = mVm;
        com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy click = mClick;
        float mboundView3TextSize = 0;
        boolean vmLocalSafeUnboxVmLocalValue = false;
        float textViewTextSize = 0;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmLocal = null;
        java.lang.Boolean vmLocalValue = null;
        int mboundView3ColorRes = 0;
        int mboundView3TextColor = 0;
        int textViewTextColor = 0;

        // Runs on a full refresh, a new vm or a local change, since 0x8 | 0x2 | 0x1 = 0xb.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.local
                    vmLocal = vm.getLocal();
                }
                // This runs even when vmLocal is null, so the observer of an earlier LiveData is
                // released.
                updateLiveDataRegistration(0, vmLocal);


                // A null vm, null LiveData or null value leaves vmLocalValue null. safeUnbox turns
                // that into false, so the non-local styling is the default.
                if (vmLocal != null) {
                    // read vm.local.getValue()
                    vmLocalValue = vmLocal.getValue();
                }


                // read safeUnbox(vm.local.getValue())
                vmLocalSafeUnboxVmLocalValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLocalValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLocalSafeUnboxVmLocalValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read safeUnbox(vm.local.getValue()) ? R.dimen.normal_32sp : R.dimen.normal_38sp
                textViewTextSize = vmLocalSafeUnboxVmLocalValue ? textView.getResources().getDimension(R.dimen.normal_32sp) : textView.getResources().getDimension(R.dimen.normal_38sp);
                // Worked case: when local is true, textView gets 32sp in gray and mboundView3 gets
                // 38sp in black. When it is false the two swap, so only one of the pair is
                // emphasized at a time.
                mboundView3TextSize = vmLocalSafeUnboxVmLocalValue ? mboundView3.getResources().getDimension(R.dimen.normal_38sp) : mboundView3.getResources().getDimension(R.dimen.normal_32sp);
                // read safeUnbox(vm.local.getValue()) ? R.color.BaseColorGray : R.color.BaseColorBlack
                textViewTextColor = getColorFromResource(textView, vmLocalSafeUnboxVmLocalValue ? R.color.BaseColorGray : R.color.BaseColorBlack);
                // read safeUnbox(vm.local.getValue()) ? R.color.BaseColorBlack : R.color.BaseColorGray
                mboundView3ColorRes = vmLocalSafeUnboxVmLocalValue ? R.color.BaseColorBlack : R.color.BaseColorGray;
                mboundView3TextColor = getColorFromResource(mboundView3, mboundView3ColorRes);
        }
        // Listeners are attached only on a full refresh. They never need replacing, because each
        // one dispatches by id and looks up the proxy at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.editIvBack.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback16);
            this.textView.setOnClickListener(mCallback15);
            this.tvLogin.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView3.setTextColor(mboundView3TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView3, mboundView3TextSize);
            this.textView.setTextColor(textViewTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView, textViewTextSize);
        }
    }
    /**
     * Source id 1 is the back icon and calls exit. A tap before any click proxy is set does
     * nothing.
     */
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.exit();
        }
    }
    /**
     * Source id 2 is textView and calls clickCloudData.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.clickCloudData();
        }
    }
    /**
     * Source id 3 is mboundView3 and calls clickLocalData.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.clickLocalData();
        }
    }
    /**
     * Source id 4 is tvLogin and calls clickLogin.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.clickLogin();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids outside 1 to 4 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }
}

/*
 * Binds the edit_activity_excel_android_r layout to an ExcelViewModel and a click proxy, using a
 * bit mask of pending work. Setting vm, setting click, invalidateAll, or a change to the view
 * model's local LiveData each sets a bit and requests a rebind. executeBindings then copies and
 * clears the mask under the lock and applies only the updates that bits mark. Two text views swap
 * size and color on the boolean in vm.local. Four views share one click dispatcher that routes by
 * source id to the proxy.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allavio.base.BR;
import com.allavio.base.R;

/**
 * Implements the Listener interface so each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class EditActivityExcelAndroidRBindingImpl extends EditActivityExcelAndroidRBinding implements com.allavio.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 9 of the bindings array. Slots 0 to 4 are filled by
        // mapBindings from the views' binding tags, which the constructor clears afterwards.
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
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public EditActivityExcelAndroidRBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 to 9: five tagged views and five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditActivityExcelAndroidRBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which later tracks vm.local.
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
        // Clearing the tags after lookup removes the binding markers, so the tags are free for
        // other uses.
        this.editIvBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.allavio.base.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.allavio.base.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.allavio.base.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.allavio.base.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Bit 0x8 passes
                // both the 0xb and the 0x8 tests in executeBindings, so one pass restyles the text
                // and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the vm and click ids; any other id leaves state unchanged and
        // returns false.
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.allavio.edit.ui.viewmodel.ExcelViewModel) variable);
            }
            else if (BR.click == variableId) {
                setClick((com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity.ClickProxy) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x2 after storing the field, so the next pass re-reads vm.getLocal() and moves the
     * LiveData registration.
     */
    public void setVm(@Nullable com.allavio.edit.ui.viewmodel.ExcelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in neither test in executeBindings. A new proxy takes effect because the click
     * dispatcher reads mClick on each tap.
     */
    public void setClick(@Nullable com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, vmLocal); other slot ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLocal((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLocal(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmLocal, int fieldId) {
        // A LiveData change arrives as BR._all; it sets bit 0x1 and returns true, so the base
        // class schedules a rebind.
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
        // Copying and zeroing the mask under the lock means bits set while this pass runs stay for
        // the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These four style values stay at their defaults unless the 0xb test passes, and they are
        // only applied under that same test.
        float vmLocalIsVisibleViewButtonTextViewTextSizeNormal32spAndroidDimenNormal38spVmLocalIsVisibleViewButtonGetColorBaseColorBlackAndroidColorBaseColorGray = 0f;
        java.lang.Boolean vmLocalValue = null;
        boolean vmLocalAndroidxDatabindingViewDataBindingSafeUnboxVmLocalValue = false;
        float vmLocalIsVisibleViewButtonTextViewTextSizeNormal32spAndroidDimenNormal38spVmLocalIsVisibleViewButtonGetColorBaseColorBlackAndroidColorBaseColorGrayViewButtonTextViewTextSizeNormal38spAndroidDimenNormal32spViewButtonGetColorBaseColorBlackAndroidColorBaseColorBlack = 0f;
        int vmLocalIsVisibleViewButtonTextViewTextColor = 0;
        int vmLocalIsVisibleViewButtonGetColorBaseColorBlackAndroidColorBaseColorGrayViewButtonTextViewTextColor = 0;
        com.allavio.edit.ui.viewmodel.ExcelViewModel vm = mVm;
        com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity.ClickProxy click = mClick;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmLocal = null;

        // 0xb is 0x1 or 0x2 or 0x8, so this block runs when the LiveData value changed, when vm
        // was replaced, or after invalidateAll.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                // read vm.local
                vmLocal = vm.getLocal();
            }
            // Observes the current LiveData in slot 0 and drops any earlier one; passing null when
            // vm or its local is null removes the observer.
            updateLiveDataRegistration(0, vmLocal);


            if (vmLocal != null) {
                // read vm.local.getValue()
                vmLocalValue = vmLocal.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.local.getValue())
            vmLocalAndroidxDatabindingViewDataBindingSafeUnboxVmLocalValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLocalValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLocalAndroidxDatabindingViewDataBindingSafeUnboxVmLocalValue) {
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


            // read vm.local.getValue() ? @dimen/normal_32sp : @dimen/normal_38sp
            vmLocalIsVisibleViewButtonTextViewTextSizeNormal32spAndroidDimenNormal38spVmLocalIsVisibleViewButtonGetColorBaseColorBlackAndroidColorBaseColorGray = ((vmLocalAndroidxDatabindingViewDataBindingSafeUnboxVmLocalValue) ? (textView.getResources().getDimension(R.dimen.normal_32sp)) : (textView.getResources().getDimension(R.dimen.normal_38sp)));
            // read vm.local.getValue() ? @dimen/normal_38sp : @dimen/normal_32sp
            vmLocalIsVisibleViewButtonTextViewTextSizeNormal32spAndroidDimenNormal38spVmLocalIsVisibleViewButtonGetColorBaseColorBlackAndroidColorBaseColorGrayViewButtonTextViewTextSizeNormal38spAndroidDimenNormal32spViewButtonGetColorBaseColorBlackAndroidColorBaseColorBlack = ((vmLocalAndroidxDatabindingViewDataBindingSafeUnboxVmLocalValue) ? (mboundView3.getResources().getDimension(R.dimen.normal_38sp)) : (mboundView3.getResources().getDimension(R.dimen.normal_32sp)));
            // read vm.local.getValue() ? @color/BaseColorGray : @color/BaseColorBlack
            vmLocalIsVisibleViewButtonTextViewTextColor = ((vmLocalAndroidxDatabindingViewDataBindingSafeUnboxVmLocalValue) ? (getColorFromResource(textView, R.color.BaseColorGray)) : (getColorFromResource(textView, R.color.BaseColorBlack)));
            // read vm.local.getValue() ? @color/BaseColorBlack : @color/BaseColorGray
            vmLocalIsVisibleViewButtonGetColorBaseColorBlackAndroidColorBaseColorGrayViewButtonTextViewTextColor = ((vmLocalAndroidxDatabindingViewDataBindingSafeUnboxVmLocalValue) ? (getColorFromResource(mboundView3, R.color.BaseColorBlack)) : (getColorFromResource(mboundView3, R.color.BaseColorGray)));
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and after
        // later full invalidations.
        if ((dirtyFlags & 0x8L) != 0) {

            this.editIvBack.setOnClickListener(mCallback51);
            this.mboundView3.setOnClickListener(mCallback53);
            this.textView.setOnClickListener(mCallback52);
            this.tvLogin.setOnClickListener(mCallback54);
        }
        // Trace: if local is true, textView gets normal_32sp in BaseColorGray and mboundView3 gets
        // normal_38sp in BaseColorBlack. If local is false, null or there is no vm, safeUnbox
        // gives false and the two styles swap.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView3.setTextColor(vmLocalIsVisibleViewButtonGetColorBaseColorBlackAndroidColorBaseColorGrayViewButtonTextViewTextColor);
            // getDimension returns pixels, and this adapter applies the size in pixel units, so no
            // sp scaling happens twice.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView3, vmLocalIsVisibleViewButtonTextViewTextSizeNormal32spAndroidDimenNormal38spVmLocalIsVisibleViewButtonGetColorBaseColorBlackAndroidColorBaseColorGrayViewButtonTextViewTextSizeNormal38spAndroidDimenNormal32spViewButtonGetColorBaseColorBlackAndroidColorBaseColorBlack);
            this.textView.setTextColor(vmLocalIsVisibleViewButtonTextViewTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView, vmLocalIsVisibleViewButtonTextViewTextSizeNormal32spAndroidDimenNormal38spVmLocalIsVisibleViewButtonGetColorBaseColorBlackAndroidColorBaseColorGray);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity.ClickProxy click = mClick;



        // Reads mClick once into a local so one tap sees a single proxy. Ids 1 to 4 belong to
        // editIvBack, textView, mboundView3 and tvLogin in that order; a null proxy makes the tap
        // do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {

                    // The back image maps to exit.
                    click.exit();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {

                    // textView, the same view styled by the local flag, maps to clickCloudData.
                    click.clickCloudData();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {

                    // mboundView3, styled the opposite way, maps to clickLocalData.
                    click.clickLocalData();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {

                    // tvLogin maps to clickLogin.
                    click.clickLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

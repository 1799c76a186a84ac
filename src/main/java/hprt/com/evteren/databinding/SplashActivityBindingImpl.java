/*
 * Shows one of two sets of splash views depending on the boolean held in the view model's
 * showAdOb. setVm and changes to that observable only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads the boolean, treating a missing vm, field or value as false,
 * and passes it or its negation to each of the eight bound views. A single mask, 0x7, covers every
 * flag, so every pass re-reads and re-applies all eight.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

public class SplashActivityBindingImpl extends SplashActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // statusDivider and splash_app_icon have ids but no expressions; they fill slots 9 and 10.
        sViewsWithIds.put(R.id.statusDivider, 9);
        sViewsWithIds.put(R.id.splash_app_icon, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an 11-slot array, indices 0 to 10; slot 0 is the root and slots 1 to 8
     * hold the bound views.
     */
    public SplashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0 holds vm.showAdOb, matching onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each bound view carried so that mapBindings could find it; slots 9 and 10
        // were found by id and are not touched.
        this.appCompatImageView5.setTag(null);
        this.flLauncher.setTag(null);
        this.ivPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.tvDetail.setTag(null);
        this.tvSkip.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding from the view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x4, which the 0x7 mask in executeBindings
                // includes.
                mDirtyFlags = 0x4L;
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
        // 19 is the vm variable id; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (19 == variableId) {
            setVm((evteren.ui.splash.main.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable evteren.ui.splash.main.SplashViewModel Vm) {
        // Bit 0x2 is inside the 0x7 mask, so the next pass re-reads showAdOb from the new vm and
        // moves the registration to its field.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot given to updateRegistration for vm.showAdOb; returning true
        // makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowAdOb((com.evbelor.lib.mvvm.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowAdOb(com.evbelor.lib.mvvm.databind.BooleanObservableField VmShowAdOb, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the flag; any other id returns false and causes no rebind.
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
        // Snapshot and clear under the lock, so a change that arrives during this pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        evteren.ui.splash.main.SplashViewModel vm = mVm;
        java.lang.Boolean vmShowAdValueBoolean = null;
        com.evbelor.lib.mvvm.databind.BooleanObservableField vmShowAdOb = null;
        boolean vmShowAdValue = false;
        boolean vmShowAdValueNot = false;
        java.lang.Boolean vmShowAdValueBoxed = null;
        java.lang.Boolean vmShowAdValueNotBoxed = null;

        // 0x7 covers showAdOb 0x1, vm 0x2 and full 0x4, so any set bit re-reads the value and
        // re-applies all eight visibility bindings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showAdOb
                    vmShowAdOb = vm.getShowAdOb();
                }

                // Runs even when vmShowAdOb is null, which drops the observation of a previously
                // registered field.
                updateRegistration(0, vmShowAdOb);


                if (vmShowAdOb != null) {
                    // read vm.showAdOb.get()
                    vmShowAdValueBoolean = vmShowAdOb.get();
                }


                // Example: a null vm, a null showAdOb or a null get() leaves vmShowAdValue false
                // and vmShowAdValueNot true.
                vmShowAdValueBoxed = (vmShowAdValueBoolean);
                // unbox vm.showAdOb.get(), null counts as false
                vmShowAdValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAdValueBoxed);
            // read Boolean.valueOf(!vm.showAdOb.get())
            vmShowAdValueNotBoxed = (!vmShowAdValue);
            // unbox !vm.showAdOb.get()
            vmShowAdValueNot = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAdValueNotBoxed);
        }
        // With vmShowAdValue true, flLauncher, ivPreview, tvDetail and tvSkip get true while
        // appCompatImageView5 and textView16 to textView18 get false; with false the two groups
        // swap.
        if ((dirtyFlags & 0x7L) != 0) {

            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.appCompatImageView5, vmShowAdValueNot);
            com.evbelor.lib.mvvm.binding.BindingViewKt.isVisible2(this.flLauncher, vmShowAdValue);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.ivPreview, vmShowAdValue);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.textView16, vmShowAdValueNot);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.textView17, vmShowAdValueNot);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.textView18, vmShowAdValueNot);
            com.evbelor.lib.mvvm.binding.BindingViewKt.isVisible2(this.tvDetail, vmShowAdValue);
            com.evbelor.lib.mvvm.binding.BindingViewKt.isVisible2(this.tvSkip, vmShowAdValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showAdOb
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

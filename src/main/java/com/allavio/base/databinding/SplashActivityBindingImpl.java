/*
 * Drives the splash layout from one boolean in the view model, showAdOb. Setting vm, or a change
 * of that field, raises a bit in mDirtyFlags and asks for a rebind. executeBindings takes the bits
 * under a lock and reads the flag. It then passes the value to one group of views and its negation
 * to the other through the visible and isVisible2 helpers.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.evbelor.lib.mvvm.databind.BooleanObservableField;
import com.allavio.base.BR;
import com.allavio.base.R;

public class SplashActivityBindingImpl extends SplashActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // statusDivider and splash_app_icon carry no expressions, so they are found by id in slots
        // 9 and 10 rather than by tag.
        sViewsWithIds.put(R.id.statusDivider, 9);
        sViewsWithIds.put(R.id.splash_app_icon, 10);
    }
    /**
     * Bit set following the mapping at the end of the class; the starting -1 is replaced by 0x4
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SplashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots, indices 0 to 10, cover the root, the eight tagged views and the two views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, is reserved for vm.showAdOb.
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
        // Tags are cleared only on the tagged views; the two views found by id are not touched
        // here.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, which the single mask 0x7 in executeBindings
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
        // Only vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((evteren.ui.splash.main.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.ui.splash.main.SplashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is enough because vm.showAdOb is read through vm and every bound view
            // depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowAdOb((com.evbelor.lib.mvvm.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowAdOb(com.evbelor.lib.mvvm.databind.BooleanObservableField VmShowAdOb, int fieldId) {
        // Only a whole-field change (BR._all) sets bit 0x1; returning true makes the base class
        // schedule a rebind.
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
        // The flags are copied and cleared under the lock, so bits raised during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        evteren.ui.splash.main.SplashViewModel vm = mVm;
        BooleanObservableField vmShowAdOb = null;
        java.lang.Boolean vmShowAdObGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmShowAdObGetValue = false;
        boolean androidDatabindingViewDataBindingSafeUnboxNotVmShowAdOb = false;

        // 0x7 covers showAdOb (0x1), vm (0x2) and full refresh (0x4), so any set bit runs both the
        // read block and the view block.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.showAdOb
                    vmShowAdOb = vm.getShowAdOb();
                }
                // Moves the observer to the current field, or drops it when vmShowAdOb is null, so
                // later changes reach onFieldChange slot 0.
                updateRegistration(0, vmShowAdOb);


                if (vmShowAdOb != null) {
                    // read vm.showAdOb.getValue()
                    vmShowAdObGetValue = vmShowAdOb.get();
                }


                // read androidDataBindingViewDataBindingSafeUnbox(vm.showAdOb.getValue())
                androidDatabindingViewDataBindingSafeUnboxVmShowAdObGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAdObGetValue);
                // read !(androidDataBindingViewDataBindingSafeUnbox(vm.showAdOb.getValue()))
                androidDatabindingViewDataBindingSafeUnboxNotVmShowAdOb = androidx.databinding.ViewDataBinding.safeUnbox(!(androidDatabindingViewDataBindingSafeUnboxVmShowAdObGetValue));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            BindingViewKt.visible(this.appCompatImageView5, androidDatabindingViewDataBindingSafeUnboxNotVmShowAdOb);
            // safeUnbox turns a null Boolean into false, so with no vm or no field value the
            // direct group gets false and the negated group gets true; with showAdOb true,
            // flLauncher, ivPreview, tvDetail and tvSkip get true and the others get false.
            BindingViewKt.isVisible2(this.flLauncher, androidDatabindingViewDataBindingSafeUnboxVmShowAdObGetValue);
            BindingViewKt.visible(this.ivPreview, androidDatabindingViewDataBindingSafeUnboxVmShowAdObGetValue);
            BindingViewKt.visible(this.textView16, androidDatabindingViewDataBindingSafeUnboxNotVmShowAdOb);
            BindingViewKt.visible(this.textView17, androidDatabindingViewDataBindingSafeUnboxNotVmShowAdOb);
            BindingViewKt.visible(this.textView18, androidDatabindingViewDataBindingSafeUnboxNotVmShowAdOb);
            BindingViewKt.isVisible2(this.tvDetail, androidDatabindingViewDataBindingSafeUnboxVmShowAdObGetValue);
            BindingViewKt.isVisible2(this.tvSkip, androidDatabindingViewDataBindingSafeUnboxVmShowAdObGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.showAdOb
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

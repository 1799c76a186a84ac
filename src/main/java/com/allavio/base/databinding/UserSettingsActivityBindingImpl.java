/*
 * Concrete settings-screen binding that resolves views from the inflated tree and keeps two of
 * them in step with the view model. Construction maps the views into an 18-slot array, hands them
 * to the parent constructor, then marks everything dirty and requests a rebind. setVm and the
 * change callbacks of the two observed model fields set bits in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, re-reads and re-registers only the affected fields, then
 * sets the visibility of the update dot and the backup row. Every read or write of the flags
 * happens inside synchronized(this).
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.BR;
import com.allavio.base.R;

public class UserSettingsActivityBindingImpl extends UserSettingsActivityBinding {

    /**
     * There are no included layouts, so mapping needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed because
        // mapBindings finds the root, dotTip and llBackUp through their tags; the constructor
        // resets those tags to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbTitle, 3);
        sViewsWithIds.put(R.id.tvCenterTitle, 4);
        sViewsWithIds.put(R.id.view7, 5);
        sViewsWithIds.put(R.id.llOpeFont, 6);
        sViewsWithIds.put(R.id.llOpeLanguage, 7);
        sViewsWithIds.put(R.id.llOpeConfig, 8);
        sViewsWithIds.put(R.id.llOpeAppUpdate, 9);
        sViewsWithIds.put(R.id.tvVersion, 10);
        sViewsWithIds.put(R.id.llOpeFeedback, 11);
        sViewsWithIds.put(R.id.llUserPolicy, 12);
        sViewsWithIds.put(R.id.llUserPrivacy, 13);
        sViewsWithIds.put(R.id.llHistoryClear, 14);
        sViewsWithIds.put(R.id.llOpeAbout, 15);
        sViewsWithIds.put(R.id.tvSignOut, 16);
        sViewsWithIds.put(R.id.tvLogout, 17);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, indices 0 through 17, and matches the largest index in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed model fields and matches cases 0 and 1 in onFieldChange. The
        // array indices must follow the parent's parameter order; for example, slot 14 is
        // llHistoryClear and slot 15 is llOpeAbout.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            );
        this.dotTip.setTag(null);
        this.llBackUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a full first bind so the initial visibilities reflect the model, or false when
        // there is no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the all-fields bit. Because 0x8 lies in both masks 0xd
                // and 0xe, the next executeBindings runs both branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is set; executeBindings clears all of them at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. Any other id returns false, so the caller can tell
        // the variable was not applied.
        if (BR.vm == variableId) {
            setVm((evteren.mine.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.mine.ui.settings.SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so replacing the model re-reads both observed
            // fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's vm property, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration(0, …) or
        // updateRegistration(1, …). Returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDbBackup((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasUpdateInfoForSetting((com.evbelor.lib.mvvm.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowDbBackup(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmShowDbBackup, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasUpdateInfoForSetting(com.evbelor.lib.mvvm.databind.BooleanObservableField VmHasUpdateInfoForSetting, int fieldId) {
        // Same rule for the update-info field, setting bit 0x2 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change arriving during this pass then
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmShowDbBackup = null;
        // Defaults used when vm or its field is null, so both views are bound with false.
        java.lang.Boolean vmHasUpdateInfoForSettingGet = false;
        boolean vmShowDbBackupGetValue = false;
        com.evbelor.lib.mvvm.databind.BooleanObservableField vmHasUpdateInfoForSetting = null;
        evteren.mine.ui.settings.SettingsViewModel vm = mVm;

        // 0xf covers every flag, and the inner masks choose which fields to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the backup field changed, the model was replaced, or everything
            // is dirty. For example, setVm sets 0x4, and 0x4 & 0xd = 0x4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.showDbBackup
                        vmShowDbBackup = vm.getShowDbBackup();
                    }
                    // Registers slot 0 on the current live data even when it is null, which drops
                    // any listener still attached to a previous model's field.
                    updateLiveDataRegistration(0, vmShowDbBackup);


                    if (vmShowDbBackup != null) {
                        // read vm.showDbBackup.getValue()
                        vmShowDbBackupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDbBackup.getValue());
                    }
            }
            // 0xe is 0x2|0x4|0x8. A change only to showDbBackup (0x1) skips this block, since 0x1
            // & 0xe = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.hasUpdateInfoForSetting
                        vmHasUpdateInfoForSetting = vm.getHasUpdateInfoForSetting();
                    }
                    // Same re-registration, for slot 1 on the observable field.
                    updateRegistration(1, vmHasUpdateInfoForSetting);


                    if (vmHasUpdateInfoForSetting != null) {
                        // read vm.hasUpdateInfoForSetting.get()
                        vmHasUpdateInfoForSettingGet = vmHasUpdateInfoForSetting.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If get() returned null, safeUnbox turns it into false, so the dot is bound with
            // false.
            com.evbelor.lib.mvvm.binding.BindingViewKt.isVisible(this.dotTip, androidx.databinding.ViewDataBinding.safeUnbox(vmHasUpdateInfoForSettingGet));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the backup row's visibility from the unboxed live-data value, which is false
            // when there is no model or no field.
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.llBackUp, vmShowDbBackupGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showDbBackup
        flag 1 (0x2L): vm.hasUpdateInfoForSetting
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

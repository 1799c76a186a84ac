/*
 * Concrete binding for the settings layout. It maps the layout's views into a 27-slot array and
 * keeps two observed inputs from the view model, a LiveData of Boolean and a
 * BooleanObservableField, and it tracks what has changed in a bitmask of dirty flags. Each setVm
 * call or observed change sets a bit and requests a rebind. executeBindings then takes and clears
 * the mask, re-reads only the inputs whose bits are set, and pushes them into dotTip and llBackUp.
 * Flag bits: 0x1 showDbBackup changed, 0x2 hasUpdateInfoForSetting changed, 0x4 vm replaced, 0x8
 * full invalidate.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class UserSettingsActivityBindingImpl extends UserSettingsActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts, so there is nothing to map for them.
    sIncludes = null;
    // Maps view ids to their slot in the bindings array. Slots 0 to 2 are absent: they hold the
    // root and the two views with bound expressions (dotTip, llBackUp), which are found by their
    // tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbTitle, 3);
    sViewsWithIds.put(R.id.tvCenterTitle, 4);
    sViewsWithIds.put(R.id.view7, 5);
    sViewsWithIds.put(R.id.llOpeFont, 6);
    sViewsWithIds.put(R.id.llOpeLanguage, 7);
    sViewsWithIds.put(R.id.llOpeUnit, 8);
    sViewsWithIds.put(R.id.tvUnit, 9);
    sViewsWithIds.put(R.id.tvOpeIndustry, 10);
    sViewsWithIds.put(R.id.llOpeConfig, 11);
    sViewsWithIds.put(R.id.llOpeAppUpdate, 12);
    sViewsWithIds.put(R.id.tvVersion, 13);
    sViewsWithIds.put(R.id.llOpeFeedback, 14);
    sViewsWithIds.put(R.id.llUserPolicy, 15);
    sViewsWithIds.put(R.id.llUserPrivacy, 16);
    sViewsWithIds.put(R.id.llHistoryClear, 17);
    sViewsWithIds.put(R.id.llMessage, 18);
    sViewsWithIds.put(R.id.tvMessage, 19);
    sViewsWithIds.put(R.id.dotTipMessage, 20);
    sViewsWithIds.put(R.id.llStar, 21);
    sViewsWithIds.put(R.id.llChangeService, 22);
    sViewsWithIds.put(R.id.tvService, 23);
    sViewsWithIds.put(R.id.llOpeAbout, 24);
    sViewsWithIds.put(R.id.tvSignOut, 25);
    sViewsWithIds.put(R.id.tvLogout, 26);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public UserSettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is the slot count, covering indices 0 to 26 across the mapped ids and the three tagged
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private UserSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable slots used by onFieldChange (ids 0 and 1). Each bindings index
    // must match the base constructor parameter it is cast for; for example, dotTip is slot 1 and
    // view7 is slot 5.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[20]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[5]
        );
    // The tags on dotTip and llBackUp were only needed to find them during mapping, so they are
    // cleared.
    this.dotTip.setTag(null);
    this.llBackUp.setTag(null);
    // Slot 0 is the layout's root ConstraintLayout; its lookup tag is cleared the same way.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root view as bound, so a later bind on the same view can locate this binding.
    setRootTag(root);
    // This overwrites the all-ones initial flag value with 0x8 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because 0x8 alone satisfies both the 0xd and 0xe masks
        // in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the vm variable, so callers can tell that the variable
    // does not belong to this layout.
    boolean variableSet = true;
    // 19 is the binding id of the "vm" variable
    if (19 == variableId) {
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
        // Bit 0x4 makes executeBindings re-read both view-model fields, since a new model can hold
        // different observables.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    // Schedules executeBindings rather than running it now, so several changes in a row collapse
    // into one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration (0) or
    // updateRegistration (1) in executeBindings. Returning true tells the base class to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmShowDbBackup((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmHasUpdateInfoForSetting((com.evbelor.lib.mvvm.databind.BooleanObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmShowDbBackup(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmShowDbBackup, int fieldId) {
    // Only a change reported with field id 0 sets the flag; any other id returns false and
    // triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmHasUpdateInfoForSetting(com.evbelor.lib.mvvm.databind.BooleanObservableField VmHasUpdateInfoForSetting, int fieldId) {
    // Same rule as above, but it sets bit 0x2 for the update-info field.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so changes arriving during this pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean vmShowDbBackupGetValue = null;
    boolean vmShowDbBackup = false;
    evteren.mine.ui.settings.SettingsViewModel vm = mVm;
    com.evbelor.lib.mvvm.databind.BooleanObservableField vmHasUpdateInfoForSettingGet = null;
    com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmShowDbBackup1 = null;
    java.lang.Boolean vmHasUpdateInfoForSettingGetValue = null;
    boolean vmHasUpdateInfoForSettingGet1 = false;

    // Example: if only hasUpdateInfoForSetting changed, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so
    // the backup block is skipped, while 0x2 & 0xe is nonzero, so only dotTip is updated.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
              // read vm.showDbBackup
              vmShowDbBackup1 = vm.getShowDbBackup();
            }
            // This runs on every qualifying pass, even with null, so slot 0 always follows the
            // LiveData of the current vm.
            updateLiveDataRegistration(0, vmShowDbBackup1);


            if (vmShowDbBackup1 != null) {
              // read vm.showDbBackup.getValue()
              vmShowDbBackupGetValue = vmShowDbBackup1.getValue();
            }
          // read ViewDataBinding.safeUnbox(vm.showDbBackup.getValue())
          vmShowDbBackup = ViewDataBinding.safeUnbox(vmShowDbBackupGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
              // read vm.hasUpdateInfoForSetting
              vmHasUpdateInfoForSettingGet = vm.getHasUpdateInfoForSetting();
            }
            // Slot 1 is re-pointed at the current field in the same way, so changes from a
            // replaced model stop reaching this binding.
            updateRegistration(1, vmHasUpdateInfoForSettingGet);


            if (vmHasUpdateInfoForSettingGet != null) {
              // read vm.hasUpdateInfoForSetting.get()
              vmHasUpdateInfoForSettingGetValue = vmHasUpdateInfoForSettingGet.get();
            }
          // read ViewDataBinding.safeUnbox(vm.hasUpdateInfoForSetting.get())
          vmHasUpdateInfoForSettingGet1 = ViewDataBinding.safeUnbox(vmHasUpdateInfoForSettingGetValue);
        }
    }
    // These setters run only under the same masks that computed their inputs, so they never
    // receive an unread default value.
    if ((dirtyFlags & 0xeL) != 0) {
        com.evbelor.lib.mvvm.binding.BindingViewKt.isVisible(this.dotTip, vmHasUpdateInfoForSettingGet1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.llBackUp, vmShowDbBackup);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the bind-contact binding: it keeps etCode and etPhone in two-way sync with the view
 * model's code and account string fields, and enables tvConfirm from vm.bindEnable. Changes are
 * recorded as bits in mDirtyFlags (code, account, vm, and an initial-pass bit) under the object
 * lock. requestRebind later runs executeBindings, which snapshots and clears the flags and updates
 * only the views whose inputs changed. Field observers registered in executeBindings feed
 * onFieldChange, and the two InverseBindingListeners write typed text back into the fields,
 * closing the loop. The constructor ends with invalidateAll so that the first pass also installs
 * the text watchers.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.BR;
import hprt.com.evteren.R;

public class UserAccountBindContactActivityBindingImpl extends UserAccountBindContactActivityBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views without binding expressions to their slots in the bindings array.
        // Views with expressions (slots 0 to 3) are found through layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLine, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSubTitle, 7);
        sViewsWithIds.put(R.id.llCode, 8);
        sViewsWithIds.put(R.id.tvCode, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserAccountBindContactActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one per indexed view, and the private constructor reads every
        // slot from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserAccountBindContactActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of watched observable fields: local field 0 is vm.code and 1 is
        // vm.account, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.allavio.base.ui.widget.ClearEditText) bindings[2]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so later tag lookups on
        // them see null.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but this call replaces it with the initial-pass bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of ORing it in. Because 0x8 lies in every mask that
                // executeBindings tests, this one bit makes every branch run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable ID this class uses for vm, the same one setVm passes to
        // notifyPropertyChanged. Any other ID is ignored and reported as not set.
        if (19 == variableId) {
            setVm((evteren.mine.ui.account.bind.contact.AccountBindContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable evteren.mine.ui.account.bind.contact.AccountBindContactViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new vm. It lies in the 0xd, 0xe and 0xf masks, so swapping the model
            // refreshes both fields and the confirm button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field slot, as assigned by updateRegistration: 0 for vm.code, 1 for
        // vm.account; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmAccount((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(com.evbelor.lib.mvvm.databind.StringObservableField VmCode, int fieldId) {
        // Only a whole-field change (BR._all) marks the field dirty, and returning true tells the
        // base class a rebind is needed. Any other property ID is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(com.evbelor.lib.mvvm.databind.StringObservableField VmAccount, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means that changes arriving during
            // the pass set fresh bits and get their own rebind, so none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        java.lang.String vmAccountGet = null;
        boolean vmBindEnableAccountGetVmCodeGet = false;
        evteren.mine.ui.account.bind.contact.AccountBindContactViewModel vm = mVm;
        com.evbelor.lib.mvvm.databind.StringObservableField vmCode = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmAccount = null;

        // Any set bit means the model values are read again. With vm null, both fields stay null,
        // the texts become null and tvConfirm is disabled.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.code
                    vmCode = vm.getCode();
                    // read vm.account
                    vmAccount = vm.getAccount();
                }
                // Registering on every pass moves the observer to the current field objects and
                // drops the old ones if the model or its fields changed; a null field just
                // unregisters that slot.
                updateRegistration(0, vmCode);
                updateRegistration(1, vmAccount);


                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
                if (vmAccount != null) {
                    // read vm.account.get()
                    vmAccountGet = vmAccount.get();
                }


                // The enable state depends on both strings, so it is recomputed whenever either
                // one changes.
                if (vm != null) {
                    // read vm.bindEnable(vmAccountGet, vmCodeGet)
                    vmBindEnableAccountGetVmCodeGet = vm.bindEnable(vmAccountGet, vmCodeGet);
                }
        }
        // 0xd covers code (0x1), vm (0x4) and initial (0x8), so a change to account alone (0x2)
        // leaves etCode untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
        }
        // The watchers are installed only on the initial pass; they call the inverse listeners
        // below whenever the user edits the text.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        // 0xe covers account (0x2), vm and initial. Example: a change to vm.account sets 0x2; 0x2
        // & 0xe is nonzero so etPhone is refreshed, 0x2 & 0xd is zero so etCode is skipped, and
        // 0x2 & 0xf recomputes tvConfirm.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmAccountGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.tvConfirm.setEnabled(vmBindEnableAccountGetVmCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.code
        flag 1 (0x2L): vm.account
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etCode's current text into vm.code, and does nothing while vm or its code field
        // is null. Once the field reports the change, onFieldChange sets 0x1 and the next pass
        // reruns bindEnable.
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // vm
            evteren.mine.ui.account.bind.contact.AccountBindContactViewModel vm = mVm;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm.code
            com.evbelor.lib.mvvm.databind.StringObservableField vmCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same for etPhone into vm.account; a resulting field change sets 0x2.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.account.get()
            //         is vm.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // vm
            evteren.mine.ui.account.bind.contact.AccountBindContactViewModel vm = mVm;
            // vm.account
            com.evbelor.lib.mvvm.databind.StringObservableField vmAccount = null;
            // vm.account != null
            boolean vmAccountJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccount = vm.getAccount();

                vmAccountJavaLangObjectNull = (vmAccount) != (null);
                if (vmAccountJavaLangObjectNull) {




                    vmAccount.set(callbackArg_0);
                }
            }
        }
    };
}

/*
 * Binds the register screen layout to an AccountRegisterViewModel. It finds the layout's views and
 * keeps the account, code and password edit texts in two-way sync with the matching
 * StringObservableField values of vm. It also enables tvCode and tvRegister from results that vm
 * computes. Changes arrive through setVm and onFieldChange, which only set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits and updates just the views
 * whose inputs changed. Typing goes the other way: an InverseBindingListener writes the new text
 * back into the field, which then reports a change of its own.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hprt.com.evteren.R;

public class UserAccountRegisterActivityBindingImpl extends UserAccountRegisterActivityBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id with no binding expression its slot in the bindings array, 6 to 12; the bound
     * views sit in slots 1 to 5 and the root in slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarLine, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvSubTitle, 9);
        sViewsWithIds.put(R.id.tvBackLogin, 10);
        sViewsWithIds.put(R.id.llCode, 11);
        sViewsWithIds.put(R.id.tvRegisterEmail, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the account text changes and copies it into vm.account; when vm or its
        // account field is null it does nothing, so the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.account.get()
            //         is vm.account.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // vm
            evteren.mine.ui.account.register.AccountRegisterViewModel vm = mVm;
            // vm.account != null
            boolean vmAccountJavaLangObjectNull = false;
            // vm.account
            com.evbelor.lib.mvvm.databind.StringObservableField vmAccount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccount = vm.getAccount();

                vmAccountJavaLangObjectNull = (vmAccount) != (null);
                if (vmAccountJavaLangObjectNull) {




                    // This set fires onFieldChange with local id 1, which raises flag 0x2 and
                    // rebinds; TextViewBindingAdapter.setText then sees the same text and leaves
                    // the edit text alone, so the round trip ends there.
                    vmAccount.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the account listener, writing etCode's text into vm.code; the set comes
        // back as flag 0x8.
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm.code
            com.evbelor.lib.mvvm.databind.StringObservableField vmCode = null;
            // vm
            evteren.mine.ui.account.register.AccountRegisterViewModel vm = mVm;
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
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Writes etPassword's text into vm.password, which comes back as flag 0x4; name and
        // confirmPassword have no listener here, so they change only from the vm side.
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm
            evteren.mine.ui.account.register.AccountRegisterViewModel vm = mVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm.password
            com.evbelor.lib.mvvm.databind.StringObservableField vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array: slot 0 for the root, 1 to 5
     * for the bound views and 6 to 12 for the ids in sViewsWithIds.
     */
    public UserAccountRegisterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserAccountRegisterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 5 observed local fields, matching registration ids 0 to 4 in executeBindings;
        // the slot indexes must line up with the view order the superclass constructor expects,
        // since a swap between two TextViews would still compile.
        super(bindingComponent, root, 5
            , (com.allavio.base.ui.widget.ClearEditText) bindings[1]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[2]
            , (evteren.mine.widget.DrawablePasswordEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found these views by their tags; clearing them leaves the views with no tag
        // afterwards.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvRegister.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll schedules the first full
        // pass so every view gets its initial state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is flag 6, and by itself it passes every mask in
                // executeBindings (0x62, 0x64, 0x68, 0x7f and 0x40), so the next pass refreshes
                // all views and attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; executeBindings zeroes them at the start of each
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is handled, the same id setVm passes to notifyPropertyChanged; any other id
        // is left alone and false tells the caller the variable was not taken.
        if (19 == variableId) {
            setVm((evteren.mine.ui.account.register.AccountRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.mine.ui.account.register.AccountRegisterViewModel Vm) {
        // The new vm is stored before flag 0x20 is raised, so the next pass rereads all five
        // fields from it; null is accepted and results in null texts and both tvCode and
        // tvRegister disabled.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 confirmPassword, 1 account, 2
        // password, 3 code, 4 name; an unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmPassword((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmAccount((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmPassword((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmCode((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmName((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfirmPassword(com.evbelor.lib.mvvm.databind.StringObservableField VmConfirmPassword, int fieldId) {
        // Only a fieldId of 0 counts as a change; any other id returns false. The handlers below
        // repeat this with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(com.evbelor.lib.mvvm.databind.StringObservableField VmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(com.evbelor.lib.mvvm.databind.StringObservableField VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(com.evbelor.lib.mvvm.databind.StringObservableField VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(com.evbelor.lib.mvvm.databind.StringObservableField VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving while views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmConfirmPasswordGet = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmConfirmPassword = null;
        java.lang.String vmCodeGet = null;
        java.lang.String vmAccountGet = null;
        // Reads mVm once so the whole pass works on one object even if setVm runs meanwhile.
        evteren.mine.ui.account.register.AccountRegisterViewModel vm = mVm;
        boolean vmGetVCodeEnableVmAccountGet = false;
        com.evbelor.lib.mvvm.databind.StringObservableField vmCode = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmName = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmAccount = null;
        java.lang.String vmNameGet = null;
        java.lang.String vmPasswordGet = null;
        boolean vmForgetEnableVmAccountGetVmCodeGetVmNameGetVmPasswordGetVmConfirmPasswordGet = false;
        com.evbelor.lib.mvvm.databind.StringObservableField vmPassword = null;

        // 0x7f covers every flag, so the values are read whenever anything is dirty; with vm null
        // they stay null and false.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (vm != null) {
                // read vm.confirmPassword
                vmConfirmPassword = vm.getConfirmPassword();
                // read vm.account
                vmAccount = vm.getAccount();
                // read vm.password
                vmPassword = vm.getPassword();
                // read vm.code
                vmCode = vm.getCode();
                // read vm.name
                vmName = vm.getName();
            }
            // Registering again on each pass moves the listeners onto the current field objects;
            // passing null drops the old registration, e.g. after setVm(null).
            updateRegistration(0, vmConfirmPassword);
            updateRegistration(1, vmAccount);
            updateRegistration(2, vmPassword);
            updateRegistration(3, vmCode);
            updateRegistration(4, vmName);


            if (vmConfirmPassword != null) {
                // read vm.confirmPassword.get()
                vmConfirmPasswordGet = vmConfirmPassword.get();
            }
            if (vmAccount != null) {
                // read vm.account.get()
                vmAccountGet = vmAccount.get();
            }
            if (vmPassword != null) {
                // read vm.password.get()
                vmPasswordGet = vmPassword.get();
            }
            if (vmCode != null) {
                // read vm.code.get()
                vmCodeGet = vmCode.get();
            }
            if (vmName != null) {
                // read vm.name.get()
                vmNameGet = vmName.get();
            }
            // 0x62 is flags 1, 5 and 6: the account field, vm itself or a full invalidate. A
            // change to vm.code alone (0x8) skips getVCodeEnable and leaves tvCode as it was.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.getVCodeEnable(vm.account.get())
                        vmGetVCodeEnableVmAccountGet = vm.getVCodeEnable(vmAccountGet);
                    }
            }
            // tvRegister depends on all five texts, so its state is recomputed in every pass that
            // reads them.
            if (vm != null) {
                // read vm.forgetEnable(vm.name.get(), vm.account.get(), vm.code.get(), vm.password.get(), vm.confirmPassword.get())
                vmForgetEnableVmAccountGetVmCodeGetVmNameGetVmPasswordGetVmConfirmPasswordGet = vm.forgetEnable(vmNameGet, vmAccountGet, vmCodeGet, vmPasswordGet, vmConfirmPasswordGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the same 0x62 mask as the read above, so the account text and tvCode are
            // written only in a pass where their values were computed.
            TextViewBindingAdapter.setText(this.etAccount, vmAccountGet);
            this.tvCode.setEnabled(vmGetVCodeEnableVmAccountGet);
        }
        // Flag 0x40 is set only by invalidateAll, so the watchers feeding the three inverse
        // listeners are attached on a full invalidate and not on ordinary field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        // 0x68 is the code bit 0x8 plus the vm and full-invalidate bits; 0x64 below does the same
        // for password with 0x4.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, vmPasswordGet);
        }
        // Example: a change to name alone leaves dirtyFlags at 0x10; 0x10 & 0x7f is nonzero, so
        // tvRegister is updated while every edit text is left untouched.
        if ((dirtyFlags & 0x7fL) != 0) {

            this.tvRegister.setEnabled(vmForgetEnableVmAccountGetVmCodeGetVmNameGetVmPasswordGetVmConfirmPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.confirmPassword
        flag 1 (0x2L): vm.account
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm.code
        flag 4 (0x10L): vm.name
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}

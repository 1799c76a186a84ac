/*
 * Binds the password-reset screen's four input fields and two buttons to an
 * AccountForgetViewModel, in both directions. Setting the view model, or a change reported by one
 * of its four string fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes the bits, re-reads the fields, recomputes the two enable checks and updates only the views
 * whose masks match. Each input's InverseBindingListener writes typed text back into the matching
 * view-model field, which starts the cycle again.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Concrete binding: each localFieldId 0 to 3 belongs to one string field, and bits 0x10 and 0x20
 * stand for a new view model and a full rebind.
 */
public class UserAccountForgetActivityBindingImpl extends UserAccountForgetActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 7 to 11; slots 0 to 6 are the root, the
        // four inputs and the two buttons, as the casts below show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLine, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvSubTitle, 10);
        sViewsWithIds.put(R.id.llCode, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserAccountForgetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one more than the highest index 11 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserAccountForgetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each string field registered in executeBindings.
        super(bindingComponent, root, 4
            , (com.allavio.base.ui.widget.ClearEditText) bindings[1]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[2]
            , (evteren.mine.widget.DrawablePasswordEditText) bindings[4]
            , (evteren.mine.widget.DrawablePasswordEditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The tags served only to locate the bound views during mapBindings and are cleared once
        // they are mapped.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x20, which is enough because every mask in executeBindings
                // contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell the variable belongs elsewhere.
        if (19 == variableId) {
            setVm((evteren.mine.ui.account.forget.AccountForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable evteren.mine.ui.account.forget.AccountForgetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in every view-model mask (0x3f, 0x32, 0x38, 0x34, 0x31), so a new instance
            // refreshes all four texts and both enabled states but does not re-attach the
            // watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the first argument of the updateRegistration calls: 0
        // confirmPassword, 1 account, 2 password, 3 code.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmPassword((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmAccount((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmPassword((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmCode((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfirmPassword(com.evbelor.lib.mvvm.databind.StringObservableField VmConfirmPassword, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmConfirmPasswordGet = null;
        evteren.mine.ui.account.forget.AccountForgetViewModel vm = mVm;
        java.lang.String vmPasswordGet = null;
        boolean vmVCodeEnableVmAccountGet = false;
        com.evbelor.lib.mvvm.databind.StringObservableField vmCode = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmPassword = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmConfirmPassword = null;
        java.lang.String vmAccountGet = null;
        java.lang.String vmCodeGet = null;
        boolean forgetEnable = false;
        com.evbelor.lib.mvvm.databind.StringObservableField vmAccount = null;


        // 0x3f is all six bits, so any dirty bit fetches all four field objects; forgetEnable
        // below needs the text of every one of them.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (vm != null) {
                    // read vm.confirmPassword
                    vmConfirmPassword = vm.getConfirmPassword();
                    // read vm.account
                    vmAccount = vm.getAccount();
                    // read vm.password
                    vmPassword = vm.getPassword();
                    // read vm.code
                    vmCode = vm.getCode();
                }
        }

        if ((dirtyFlags & 0x3fL) != 0) {

                // Each slot is pointed at the current field object; with a null vm, all four slots
                // are given null.
                updateRegistration(0, vmConfirmPassword);
                updateRegistration(1, vmAccount);
                updateRegistration(2, vmPassword);
                updateRegistration(3, vmCode);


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
        }
        // 0x32 is account, vm and full rebind. getVCodeEnable depends only on the account text, so
        // a change to code or either password skips it.
        if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.getVCodeEnable(vm.account.get())
                    vmVCodeEnableVmAccountGet = vm.getVCodeEnable(vmAccountGet);
                }
        }
        // forgetEnable runs on any dirty bit; with a null vm it stays false and tvReset is
        // disabled.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (vm != null) {
                    // read vm.forgetEnable(vm.account.get(),vm.code.get(),vm.password.get(),vm.confirmPassword.get())
                    forgetEnable = vm.forgetEnable(vmAccountGet, vmCodeGet, vmPasswordGet, vmConfirmPasswordGet);
                }
        }

        // Example: an edit in etPassword sets bit 0x4. 0x4 & 0x32 is 0, so etAccount and tvCode
        // are left alone, 0x4 & 0x34 refreshes etPassword, and 0x4 & 0x3f refreshes tvReset.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountGet);
            this.tvCode.setEnabled(vmVCodeEnableVmAccountGet);
        }
        // Watchers are attached only on a full rebind, not on each field change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordConfirmandroidTextAttrChanged);
        }
        // 0x38 is code, vm and full rebind; edits to other fields leave etCode untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
        }
        // 0x34 is password, vm and full rebind.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGet);
        }
        // 0x31 is confirmPassword, vm and full rebind.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordConfirm, vmConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            this.tvReset.setEnabled(forgetEnable);
        }
    }
    /**
     * Copies etAccount's text into vm.account. If vm or the field is null, the edit is kept only
     * by the view, and neither enable check is recomputed.
     */
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.account.get()
            //         is vm.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.account != null
            boolean vmAccountJavaLangObjectNull = false;
            // vm != null ? vm.account : null
            com.evbelor.lib.mvvm.databind.StringObservableField vmAccountJavaLangObjectNullVmAccount = null;
            // vm
            evteren.mine.ui.account.forget.AccountForgetViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccountJavaLangObjectNullVmAccount = vm.getAccount();

                vmAccountJavaLangObjectNull = (vmAccountJavaLangObjectNullVmAccount) != (null);
                if (vmAccountJavaLangObjectNull) {




                    vmAccountJavaLangObjectNullVmAccount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etCode's text into vm.code; a null vm or field drops it in the same way.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm != null ? vm.code : null
            com.evbelor.lib.mvvm.databind.StringObservableField vmCodeJavaLangObjectNullVmCode = null;
            // vm
            evteren.mine.ui.account.forget.AccountForgetViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCodeJavaLangObjectNullVmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCodeJavaLangObjectNullVmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCodeJavaLangObjectNullVmCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etPassword's text into vm.password; the returning bit 0x4 refreshes etPassword and
     * tvReset only.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // vm
            evteren.mine.ui.account.forget.AccountForgetViewModel vm = mVm;
            // vm != null ? vm.password : null
            com.evbelor.lib.mvvm.databind.StringObservableField vmPasswordJavaLangObjectNullVmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPasswordJavaLangObjectNullVmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPasswordJavaLangObjectNullVmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPasswordJavaLangObjectNullVmPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etPasswordConfirm's text into vm.confirmPassword; the returning bit 0x1 refreshes
     * etPasswordConfirm and tvReset.
     */
    private androidx.databinding.InverseBindingListener etPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword.get()
            //         is vm.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordConfirm);
            // vm
            evteren.mine.ui.account.forget.AccountForgetViewModel vm = mVm;
            // vm != null ? vm.confirmPassword : null
            com.evbelor.lib.mvvm.databind.StringObservableField vmConfirmPasswordJavaLangObjectNullVmConfirmPassword = null;
            // vm.confirmPassword != null
            boolean vmConfirmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirmPasswordJavaLangObjectNullVmConfirmPassword = vm.getConfirmPassword();

                vmConfirmPasswordJavaLangObjectNull = (vmConfirmPasswordJavaLangObjectNullVmConfirmPassword) != (null);
                if (vmConfirmPasswordJavaLangObjectNull) {




                    vmConfirmPasswordJavaLangObjectNullVmConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.confirmPassword
        flag 1 (0x2L): vm.account
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm.code
        flag 4 (0x10L): vm
        flag 5 (0x20L): full rebind
    flag mapping end*/
}

/*
 * Two-way data binding between the account-logout screen layout and an AccountLogoutViewModel,
 * keeping the two ClearEditText fields in step with the model's account and code
 * StringObservableFields. Model changes come in through setVm or onFieldChange, which set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, re-reads only the
 * affected fields and pushes their values into the views. User typing flows back the other way
 * through the two InverseBindingListeners. These write the text into the same observable fields,
 * so the loop closes on the next rebind.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.databind.StringObservableField;

import evteren.mine.ui.account.logout.AccountLogoutViewModel;

import hprt.com.evteren.R;

public class UserActivityAccountLogoutBindingImpl extends UserActivityAccountLogoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etAccountandroidTextString = TextViewBindingAdapter.getTextString(etAccount);
            AccountLogoutViewModel vm = mVm;
            if (vm != null) {
                // vm != null
                StringObservableField vmAccount = vm.getAccount();

                if (vmAccount != null) {
                    // vmAccount != null
                    // vm.account != null
                    vmAccount.set(etAccountandroidTextString);
                }
            }
        }
    };
    /**
     * Mirror of the account listener for etCode and vm.code, with the same null handling.
     */
    @Nullable
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etCodeandroidTextString = TextViewBindingAdapter.getTextString(etCode);
            AccountLogoutViewModel vm = mVm;
            if (vm != null) {
                // vm != null
                StringObservableField vmCode = vm.getCode();

                if (vmCode != null) {
                    // vmCode != null
                    // vm.code != null
                    vmCode.set(etCodeandroidTextString);
                }
            }
        }
    };
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills, so the casts
        // in the private constructor must use the same indices. Slots 0–2 are absent here: the
        // root and the two edit fields are found through their tags rather than their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.statusBarLine, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSubTitle, 7);
        sViewsWithIds.put(R.id.llCode, 8);
        sViewsWithIds.put(R.id.tvCode, 9);
        sViewsWithIds.put(R.id.tvLogout, 10);
        sViewsWithIds.put(R.id.llPolicy, 11);
        sViewsWithIds.put(R.id.iv_select_read_logout_policy, 12);
        sViewsWithIds.put(R.id.tvPolicy, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: vm.code, bit 1: vm.account, bit 2: vm, bit 3: initial full bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserActivityAccountLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, enough for indices 0 through 13 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserActivityAccountLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are declared: slot 0 for vm.code and slot 1 for vm.account,
        // matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.allavio.base.ui.widget.ClearEditText) bindings[1]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared after lookup so the binding-layout tags don't stay on the views.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, yet every mask in executeBindings includes it, so a full
                // invalidate re-reads both fields, sets both texts and reattaches both watchers.
                mDirtyFlags = 0x8L;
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
        // Only variable id 19 is the vm; any other id leaves the binding untouched and reports
        // false.
        if (19 == variableId) {
            setVm((evteren.mine.ui.account.logout.AccountLogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.mine.ui.account.logout.AccountLogoutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 marks the model as replaced, which makes executeBindings re-read both code and
            // account from the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmAccount((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(com.evbelor.lib.mvvm.databind.StringObservableField VmCode, int fieldId) {
        // Field id 0 means the whole value of the observable changed, so it counts as a real
        // change; other property ids are ignored and return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // update lands in a fresh set of bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeValue = null;
        evteren.mine.ui.account.logout.AccountLogoutViewModel vm = mVm;
        java.lang.String vmAccountValue = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmCode = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmAccount = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bit 0 (code changed), bit 2 (vm replaced) and bit 3 (full bind). For
            // example, after setVm the flags are 0x4: 0x4 & 0xd is non-zero, so code is re-read;
            // 0x4 & 0xe is non-zero, so account is re-read; 0x4 & 0x8 is zero, so the watchers are
            // not reattached.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    // Passing null here when vm or its code field is missing drops any listener on
                    // the old field, so a replaced model stops driving this screen.
                    updateRegistration(0, vmCode);


                if (vmCode != null) {
                    // read vm.code.value
                    vmCodeValue = vmCode.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.getAccount();
                    }
                    // Re-registering on slot 1 moves the change listener to the current account
                    // field, so later set calls on it raise bit 1.
                    updateRegistration(1, vmAccount);


                if (vmAccount != null) {
                    // read vm.account.value
                    vmAccountValue = vmAccount.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter leaves the view alone when the text already matches, which stops the
            // value just typed, and pushed back by the inverse listener, from being set again and
            // moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached only when bit 3 is set, so they are installed on the first
            // bind and after invalidateAll, not on every field change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeValue);
        }
    }

}

/*
 * Keeps the contact-binding screen's two input fields and its confirm button in step with an
 * AccountBindContactViewModel, in both directions. Setting the view model, or a change reported by
 * its account or code field through onFieldChange, only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. Text typed by the user flows back through the two InverseBindingListener fields
 * into the view model's fields. The phone field's hint is picked from App.INSTANCE.isCN, and only
 * on a full rebind.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Concrete binding for the layout: it fills the inherited view fields and mVm and decides, bit by
 * bit, which of them each rebind pass must touch.
 */
public class UserAccountChangeBindContactActivityBindingImpl extends UserAccountChangeBindContactActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 9 in the bindings
        // array; slots 0 to 3 hold the root and the three bound views, as the casts in the private
        // constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLine, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSubTitle, 7);
        sViewsWithIds.put(R.id.llCode, 8);
        sViewsWithIds.put(R.id.tvCode, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserAccountChangeBindContactActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 10 slots, one more than the
        // highest index 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserAccountChangeBindContactActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable slots, matching localFieldId 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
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
        // The tags were only needed to find these views during mapBindings; clearing them leaves
        // each view's tag free.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until that pass runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit alone is enough, because every mask
                // tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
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
            // Bit 0x8 falls inside every view-model mask (0x1e, 0x1c, 0x1a), so a new instance
            // refreshes both texts and the button state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Only fieldId 0, the whole-value
        // change, sets a bit and returns true to ask for a rebind; any other fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppINSTANCEIsCN((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAccount((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmCode((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppINSTANCEIsCN(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppINSTANCEIsCN, int fieldId) {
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
    private boolean onChangeVmCode(com.evbelor.lib.mvvm.databind.StringObservableField VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAccountGet = null;
        com.allavio.provider.common.App App_INSTANCE = com.allavio.provider.common.App.INSTANCE;
        boolean vmAccountEnable = false;
        java.lang.String vmCodeGet = null;
        evteren.mine.ui.account.bind.contact.AccountBindContactViewModel vm = mVm;
        com.evbelor.lib.mvvm.databind.StringObservableField vmAccount = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmCode = null;

        // 0x1e covers account, code, the view model and full rebind. Both strings are read
        // together because bindEnable needs both whenever either one changes.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (vm != null) {
                    // read vm.account
                    vmAccount = vm.getAccount();
                    // read vm.code
                    vmCode = vm.getCode();
                }

                // Re-registering here keeps slots 1 and 2 on the fields of the current view model;
                // with a null vm both slots are given null.
                updateRegistration(1, vmAccount);
                updateRegistration(2, vmCode);


                if (vmAccount != null) {
                    // read vm.account.get()
                    vmAccountGet = vmAccount.get();
                }
                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
                // With a null vm, vmAccountEnable stays false and the confirm button ends up
                // disabled.
                if (vm != null) {
                    // read vm.bindEnable(vm.account.get(),vm.code.get())
                    vmAccountEnable = vm.bindEnable(vmAccountGet, vmCodeGet);
                }
        }
        // isCN is read only on a full rebind; safeUnbox turns a null LiveData value into false.
        if ((dirtyFlags & 0x10L) != 0) {

                // read App.INSTANCE.isCN
                if (androidx.databinding.ViewDataBinding.safeUnbox((App_INSTANCE).isCN().getValue())) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
        }

        // Example: an edit in etCode sets vm.code, which sets bit 0x4. Both 0x4 & 0x1e and 0x4 &
        // 0x1c are non-zero, so the enable state and etCode are refreshed, while 0x4 & 0x1a is 0
        // and etPhone is left alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached on full rebinds only, not on every field change, so ordinary
            // passes do not touch them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
                    // A true isCN picks user_telephone_and_email_hint; false or a missing value
                    // picks user_email_hint.
                    this.etPhone.setHint(
                        androidx.databinding.ViewDataBinding.safeUnbox(com.allavio.provider.common.App.INSTANCE.isCN().getValue()) ?
                            this.etPhone.getResources().getString(R.string.user_telephone_and_email_hint)
                            :
                            this.etPhone.getResources().getString(R.string.user_email_hint)
                    );
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writing back text the user has just typed does not loop, because the adapter leaves
            // the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmAccountGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.tvConfirm.setEnabled(vmAccountEnable);
        }
    }
    /**
     * Copies each edit of etCode into vm.code. If vm or its code field is null, the text stays
     * only in the view and the confirm state is not recomputed.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // vm
            evteren.mine.ui.account.bind.contact.AccountBindContactViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.code : null
            com.evbelor.lib.mvvm.databind.StringObservableField vmCodeJavaLangObjectNullVmCode = null;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;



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
     * Does the same as the code listener, for etPhone and vm.account; the change then comes back
     * as bit 0x2, and bindEnable is recomputed.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.account.get()
            //         is vm.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // vm
            evteren.mine.ui.account.bind.contact.AccountBindContactViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.account : null
            com.evbelor.lib.mvvm.databind.StringObservableField vmAccountJavaLangObjectNullVmAccount = null;
            // vm.account != null
            boolean vmAccountJavaLangObjectNull = false;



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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): App.INSTANCE.isCN
        flag 1 (0x2L): vm.account
        flag 2 (0x4L): vm.code
        flag 3 (0x8L): vm
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): App.INSTANCE.isCN is false
        flag 6 (0x40L): App.INSTANCE.isCN is true
    flag mapping end*/
}

/*
 * Binds the account login screen's views to an AccountLoginViewModel held in mVm. A new view
 * model, or a change to one of its six observable fields, ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the instance lock. It rereads
 * only the fields whose bits are set and pushes text, drawables and visibility flags to the views.
 * Three inverse listeners carry edits from the account, code and password inputs back into the
 * matching fields. The codeLoginType field switches between password and code login, and the CN
 * field picks the third-party icons and, in code mode, the subtitle tip.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allavio.base.BR;
import com.allavio.base.R;

public class UserAccountLoginActivityBindingImpl extends UserAccountLoginActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 14 to 22 of the bindings array; slot
     * 0 is the root and slots 1 to 13 are found through tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view5, 14);
        sViewsWithIds.put(R.id.statusBarLine, 15);
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.tvCode, 17);
        sViewsWithIds.put(R.id.tvLogin, 18);
        sViewsWithIds.put(R.id.linearLayout5, 19);
        sViewsWithIds.put(R.id.llPolicy, 20);
        sViewsWithIds.put(R.id.ivPolicy, 21);
        sViewsWithIds.put(R.id.tvPolicy, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.account
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // mVm is read when the event fires, so an edit made before setVm, or while the account
            // field is null, is dropped rather than thrown.
            evteren.mine.ui.account.login.AccountLoginViewModel vm = mVm;
            if (vm != null) {
                com.evbelor.lib.mvvm.databind.StringObservableField vmAccount = vm.getAccount();
                if (vmAccount != null) {
                    // Setting the field notifies its listeners; once it is registered as local
                    // field 1 this sets bit 0x2, and the next pass writes the string back into
                    // etAccount.
                    vmAccount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the code input; all three listeners are attached together in the 0x80
     * step of executeBindings.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            evteren.mine.ui.account.login.AccountLoginViewModel vm = mVm;
            if (vm != null) {
                com.evbelor.lib.mvvm.databind.StringObservableField vmCode = vm.getCode();
                if (vmCode != null) {
                    vmCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the password input, into vm.password.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            evteren.mine.ui.account.login.AccountLoginViewModel vm = mVm;
            if (vm != null) {
                com.evbelor.lib.mvvm.databind.StringObservableField vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    vmPassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Walks the root's view tree into 23 slots, using the layout tags and sViewsWithIds, before
     * the private constructor wires them up.
     */
    public UserAccountLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private UserAccountLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, ids 0 to 5, that onFieldChange dispatches on;
        // views are picked by slot, so slot order must match the superclass parameter order.
        super(bindingComponent, root, 6
            , (com.allavio.base.ui.widget.ClearEditText) bindings[4]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[7]
            , (evteren.mine.widget.DrawablePasswordEditText) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            );
        // Clears the tags of the views driven by expressions, root included, once mapping has used
        // them.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.ivQQorGoogle.setTag(null);
        this.ivWechatOrFacebook.setTag(null);
        this.llCode.setTag(null);
        this.llThirdArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAutoLogin.setTag(null);
        this.tvCodeLogin.setTag(null);
        this.tvForget.setTag(null);
        this.tvRegister.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts the first pass; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x80 is in every mask that executeBindings tests
                // (0xc1, 0xc2, 0xc4, 0xd0, 0xe0, 0xe8), so this one bit forces a full refresh and
                // attaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((evteren.mine.ui.account.login.AccountLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.mine.ui.account.login.AccountLoginViewModel Vm) {
        // Bit 0x40 is in every mask, so a new view model, or null, rereads all fields; with null
        // each safeUnbox gives false, which yields the password-mode, non-CN state with empty
        // texts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        // No view is touched here; the views update on the scheduled pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings; ids 0 and 3 both hold
        // vm.isCN(), registered from different branches.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCN((com.evbelor.lib.mvvm.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeVmAccount((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmCode((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmIsCN((com.evbelor.lib.mvvm.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeVmPassword((com.evbelor.lib.mvvm.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeVmCodeLoginType((com.evbelor.lib.mvvm.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCN(com.evbelor.lib.mvvm.databind.BooleanObservableField VmCN, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id
        // returns false and schedules no rebind. The other five handlers follow the same rule.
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
    private boolean onChangeVmCode(com.evbelor.lib.mvvm.databind.StringObservableField VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCN(com.evbelor.lib.mvvm.databind.BooleanObservableField VmIsCN, int fieldId) {
        // Local field 3 is registered only in code login mode; its bit 0x8 reaches executeBindings
        // through mask 0xe8 and rebuilds the subtitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(com.evbelor.lib.mvvm.databind.StringObservableField VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCodeLoginType(com.evbelor.lib.mvvm.databind.BooleanObservableField VmCodeLoginType, int fieldId) {
        // Bit 0x20 drives the title, the mode toggle text, the mode-dependent visibility and,
        // through mask 0xe8, the subtitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during the pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAccountGet = null;
        android.graphics.drawable.Drawable ivQQorGoogleDrawable = null;
        java.lang.String vmPasswordGet = null;
        boolean safeUnboxVmCodeLoginTypeGet = false;
        java.lang.String tvTitleText = null;
        java.lang.String tvCodeLoginText = null;
        boolean safeUnboxNotVmCodeLoginTypeGet = false;
        boolean notVmCodeLoginTypeGet = false;
        boolean safeUnboxVmCNGet = false;
        java.lang.String vmCodeGet = null;
        java.lang.String tvSubTitleText = null;
        evteren.mine.ui.account.login.AccountLoginViewModel vm = mVm;
        com.evbelor.lib.mvvm.databind.BooleanObservableField vmCN = null;
        java.lang.Boolean vmCNGet = null;
        com.evbelor.lib.mvvm.databind.BooleanObservableField vmIsCN = null;
        java.lang.Boolean vmIsCNGet = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmAccount = null;
        com.evbelor.lib.mvvm.databind.BooleanObservableField vmCodeLoginType = null;
        java.lang.Boolean vmCodeLoginTypeGet = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmCode = null;
        com.evbelor.lib.mvvm.databind.StringObservableField vmPassword = null;

        // Each mask joins 0x80 (full refresh) and 0x40 (new vm) with the bit of the field that
        // block reads, e.g. 0xc2 = 0x80 | 0x40 | 0x2 for account.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.CN
                        vmCN = vm.isCN();
                    }
                    // Registers the field, or clears the registration when it is null, as local
                    // field 0 so later changes reach onChangeVmCN.
                    updateRegistration(0, vmCN);


                    // safeUnbox turns a null field or value into false, so a missing CN selects
                    // the Google drawable and passes false to the three visible calls.
                    if (vmCN != null) {
                        // read vm.CN.get()
                        vmCNGet = vmCN.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.CN.get())
                    safeUnboxVmCNGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCNGet);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(safeUnboxVmCNGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivQQorGoogle.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(vm.CN.get()) ? @drawable/user_layer_login_qq : @drawable/user_layer_login_google)
                    ivQQorGoogleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivQQorGoogle.getContext(), safeUnboxVmCNGet ? R.drawable.user_layer_login_qq : R.drawable.user_layer_login_google);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.getAccount();
                    }
                    // Registered as local field 1, so a set from etAccountandroidTextAttrChanged
                    // comes back through onChangeVmAccount.
                    updateRegistration(1, vmAccount);


                    if (vmAccount != null) {
                        // read vm.account.get()
                        vmAccountGet = vmAccount.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    // Registered as local field 2 for the code input.
                    updateRegistration(2, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    // Registered as local field 4 for the password input.
                    updateRegistration(4, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
            // 0xe8 also contains 0x8, so a CN change seen through local field 3 enters this block
            // to rebuild the subtitle even when codeLoginType did not change.
            if ((dirtyFlags & 0xe8L) != 0) {
                    if (vm != null) {
                        // read vm.codeLoginType
                        vmCodeLoginType = vm.getCodeLoginType();
                    }
                    updateRegistration(5, vmCodeLoginType);


                    if (vmCodeLoginType != null) {
                        // read vm.codeLoginType.get()
                        vmCodeLoginTypeGet = vmCodeLoginType.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.codeLoginType.get())
                    safeUnboxVmCodeLoginTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCodeLoginTypeGet);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(safeUnboxVmCodeLoginTypeGet) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // Title, toggle text and the inverted flag are computed only for 0xe0; when
                    // only 0x8 is set they are skipped, and so is the view step that uses them.
                    if ((dirtyFlags & 0xe0L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.codeLoginType.get()) ? @string/user_text_code_login : @string/user_account_login_title
                        tvTitleText = safeUnboxVmCodeLoginTypeGet ? tvTitle.getResources().getString(R.string.user_text_code_login) : tvTitle.getResources().getString(R.string.user_account_login_title);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.codeLoginType.get()) ? @string/user_text_password_login : @string/user_text_code_login
                        tvCodeLoginText = tvCodeLogin.getResources().getString(safeUnboxVmCodeLoginTypeGet ? R.string.user_text_password_login : R.string.user_text_code_login);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.codeLoginType.get()))
                        safeUnboxNotVmCodeLoginTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxVmCodeLoginTypeGet));
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.codeLoginType.get())
                    notVmCodeLoginTypeGet = !safeUnboxVmCodeLoginTypeGet;
                    // Bit 0x4000 marks code login mode for the subtitle step below.
                    if((dirtyFlags & 0xe8L) != 0) {
                        if(notVmCodeLoginTypeGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
        }
        // in code login mode the sub title tip depends on vm.CN
        if ((dirtyFlags & 0x4000L) != 0) {
                // Example: codeLoginType true and CN false set 0x4000, CN is read here as local
                // field 3, and the negation picks the intl tip string.
                if (vm != null) {
                    // read vm.CN
                    vmIsCN = vm.isCN();
                }
                updateRegistration(3, vmIsCN);


                if (vmIsCN != null) {
                    // read vm.CN.get()
                    vmIsCNGet = vmIsCN.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.CN.get())
                boolean notSafeUnboxVmIsCNGet = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsCNGet);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(notSafeUnboxVmIsCNGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.CN.get()) ? @string/user_text_code_login_tip_intl : @string/user_text_code_login_tip
                tvSubTitleText = notSafeUnboxVmIsCNGet ? tvSubTitle.getResources().getString(R.string.user_text_code_login_tip_intl) : tvSubTitle.getResources().getString(R.string.user_text_code_login_tip);
        }

        // Password mode overwrites the subtitle with the account-login text, while code mode keeps
        // the tip chosen above; the null in the else branch is never applied, because the final
        // setText needs the same 0xe8 bits.
        if ((dirtyFlags & 0xe8L) != 0) {
                if (notVmCodeLoginTypeGet) {
                    tvSubTitleText = tvSubTitle.getResources().getString(R.string.user_account_login_sub_title);
                }
        }
        else {
                tvSubTitleText = null;
        }


        // Account text is pushed only when its field or the vm changed, or on a full refresh.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountGet);
        }
        // The watchers are attached only on a full refresh; setVm alone (0x40) does not attach
        // them again.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
        }
        // Mode switch: the password input, auto-login, forget and register views get the inverted
        // flag, and the code row gets the direct flag.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.evbelor.lib.mvvm.binding.BindingViewKt.isVisible2(this.etPassword, safeUnboxNotVmCodeLoginTypeGet);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.llCode, safeUnboxVmCodeLoginTypeGet);
            com.evbelor.lib.mvvm.binding.BindingViewKt.isVisible2(this.tvAutoLogin, safeUnboxNotVmCodeLoginTypeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeLogin, tvCodeLoginText);
            com.evbelor.lib.mvvm.binding.BindingViewKt.isVisible2(this.tvForget, safeUnboxNotVmCodeLoginTypeGet);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.tvRegister, safeUnboxNotVmCodeLoginTypeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
        // Password text is pushed on its own bit 0x10, the vm bit or a full refresh.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGet);
        }
        // The same CN flag goes to both icons and the third-party row; the drawable comes from the
        // QQ or Google resource chosen above.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.ivQQorGoogle, safeUnboxVmCNGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivQQorGoogle, ivQQorGoogleDrawable);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.ivWechatOrFacebook, safeUnboxVmCNGet);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.llThirdArea, safeUnboxVmCNGet);
        }
        // Applies the subtitle worked out by the 0x4000 step or the password-mode override.
        if ((dirtyFlags & 0xe8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, tvSubTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

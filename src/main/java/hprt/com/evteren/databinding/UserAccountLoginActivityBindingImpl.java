/*
 * Concrete binding for the account-login screen: it locates 23 views, tracks what changed in a
 * bitmask, and on each binding pass copies the model's account, code, password, region flag (isCN)
 * and login-mode flag (codeLoginType) into the views. Data flows both ways: the three edit fields
 * push typed text into the model through InverseBindingListeners, and model observables report
 * changes through onFieldChange, which sets one dirty bit per slot. setVm and invalidateAll also
 * set bits and request a rebind. executeBindings then snapshots and clears mDirtyFlags under the
 * object lock and refreshes only the views whose mask overlaps that snapshot.
 */
package hprt.com.evteren.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.evbelor.lib.mvvm.databind.BooleanObservableField;
import com.evbelor.lib.mvvm.databind.StringObservableField;

import evteren.mine.ui.account.login.AccountLoginViewModel;

import hprt.com.evteren.R;

public class UserAccountLoginActivityBindingImpl extends UserAccountLoginActivityBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14–22 of the binding array; these views are looked up by id and
     * receive no bound values in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the private constructor casts from; changing
        // one side alone puts the wrong view in a field or throws ClassCastException.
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
    /**
     * Slot 0 of the binding array; kept private, unlike the view fields in the parent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Called after each text change in etAccount once the watcher is installed, it writes the
     * current text into vm.account and drops it when vm or the field is null. That write makes the
     * observable fire, which returns as dirty bit 0x2 and a setText with the same text;
     * TextViewBindingAdapter.setText leaves unchanged text alone, so the round trip does not loop.
     */
    private InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.account.get()
            //         is vm.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // vm
            AccountLoginViewModel vm = mVm;
            // vm.account
            StringObservableField vmAccount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.account != null
            boolean vmAccountJavaLangObjectNull = false;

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
    /**
     * Same write-back as accountTextListener, from etCode into vm.code; the return trip arrives as
     * bit 0x4.
     */
    private InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // vm
            AccountLoginViewModel vm = mVm;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code
            StringObservableField vmCode = null;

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
     * Same write-back, from etPassword into vm.password; the return trip arrives as bit 0x10.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // vm
            AccountLoginViewModel vm = mVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            StringObservableField vmPassword = null;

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
     * Bits: 0x1 isCN (slot 0), 0x2 account, 0x4 code, 0x8 isCN (slot 3), 0x10 password, 0x20
     * codeLoginType, 0x40 model replaced, 0x80 full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first pass; the constructor then replaces it with
     * 0x80 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public UserAccountLoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the slot array: 0 is the root, 1–13 are the views that receive values,
        // and 14–22 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private UserAccountLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0–5 in onFieldChange. Each cast takes a view by
        // slot index, for example etAccount from 4, etPassword from 5 and etCode from 7.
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
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            );
        // Only views found in slots 0–13 have their tags reset to null; the id-only views in slots
        // 14–22 are left as they are.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.ivQQorGoogle.setTag(null);
        this.ivWechatOrFacebook.setTag(null);
        this.llCode.setTag(null);
        this.llThirdArea.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAutoLogin.setTag(null);
        this.tvCodeLogin.setTag(null);
        this.tvForget.setTag(null);
        this.tvRegister.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties root back to this binding. invalidateAll has to come after every field
        // is assigned, because the pass it schedules reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x80 falls inside every mask in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xd0, 0xe0, 0xe8, 0x80), so the pass recomputes everything
                // and installs the text watchers.
                mDirtyFlags = 0x80L;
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
        // 19 must equal the id passed to notifyPropertyChanged in setVm; any other id returns
        // false because this layout has no such variable.
        if (19 == variableId) {
            setVm((AccountLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AccountLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is inside every value mask, so a new model re-reads every field and
            // re-registers each slot against the new model's observables; the text watchers,
            // guarded by 0x80 alone, are not reinstalled.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered there, so changing a slot's type in executeBindings means changing it here
        // too. Slots 0 and 3 both watch vm.isCN() but set different bits, 0x1 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCN((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeVmAccount((StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmCode((StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmIsCN((BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeVmPassword((StringObservableField) object, fieldId);
            case 5 :
                return onChangeVmCodeLoginType((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCN(BooleanObservableField VmCN, int fieldId) {
        // Field id 0 signals that the observable's whole value changed; any other id is ignored
        // and reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(StringObservableField VmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(StringObservableField VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is what routes a region change into the subtitle path: it is in mask 0xe8 but not in
     * 0xe0, so the login-mode texts and visibilities are not touched.
     */
    private boolean onChangeVmIsCN(BooleanObservableField VmIsCN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(StringObservableField VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCodeLoginType(BooleanObservableField VmCodeLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, and every block reaches the model through this local, so a null model yields
        // null strings and false flags throughout.
        AccountLoginViewModel vm = mVm;
        java.lang.String vmAccountGet = null;
        Drawable vmIsCNQqOrGoogleDrawable = null;
        java.lang.String vmPasswordGet = null;
        java.lang.String vmCodeGet = null;
        boolean vmIsCN = false;
        boolean vmCodeLoginType = false;
        boolean vmNotCodeLoginType = false;
        boolean vmNotCodeLoginTypeUnboxed = false;
        java.lang.String tvCodeLoginText = null;
        java.lang.String tvTitleText = null;
        java.lang.String tvSubTitleText = null;

        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                // read vm != null ? vm.isCN() : null
                BooleanObservableField vmCN = ((vm) != (null)) ? vm.isCN() : null;

                // Registering before reading ties slot 0 to the current isCN field; passing null
                // drops any earlier registration.
                updateRegistration(0, vmCN);
                // read vm.isCN().get()
                vmIsCN = ViewDataBinding.safeUnbox(((vmCN) != (null)) ? vmCN.get() : null);
                // Example: isCN true loads user_layer_login_qq into ivQQorGoogle's drawable, false
                // loads user_layer_login_google.
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= vmIsCN ? 0x8000L : 0x4000L;
                }
                // read vm.isCN().get() ? user_layer_login_qq : user_layer_login_google
                vmIsCNQqOrGoogleDrawable = AppCompatResources.getDrawable(ivQQorGoogle.getContext(), vmIsCN ? R.drawable.user_layer_login_qq : R.drawable.user_layer_login_google);
            }

            // The account, code and password blocks share one shape: fetch the field, re-register
            // its slot, read the text. The string stays null when vm or the field is null, so the
            // setText below clears the box.
            if ((dirtyFlags & 0xc2L) != 0) {
                // read vm != null ? vm.getAccount() : null
                StringObservableField vmAccount = ((vm) != (null)) ? vm.getAccount() : null;

                updateRegistration(1, vmAccount);

                if ((vmAccount) != (null)) {
                    // read vm.account.get()
                    vmAccountGet = vmAccount.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                // read vm != null ? vm.getCode() : null
                StringObservableField vmCode = ((vm) != (null)) ? vm.getCode() : null;

                updateRegistration(2, vmCode);

                if ((vmCode) != (null)) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                // read vm != null ? vm.getPassword() : null
                StringObservableField vmPassword = ((vm) != (null)) ? vm.getPassword() : null;

                updateRegistration(4, vmPassword);

                if ((vmPassword) != (null)) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }
            }

            // Entered for a mode change (0x20), a region change through slot 3 (0x8), a new model
            // (0x40) or a full refresh (0x80); the mode is re-read here because both the subtitle
            // choice and the visibility block depend on it.
            if ((dirtyFlags & 0xe8L) != 0) {
                // read vm != null ? vm.getCodeLoginType() : null
                BooleanObservableField vmCodeLoginTypeField = ((vm) != (null)) ? vm.getCodeLoginType() : null;

                updateRegistration(5, vmCodeLoginTypeField);
                // read vm.codeLoginType.get()
                vmCodeLoginType = ViewDataBinding.safeUnbox(((vmCodeLoginTypeField) != (null)) ? vmCodeLoginTypeField.get() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= vmCodeLoginType ? 0x20800L : 0x10400L;
                }
                // Computed outside the 0xe0 branch, so a region-only pass (0x8) still knows which
                // subtitle applies.
                vmNotCodeLoginType = !vmCodeLoginType;
                if ((dirtyFlags & 0xe8L) != 0) {
                    // 0x1000L marks that the subtitle needs the code login tip
                    if (vmNotCodeLoginType) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    // Example: codeLoginType true gives tvCodeLogin user_text_password_login and
                    // tvTitle user_text_code_login; false gives tvCodeLogin user_text_code_login
                    // and tvTitle base_login.
                    Resources tvCodeLoginResources = tvCodeLogin.getResources();
                    // read vm.codeLoginType.get() ? user_text_password_login : user_text_code_login
                    tvCodeLoginText = vmCodeLoginType ? tvCodeLoginResources.getString(R.string.user_text_password_login) : tvCodeLoginResources.getString(R.string.user_text_code_login);
                    // read vm.codeLoginType.get() ? user_text_code_login : base_login
                    tvTitleText = vmCodeLoginType ? tvTitle.getResources().getString(R.string.user_text_code_login) : tvTitle.getResources().getString(R.string.base_login);
                    // Holds the negated mode for the visibility calls; it is set only in this
                    // branch, which runs on the same 0xe0 mask as the block that reads it.
                    vmNotCodeLoginTypeUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(!vmCodeLoginType));
                }
            }
        }

        // Runs only in code-login mode, because 0x1000 is set above only when mask 0xe8 matched
        // and codeLoginType is true.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read vm != null ? vm.isCN() : null
            BooleanObservableField vmIsCNField = ((vm) != (null)) ? vm.isCN() : null;

            // Slot 3 registers vm.isCN() a second time, so a region change while the code form is
            // shown brings in bit 0x8 and reruns this choice between the domestic and
            // international tip.
            updateRegistration(3, vmIsCNField);
            boolean vmIsCNForTip = ViewDataBinding.safeUnbox(((vmIsCNField) != (null)) ? vmIsCNField.get() : null);
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= !vmIsCNForTip ? 0x200L : 0x100L;
            }
            // read vm.isCN().get() ? user_text_code_login_tip : user_text_code_login_tip_intl
            tvSubTitleText = vmIsCNForTip ? tvSubTitle.getResources().getString(R.string.user_text_code_login_tip) : tvSubTitle.getResources().getString(R.string.user_text_code_login_tip_intl);
        }
        // In password mode the subtitle is replaced with user_account_login_sub_title; in code
        // mode the tip chosen above stands. When 0xe8 is absent the text is nulled, but the
        // subtitle setter is skipped in that case as well, so the view keeps its current text.
        if ((dirtyFlags & 0xe8L) != 0) {
            if (vmNotCodeLoginType) {
                tvSubTitleText = tvSubTitle.getResources().getString(R.string.user_account_login_sub_title);
            }
        }
        else {
            tvSubTitleText = null;
        }

        // Each setter runs only when its mask overlaps the snapshot; for example, a pass with just
        // 0x4 (code typed) touches etCode alone.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountGet);
        }
        // Only a full refresh installs the watchers, and the constructor's invalidateAll makes the
        // first pass one. The listeners read mVm each time they fire, so they follow a model
        // swapped in later by setVm.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // In code mode (codeLoginType true), the password box, auto-login and forget texts get
            // false from isVisible2, tvRegister gets false from visible, and llCode gets true;
            // password mode flips each of them.
            BindingViewKt.isVisible2(this.etPassword, vmNotCodeLoginTypeUnboxed);
            BindingViewKt.visible(this.llCode, vmCodeLoginType);
            BindingViewKt.isVisible2(this.tvAutoLogin, vmNotCodeLoginTypeUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeLogin, tvCodeLoginText);
            BindingViewKt.isVisible2(this.tvForget, vmNotCodeLoginTypeUnboxed);
            BindingViewKt.visible(this.tvRegister, vmNotCodeLoginTypeUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGet);
        }
        // The third-party area and the QQ (CN) or Google (elsewhere) icon show in both regions; WeChat only in CN.
        if ((dirtyFlags & 0xc1L) != 0) {
            // The drawable and ivWechatOrFacebook's visibility share mask 0xc1, so they are
            // updated together on a region change reported through slot 0.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivQQorGoogle, vmIsCNQqOrGoogleDrawable);
            BindingViewKt.visible(this.ivWechatOrFacebook, vmIsCN);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            // Mask 0xe8 covers both mode and region changes, the two inputs of the subtitle
            // choice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, tvSubTitleText);
        }
    }
}

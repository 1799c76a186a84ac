/*
 * Connects the edit_activity_excel layout to an ExcelViewModel and an ExcelActivity.ClickProxy.
 * Setters and changes to the observed vm.local LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and does only the work
 * they call for. The boolean from vm.local swaps selected state, text color and text size between
 * textView and textView23, which always receive opposite values. Five click listeners are each
 * created with a number that _internalCallbackOnClick switches on to call the matching ClickProxy
 * method.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;
import hprt.com.evteren.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class EditActivityExcelBindingImpl extends EditActivityExcelBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding work go into slots 6 to 10 of the bindings array;
        // slots 0 to 5 hold the root and the views whose listeners or styles are set here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.edit_msv_state, 7);
        sViewsWithIds.put(R.id.edit_rl_excel_fresh, 8);
        sViewsWithIds.put(R.id.edit_rv_excel, 9);
        sViewsWithIds.put(R.id.rlLogin, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A TextView with no public field; it is used only as the upload tap target.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Each callback keeps the number it was built with, and that number selects a case in
     * _internalCallbackOnClick; for example, mCallback17 carries 4, which leads to clickUpload.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    public EditActivityExcelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering every index from 0 to 10 used by
        // sViewsWithIds and by the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditActivityExcelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local slots; only slot 0, for vm.local, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.kennyc.view.MultiStateView) bindings[7]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the bound views are cleared once the bindings array has been built, and
        // setRootTag ties the root view to this binding.
        this.editIvBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        this.textView23.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        mCallback17 = new OnClickListener(this, 4);
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 5);
        // invalidateAll sets only bit 0x8, so the first executeBindings both attaches the
        // listeners and evaluates vm.local.
        invalidateAll();
    }

    /**
     * Bit meanings: 0x1 means the vm.local value changed, 0x2 the view model was replaced, 0x4 the
     * click proxy was replaced, and 0x8 a full rebind; assigning 0x8 instead of OR-ing is enough,
     * because 0x8 passes every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a setter or LiveData change has run since the last
        // executeBindings cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 19 goes to setVm and 2 to setClick, matching the ids each setter passes to
     * notifyPropertyChanged; any other id returns false so the caller knows this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setVm((com.allavio.edit.ui.viewmodel.ExcelViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies inside the 0xb mask, so the next pass re-reads vm.local from the new view model
     * and re-registers slot 0 on it.
     */
    public void setVm(@Nullable com.allavio.edit.ui.viewmodel.ExcelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside both masks in executeBindings, so no view is touched; the listeners
     * read mClick when tapped, so the new proxy applies from the next tap.
     */
    public void setClick(@Nullable com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists; a change reported for any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLocal((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLocal(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmLocal, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change, and other field ids are ignored.
        if (fieldId == 0) {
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLocalGetValue = false;
        int vmLocalGetValueBooleanTextViewAndroidColorTextViewAndroidColorTextView23AndroidColorText = 0;
        float vmLocalGetValueBooleanTextViewAndroidDimenNormal32spTextViewAndroidDimenNormal34sp = 0;
        int vmLocalGetValueBooleanTextView23AndroidColorBlackTextView23AndroidColorNewDefault = 0;
        boolean vmLocalGetValueBooleanFalseVmLocalGetValue = false;
        float vmLocalGetValueBooleanTextView23AndroidDimenNormal34spTextView23AndroidDimenNormal32sp = 0;
        boolean vmLocalGetValueBoolean = false;
        java.lang.Boolean vmLocalGetValue1 = null;

        com.allavio.edit.ui.viewmodel.ExcelViewModel vm = mVm;
        com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy click = mClick;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmLocal = null;

        // 0xb is 0x1 | 0x2 | 0x8, so this block runs when the LiveData value changed, the view
        // model was replaced or everything was invalidated, but not for a click proxy change
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.local
                    vmLocal = vm.getLocal();
                }
                // Registration runs on every pass through this block, null included, so slot 0
                // tracks the LiveData of the current view model and not a previous one.
                updateLiveDataRegistration(0, vmLocal);


                // A missing view model, LiveData or value leaves vmLocalGetValue1 null, which
                // safeUnbox then turns into false.
                if (vmLocal != null) {
                    // read vm.local.getValue()
                    vmLocalGetValue1 = vmLocal.getValue();
                }


                // read safeUnbox(vm.local.getValue())
                vmLocalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLocalGetValue1);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLocalGetValue) {
                        dirtyFlags |= 0xaa0L;
                }
                else {
                        dirtyFlags |= 0x550L;
                }
            }


                // read safeUnbox(vm.local.getValue()) ? @color/BaseColorNewDefault : @color/BaseColorBlack
                vmLocalGetValueBooleanTextViewAndroidColorTextViewAndroidColorTextView23AndroidColorText = ((vmLocalGetValue) ? (getColorFromResource(textView, R.color.BaseColorNewDefault)) : (getColorFromResource(textView, R.color.BaseColorBlack)));


                // read safeUnbox(vm.local.getValue()) ? @dimen/normal_32sp : @dimen/normal_34sp
                vmLocalGetValueBooleanTextViewAndroidDimenNormal32spTextViewAndroidDimenNormal34sp = ((vmLocalGetValue) ? (textView.getResources().getDimension(R.dimen.normal_32sp)) : (textView.getResources().getDimension(R.dimen.normal_34sp)));


                // read safeUnbox(vm.local.getValue()) ? @color/BaseColorBlack : @color/BaseColorNewDefault
                vmLocalGetValueBooleanTextView23AndroidColorBlackTextView23AndroidColorNewDefault = ((vmLocalGetValue) ? (getColorFromResource(textView23, R.color.BaseColorBlack)) : (getColorFromResource(textView23, R.color.BaseColorNewDefault)));


                // read !safeUnbox(vm.local.getValue())
                vmLocalGetValueBooleanFalseVmLocalGetValue = !vmLocalGetValue;


                // read safeUnbox(vm.local.getValue()) ? @dimen/normal_34sp : @dimen/normal_32sp
                vmLocalGetValueBooleanTextView23AndroidDimenNormal34spTextView23AndroidDimenNormal32sp = ((vmLocalGetValue) ? (textView23.getResources().getDimension(R.dimen.normal_34sp)) : (textView23.getResources().getDimension(R.dimen.normal_32sp)));
                // read safeUnbox(!safeUnbox(vm.local.getValue()))
                vmLocalGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLocalGetValueBooleanFalseVmLocalGetValue);
        }




        // Listeners are attached only under bit 0x8, that is after invalidateAll; later rebinds
        // leave them in place because they look up mClick when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.editIvBack.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback17);
            this.textView.setOnClickListener(mCallback15);
            this.textView23.setOnClickListener(mCallback16);
            this.tvLogin.setOnClickListener(mCallback18);
        }
        // Worked example: when local is true, textView gets setSelect false, BaseColorNewDefault
        // and normal_32sp, while textView23 gets setSelect true, BaseColorBlack and normal_34sp;
        // false or null swaps every pair.
        if ((dirtyFlags & 0xbL) != 0) {

            // textView receives the negated value and textView23 the raw one, so the two never get
            // the same selected state.
            com.allavio.print.ui.ext.TextViewExtKt.setSelect(this.textView, androidx.databinding.ViewDataBinding.safeUnbox(vmLocalGetValueBoolean));
            this.textView.setTextColor(vmLocalGetValueBooleanTextViewAndroidColorTextViewAndroidColorTextView23AndroidColorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView, vmLocalGetValueBooleanTextViewAndroidDimenNormal32spTextViewAndroidDimenNormal34sp);
            com.allavio.print.ui.ext.TextViewExtKt.setSelect(this.textView23, vmLocalGetValue);
            this.textView23.setTextColor(vmLocalGetValueBooleanTextView23AndroidColorBlackTextView23AndroidColorNewDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView23, vmLocalGetValueBooleanTextView23AndroidDimenNormal34spTextView23AndroidDimenNormal32sp);
        }
    }
    /**
     * Source numbers map as 1 editIvBack to exit, 2 textView to clickCloudData, 3 textView23 to
     * clickLocalData, 4 mboundView4 to clickUpload and 5 tvLogin to clickLogin; with no proxy set,
     * a tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy click = mClick;
        switch(sourceId) {
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy clickJavaLangObjectNull1 = null;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickJavaLangObjectNull1 = click;


                    clickJavaLangObjectNull1.clickUpload();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy clickJavaLangObjectNull1 = null;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickJavaLangObjectNull1 = click;


                    clickJavaLangObjectNull1.clickCloudData();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy clickJavaLangObjectNull1 = null;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickJavaLangObjectNull1 = click;


                    clickJavaLangObjectNull1.clickLocalData();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy clickJavaLangObjectNull1 = null;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickJavaLangObjectNull1 = click;


                    clickJavaLangObjectNull1.exit();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.allavio.edit.ui.activity.edit.ExcelActivity.ClickProxy clickJavaLangObjectNull1 = null;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickJavaLangObjectNull1 = click;


                    clickJavaLangObjectNull1.clickLogin();
                }
                break;
            }
        }
    }
    /**
     * The initializer runs after the super constructor and before the constructor body, where
     * invalidateAll replaces the all-ones value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the views of the Excel screen layout to an ExcelViewModel and a ClickProxy. The
 * constructor maps the 13 layout views into fields. It also creates six click callbacks, whose ids
 * route through _internalCallbackOnClick to the proxy, and then calls invalidateAll to schedule
 * the first pass. Setters and LiveData changes OR bits into mDirtyFlags under a lock.
 * executeBindings takes and clears those bits, reads vm.local, and from that one Boolean restyles
 * two texts and shows or hides a panel. Click listeners are attached only on a pass where flag 0x8
 * is set, and invalidateAll provides that flag.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.lib.mvvm.binding.BindingViewKt;

import hprt.com.evteren.R;

public class EditActivityExcelAndroidRBindingImpl extends EditActivityExcelAndroidRBinding implements hprt.com.evteren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hprt.com.evteren.R.id.constraintLayout6, 7);
        sViewsWithIds.put(hprt.com.evteren.R.id.guideline2, 8);
        sViewsWithIds.put(hprt.com.evteren.R.id.edit_msv_state, 9);
        sViewsWithIds.put(hprt.com.evteren.R.id.edit_rl_excel_fresh, 10);
        sViewsWithIds.put(hprt.com.evteren.R.id.edit_rv_excel, 11);
        sViewsWithIds.put(hprt.com.evteren.R.id.rlLogin, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final hprt.com.evteren.generated.callback.OnClickListener mCallback55;
    @Nullable
    private final hprt.com.evteren.generated.callback.OnClickListener mCallback52;
    @Nullable
    private final hprt.com.evteren.generated.callback.OnClickListener mCallback56;
    @Nullable
    private final hprt.com.evteren.generated.callback.OnClickListener mCallback54;
    @Nullable
    private final hprt.com.evteren.generated.callback.OnClickListener mCallback53;
    @Nullable
    private final hprt.com.evteren.generated.callback.OnClickListener mCallback51;

    public EditActivityExcelAndroidRBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, with one slot per mapped view at indices 0 through
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EditActivityExcelAndroidRBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Field 0 is vm.local, which is watched
        // through updateLiveDataRegistration and reported back through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.kennyc.view.MultiStateView) bindings[9]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags on the tagged views removes markers that are needed only while the
        // views are mapped, before setRootTag ties the root to this binding.
        this.editIvBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textView.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new hprt.com.evteren.generated.callback.OnClickListener(this, 5);
        mCallback52 = new hprt.com.evteren.generated.callback.OnClickListener(this, 2);
        mCallback56 = new hprt.com.evteren.generated.callback.OnClickListener(this, 6);
        mCallback54 = new hprt.com.evteren.generated.callback.OnClickListener(this, 4);
        mCallback53 = new hprt.com.evteren.generated.callback.OnClickListener(this, 3);
        mCallback51 = new hprt.com.evteren.generated.callback.OnClickListener(this, 1);
        // Without this call no listener would ever be attached, since only the 0x8 flag makes
        // executeBindings wire them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so it replaces the initial all-ones value. 0x8
                // alone gives a full pass, because 0x8 & 0xb is 0x8, which is nonzero, so both the
                // vm block and the listener block run.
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

    /**
     * Returns true only for the two ids this layout declares, 19 for vm and 2 for click. Any other
     * id leaves state untouched and returns false, and a value of the wrong type for a known id
     * fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setVm((com.allavio.edit.ui.viewmodel.ExcelViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.allavio.edit.ui.viewmodel.ExcelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read vm.local and move the LiveData subscription to
            // the new ViewModel's field. A null vm ends in the unselected state described in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClick(@Nullable com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x4 is tested by neither block in executeBindings, so setting click triggers no
            // restyle. A new proxy still takes effect, because each click reads mClick at the
            // moment it happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, which tells the base class that
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLocal((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLocal(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmLocal, int fieldId) {
        // A change reported as BR._all marks vm.local dirty and returns true so a rebind is
        // scheduled; any other field id is ignored.
        if (fieldId == hprt.com.evteren.BR._all) {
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
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmLocalOl = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmLocal = null;
        com.allavio.edit.ui.viewmodel.ExcelViewModel vm = mVm;
        float vmLocalIsTrueDelegate34spVmLocalIsTrueDelegate32sp1 = 0;
        int textViewAndroidColorVmLocalIsTrueDelegateBaseColorNewDefaultTextViewAndroidColorBaseColorBlack = 0;
        boolean vmLocalIsTrueDelegate1352 = false;
        com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity.ClickProxy click = mClick;
        float mboundView3AndroidDimenVmLocalIsTrueDelegate38spMboundView3AndroidDimenNormal_32sp = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLocalIsTrueDelegate40 = false;
        int vmLocalIsTrueDelegateBaseColorBlackVmLocalIsTrueDelegateBaseColorGray = 0;

        // Runs when vm.local changed, vm was replaced, or everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.local
                    vmLocal = vm.getLocal();
                }
                // Called even when vmLocal is null, so the observer moves to the current LiveData
                // or is dropped when there is none.
                updateLiveDataRegistration(0, vmLocal);


                // A missing vm, a missing LiveData or a null value all end as false after
                // safeUnbox below.
                if (vmLocal != null) {
                    // read vm.local.value
                    vmLocalOl = vmLocal.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.local.value)
                vmLocalIsTrueDelegate1352 = androidx.databinding.ViewDataBinding.safeUnbox(vmLocalOl);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLocalIsTrueDelegate1352) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read vm.local.value ? @color/BaseColorNewDefault : @color/BaseColorBlack
                textViewAndroidColorVmLocalIsTrueDelegateBaseColorNewDefaultTextViewAndroidColorBaseColorBlack = getColorFromResource(this.textView, vmLocalIsTrueDelegate1352 ? hprt.com.evteren.R.color.BaseColorNewDefault : hprt.com.evteren.R.color.BaseColorBlack);
                // read !vm.local.value
                androidxDatabindingViewDataBindingSafeUnboxVmLocalIsTrueDelegate40 = !vmLocalIsTrueDelegate1352;
                // read vm.local.value ? @dimen/normal_38sp : @dimen/normal_32sp
                mboundView3AndroidDimenVmLocalIsTrueDelegate38spMboundView3AndroidDimenNormal_32sp = ((vmLocalIsTrueDelegate1352) ? (mboundView3.getResources().getDimension(R.dimen.normal_38sp)) : (mboundView3.getResources().getDimension(R.dimen.normal_32sp)));
                // read vm.local.value ? @color/BaseColorBlack : @color/BaseColorGray
                vmLocalIsTrueDelegateBaseColorBlackVmLocalIsTrueDelegateBaseColorGray = getColorFromResource(this.mboundView3, ((vmLocalIsTrueDelegate1352) ? (R.color.BaseColorBlack) : (R.color.BaseColorGray)));
                // read vm.local.value ? @dimen/normal_32sp : @dimen/normal_34sp
                vmLocalIsTrueDelegate34spVmLocalIsTrueDelegate32sp1 = ((vmLocalIsTrueDelegate1352) ? (textView.getResources().getDimension(R.dimen.normal_32sp)) : (textView.getResources().getDimension(R.dimen.normal_34sp)));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs once per invalidateAll. Each listener holds a fixed callback that looks up the
            // proxy on every click, so the listeners need not be re-attached when click changes.
            this.editIvBack.setOnClickListener(mCallback51);
            this.mboundView3.setOnClickListener(mCallback53);
            this.mboundView4.setOnClickListener(mCallback54);
            // mboundView6 gets a debounced click through onClickWithDebouncing instead of a plain
            // listener.
            BindingViewKt.onClickWithDebouncing(this.mboundView6, mCallback56);
            this.textView.setOnClickListener(mCallback52);
            this.tvLogin.setOnClickListener(mCallback55);
        }
        // With local true, mboundView3 becomes selected, black and normal_38sp, while textView is
        // unselected, BaseColorNewDefault and normal_32sp, and mboundView6 is visible. With local
        // false, mboundView3 is unselected, gray and normal_32sp, textView is selected, black and
        // normal_34sp, and mboundView6 is hidden. The two texts therefore act as a two-way switch.
        if ((dirtyFlags & 0xbL) != 0) {

            com.allavio.print.ui.ext.TextViewExtKt.setSelect(this.mboundView3, vmLocalIsTrueDelegate1352);
            this.mboundView3.setTextColor(vmLocalIsTrueDelegateBaseColorBlackVmLocalIsTrueDelegateBaseColorGray);
            // getDimension already returns pixels, and TextViewBindingAdapter.setTextSize applies
            // the float as pixels, so no second sp scaling happens.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView3, mboundView3AndroidDimenVmLocalIsTrueDelegate38spMboundView3AndroidDimenNormal_32sp);
            BindingViewKt.visible(this.mboundView6, vmLocalIsTrueDelegate1352);
            com.allavio.print.ui.ext.TextViewExtKt.setSelect(this.textView, androidxDatabindingViewDataBindingSafeUnboxVmLocalIsTrueDelegate40);
            this.textView.setTextColor(textViewAndroidColorVmLocalIsTrueDelegateBaseColorNewDefaultTextViewAndroidColorBaseColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView, vmLocalIsTrueDelegate34spVmLocalIsTrueDelegate32sp1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity.ClickProxy click = mClick;



        // Each case checks click for null, so a tap before setClick, or after click is set to
        // null, does nothing instead of throwing. A sourceId outside 1 to 6 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.exit();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickCloudData();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickLocalData();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickUpload();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickLogin();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickAdd();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.local
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}

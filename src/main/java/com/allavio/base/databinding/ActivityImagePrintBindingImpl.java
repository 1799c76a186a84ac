/*
 * Binds the image-print screen's layout to an ImagePrintViewModel and an
 * ImagePrintActivity.ClickProxy. The constructor locates all 40 views, installs four click
 * callbacks and schedules a first full bind. Setting either variable, or a change in the model's
 * connect or deviceName LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears the bits under the object lock and refreshes only the printer-name view
 * parts those bits cover. Clicks come back through _internalCallbackOnClick, which reads the
 * current click proxy at click time.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.allavio.base.BR;
import com.allavio.base.R;

/**
 * Implements the callback Listener so that each of the four OnClickListener objects can route a
 * click back here with its own integer source id.
 */
public class ActivityImagePrintBindingImpl extends ActivityImagePrintBinding implements com.allavio.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot in the bindings array that mapBindings fills; the listed
     * entries cover slots 6 through 39 of the 40-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvHelp, 9);
        sViewsWithIds.put(R.id.iv_setting, 10);
        sViewsWithIds.put(R.id.linearLayout20, 11);
        sViewsWithIds.put(R.id.editorPanel, 12);
        sViewsWithIds.put(R.id.pagerWrap, 13);
        sViewsWithIds.put(R.id.print_ll_page, 14);
        sViewsWithIds.put(R.id.ib_first_page, 15);
        sViewsWithIds.put(R.id.ib_last_page, 16);
        sViewsWithIds.put(R.id.tv_page_num, 17);
        sViewsWithIds.put(R.id.ib_next_page, 18);
        sViewsWithIds.put(R.id.ib_prev_page, 19);
        sViewsWithIds.put(R.id.llChangePage, 20);
        sViewsWithIds.put(R.id.tv_show_all, 21);
        sViewsWithIds.put(R.id.tv_edit, 22);
        sViewsWithIds.put(R.id.tv_delete, 23);
        sViewsWithIds.put(R.id.rl_no_image, 24);
        sViewsWithIds.put(R.id.ivAddPic, 25);
        sViewsWithIds.put(R.id.esv_preview, 26);
        sViewsWithIds.put(R.id.linearLayout18, 27);
        sViewsWithIds.put(R.id.print_ll_printer_name, 28);
        sViewsWithIds.put(R.id.print_iv_printer_name_next, 29);
        sViewsWithIds.put(R.id.print_iv_printer_electricity, 30);
        sViewsWithIds.put(R.id.lb_dec_print_copies, 31);
        sViewsWithIds.put(R.id.tv_print_copies, 32);
        sViewsWithIds.put(R.id.lb_inc_print_copies, 33);
        sViewsWithIds.put(R.id.kbArrangeBy, 34);
        sViewsWithIds.put(R.id.tv_definition_value, 35);
        sViewsWithIds.put(R.id.isbThreshold, 36);
        sViewsWithIds.put(R.id.iv_scroll_to_end, 37);
        sViewsWithIds.put(R.id.linearLayout19, 38);
        sViewsWithIds.put(R.id.tvPrint, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Layout view with no public field; it is kept here only so the addPic click callback can be
     * attached to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback23;
    /**
     * Each callback holds this binding and a fixed source id (3, 4, 1, 2 in declaration order),
     * which _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;

    /**
     * Public entry point: mapBindings walks the inflated root and returns a 40-element array
     * indexed as in sViewsWithIds, which the private constructor then casts into typed fields.
     */
    public ActivityImagePrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityImagePrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is vm.connect and slot 1 is
        // vm.deviceName, matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.lee.editorpanel.EditorPanel) bindings[12]
            , (com.allavio.base.ui.widget.ExtendScrollView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[34]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[31]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on each view that has a binding expression once the view has been placed
        // in the bindings array; the other views keep their tags untouched.
        this.ivChangeLabelSize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.printTvPrinterName.setTag(null);
        this.tvAdd.setTag(null);
        this.tvLabelSize.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.allavio.base.generated.callback.OnClickListener(this, 3);
        // Ids 1 and 2 both end in changeSize and ids 3 and 4 both end in addPic, so the label-size
        // text and icon share one action, as do the add text and its wrapper.
        mCallback24 = new com.allavio.base.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.allavio.base.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.allavio.base.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks are created, because the first bind (flag 0x10) hands them
        // to onClickWithDebouncing; with null callbacks the clicks would not be wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit, yet that is a full rebind: both masks used in
                // executeBindings (0x15 and 0x16) include 0x10, and the listener setup checks 0x10
                // alone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, whether from a variable setter, a LiveData
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id leaves both fields unchanged and returns false so the
        // caller knows the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((evteren.ui.activity.imageprint.ImagePrintViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((evteren.ui.activity.imageprint.ImagePrintActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.ui.activity.imageprint.ImagePrintViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of both 0x15 and 0x16, so a new model makes the next pass re-read
            // connect and deviceName and move the LiveData observers to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable evteren.ui.activity.imageprint.ImagePrintActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings, so a new click proxy triggers no view
            // update; clicks read mClick at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateLiveDataRegistration: 0 for connect, 1 for
        // deviceName; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConnect((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDeviceName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConnect(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmConnect, int fieldId) {
        // LiveData changes arrive as BR._all; returning true after setting the bit tells the base
        // class a rebind is needed, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmDeviceName, int fieldId) {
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
        // Reads and clears the flags in one locked step, so a change that lands while the views
        // are updating sets a fresh bit and is picked up by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmConnectGetValue = null;
        boolean vmConnectGetValueBoolean = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmConnect = null;
        evteren.ui.activity.imageprint.ImagePrintActivity.ClickProxy click = mClick;
        evteren.ui.activity.imageprint.ImagePrintViewModel vm = mVm;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmDeviceName = null;
        java.lang.String vmDeviceNameGetValue = null;

        // 0x15 combines vm.connect (0x1), vm (0x4) and a full rebind (0x10). For example, a
        // connect emission alone sets 0x1: 0x1 & 0x15 is nonzero, so this block runs, while 0x1 &
        // 0x16 is 0, so the device name text is left as it was.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.connect
                    vmConnect = vm.getConnect();
                }
                // Called even when vmConnect is null, which drops the observer on any earlier
                // LiveData; with a null model or null value, safeUnbox yields false and the
                // printer name is shown unselected.
                updateLiveDataRegistration(0, vmConnect);


                if (vmConnect != null) {
                    // read vm.connect.getValue()
                    vmConnectGetValue = vmConnect.getValue();
                }


                // read safeUnbox(vm.connect.getValue())
                vmConnectGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmConnectGetValue);
        }
        // 0x16 combines vm.deviceName (0x2), vm (0x4) and a full rebind (0x10).
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.deviceName
                    vmDeviceName = vm.getDeviceName();
                }
                // Observes slot 1; a null model leaves vmDeviceNameGetValue null, and that null is
                // then passed to setText.
                updateLiveDataRegistration(1, vmDeviceName);


                if (vmDeviceName != null) {
                    // read vm.deviceName.getValue()
                    vmDeviceNameGetValue = vmDeviceName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind (0x10), so the debounced listeners are attached once per
            // invalidateAll, not on every LiveData change.
            BindingViewKt.onClickWithDebouncing(this.ivChangeLabelSize, mCallback22);
            BindingViewKt.onClickWithDebouncing(this.mboundView4, mCallback24);
            BindingViewKt.onClickWithDebouncing(this.tvAdd, mCallback23);
            BindingViewKt.onClickWithDebouncing(this.tvLabelSize, mCallback21);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The selected state follows the connection flag, and the text below follows the
            // device name, so the same view reflects both LiveData values.
            com.allavio.print.ui.ext.TextViewExtKt.setSelect(this.printTvPrinterName, vmConnectGetValueBoolean);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.printTvPrinterName, vmDeviceNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        evteren.ui.activity.imageprint.ImagePrintActivity.ClickProxy click = mClick;



        // Each case null-checks the proxy read at click time; a click before setClick, or with an
        // id outside 1 to 4, does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.changeSize();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.changeSize();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.addPic();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.addPic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.connect
        flag 1 (0x2L): vm.deviceName
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}

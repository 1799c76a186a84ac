/*
 * Binds the image-print screen's layout to an ImagePrintViewModel and a ClickProxy. The
 * constructor looks up the views, builds four click callbacks and schedules a first full pass.
 * Each setter and each LiveData change notice sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views that depend on
 * them. Bits 0x1, 0x2 and 0x4 track the connect flag, the device name and the global printer
 * status; 0x8 and 0x10 track the vm and click variables; 0x20 marks a full invalidation.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.binding.BindingViewKt;

import hprt.com.evteren.R;

public class ActivityImagePrintBindingImpl extends ActivityImagePrintBinding implements hprt.com.evteren.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so null is handed to mapBindings for this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 7 to 39 are
        // found by id; slots 0 to 6 are not listed here and are the views the constructor clears
        // tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvHelp, 10);
        sViewsWithIds.put(R.id.iv_setting, 11);
        sViewsWithIds.put(R.id.linearLayout20, 12);
        sViewsWithIds.put(R.id.editorPanel, 13);
        sViewsWithIds.put(R.id.pagerWrap, 14);
        sViewsWithIds.put(R.id.print_ll_page, 15);
        sViewsWithIds.put(R.id.ib_first_page, 16);
        sViewsWithIds.put(R.id.ib_last_page, 17);
        sViewsWithIds.put(R.id.tv_page_num, 18);
        sViewsWithIds.put(R.id.ib_next_page, 19);
        sViewsWithIds.put(R.id.ib_prev_page, 20);
        sViewsWithIds.put(R.id.llChangePage, 21);
        sViewsWithIds.put(R.id.tv_show_all, 22);
        sViewsWithIds.put(R.id.tv_edit, 23);
        sViewsWithIds.put(R.id.tv_delete, 24);
        sViewsWithIds.put(R.id.rl_no_image, 25);
        sViewsWithIds.put(R.id.ivAddPic, 26);
        sViewsWithIds.put(R.id.esv_preview, 27);
        sViewsWithIds.put(R.id.linearLayout18, 28);
        sViewsWithIds.put(R.id.print_ll_printer_name, 29);
        sViewsWithIds.put(R.id.print_iv_printer_name_next, 30);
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
     * The LinearLayout in slot 4 has no public field and is kept only so the add-picture callback
     * (source id 4) can be attached to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Each of the four callbacks is a shared OnClickListener tagged with a source id that
     * _internalCallbackOnClick switches on. The number in a field name is not its id: for example,
     * mCallback23 carries id 3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivityImagePrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 40 is one more than the highest slot (39) in sViewsWithIds, so slots 0
        // to 39 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityImagePrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0, 1 and 2 in
        // onFieldChange. The casts pick views out of the slots mapBindings filled.
        super(bindingComponent, root, 3
            , (com.lee.editorpanel.EditorPanel) bindings[13]
            , (com.allavio.base.ui.widget.ExtendScrollView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[34]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[31]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // Once the bound views are found their tags are cleared, and setRootTag stores this
        // binding on the root view so it can be looked up from that view later.
        this.ivChangeLabelSize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.printIvPrinterElectricity.setTag(null);
        this.printTvPrinterName.setTag(null);
        this.tvAdd.setTag(null);
        this.tvLabelSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new hprt.com.evteren.generated.callback.OnClickListener(this, 3);
        mCallback24 = new hprt.com.evteren.generated.callback.OnClickListener(this, 4);
        mCallback21 = new hprt.com.evteren.generated.callback.OnClickListener(this, 1);
        mCallback22 = new hprt.com.evteren.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x20, which is still enough
        // to pass every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask tested in executeBindings (0x29, 0x2a, 0x24 and 0x20),
                // so one full invalidation refreshes every view and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it has no included child bindings to check.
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
        // Id 19 is the one setVm notifies and id 2 the one setClick notifies. Any other id leaves
        // state unchanged and reports false, so the caller knows the variable was not accepted.
        if (19 == variableId) {
            setVm((evteren.ui.activity.imageprint.ImagePrintViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((evteren.ui.activity.imageprint.ImagePrintActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.ui.activity.imageprint.ImagePrintViewModel Vm) {
        // The field is written before the flag is set, so a pass that sees bit 0x8 reads the new
        // vm. Bit 0x8 sits in both the 0x29 and 0x2a masks, so connect and device name are reread
        // and re-registered from the new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable evteren.ui.activity.imageprint.ImagePrintActivity.ClickProxy Click) {
        // Bit 0x10 is set and a rebind is requested, but no mask in executeBindings includes 0x10,
        // so no view changes. Clicks read mClick only when they arrive.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // vm.connect, 1 for vm.deviceName and 2 for the global printer status. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConnect((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDeviceName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppINSTANCEPrinterStatus((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.print.data.bean.PrinterStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConnect(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmConnect, int fieldId) {
        // Only a whole-value notice (BR._all) marks bit 0x1 dirty and returns true; other field
        // ids are ignored and no rebind follows.
        if (fieldId == hprt.com.evteren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmDeviceName, int fieldId) {
        // Same rule as onChangeVmConnect, but marks bit 0x2, so only the printer-name text is
        // refreshed.
        if (fieldId == hprt.com.evteren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppINSTANCEPrinterStatus(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.print.data.bean.PrinterStatus> AppINSTANCEPrinterStatus, int fieldId) {
        // Marks bit 0x4, which only the low-battery tint of the electricity icon depends on.
        if (fieldId == hprt.com.evteren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands while the views
        // are being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceNameGetValue = null;
        com.allavio.print.data.bean.PrinterStatus appINSTANCEPrinterStatusGetValue1 = null;
        boolean vmConnectGetValue = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmDeviceName = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.print.data.bean.PrinterStatus> AppINSTANCEPrinterStatus = null;
        boolean appINSTANCEPrinterStatusGetValueIsLowBatteryAppINSTANCEPrinterStatusGetValue = false;
        boolean boxAppINSTANCEPrinterStatusGetValueIsLowBattery = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmConnect = null;
        // vm and click are read once into locals, so one pass works on a consistent pair even if a
        // setter runs meanwhile.
        evteren.ui.activity.imageprint.ImagePrintViewModel vm = mVm;
        evteren.ui.activity.imageprint.ImagePrintActivity.ClickProxy click = mClick;

        // 0x29 is 0x20 | 0x08 | 0x01, so a full invalidation, a new vm or a connect change each
        // refresh the printer-name selection.
        if ((dirtyFlags & 0x29L) != 0) {


                if (vm != null) {
                    // read vm.connect
                    vmConnect = vm.getConnect();
                }
                // Re-registers slot 0 with whatever LiveData was just read, so after a vm swap the
                // observer follows the new vm's connect value.
                updateLiveDataRegistration(0, vmConnect);


                // safeUnbox turns a missing Boolean into false. With a null vm or an unset value,
                // the name is shown as not selected.
                if (vmConnect != null) {
                    // read vm.connect.getValue()
                    vmConnectGetValue = ViewDataBinding.safeUnbox(vmConnect.getValue());
                }
        }
        // 0x2a is 0x20 | 0x08 | 0x02, the device-name counterpart. With a null vm or an empty
        // LiveData, the text is set to null.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (vm != null) {
                    // read vm.deviceName
                    vmDeviceName = vm.getDeviceName();
                }
                updateLiveDataRegistration(1, vmDeviceName);


                if (vmDeviceName != null) {
                    // read vm.deviceName.getValue()
                    vmDeviceNameGetValue = vmDeviceName.getValue();
                }
        }
        // 0x24 is 0x20 | 0x04. The status comes from App.INSTANCE rather than the vm, so setting a
        // new vm does not reread it.
        if ((dirtyFlags & 0x24L) != 0) {



                // read App.INSTANCE.printerStatus
                AppINSTANCEPrinterStatus = com.allavio.provider.common.App.INSTANCE.getPrinterStatus();
                updateLiveDataRegistration(2, AppINSTANCEPrinterStatus);


                if (AppINSTANCEPrinterStatus != null) {
                    // read App.INSTANCE.printerStatus.getValue()
                    appINSTANCEPrinterStatusGetValue1 = AppINSTANCEPrinterStatus.getValue();
                }


                // A null status leaves the low-battery flag false, so the icon is not tinted red
                // until a status with low battery arrives.
                if (appINSTANCEPrinterStatusGetValue1 != null) {
                    // read App.INSTANCE.printerStatus.getValue().isLowBattery()
                    boxAppINSTANCEPrinterStatusGetValueIsLowBattery = appINSTANCEPrinterStatusGetValue1.isLowBattery();
                }


                // read box App.INSTANCE.printerStatus.getValue().isLowBattery()
                appINSTANCEPrinterStatusGetValueIsLowBatteryAppINSTANCEPrinterStatusGetValue = (boxAppINSTANCEPrinterStatusGetValueIsLowBattery) != (false);
        }
        // The listeners never change, so they are attached only on a full invalidation (bit 0x20),
        // which the constructor triggers for the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            // The label-size text (id 1) and the change-size icon (id 2) both lead to changeSize.
            // tvAdd (id 3) and the slot-4 layout (id 4) both lead to addPic.
            BindingViewKt.onClickWithDebouncing(this.ivChangeLabelSize, this.mCallback22);
            BindingViewKt.onClickWithDebouncing(this.mboundView4, this.mCallback24);
            BindingViewKt.onClickWithDebouncing(this.tvAdd, this.mCallback23);
            BindingViewKt.onClickWithDebouncing(this.tvLabelSize, this.mCallback21);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            BindingViewKt.backgroundTintRed(this.printIvPrinterElectricity, appINSTANCEPrinterStatusGetValueIsLowBatteryAppINSTANCEPrinterStatusGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // This step and the next both write printTvPrinterName but under different masks, so a
            // connect change updates only the selection and a name change updates only the text.
            com.allavio.print.ui.ext.TextViewExtKt.setSelect(this.printTvPrinterName, vmConnectGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.printTvPrinterName, vmDeviceNameGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the id each callback was built with in the constructor; ids outside 1 to 4
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.ui.activity.imageprint.ImagePrintActivity.ClickProxy click = mClick;



                // mClick is read into a local and null-checked, so clicks before setClick is
                // called, or after it is set to null, are dropped silently.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeSize();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.ui.activity.imageprint.ImagePrintActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeSize();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.ui.activity.imageprint.ImagePrintActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from tvAdd; case 4 below does the same for the LinearLayout in slot
                    // 4.
                    click.addPic();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.ui.activity.imageprint.ImagePrintActivity.ClickProxy click = mClick;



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
}

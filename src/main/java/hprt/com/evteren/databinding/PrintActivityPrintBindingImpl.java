/*
 * Connects the print screen's views and keeps the printer battery icon in step with two app-wide
 * LiveData values from App.INSTANCE. A static table maps view ids to slots in a 55-entry array
 * that mapBindings fills, and the private constructor casts each slot to its view type and passes
 * it to the parent. A change to device info or printer status reaches onFieldChange, which sets a
 * dirty bit. executeBindings later takes a snapshot of the bits, clears them, rereads only the
 * sources whose bits are set, and updates the icon's level and tint. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.allavio.base.common.DeviceInfo;
import com.allavio.print.data.bean.PrinterStatus;
import com.allavio.provider.common.App;

import hprt.com.evteren.R;

public class PrintActivityPrintBindingImpl extends PrintActivityPrintBinding {

    /**
     * Null because this layout declares no included layouts that need their own slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 (root) and 1 (battery icon) are
     * absent because mapBindings finds those two by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, print_view_k_header_bar maps to slot 2, which the constructor casts to
        // KHeaderBar and passes as printViewKHeaderBar.
        sViewsWithIds.put(R.id.print_view_k_header_bar, 2);
        sViewsWithIds.put(R.id.print_ll_preview, 3);
        sViewsWithIds.put(R.id.print_tv_label_name, 4);
        sViewsWithIds.put(R.id.print_ep_to_increment, 5);
        sViewsWithIds.put(R.id.print_ll_rfid_tip, 6);
        sViewsWithIds.put(R.id.tvRfidTip, 7);
        sViewsWithIds.put(R.id.ivCloseRfidTip, 8);
        sViewsWithIds.put(R.id.printLavPaperDirection, 9);
        sViewsWithIds.put(R.id.print_iv_print_preview, 10);
        sViewsWithIds.put(R.id.print_iv_print_preview_bg, 11);
        sViewsWithIds.put(R.id.print_ll_page, 12);
        sViewsWithIds.put(R.id.print_ib_first_page, 13);
        sViewsWithIds.put(R.id.print_ib_last_page, 14);
        sViewsWithIds.put(R.id.print_tv_page_num, 15);
        sViewsWithIds.put(R.id.print_ib_next_page, 16);
        sViewsWithIds.put(R.id.print_ib_prev_page, 17);
        sViewsWithIds.put(R.id.print_ns_advanced_setting, 18);
        sViewsWithIds.put(R.id.print_ll_printer_container, 19);
        sViewsWithIds.put(R.id.print_ll_printer_name, 20);
        sViewsWithIds.put(R.id.print_tv_printer_name, 21);
        sViewsWithIds.put(R.id.print_iv_printer_name_next, 22);
        sViewsWithIds.put(R.id.print_ll_printer_status, 23);
        sViewsWithIds.put(R.id.print_ll_print_range, 24);
        sViewsWithIds.put(R.id.print_ll_print_range_content, 25);
        sViewsWithIds.put(R.id.print_tv_print_range, 26);
        sViewsWithIds.put(R.id.print_iv_print_range_next, 27);
        sViewsWithIds.put(R.id.print_ll_print_copies, 28);
        sViewsWithIds.put(R.id.print_iv_print_copies_tip, 29);
        sViewsWithIds.put(R.id.print_lb_dec_print_copies, 30);
        sViewsWithIds.put(R.id.print_tv_print_copies, 31);
        sViewsWithIds.put(R.id.print_lb_add_print_copies, 32);
        sViewsWithIds.put(R.id.ll_print_background, 33);
        sViewsWithIds.put(R.id.print_sw_print_bg, 34);
        sViewsWithIds.put(R.id.print_ll_advanced_setting_container, 35);
        sViewsWithIds.put(R.id.print_ll_advanced_setting, 36);
        sViewsWithIds.put(R.id.print_iv_advanced_setting, 37);
        sViewsWithIds.put(R.id.llPaperType, 38);
        sViewsWithIds.put(R.id.print_bg_paper_type, 39);
        sViewsWithIds.put(R.id.llDensity, 40);
        sViewsWithIds.put(R.id.print_bg_density, 41);
        sViewsWithIds.put(R.id.llDirection, 42);
        sViewsWithIds.put(R.id.print_bg_direction, 43);
        sViewsWithIds.put(R.id.llPaperPosition, 44);
        sViewsWithIds.put(R.id.print_bg_paper_position, 45);
        sViewsWithIds.put(R.id.llHorizontalOffset, 46);
        sViewsWithIds.put(R.id.print_lb_reduce_horizontal_offset, 47);
        sViewsWithIds.put(R.id.print_tv_horizontal_offset, 48);
        sViewsWithIds.put(R.id.print_lb_add_horizontal_offset, 49);
        sViewsWithIds.put(R.id.llVerticalOffset, 50);
        sViewsWithIds.put(R.id.print_lb_reduce_vertical_offset, 51);
        sViewsWithIds.put(R.id.print_tv_vertical_offset, 52);
        sViewsWithIds.put(R.id.print_lb_add_vertical_offset, 53);
        sViewsWithIds.put(R.id.printTvBluetoothPrint, 54);
    }

    public PrintActivityPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array size. It must exceed the highest slot index used, which is 54
        // (printTvBluetoothPrint).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private PrintActivityPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed sources. It matches the registration indices 0 and 1
        // used in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[50]
            , (com.allavio.base.ui.widget.KButtonGroupNew) bindings[41]
            , (com.allavio.base.ui.widget.KButtonGroupNew) bindings[43]
            , (com.allavio.base.ui.widget.KButtonGroupNew) bindings[45]
            , (com.allavio.base.ui.widget.KButtonGroupNew) bindings[39]
            , (com.lee.editorpanel.EditorPanel) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[49]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[32]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[53]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[30]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[47]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[54]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[52]
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // These two views carried tags only so that mapBindings could find them, so the tags are
        // cleared once they are located.
        this.printIvPrinterElectricity.setTag(null);
        this.printLlRoot.setTag(null);
        // Links this binding to the root view, so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills the battery icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 acts as the "everything" bit. executeBindings tests the masks 0x9 (0x1|0x8)
                // and 0xa (0x2|0x8), so 0x8 alone runs both blocks. Assigning it instead of ORing
                // it in loses nothing, because 0x8 covers bits 0x1 and 0x2.
                mDirtyFlags = 0x8L;
        }
        // Schedules a binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The initial all-ones value therefore reports pending
            // even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        // 19 is the generated id of the "vm" variable
        if (19 == variableId) {
            setVm((com.allavio.print.ui.vm.PrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.allavio.print.ui.vm.PrintViewModel Vm) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so replacing the
        // model does not by itself refresh any view.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is device info and 1 is
        // printer status. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppINSTANCEDeviceInfo((UnPeekLiveData<DeviceInfo>) object, fieldId);
            case 1 :
                return onChangeAppINSTANCEPrinterStatus((UnPeekLiveData<PrinterStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppINSTANCEDeviceInfo(UnPeekLiveData<DeviceInfo> AppINSTANCEDeviceInfo, int fieldId) {
        // fieldId 0 means the observed LiveData changed as a whole. Only that case marks the
        // battery level dirty (bit 0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppINSTANCEPrinterStatus(UnPeekLiveData<PrinterStatus> AppINSTANCEPrinterStatus, int fieldId) {
        // Same rule as for device info, but sets bit 0x2, which selects the low-battery tint
        // block.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (not low, battery 0, no values) are used whenever a LiveData object or
        // its current value is null.
        boolean printerStatusLowBattery = false;
        int appINSTANCEDeviceInfoBattery = 0;
        DeviceInfo appINSTANCEDeviceInfoValue = null;
        PrinterStatus appINSTANCEPrinterStatusValue = null;

        // Runs on a device info change (0x1) or on a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                // read App.INSTANCE.getDeviceInfo()
                UnPeekLiveData<DeviceInfo> appINSTANCEDeviceInfo = App.INSTANCE.getDeviceInfo();
                // Registration is renewed on every pass, so if getDeviceInfo returns a different
                // LiveData object, observation moves to the new one under index 0.
                updateLiveDataRegistration(0, appINSTANCEDeviceInfo);

                if (appINSTANCEDeviceInfo != null) {
                    // read App.INSTANCE.getDeviceInfo().getValue()
                    appINSTANCEDeviceInfoValue = appINSTANCEDeviceInfo.getValue();
                }

                // If no device info value has been posted yet, the battery stays 0.
                if (appINSTANCEDeviceInfoValue != null) {
                    // read App.INSTANCE.getDeviceInfo().getValue().battery
                    appINSTANCEDeviceInfoBattery = appINSTANCEDeviceInfoValue.battery;
                }
        }
        // Runs on a printer status change (0x2) or on a full invalidate. For example, if the dirty
        // bits are 0x2, then 0x2&0x9 is 0 and the device block is skipped, while 0x2&0xa is 2 and
        // this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
                // read App.INSTANCE.getPrinterStatus()
                UnPeekLiveData<PrinterStatus> appINSTANCEPrinterStatus = App.INSTANCE.getPrinterStatus();
                // Index 1 ties this source to case 1 in onFieldChange.
                updateLiveDataRegistration(1, appINSTANCEPrinterStatus);

                if (appINSTANCEPrinterStatus != null) {
                    // read App.INSTANCE.getPrinterStatus().getValue()
                    appINSTANCEPrinterStatusValue = appINSTANCEPrinterStatus.getValue();
                }

                if (appINSTANCEPrinterStatusValue != null) {
                    // read App.INSTANCE.getPrinterStatus().getValue().isLowBattery()
                    printerStatusLowBattery = appINSTANCEPrinterStatusValue.isLowBattery();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
                // Uses the same 0xa mask as the read above, so the tint is applied only when
                // printerStatusLowBattery was actually recomputed.
                BindingViewKt.backgroundTintRed(this.printIvPrinterElectricity, printerStatusLowBattery);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Gated by 0x9 for the same reason, so an unrelated status change never resets the
                // level to the default 0.
                BindingViewKt.imgLevel(this.printIvPrinterElectricity, appINSTANCEDeviceInfoBattery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

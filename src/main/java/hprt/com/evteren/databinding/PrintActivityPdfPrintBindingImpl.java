/*
 * Concrete binding for the PDF print screen. It collects the layout's views into a 50-slot array,
 * hands them to the base constructor, and keeps two views in step with app-wide LiveData. The
 * printer name text and battery icon follow App.INSTANCE.getDeviceInfo(), and the battery icon's
 * red tint follows App.INSTANCE.getPrinterStatus(). Bits in mDirtyFlags record what changed: 0x1
 * for device info, 0x2 for printer status, 0x4 for a full refresh. onFieldChange and invalidateAll
 * set these bits, and executeBindings takes and clears them, then re-reads only the sources whose
 * bits are set. Every read and write of mDirtyFlags happens under synchronized(this).
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.allavio.base.common.DeviceInfo;
import com.allavio.print.data.bean.PrinterStatus;
import com.allavio.print.ui.ext.TextViewExtKt;
import com.allavio.provider.common.App;

import hprt.com.evteren.R;

public class PrintActivityPdfPrintBindingImpl extends PrintActivityPdfPrintBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 (root, printer
        // name text, electricity icon) are not in this table; the constructor reads them directly
        // and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.print_k_header_bar, 3);
        sViewsWithIds.put(R.id.printTvLabelSize, 4);
        sViewsWithIds.put(R.id.printVpPdfPreview, 5);
        sViewsWithIds.put(R.id.editorPanel, 6);
        sViewsWithIds.put(R.id.printLlPage, 7);
        sViewsWithIds.put(R.id.print_ib_first_page, 8);
        sViewsWithIds.put(R.id.print_ib_last_page, 9);
        sViewsWithIds.put(R.id.printTvPageNum, 10);
        sViewsWithIds.put(R.id.print_ib_next_page, 11);
        sViewsWithIds.put(R.id.print_ib_prev_page, 12);
        sViewsWithIds.put(R.id.print_ns_advanced_setting, 13);
        sViewsWithIds.put(R.id.print_ll_print_info, 14);
        sViewsWithIds.put(R.id.print_ll_printer_container, 15);
        sViewsWithIds.put(R.id.printLlPrinterName, 16);
        sViewsWithIds.put(R.id.print_iv_printer_name_next, 17);
        sViewsWithIds.put(R.id.print_ll_printer_status, 18);
        sViewsWithIds.put(R.id.print_ll_print_copies, 19);
        sViewsWithIds.put(R.id.printLbDecPrintCopies, 20);
        sViewsWithIds.put(R.id.printTvPrintCopies, 21);
        sViewsWithIds.put(R.id.printLbAddPrintCopies, 22);
        sViewsWithIds.put(R.id.printLbDecFirPrintCopies, 23);
        sViewsWithIds.put(R.id.printTvFirPrintCopies, 24);
        sViewsWithIds.put(R.id.printLbAddFirPrintCopies, 25);
        sViewsWithIds.put(R.id.printLbDecLastPrintCopies, 26);
        sViewsWithIds.put(R.id.printTvLastPrintCopies, 27);
        sViewsWithIds.put(R.id.printLbAddLastPrintCopies, 28);
        sViewsWithIds.put(R.id.print_ll_advanced_setting_container, 29);
        sViewsWithIds.put(R.id.print_ll_advanced_setting, 30);
        sViewsWithIds.put(R.id.print_iv_advanced_setting, 31);
        sViewsWithIds.put(R.id.llPaperType, 32);
        sViewsWithIds.put(R.id.print_bg_paper_type, 33);
        sViewsWithIds.put(R.id.llDensity, 34);
        sViewsWithIds.put(R.id.print_bg_density, 35);
        sViewsWithIds.put(R.id.llDirection, 36);
        sViewsWithIds.put(R.id.print_bg_direction, 37);
        sViewsWithIds.put(R.id.llPaperPosition, 38);
        sViewsWithIds.put(R.id.print_bg_paper_position, 39);
        sViewsWithIds.put(R.id.llHorizontalOffset, 40);
        sViewsWithIds.put(R.id.print_lb_reduce_horizontal_offset, 41);
        sViewsWithIds.put(R.id.print_tv_horizontal_offset, 42);
        sViewsWithIds.put(R.id.print_lb_add_horizontal_offset, 43);
        sViewsWithIds.put(R.id.llVerticalOffset, 44);
        sViewsWithIds.put(R.id.print_lb_reduce_vertical_offset, 45);
        sViewsWithIds.put(R.id.print_tv_vertical_offset, 46);
        sViewsWithIds.put(R.id.print_lb_add_vertical_offset, 47);
        sViewsWithIds.put(R.id.linearLayout14, 48);
        sViewsWithIds.put(R.id.printTvBluetoothPrint, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 50 slots, indices 0 to 49. That matches the highest index, 49,
     * used in sViewsWithIds.
     */
    public PrintActivityPdfPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and casts each slot to its widget type in base-constructor order.
     * For example, slot 6 becomes the EditorPanel and slot 48 becomes linearLayout14.
     */
    private PrintActivityPdfPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which executeBindings registers for the
        // device-info and printer-status LiveData.
        super(bindingComponent, root, 2
            , (com.lee.editorpanel.EditorPanel) bindings[6]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[44]
            , (com.allavio.base.ui.widget.KButtonGroupNew) bindings[35]
            , (com.allavio.base.ui.widget.KButtonGroupNew) bindings[37]
            , (com.allavio.base.ui.widget.KButtonGroupNew) bindings[39]
            , (com.allavio.base.ui.widget.KButtonGroupNew) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[3]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[25]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[43]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[28]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[22]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[47]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[23]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[26]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[20]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[41]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[49]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Slot 0 is the layout root, a ConstraintLayout, kept only as a private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the three views that carry binding expressions, so their tags hold no
        // leftover binding markers after mapping.
        this.mboundView0.setTag(null);
        this.printIvPrinterElectricity.setTag(null);
        this.printTvPrinterName.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the name and battery
        // views are filled in without waiting for a LiveData change.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x4, replacing any pending bits rather than OR-ing into them.
     * Because 0x4 falls inside both the 0x5 and 0x6 masks, the next executeBindings refreshes the
     * device-info views and the battery tint alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. mDirtyFlags starts as all ones, so this reports pending
     * work until the first executeBindings clears it.
     */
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
     * The layout declares no variables, so there is nothing to store and every id is reported as
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * localFieldId is the registration slot passed to updateLiveDataRegistration: 0 for device
     * info and 1 for printer status. Any other id returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppINSTANCEDeviceInfo((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.common.DeviceInfo>) object, fieldId);
            case 1 :
                return onChangeAppINSTANCEPrinterStatus((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.print.data.bean.PrinterStatus>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Returning true asks the binding
     * framework to schedule a rebind.
     */
    private boolean onChangeAppINSTANCEDeviceInfo(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.common.DeviceInfo> AppINSTANCEDeviceInfo, int fieldId) {
        if (fieldId != com.evbelor.lib.mvvm.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same pattern as device info, but it sets bit 0x2, which only the tint step consumes.
     */
    private boolean onChangeAppINSTANCEPrinterStatus(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.print.data.bean.PrinterStatus> AppINSTANCEPrinterStatus, int fieldId) {
        if (fieldId != com.evbelor.lib.mvvm.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean appINSTANCEDeviceInfoValueIsNotNull = false;
        int appINSTANCEDeviceInfoValueBattery = 0;
        boolean appINSTANCEPrinterStatusValueIsLowBattery = false;
        java.lang.String appINSTANCEDeviceInfoValuePrinterName = null;
        boolean appINSTANCEDeviceInfoValueBatteryNotNegativeOne = false;
        boolean printIvPrinterElectricityVisible = false;
        java.lang.String printTvPrinterNameText = null;
        DeviceInfo appINSTANCEDeviceInfoValue = null;
        PrinterStatus appINSTANCEPrinterStatusValue = null;
        UnPeekLiveData<DeviceInfo> appINSTANCEDeviceInfo = null;
        UnPeekLiveData<PrinterStatus> appINSTANCEPrinterStatus = null;

        // Runs on a device-info change (0x1) or a full refresh (0x4). Re-registering slot 0 each
        // time makes the observer follow whatever LiveData object App.INSTANCE currently returns.
        if ((dirtyFlags & 0x5L) != 0) {
                appINSTANCEDeviceInfo = App.INSTANCE.getDeviceInfo();
                updateLiveDataRegistration(0, appINSTANCEDeviceInfo);

                if (appINSTANCEDeviceInfo != null) {
                    appINSTANCEDeviceInfoValue = appINSTANCEDeviceInfo.getValue();
                }

                // The null check decides the whole device-info outcome. A missing value means "not
                // connected": the fallback text is shown and the icon is hidden.
                appINSTANCEDeviceInfoValueIsNotNull = appINSTANCEDeviceInfoValue != null;
            if((dirtyFlags & 0x5L) != 0) {
                // 0x10 and 0x40 mark that the printer name and battery are read, 0x8 and 0x20 that they are not
                if(appINSTANCEDeviceInfoValueIsNotNull) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // The battery level stays 0 when there is no DeviceInfo, and that 0 is still
                // passed to imgLevel below.
                if (appINSTANCEDeviceInfoValue != null) {
                    appINSTANCEDeviceInfoValueBattery = appINSTANCEDeviceInfoValue.battery;
                }
        }
        // Runs on a printer-status change (0x2) or a full refresh (0x4), independent of the
        // device-info branch.
        if ((dirtyFlags & 0x6L) != 0) {
                appINSTANCEPrinterStatus = App.INSTANCE.getPrinterStatus();
                updateLiveDataRegistration(1, appINSTANCEPrinterStatus);

                if (appINSTANCEPrinterStatus != null) {
                    appINSTANCEPrinterStatusValue = appINSTANCEPrinterStatus.getValue();
                }

                // With no PrinterStatus value the low-battery flag stays false, so the red tint is
                // turned off.
                if (appINSTANCEPrinterStatusValue != null) {
                    appINSTANCEPrinterStatusValueIsLowBattery = appINSTANCEPrinterStatusValue.isLowBattery();
                }
        }
        // The 0x10 bit is set only when DeviceInfo is non-null, so printerName is read only from
        // an existing object.
        if ((dirtyFlags & 0x10L) != 0) {
                if (appINSTANCEDeviceInfoValue != null) {
                    appINSTANCEDeviceInfoValuePrinterName = appINSTANCEDeviceInfoValue.printerName;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // a battery level of -1 hides the electricity icon
                appINSTANCEDeviceInfoValueBatteryNotNegativeOne = appINSTANCEDeviceInfoValueBattery != -1;
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // For example, a DeviceInfo with printerName "P1" and battery 3 gives the text
                // "P1" and a visible icon. The same object with battery -1 gives "P1" and a hidden
                // icon. A null DeviceInfo gives the provider_un_connected string and a hidden
                // icon.
                printTvPrinterNameText = appINSTANCEDeviceInfoValueIsNotNull ? appINSTANCEDeviceInfoValuePrinterName : printTvPrinterName.getResources().getString(R.string.provider_un_connected);
                printIvPrinterElectricityVisible = appINSTANCEDeviceInfoValueIsNotNull ? appINSTANCEDeviceInfoValueBatteryNotNegativeOne : false;
        }
        // All four device-info view updates run together under the same mask, so name, selection
        // state, icon level and visibility never drift apart.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingViewKt.imgLevel(this.printIvPrinterElectricity, appINSTANCEDeviceInfoValueBattery);
            BindingViewKt.visible(this.printIvPrinterElectricity, printIvPrinterElectricityVisible);
            // Passes the connection state (DeviceInfo present) to setSelectNormal, which switches
            // the name's look between its connected and not-connected states.
            TextViewExtKt.setSelectNormal(this.printTvPrinterName, appINSTANCEDeviceInfoValueIsNotNull);
            TextViewBindingAdapter.setText(this.printTvPrinterName, printTvPrinterNameText);
        }
        // Tints the battery icon red only while PrinterStatus reports low battery. It depends only
        // on the printer-status bits.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingViewKt.backgroundTintRed(this.printIvPrinterElectricity, appINSTANCEPrinterStatusValueIsLowBattery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the fifteen id'd views of a Wi-Fi setup dialog and passes them to the parent binding.
 * These include the header bar, refresh, close, help and scan icons, tip and help rows, the
 * Bluetooth device list inside a StatusLayout, and the Wi-Fi name and password fields. The layout
 * declares no variables and observes no fields, so executeBindings only clears the single dirty
 * flag set by invalidateAll.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evbelor.lib.mvvm.widget.StatusLayout;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.PasswordEditText;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import hprt.com.evteren.R;

/**
 * Binding of dialog_set_wifi. It declares no variables, so it binds nothing into the views.
 */
public class DialogSetWifiBindingImpl extends DialogSetWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's value is its slot in the mapBindings array, 1 to 15, with 0 kept for the root. The
     * super call casts the slots in exactly this order, so inserting or removing an id shifts
     * every later cast and mismatches types. For example, slot 14 is cast to EditText and slot 15
     * to PasswordEditText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.KHeaderBar5, 1);
        sViewsWithIds.put(R.id.ivBluetoothRefresh, 2);
        sViewsWithIds.put(R.id.iv_close_tip, 3);
        sViewsWithIds.put(R.id.ivConnectHelp, 4);
        sViewsWithIds.put(R.id.iv_scan_printer, 5);
        sViewsWithIds.put(R.id.linearLayout23, 6);
        sViewsWithIds.put(R.id.llAddPrinterTip, 7);
        sViewsWithIds.put(R.id.rlHowToSetWifi, 8);
        sViewsWithIds.put(R.id.rvBluetoothList, 9);
        sViewsWithIds.put(R.id.statusLayout, 10);
        sViewsWithIds.put(R.id.tvBluetoothRefresh, 11);
        sViewsWithIds.put(R.id.tvConnectFoundDevice, 12);
        sViewsWithIds.put(R.id.tvGetWifiInfo, 13);
        sViewsWithIds.put(R.id.tv_wifi_name, 14);
        sViewsWithIds.put(R.id.tv_wifi_password, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSetWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSetWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange has nothing to flag.
        super(bindingComponent, root, 0
            , (KHeaderBar) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (StatusLayout) bindings[10]
            , (TextView) bindings[11]
            , (QMUISpanTouchFixTextView) bindings[12]
            , (TextView) bindings[13]
            , (EditText) bindings[14]
            , (PasswordEditText) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the LinearLayout root. Its tag is cleared once the field holds it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        // Sets flag 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit in use. hasPendingBindings reports true while it is set.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock so a concurrent invalidateAll is kept for
            // the next pass. No view gets a value here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

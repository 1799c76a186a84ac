/*
 * Binding for popup_printer_distribution_network that locates twelve named views plus the root and
 * binds no data into them. The static table maps each view id to a slot from 1 to 12, and
 * mapBindings fills 13 slots. The constructor casts slots 1 to 12 to their view types for the base
 * class and keeps slot 0 as the root. After construction it invalidates once, and every
 * executeBindings pass just clears the dirty flag. The header, list, status and text views get no
 * content from this binding.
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
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import hprt.com.evteren.R;

/**
 * Binding of popup_printer_distribution_network. It declares no variables, so it binds nothing into the views.
 */
public class PopupPrinterDistributionNetworkBindingImpl extends PopupPrinterDistributionNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.KHeaderBar5, 1);
        sViewsWithIds.put(R.id.ivBluetoothRefresh, 2);
        sViewsWithIds.put(R.id.iv_scan_printer, 3);
        sViewsWithIds.put(R.id.linearLayout23, 4);
        sViewsWithIds.put(R.id.rlHowToSetWifi, 5);
        sViewsWithIds.put(R.id.rvBluetoothList, 6);
        sViewsWithIds.put(R.id.statusLayout, 7);
        sViewsWithIds.put(R.id.tvBluetoothRefresh, 8);
        sViewsWithIds.put(R.id.tvConnectFoundDevice, 9);
        sViewsWithIds.put(R.id.tvGetWifiInfo, 10);
        sViewsWithIds.put(R.id.tv_wifi_name, 11);
        // The slot order here must match the argument order of the base constructor below.
        // Swapping two entries would hand a view to the wrong field or fail a cast.
        sViewsWithIds.put(R.id.tv_wifi_password, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupPrinterDistributionNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the 12 mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupPrinterDistributionNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-object slots; the views arrive in slot order 1 to 12.
        super(bindingComponent, root, 0
            , (KHeaderBar) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (StatusLayout) bindings[7]
            , (TextView) bindings[8]
            , (QMUISpanTouchFixTextView) bindings[9]
            , (TextView) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks a full refresh.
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
        boolean variableSet = true;
            // Accepts any id and ignores the value.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no object change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; nothing is bound from the snapshot.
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

/*
 * Connects the device-details layout to three variables through a dirty mask with one bit per
 * variable. setDevice, setLocalDeviceInfo and setClick each set their own bit and request a
 * rebind, but executeBindings writes views only when the localDeviceInfo bit or the whole-layout
 * bit is set. The three click listeners are installed once in the constructor and read mClick at
 * tap time, so a proxy set later takes effect without any rebind.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evbelor.lib.mvvm.widget.DampingReboundNestedScrollView;
import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.base.common.DeviceInfo;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.print.ui.widget.DeviceDetailsDialog;
import com.allavio.provider.data.database.LocalConnectDeviceInfo;

import hprt.com.evteren.R;

/**
 * Binding of dialog_device_details: the kept device's name, address and status message, the
 * disconnect button while it is connected, and taps on ivDisconnect, llBaseParameterSettings and
 * tvStatus passed to the click proxy.
 */
public class DialogDeviceDetailsBindingImpl extends DialogDeviceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nineteen IDs fill slots 1 to 19 in the order of the casts below. tvStatus is slot 19 and
        // is cast to DrawableTextView.
        sViewsWithIds.put(R.id.KHeaderBar3, 1);
        sViewsWithIds.put(R.id.appCompatImageView3, 2);
        sViewsWithIds.put(R.id.constraintLayout4, 3);
        sViewsWithIds.put(R.id.dampingReboundNestedScrollView, 4);
        sViewsWithIds.put(R.id.ivDisconnect, 5);
        sViewsWithIds.put(R.id.linearLayout25, 6);
        sViewsWithIds.put(R.id.linearLayout28, 7);
        sViewsWithIds.put(R.id.llBaseParameterSettings, 8);
        sViewsWithIds.put(R.id.llOtherSetting, 9);
        sViewsWithIds.put(R.id.rvOtherSetting, 10);
        sViewsWithIds.put(R.id.rvPrinterInfo, 11);
        sViewsWithIds.put(R.id.rvPrinterParameter, 12);
        sViewsWithIds.put(R.id.textView7, 13);
        sViewsWithIds.put(R.id.topDivider, 14);
        sViewsWithIds.put(R.id.tvAddress, 15);
        sViewsWithIds.put(R.id.tvBaseParameterSettings, 16);
        sViewsWithIds.put(R.id.tvReconnect, 17);
        sViewsWithIds.put(R.id.tvRemoveDevice, 18);
        sViewsWithIds.put(R.id.tvStatus, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDeviceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 20 covers the root and the nineteen ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogDeviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (KHeaderBar) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (DampingReboundNestedScrollView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (AppCompatButton) bindings[17]
            , (AppCompatButton) bindings[18]
            , (DrawableTextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Listeners are added after the superclass has assigned the view fields, since
        // ivDisconnect is one of them. A tap before setClick finds mClick null and does nothing.
        this.ivDisconnect.setOnClickListener(v -> { if (mClick != null) mClick.disconnect(); });
        // The base-parameter row forwards to changeBasicSetting. Like the other listeners, it
        // looks up mClick at each tap rather than capturing it.
        this.llBaseParameterSettings.setOnClickListener(v -> { if (mClick != null) mClick.changeBasicSetting(); });
        // Tapping the status text, which shows the status message, calls showError on the current
        // proxy.
        this.tvStatus.setOnClickListener(v -> { if (mClick != null) mClick.showError(); });
        // Runs last so the first rebind sees a fully wired view tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit, above the variable bits 0x1 device, 0x2
                // localDeviceInfo and 0x4 click.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 8 and 2 map to device, localDeviceInfo and click, matching each setter's
        // notifyPropertyChanged id. An unknown id returns false.
        if (4 == variableId) {
            setDevice((DeviceInfo) variable);
        }
        else if (8 == variableId) {
            setLocalDeviceInfo((LocalConnectDeviceInfo) variable);
        }
        else if (2 == variableId) {
            // A proxy of another type throws ClassCastException. Null is accepted and makes every
            // tap a no-op.
            setClick((DeviceDetailsDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable DeviceInfo Device) {
        // The device is stored and announced, but executeBindings never reads it, so setting it
        // alters no view.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLocalDeviceInfo(@Nullable LocalConnectDeviceInfo LocalDeviceInfo) {
        this.mLocalDeviceInfo = LocalDeviceInfo;
        synchronized(this) {
            // This is the only variable bit inside the 0xa mask, so only this setter leads to view
            // updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable DeviceDetailsDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The listeners read mClick directly, so this bit needs no matching branch in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localDeviceInfoName = null;
        java.lang.String localDeviceInfoAddressValue = null;
        java.lang.String localDeviceInfoStatusMsg = null;
        int localDeviceInfoIsConnectViewVISIBLEViewGONE = 0;
        LocalConnectDeviceInfo localDeviceInfo = mLocalDeviceInfo;

        // 0xa is 0x8 | 0x2, the whole-layout bit or the localDeviceInfo bit. setDevice alone gives
        // 0x1 & 0xa = 0, and setClick gives 0x4 & 0xa = 0, so neither writes a view.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null info, the three strings stay null and clear their texts below, and
                // the visibility check yields View.GONE.
                if (localDeviceInfo != null) {
                    // read localDeviceInfo.effectName (nickname, else printer name, else device name), as the connected rows show it
                    localDeviceInfoName = localDeviceInfo.getEffectName();
                    // read localDeviceInfo.addressValue
                    localDeviceInfoAddressValue = localDeviceInfo.getAddressValue();
                    // read localDeviceInfo.statusMsg
                    localDeviceInfoStatusMsg = localDeviceInfo.getStatusMsg();
                }
                // read localDeviceInfo.isConnect ? View.VISIBLE : View.GONE
                localDeviceInfoIsConnectViewVISIBLEViewGONE = localDeviceInfo != null && localDeviceInfo.isConnect() ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // textView7 shows the name read above, and tvAddress the address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, localDeviceInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, localDeviceInfoAddressValue);
            // tvStatus is also the tap target for showError, so the message shown is what the user
            // taps.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, localDeviceInfoStatusMsg);
            // For example, isConnect() true gives View.VISIBLE, while false or a null info gives
            // View.GONE, which takes the button out of the layout entirely.
            this.ivDisconnect.setVisibility(localDeviceInfoIsConnectViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): localDeviceInfo
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}

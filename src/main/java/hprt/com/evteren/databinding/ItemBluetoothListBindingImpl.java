/*
 * Binds one row of a device list. A model supplies the name and a distance string, and a Boolean
 * picks which of two string resources the action view shows. setVariable routes by id to the two
 * setters. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings then refreshes only the views whose bit, or the full-invalidate bit, is set. No
 * listener is registered on the model, so changes inside it show only after it is set again or
 * invalidateAll runs.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import hprt.com.evteren.R;

/**
 * Binding of item_bluetooth_list: the found printer's name and distance, and the row's action word
 * (connect, or set its Wi-Fi when the row lists a printer to be given a network).
 */
public class ItemBluetoothListBindingImpl extends ItemBluetoothListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must match the cast order in the private constructor.
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.ivBluetooth, 2);
        sViewsWithIds.put(R.id.ivConnectStates, 3);
        sViewsWithIds.put(R.id.tvDistance, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBluetoothListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBluetoothListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so a full invalidate refreshes the texts and
                // the action word together.
                mDirtyFlags = 0x4L;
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
        // Only ids 9 and 15 reach a setter, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (9 == variableId) {
            setM((com.allavio.print.ui.widget.BlueDeviceInfo) variable);
        }
        else if (15 == variableId) {
            setSetWifi((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.allavio.print.ui.widget.BlueDeviceInfo M) {
        // The model is stored with no listener, so edits inside it do not mark this binding dirty.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSetWifi(@Nullable java.lang.Boolean SetWifi) {
        this.mSetWifi = SetWifi;
        synchronized(this) {
            // 0x2 marks only the action word as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        java.lang.String mName = null;
        java.lang.String mDeviceInfoDistance = null;
        com.allavio.print.ui.widget.BlueDeviceInfo m = mM;
        boolean setWifiBox = false;
        java.lang.Boolean setWifi = mSetWifi;

        // 0x5 is the model bit 0x1 plus the invalidate bit 0x4. For example, after only setSetWifi
        // the flags are 0x2, and 0x2 & 0x5 is 0, so name and distance are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model both strings stay null, and the setText calls below then leave
                // the two views without text.
                if (m != null) {
                    // read m.name
                    mName = m.getName();
                    // read m.deviceInfo.distance
                    mDeviceInfoDistance = m.getDeviceInfo().distance;
                }
        }
        // safeUnbox maps a null Boolean to false, so an unset flag picks the base_connect string.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(setWifi)
                setWifiBox = androidx.databinding.ViewDataBinding.safeUnbox(setWifi);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, mDeviceInfoDistance);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Picks between two string resource ids; true selects base_distributionNetwork_wifi.
            this.ivConnectStates.setText(setWifiBox ? hprt.com.evteren.R.string.base_distributionNetwork_wifi : hprt.com.evteren.R.string.base_connect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): setWifi
        flag 2 (0x4L): null
    flag mapping end*/
}

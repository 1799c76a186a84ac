/*
 * Concrete binding for a Bluetooth device row. It copies a DeviceInfo's name and distance fields
 * into two TextViews. setM, or setVariable with id 9, stores the device, marks it dirty and
 * requests a rebind. executeBindings then takes and clears the flags under synchronized(this) and
 * writes both texts together. No fields are observed, so later changes inside the same DeviceInfo
 * reach the views only if setM or invalidateAll is called again.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allavio.base.common.DeviceInfo;

public class PrintItemBluetoothDeviceBindingImpl extends PrintItemBluetoothDeviceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PrintItemBluetoothDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views in the order the private constructor casts them: slot 0 is
        // the row root, slot 1 the name and slot 2 the distance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrintItemBluetoothDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags used to locate views during mapping.
        this.item.setTag(null);
        this.tvItemBluetoothName.setTag(null);
        this.tvItemDistance.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both texts are set (to null) even before any device is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which alone passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 9 maps to setM; any other id returns false.
        if (9 == variableId) {
            setM((DeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable DeviceInfo M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 flags a new device object; it is ORed in so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base was constructed with 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset under the lock, so a setM racing with this pass
            // schedules a fresh pass instead of being dropped.
            mDirtyFlags = 0;
        }
        DeviceInfo mM = this.mM;
        String mMdistance = null;
        String mMname = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The fields are read directly. A null device leaves both strings null, so both
                // TextViews receive null.
                if (mM != null) {
                    mMdistance = mM.distance;
                    mMname = mM.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemBluetoothName, mMname);
            TextViewBindingAdapter.setText(this.tvItemDistance, mMdistance);
        }
    }
    /**
     * All bits are set after the superclass constructor runs; the constructor's invalidateAll then
     * sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for dialog_bluetooth_list: it scans the inflated tree once, places each view
 * with an id into a numbered slot, and passes the slots to the parent's final fields. The layout
 * has no variables and no observed fields. Its dirty-flag cycle therefore only marks itself
 * pending and then clears the flag, without writing to any view.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public class DialogBluetoothListBindingImpl extends DialogBluetoothListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so ids take slots 1 to 7 and mapBindings below is asked for 8
        // entries; the casts in the constructor must use these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.KHeaderBar5, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.tvConnectFoundDevice, 4);
        sViewsWithIds.put(R.id.ivConnectHelp, 5);
        sViewsWithIds.put(R.id.ivBluetoothRefresh, 6);
        sViewsWithIds.put(R.id.rvBluetoothList, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBluetoothListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBluetoothListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched; bindings[6] and
        // bindings[5] go to ivBluetoothRefresh and ivConnectHelp in the parent's parameter order.
        super(bindingComponent, root, 0
            , (KHeaderBar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's inflation tag is cleared, and setRootTag records this binding on root so the
        // view tree can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding defines.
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because this binding holds no
            // variables to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

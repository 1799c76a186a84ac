/*
 * Binds the views of the IP address input dialog to the parent's typed fields. mapBindings
 * collects the root into slot 0 and the eight id-mapped views into slots 1 to 8, and the private
 * constructor casts them. The address and port inputs arrive as EditText in slots 1 and 2. One
 * dirty bit tracks pending rebinds: invalidateAll sets it and executeBindings clears it, both
 * under the object lock. No variables are bound.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

/**
 * Binding of print_dialog_ip_input. It declares no variables, so it binds nothing into the views.
 */
public class PrintDialogIpInputBindingImpl extends PrintDialogIpInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here is the index cast in the private constructor. R.id.topDivider and
        // R.id.view9 go to slots 6 and 8, and both are passed as plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etIpAddress, 1);
        sViewsWithIds.put(R.id.etIpPort, 2);
        sViewsWithIds.put(R.id.KHeaderBar, 3);
        sViewsWithIds.put(R.id.linearLayout3, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.topDivider, 6);
        sViewsWithIds.put(R.id.tvConnectWifi, 7);
        sViewsWithIds.put(R.id.view9, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrintDialogIpInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots: the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrintDialogIpInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (KHeaderBar) bindings[3]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the work, so executeBindings runs later rather than inside this call.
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
        // Nothing is stored for any id because the layout has no variables, and the result is true
        // regardless.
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
            // Clearing mDirtyFlags ends the pending state that hasPendingBindings reports.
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

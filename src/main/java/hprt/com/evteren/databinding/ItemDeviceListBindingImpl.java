/*
 * Holds the views of a device-list row and the CloudDeviceInfo assigned to it, but fills none of
 * those views from it. The constructor finds the root ConstraintLayout, an ImageView and a
 * TextView once through mapBindings. setM only stores the value. The dirty flags in mDirtyFlags
 * tell hasPendingBindings whether a pass is due, and executeBindings only clears them.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class ItemDeviceListBindingImpl extends ItemDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound expressions get fixed slots in the bindings array:
        // ivImage at 1 and tvName at 2, while the constructor reads slot 0 as the root layout.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    public ItemDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 matches the slots 0 to 2 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 and setM never calls updateRegistration, so changes inside a
        // CloudDeviceInfo are not observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.item.setTag(null);
        // Attaches this binding to the root view after the root's own tag has been cleared.
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, so the first pass runs even though no variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, leaving only the 0x2 flag set.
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
        // Id 9 is the only variable id this binding accepts, and any other id returns false so the
        // caller knows it was not handled.
        if (9 == variableId) {
            setM((com.allavio.provider.data.database.CloudDeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it raises no dirty flag, sends no notifyPropertyChanged and makes no
     * rebind request, which is consistent with executeBindings writing nothing to the views.
     */
    public void setM(@Nullable com.allavio.provider.data.database.CloudDeviceInfo M) {
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false once this pass has
            // run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the alert dialog layout. Its static table tells mapBindings which slot each
 * child view with an id goes into, and the constructor casts those slots into the superclass
 * fields. The layout has no binding expressions, so the dirty flag only records that a rebind was
 * requested, and executeBindings simply clears it.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

public class BaseDialogKAlertViewBindingImpl extends BaseDialogKAlertViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids map to slots 1 to 10, and mapBindings is
        // asked for 11 slots to fit them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.base_iv_k_alert_view_icon, 2);
        sViewsWithIds.put(R.id.base_iv_k_alert_view_icon_shop_circle, 3);
        sViewsWithIds.put(R.id.base_tv_dialog_title, 4);
        sViewsWithIds.put(R.id.linearLayout26, 5);
        sViewsWithIds.put(R.id.ivPlatform, 6);
        sViewsWithIds.put(R.id.base_tv_dialog_size, 7);
        sViewsWithIds.put(R.id.base_tv_dialog_date, 8);
        sViewsWithIds.put(R.id.rv_bottom_area, 9);
        sViewsWithIds.put(R.id.base_ib_close, 10);
    }

    private long mDirtyFlags = -1L;

    public BaseDialogKAlertViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BaseDialogKAlertViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: e.g. the first argument,
        // the close TextView, comes from slot 10, while slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        // Only the root's tag is cleared; the other views were found through their ids in the
        // table.
        this.baseLlOperationArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; hasPendingBindings stays true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for base_dialog_edit: it locates the six views in one pass over the tree,
 * passes them to the abstract parent, and uses a dirty flag for the rebind cycle. No variables or
 * observables are bound, so a rebind only clears that flag.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

public class BaseDialogEditBindingImpl extends BaseDialogEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child ID gets a slot in the bindings array; slot 0 is the root, so the five IDs
        // fill slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_tv_dialog_title, 1);
        sViewsWithIds.put(R.id.base_et_input, 2);
        sViewsWithIds.put(R.id.base_tv_unit, 3);
        sViewsWithIds.put(R.id.base_tv_cancel, 4);
        sViewsWithIds.put(R.id.base_tv_confirm, 5);
    }

    public BaseDialogEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus five mapped IDs, so indexes 0 to 5 are valid in the bindings
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseDialogEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: base_et_input sits in
        // slot 2 but goes first, and the root from slot 0 becomes baseFlContainer.
        super(bindingComponent, root, 0
            , (com.allavio.base.ui.widget.ClearEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag that mapBindings read during its walk.
        this.baseFlContainer.setTag(null);
        // Stores this binding on the root so later lookups from the view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field begins with all bits set and is lowered to 0x1 here during
                // construction; requestRebind then schedules executeBindings.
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
        // Returns true for any variable ID without storing it, since this binding has no
        // variables.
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
            // Only clears the dirty flag, after which hasPendingBindings reports false; there are
            // no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

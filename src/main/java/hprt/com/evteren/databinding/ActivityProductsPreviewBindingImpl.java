/*
 * Maps the products preview layout's views by id and holds a view model without binding anything
 * from it. No live value is observed, so executeBindings only clears the dirty bits and
 * onFieldChange never requests a rebind.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.preview.ProductsPreviewViewModel;

import hprt.com.evteren.R;

public class ActivityProductsPreviewBindingImpl extends ActivityProductsPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both child views are found by id and placed in slots 1 and 2, with slot 0 holding the
        // root.
        sViewsWithIds.put(R.id.KHeaderBar, 1);
        sViewsWithIds.put(R.id.table, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityProductsPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProductsPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, since nothing is observed.
        super(bindingComponent, root, 0
            , (KHeaderBar) bindings[1]
            , (SmartTable) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 keeps hasPendingBindings true until the first executeBindings clears it.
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
        // Only id 19 is accepted, and any other id returns false.
        if (19 == variableId) {
            setVm((ProductsPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProductsPreviewViewModel Vm) {
        // Only stores the field. It sets no dirty bit, sends no property notification and makes no
        // rebind request, so setting vm changes no view.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on any input, so a pass only resets the bits.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for the operation popup. No views are registered by id, so mapBindings fills a
 * two-slot array through the views' binding tags: slot 0 is the ShadowLayout root and slot 1 is
 * the RecyclerView. setAdapter sets bit 0 of mDirtyFlags and invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the instance lock, then passes mAdapter to the
 * RecyclerView if either bit was set.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditOperationPopupBindingImpl extends EditOperationPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings relies only on the tags of the root and rv.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public EditOperationPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and rv at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EditOperationPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears rv's tag after mapping, the same as for the root.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. executeBindings tests the mask 0x3, so the adapter is still
                // applied on this full rebind.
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
        // 1 is the adapter variable's id. Any other id returns false, so the caller knows the
        // value was not taken. A value that is not an EditOperationRvAdapter throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((com.allavio.edit.ui.dialog.EditOperationRvAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.allavio.edit.ui.dialog.EditOperationRvAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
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
            // The flags are copied and cleared in one locked step. A setAdapter that runs during
            // this pass then sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allavio.edit.ui.dialog.EditOperationRvAdapter Adapter = mAdapter;
        // Example: setAdapter alone leaves 0x1 and invalidateAll alone leaves 0x2. Either value
        // ANDed with 0x3 is nonzero, so the adapter is applied, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rv, Adapter);
        }
    }
    // bit 0: adapter changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for custom_part_shadow_popup: it maps its views into an array and passes them
 * to the abstract parent. setVariable stores nothing and onFieldChange always returns false, so
 * the dirty-flag cycle is small. invalidateAll sets one bit and asks for a rebind, executeBindings
 * clears the flags, and hasPendingBindings reports whether any bit is set.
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
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public class CustomPartShadowPopupBindingImpl extends CustomPartShadowPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is not in the map and is
        // read as llGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template_rv_template_storage, 1);
        sViewsWithIds.put(R.id.tvTemplateStorageEdit, 2);
        sViewsWithIds.put(R.id.tvTemplateStorageFinish, 3);
    }

    public CustomPartShadowPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four slots before the private constructor reads it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomPartShadowPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding.
        this.llGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since nothing else is tracked. Any nonzero value counts
                // as pending.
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
        boolean variableSet = true;
            // No variable is stored; every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all a rebind does here, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor body runs after this initializer and calls
     * invalidateAll, which replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

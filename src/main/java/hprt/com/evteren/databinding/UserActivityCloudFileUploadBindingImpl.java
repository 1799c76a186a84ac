/*
 * Concrete binding for the cloud-file-upload layout, with one variable and no observed fields.
 * setAdapter stores the adapter, marks bit 0 dirty and requests a rebind. executeBindings then
 * hands the adapter to the RecyclerView through RecyclerViewBindingAdapter. The first bind runs
 * the same step with whatever adapter is current, which may be null.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

import hprt.com.evteren.R;

public class UserActivityCloudFileUploadBindingImpl extends UserActivityCloudFileUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views reached by id are listed. Slots 0 and 1, the root and the
        // RecyclerView, are found by tag.
        sViewsWithIds.put(R.id.base_layout_empty, 2);
        sViewsWithIds.put(R.id.edit_k_header_bar, 3);
    }
    // bit 0: adapter, bit 1: initial full bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserActivityCloudFileUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActivityCloudFileUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the adapter is a plain variable and not an observable. Slot 2
        // is wrapped in BaseLayoutEmptyBinding when present, or passed as null otherwise.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? hprt.com.evteren.databinding.BaseLayoutEmptyBinding.bind((android.view.View) bindings[2]) : null
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.userActivityCloudFileUpload.setTag(null);
        this.userActivityCloudFileUploadRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means a full bind; executeBindings' mask 0x3 includes it, so the
                // adapter is set even if setAdapter was never called.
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
        // Variable id 1 is the adapter; any other id returns false.
        if (1 == variableId) {
            setAdapter((com.allavio.base.ui.adapter.ExcelAndroidRAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.allavio.base.ui.adapter.ExcelAndroidRAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allavio.base.ui.adapter.ExcelAndroidRAdapter adapter = mAdapter;
        // Either bit triggers the set. For example, flags 0x2 from invalidateAll give 0x2 & 0x3 =
        // 2, so the current mAdapter, possibly null, is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.userActivityCloudFileUploadRv, adapter);
        }
    }

}

/*
 * Binds a RecentlyUseInfo to evteren_item_home_history by copying its name into textView7. setM
 * stores the item, sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * the bits under the object's lock, and sets the text only when bit 0x1 or 0x2 was set.
 * invalidateAll sets bit 0x2, which forces the same path without a new item.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allavio.base.BR;
import com.allavio.base.R;
import com.allavio.provider.data.database.RecentlyUseInfo;

public class EvterenItemHomeHistoryBindingImpl extends EvterenItemHomeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 4 of the array that mapBindings fills. Slots 0 and 1 (item and
     * textView7) are not in this map. The count 5 passed to mapBindings sets the array length.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView3, 2);
        sViewsWithIds.put(R.id.home_item_history_size, 3);
        sViewsWithIds.put(R.id.home_item_history_type, 4);
    }

    /**
     * Bit 0x1 means m changed and bit 0x2 means rebind everything. The starting value of all ones
     * is replaced with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public EvterenItemHomeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EvterenItemHomeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes the types: [0] is the ConstraintLayout item, [1] textView7, [2] to [4]
        // the views looked up by id. A layout with other view types fails at these casts.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Clears the tags on the two views that bind to m once mapBindings has filled the array.
        this.item.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so textView7 is written even if setM is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a pass has been requested but executeBindings has
            // not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.m is handled; any other id returns false. A value that is not a RecentlyUseInfo
        // throws ClassCastException in the cast.
        if (BR.m == variableId) {
            setM((RecentlyUseInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable RecentlyUseInfo M) {
        this.mM = M;
        synchronized (this) {
            // OR keeps any pending bit. For example, right after construction the flags are 0x2,
            // and setM makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setM that runs during this pass sets a
            // fresh bit, which leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one value.
        RecentlyUseInfo mM = this.mM;
        String mMName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null m leaves mMName null, and that null is passed on to textView7.
            if (mM != null) {
                // read m.name
                mMName = mM.getName();
            }
        }
        // Mask 0x3 covers both the m-changed bit and the invalidate-all bit; with neither set, the
        // text is not touched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView7, mMName);
        }
    }
}

/*
 * Binds a TemplateProduct to a LinearLayout row with three TextViews, and the only value it writes
 * is the item's show flag, passed with the itemProductCheck view to BindingViewKt.isVisible2.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the bits under the object's lock and applies the
 * flag when either bit is set. Views are located once in the constructor through mapBindings and
 * the id table below.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

public class UserItemProductBindingImpl extends UserItemProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to fixed slots: the product name to 2 and the
        // product code to 3. Slot 1 is the bound check view and slot 0 the LinearLayout kept in
        // mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_product_name, 2);
        sViewsWithIds.put(R.id.item_product_code, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, indexes 0 to 3, from the tree under root before the
        // private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false. Slot 3 (code) is
        // passed before slot 2 (name).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemProductCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared and the root is tagged, so the first pass writes the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 lies inside the 0x3 mask, so the flag is
                // rewritten even if no item was set, and it then stays false.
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
        // Only id 7 is accepted, the same id setItem announces. Any other id returns false and
        // changes nothing, and a value that is not a TemplateProduct fails the cast.
        if (7 == variableId) {
            setItem((com.allavio.base.data.bean.TemplateProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.allavio.base.data.bean.TemplateProduct Item) {
        // Only the dirty bit is guarded by the lock. A null item is allowed and binds show as
        // false.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem during this pass sets a new bit and
        // schedules another pass. Example: bits 0x1 give 0x1 & 0x3 nonzero, so getShow() is read
        // and applied; with bits 0 nothing is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean show = false;
        com.allavio.base.data.bean.TemplateProduct item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.show
                    show = item.getShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evbelor.lib.mvvm.binding.BindingViewKt.isVisible2(this.itemProductCheck, show);
        }
    }
    /**
     * All ones at construction keeps hasPendingBindings true until the first executeBindings
     * clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

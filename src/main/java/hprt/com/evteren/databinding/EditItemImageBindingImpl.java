/*
 * Concrete binding for edit_item_image that shows a CloudFileItem's name and add time in two text
 * views. setItem and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits under the object lock and, when the item changed or a full refresh
 * is pending, writes both texts. The root, the fold image and the inner LinearLayout receive no
 * data.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class EditItemImageBindingImpl extends EditItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fold image and inner LinearLayout have ids but no bound expressions, so mapBindings
        // finds them by id and puts them in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_iv_cloud_fold, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root ConstraintLayout, 1 name text, 2 create-time text, 3 fold image, 4
        // inner LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the views found by tag; the two id-mapped views are left as
        // they are.
        this.mboundView0.setTag(null);
        this.userTvCloudCreateTime.setTag(null);
        this.userTvCloudName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing, dropping a pending 0x1; the 0x3 mask still
                // matches, so both texts are rewritten.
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
        // Only id 7 is accepted; anything else returns false without touching mItem.
        if (7 == variableId) {
            setItem((com.allavio.edit.data.bean.CloudFileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.allavio.edit.data.bean.CloudFileItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and zero the flags, so a change
            // is not lost between them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemAddTime = null;
        // With a null item both strings stay null, so both labels get null text.
        com.allavio.edit.data.bean.CloudFileItem item = mItem;

        // Example: setItem leaves 0x1 and invalidateAll leaves 0x2; 0x1 & 0x3 and 0x2 & 0x3 are
        // both nonzero, so either path reads the item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.addTime
                    itemAddTime = item.getAddTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTvCloudCreateTime, itemAddTime);
            // addTime goes to userTvCloudCreateTime and name to userTvCloudName; swapping the two
            // target views would swap what the labels show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTvCloudName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping:
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

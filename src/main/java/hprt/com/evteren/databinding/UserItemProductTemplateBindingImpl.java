/*
 * Concrete binding for the product-template list item. A single mapBindings pass over the root
 * finds it and eight id-tagged views. The constructor hands those eight to the superclass, tags
 * the root and requests a first pass. One variable, item, can be set through setVariable or
 * setItem, but executeBindings reads nothing from it; it only clears the dirty flags, so views are
 * not filled from item.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.BR;
import hprt.com.evteren.R;
import com.allavio.base.data.bean.TemplateVariable;

public class UserItemProductTemplateBindingImpl extends UserItemProductTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_pt_item, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.user_pt_image, 3);
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.user_pt_name, 5);
        sViewsWithIds.put(R.id.user_pt_size, 6);
        sViewsWithIds.put(R.id.user_pt_have_select, 7);
        // Slot 0 of the bindings array is the root RelativeLayout, so the eight ids here take
        // slots 1 to 8, and the array needs 9 slots.
        sViewsWithIds.put(R.id.user_pt_set_default, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public UserItemProductTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserItemProductTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: each view is picked by its slot, for example
        // constraintLayout is bindings[2] and user_pt_item is bindings[1]. Reordering
        // sViewsWithIds means updating these indices too.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After this call, the binding can be looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this method sets, and executeBindings resets the flags to
                // 0.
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
        // Only BR.item is accepted. A non-null value of another type throws ClassCastException,
        // and any other id returns false.
        if (BR.item == variableId) {
            setItem((TemplateVariable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TemplateVariable Item) {
        // Stores item, which may be null, and does nothing else: no dirty bit is set and no rebind
        // is requested.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so a pending binding is reported until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an AppItem into the item_app row. setM stores it and sets flag 0x1, invalidateAll sets
 * 0x2, and the later executeBindings reads appName and appUrl into the label and the icon.
 * mapBindings fills a three-slot array from tagged views: the root at 0, the icon at 1 and the
 * name TextView at 2.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAppBindingImpl extends ItemAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots and sViewsWithIds is null, because all three views are found
        // through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.allavio.base.ui.widget.QMUIRadiusImageView) bindings[1]
            );
        this.item.setTag(null);
        this.ivAppIcon.setTag(null);
        // The label is assigned after super because the parent constructor only takes the two
        // public views. This class keeps it privately.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone; the 0x3 mask later treats it like a new item and refreshes
                // both views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only accepted id and is routed to setM. Other ids return false, and a
        // non-AppItem value fails at the cast.
        if (9 == variableId) {
            setM((com.allavio.base.data.bean.AppItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.allavio.base.data.bean.AppItem M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views update only when the scheduled
        // rebind runs.
        notifyPropertyChanged(9);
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
            // Taking and clearing the flags in one locked step means a setM during this pass
            // leaves a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMAppName = null;
        com.allavio.base.data.bean.AppItem m = mM;
        java.lang.String mMAppUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If m is null both strings stay null. The label is cleared and loadImage receives
                // a null URL.
                if (m != null) {
                    // read m.appName
                    mMAppName = m.getAppName();
                    // read m.appUrl
                    mMAppUrl = m.getAppUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the label are only written when a flag in 0x3 was set, so a pass with
            // no changes leaves them alone.
            evteren.mine.ui.product.ProductInfoViewExtKt.loadImage(this.ivAppIcon, mMAppUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

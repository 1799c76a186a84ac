/*
 * Binds an AppItem to item_app by passing its appUrl to ProductInfoViewExtKt.loadImage for the
 * icon and setting its appName as the text of a ScrollingTextView. setM stores the item, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the object's
 * lock and updates both views when bit 0x1 or 0x2 is set. invalidateAll sets bit 0x2 so the views
 * are filled even before any item arrives.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.ProductInfoViewExtKt;
import com.allavio.base.BR;
import com.allavio.base.data.bean.AppItem;
import com.allavio.base.ui.widget.QMUIRadiusImageView;

import evteren.ui.fragment.ScrollingTextView;

public class ItemAppBindingImpl extends ItemAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because none of the three views is looked up by id. mapBindings fills slots 0 to 2 of
     * an array of size 3 without an id map.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means m changed and bit 0x2 means rebind everything. It starts as all ones until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollingTextView appNameView;

    public ItemAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 must be the ConstraintLayout item and slot 1 the QMUIRadiusImageView; slot 2 is cast
     * separately below.
     */
    private ItemAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (QMUIRadiusImageView) bindings[1]
        );
        this.item.setTag(null);
        this.ivAppIcon.setTag(null);
        // The name view is kept in this class only, and slot 2 must be a ScrollingTextView.
        this.appNameView = (ScrollingTextView) bindings[2];
        this.appNameView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the icon and name views are updated even
        // while m is null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.m == variableId) {
            setM((AppItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable AppItem M) {
        this.mM = M;
        synchronized (this) {
            // OR keeps a pending invalidate. For example, flags of 0x2 become 0x3, and the next
            // pass handles both.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so the url and the name come from the same item.
        AppItem mM = this.mM;
        String mMAppUrl = null;
        String mMAppName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null m, both the url and the name stay null and are still passed to the views
            // below.
            if (mM != null) {
                // read m.appUrl
                mMAppUrl = mM.getAppUrl();
                // read m.appName
                mMAppName = mM.getAppName();
            }
        }
        // Both views are updated together whenever either bit is set, even if only one of the
        // values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            ProductInfoViewExtKt.loadImage(this.ivAppIcon, mMAppUrl);
            TextViewBindingAdapter.setText(this.appNameView, mMAppName);
        }
    }
}

/*
 * Binds a SpacePurchaseModel, held as mM, to three text views that show the date, name and
 * validity period of its PurchaseRecord item. It registers no observable fields (local field count
 * 0, and onFieldChange always returns false). Views therefore change only when setM or
 * invalidateAll sets a dirty bit: 0x1 for a new mM, 0x2 for a full refresh. executeBindings takes
 * and clears these bits under the lock and rewrites all three texts when either bit is set.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import evteren.mine.data.bean.PurchaseRecord;

import hprt.com.evteren.R;

public class ItemCloudSpacePurchaseRecordBindingImpl extends ItemCloudSpacePurchaseRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has no binding expression, so it is found by id and stored at slot 4.
        sViewsWithIds.put(R.id.QMUIRadiusImageView, 4);
    }

    public ItemCloudSpacePurchaseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root item at 0, the texts at 1 to 3 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCloudSpacePurchaseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.allavio.base.ui.widget.QMUIRadiusImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.item.setTag(null);
        this.tvPurchaseTime.setTag(null);
        this.tvPurchaseTitle.setTag(null);
        this.tvValidityPeriod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so all three texts are
                // refreshed.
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
        // Variable id 9 maps to m; any other id returns false so the caller knows the value was
        // not applied.
        if (9 == variableId) {
            setM((evteren.mine.ui.account.expansion.record.SpacePurchaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No registration is made, so later changes inside mM are not seen. Calling setM again or
     * invalidateAll is the only way to refresh the texts.
     */
    public void setM(@Nullable evteren.mine.ui.account.expansion.record.SpacePurchaseModel M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding never registers an observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the pass uses a single model even if setM runs meanwhile.
        evteren.mine.ui.account.expansion.record.SpacePurchaseModel mM = this.mM;
        PurchaseRecord mMItem = null;
        java.lang.String iterItemPurchaseValidityPeriod = null;
        java.lang.String iterItemPurchaseName = null;
        java.lang.String iterItemPurchaseDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If mM or its item is null, all three strings stay null, and that null is what
                // setText receives.
                if (mM != null) {
                    // read m.item
                    mMItem = mM.getItem();
                }


                if (mMItem != null) {
                    // read m.item.purchaseValidityPeriod
                    iterItemPurchaseValidityPeriod = mMItem.getPurchaseValidityPeriod();
                    // read m.item.purchaseName
                    iterItemPurchaseName = mMItem.getPurchaseName();
                    // read m.item.purchaseDate
                    iterItemPurchaseDate = mMItem.getPurchaseDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Date goes to tvPurchaseTime, name to tvPurchaseTitle and validity period to
            // tvValidityPeriod.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseTime, iterItemPurchaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseTitle, iterItemPurchaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidityPeriod, iterItemPurchaseValidityPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

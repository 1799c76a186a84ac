/*
 * Renders a single VipServiceItem into a price row. setM records the item and schedules a pass,
 * and executeBindings reads the prices, the unit and the flags straight from the item and pushes
 * them into the views. mDirtyFlags, guarded by this object's lock, carries bit 0x1 for a new item
 * and 0x2 for a full invalidation; either one triggers a pass that updates every view. The item is
 * bound directly, without a wrapper model, and its selected flag sets the elevation of the root.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;

import hprt.com.evteren.R;

public class UserAccountVipServiceItemBindingImpl extends UserAccountVipServiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTime has no binding tag, so it is registered by id and lands in slot 7 of the bindings
        // array. This is why it is missing from the tag clearing below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 7);
    }

    public UserAccountVipServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one per view: seven tagged views plus tvTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserAccountVipServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, passed last as vipItem; slots follow the layout,
        // not the parameter list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.maskArea.setTag(null);
        this.tvCurrentPrice.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvSpecialOffers.setTag(null);
        this.vipItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 also clears the all-ones starting value; a pending
                // 0x1 is covered because both bits fall within the 0x3 mask.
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
        // Id 9 is the only variable this binding accepts; any other id returns false and leaves
        // the item unchanged.
        if (9 == variableId) {
            setM((com.allavio.provider.data.bean.VipServiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.allavio.provider.data.bean.VipServiceItem M) {
        // executeBindings copies the item into a local at the start, so a concurrent setM takes
        // effect on the next pass.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during the pass for the
        // next run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float vipItemElevation = 0f;
        boolean mMItemSelected = false;
        com.allavio.provider.data.bean.VipServiceItem mM = this.mM;
        java.lang.String mMItemOriginalPrice = null;
        java.lang.String mMItemPriceUnit = null;
        boolean mMItemRecommend = false;
        boolean mMItemSpecialOffers = false;
        java.lang.String mMItemCurrentPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null and every flag stays false, so the
                // texts are cleared and the elevation takes the normal_0dp branch.
                if (mM != null) {
                    // read m.originalPrice
                    mMItemOriginalPrice = mM.getOriginalPrice();
                    // read m.priceUnit
                    mMItemPriceUnit = mM.getPriceUnit();
                    // read m.currentPrice
                    mMItemCurrentPrice = mM.getCurrentPrice();
                    // read m.specialOffers
                    mMItemSpecialOffers = mM.isSpecialOffers();
                    // read m.selected
                    mMItemSelected = mM.isSelected();
                    // read m.recommend
                    mMItemRecommend = mM.isRecommend();
                }
            // The elevation is always resolved inside this block, so it is one of the two
            // dimension resources in pixels, never the 0f default.
            if((dirtyFlags & 0x3L) != 0) {
                if(mMItemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read m.selected ? @dimen/normal_10dp : @dimen/normal_0dp
                vipItemElevation = vipItem.getResources().getDimension(mMItemSelected ? R.dimen.normal_10dp : R.dimen.normal_0dp);
        }
        // One pass updates all views together. For example, an item with selected true and
        // recommend false passes true for maskArea and false for tvRecommend, and picks
        // normal_10dp for the elevation.
        if ((dirtyFlags & 0x3L) != 0) {

                // visible(m.selected)
                BindingViewKt.visible(this.maskArea, mMItemSelected);
                // visible(m.recommend)
                BindingViewKt.visible(this.tvRecommend, mMItemRecommend);
                // visible(m.specialOffers)
                BindingViewKt.visible(this.tvSpecialOffers, mMItemSpecialOffers);
            // read m.currentPrice
            TextViewBindingAdapter.setText(this.tvCurrentPrice, mMItemCurrentPrice);
            // read m.originalPrice
            TextViewBindingAdapter.setText(this.tvOriginalPrice, mMItemOriginalPrice);
            // read m.priceUnit
            TextViewBindingAdapter.setText(this.tvPriceUnit, mMItemPriceUnit);
            // setElevation needs API 21; on older builds the elevation stays unchanged while the
            // texts and flags above are still applied.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                vipItem.setElevation(vipItemElevation);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

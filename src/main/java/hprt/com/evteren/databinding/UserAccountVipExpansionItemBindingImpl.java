/*
 * Binds one expansion row to an ExpansionModel. setM stores the model, sets a dirty bit and asks
 * for a rebind, and executeBindings later copies fields of the model's VipServiceItem into nine
 * views of the layout. setM, invalidateAll and executeBindings share mDirtyFlags under this
 * object's lock. Bit 0x1 marks a new model and bit 0x2 a full invalidation; executeBindings acts
 * only when one of them is set, then clears all bits. The constructor ends with invalidateAll, so
 * a first pass is scheduled even before any model is set.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;

import hprt.com.evteren.R;

public class UserAccountVipExpansionItemBindingImpl extends UserAccountVipExpansionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UserAccountVipExpansionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 slots with views located by their
        // layout tags; sViewsWithIds is null, so no view here is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserAccountVipExpansionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow layout position, not parameter order: slot 0, the root ConstraintLayout,
        // becomes flBottomArea, slot 1 becomes maskArea and slot 8 becomes tvOriginalPrice. Zero
        // local observable fields are declared, which matches onFieldChange never reacting to one.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (evteren.ui.widget.ScrollingTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags were only needed by mapBindings to find these views, so each one is
        // cleared once the view is stored.
        this.flBottomArea.setTag(null);
        this.maskArea.setTag(null);
        this.tvCurrentPrice.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvSpecialOffers.setTag(null);
        this.tvTermUnit.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to the root view so later bind calls on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value; a
                // pending 0x1 is dropped, but 0x2 passes the same 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout, and an object of the wrong type for id 9 fails
        // at the cast.
        if (9 == variableId) {
            setM((evteren.mine.ui.account.expansion.ExpansionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable evteren.mine.ui.account.expansion.ExpansionModel M) {
        // The reference is stored before the lock is taken; executeBindings copies it into a local
        // once, so a setM during a pass only affects the next pass.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding for id 9, then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and cleared under the lock, a setM that lands after this
        // point leaves its bit set and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mMItemSelected = false;
        evteren.mine.ui.account.expansion.ExpansionModel mM = this.mM;
        java.lang.String mMItemName = null;
        java.lang.String mMItemPriceUnit = null;
        java.lang.String mMItemCurrentPriceRemoveZeros = null;
        boolean mMItemRecommend = false;
        java.lang.String mMItemCurrentTermUnit = null;
        java.lang.String mMItemOriginalPriceUnit = null;
        boolean mMItemSpecialOffers = false;
        com.allavio.provider.data.bean.VipServiceItem mMItem = null;
        float flBottomAreaElevation = 0f;

        // Worked case: setM(null) sets 0x1, so this block runs with mM null. mMItem stays null,
        // every flag stays false and every string stays null, so all texts are cleared and the
        // selected-dependent values take their unselected branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mM != null) {
                    // read m.item
                    mMItem = mM.getItem();
                }


                // A model whose item is null behaves exactly like no model: the defaults declared
                // above are kept.
                if (mMItem != null) {
                    // read m.item.specialOffers
                    mMItemSpecialOffers = mMItem.isSpecialOffers();
                    // read m.item.name
                    mMItemName = mMItem.getName();
                    // read m.item.priceUnit
                    mMItemPriceUnit = mMItem.getPriceUnit();
                    // read m.item.currentPriceRemoveZeros
                    mMItemCurrentPriceRemoveZeros = mMItem.getCurrentPriceRemoveZeros();
                    // read m.item.recommend
                    mMItemRecommend = mMItem.isRecommend();
                    // read m.item.currentTermUnit
                    mMItemCurrentTermUnit = mMItem.getCurrentTermUnit();
                    // read m.item.originalPriceUnit
                    mMItemOriginalPriceUnit = mMItem.getOriginalPriceUnit();
                    // read m.item.selected
                    mMItemSelected = mMItem.isSelected();
                }
            // The elevation is resolved from resources even when there is no item, so it always
            // ends up as one of the two dimension values in pixels, never the 0f it starts with.
            if((dirtyFlags & 0x3L) != 0) {
                if(mMItemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read m.item.selected ? @dimen/normal_10dp : @dimen/normal_0dp
                flBottomAreaElevation = mMItemSelected ? flBottomArea.getResources().getDimension(R.dimen.normal_10dp) : flBottomArea.getResources().getDimension(R.dimen.normal_0dp);
        }
        // Uses the same 0x3 mask as above, so a single model change updates every view in one
        // pass; tvTime receives the item name.
        if ((dirtyFlags & 0x3L) != 0) {

                // View.setElevation exists only from API 21. On older builds only the elevation is
                // skipped; every other view update below still runs.
                if (getBuildSdkInt() >= 21) {
                    // api target 21

                    flBottomArea.setElevation(flBottomAreaElevation);
                }
                // visible(m.item.selected)
                BindingViewKt.visible(maskArea, mMItemSelected);
            // visible(m.item.recommend)
            BindingViewKt.visible(tvRecommend, mMItemRecommend);
            // visible(m.item.specialOffers)
            BindingViewKt.visible(tvSpecialOffers, mMItemSpecialOffers);
            // read m.item.currentPriceRemoveZeros
            TextViewBindingAdapter.setText(this.tvCurrentPrice, mMItemCurrentPriceRemoveZeros);
            // read m.item.originalPriceUnit
            TextViewBindingAdapter.setText(this.tvOriginalPrice, mMItemOriginalPriceUnit);
            // read m.item.priceUnit
            TextViewBindingAdapter.setText(this.tvPriceUnit, mMItemPriceUnit);
            // read m.item.currentTermUnit
            TextViewBindingAdapter.setText(this.tvTermUnit, mMItemCurrentTermUnit);
            // read m.item.name
            TextViewBindingAdapter.setText(this.tvTime, mMItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

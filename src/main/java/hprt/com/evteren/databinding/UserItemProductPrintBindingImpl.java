/*
 * Fills a product card from a TemplateProduct. The name goes into one TextView, and eight other
 * fields (code, specifications, from, price, trade, article number, unit, brand) each go with a
 * label string into their own TextView through BindingTextViewKt.aColon. The select flag drives
 * both the CheckBox state and the card background. setItem records the item and dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings takes the bits under the lock and rewrites every
 * view when either bit is set.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

public class UserItemProductPrintBindingImpl extends UserItemProductPrintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public UserItemProductPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: slot 0 is the ConstraintLayout card, slots 1 to 9 are the
        // text views, and slot 10 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserItemProductPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[10]
            );
        // Each tag is cleared after its slot is cast and the root is then tagged, all before
        // invalidateAll, so the first pass writes all eleven views.
        this.itemProductPrint.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productCbSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 and drops any pending item bit. Both bits lie in the 0x3 mask,
                // so a full pass follows either way.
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
        // Id 7 is the one setItem announces, and other ids return false. A value that is not a
        // TemplateProduct fails the cast.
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
        // A null item is accepted. Every text then gets null and select binds false.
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
        // Snapshot and clear under the lock. A setItem arriving during the pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every view in this pass comes from the same item even if setItem
        // replaces it meanwhile.
        com.allavio.base.data.bean.TemplateProduct item = mItem;
        java.lang.String itemUnit = null;
        java.lang.String itemFrom = null;
        java.lang.String itemCode = null;
        java.lang.String itemSpecifications = null;
        java.lang.String itemBrand = null;
        boolean itemSelect = false;
        android.graphics.drawable.Drawable itemSelectDrawable = null;
        java.lang.String itemTrade = null;
        java.lang.String itemName = null;
        java.lang.String itemArticleNo = null;
        java.lang.String itemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all locals keep their defaults: nine null strings and select
                // false. The unselected background and an unchecked box are then bound.
                if (item != null) {
                    // read item.unit
                    itemUnit = item.getUnit();
                    // read item.from
                    itemFrom = item.getFrom();
                    // read item.code
                    itemCode = item.getCode();
                    // read item.specifications
                    itemSpecifications = item.getSpecifications();
                    // read item.brand
                    itemBrand = item.getBrand();
                    // read item.select
                    itemSelect = item.getSelect();
                    // read item.trade
                    itemTrade = item.getTrade();
                    // read item.name
                    itemName = item.getName();
                    // read item.articleNo
                    itemArticleNo = item.getArticleNo();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read AppCompatResources.getDrawable(itemProductPrint.Context, itemSelect ? base_shape_white_corners_outline : base_shape_white_corners)
                itemSelectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemProductPrint.getContext(), itemSelect ? R.drawable.base_shape_white_corners_outline : R.drawable.base_shape_white_corners);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: for an item with select true and a name set, bits 0x1 pass the mask, the
            // outline background is applied and mboundView1 shows the name. mboundView2 to
            // mboundView9 each get a label and value through aColon, and the box is checked.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemProductPrint, itemSelectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // Each label is fetched from the view's resources on every pass, not cached.
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView2, this.mboundView2.getResources().getString(R.string.base_product_code), itemCode);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView3, this.mboundView3.getResources().getString(R.string.base_text_specifications), itemSpecifications);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView4, this.mboundView4.getResources().getString(R.string.base_text_from), itemFrom);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView5, this.mboundView5.getResources().getString(R.string.base_text_price), itemPrice);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView6, this.mboundView6.getResources().getString(R.string.base_text_trade), itemTrade);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView7, this.mboundView7.getResources().getString(R.string.base_text_articleNo), itemArticleNo);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView8, this.mboundView8.getResources().getString(R.string.base_text_unit), itemUnit);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView9, this.mboundView9.getResources().getString(R.string.base_text_brand), itemBrand);
            // Set from the same flag as the background, so the box and the card always agree.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.productCbSelect, itemSelect);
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

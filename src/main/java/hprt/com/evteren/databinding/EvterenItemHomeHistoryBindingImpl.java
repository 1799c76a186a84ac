/*
 * Binds one history-list row to a RecentlyUseInfo held in mM. setM stores the object and sets flag
 * 0x1, invalidateAll sets flag 0x2, and both ask the framework to rebind. The later
 * executeBindings pass takes and clears the flags under the lock, reads six values from the
 * object, and writes them into two image views and three text views. The views come from
 * mapBindings, which fills an eight-slot array: tagged views fill slots 0 to 5, and the two ids in
 * sViewsWithIds fill slots 6 and 7.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class EvterenItemHomeHistoryBindingImpl extends EvterenItemHomeHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have no bound expression, so they are found by id. The numbers are their
        // slots in the bindings array and must stay below the count of 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_rv_history_more, 6);
        sViewsWithIds.put(R.id.home_item_history_more, 7);
    }

    public EvterenItemHomeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array. The constructor below casts each slot from 0 to
        // 7 to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EvterenItemHomeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means this binding observes no local fields, which is why onFieldChange can
        // always return false. Each cast must match the view at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[2]
            );
        // Clearing the tags on the tagged views stops them being treated as binding markers later.
        // The two id-found views at slots 6 and 7 carry no such tag and are left alone.
        this.appCompatImageView3.setTag(null);
        this.homeItemHistoryDate.setTag(null);
        this.homeItemHistorySize.setTag(null);
        this.homeItemHistoryType.setTag(null);
        this.item.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Queues the first full bind. Until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. The 0x3 mask in
                // executeBindings treats both bits the same, so every view is still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setM or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (9 == variableId) {
            setM((com.allavio.provider.data.database.RecentlyUseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.allavio.provider.data.database.RecentlyUseInfo M) {
        // The field is written before the flag is set, so the next executeBindings reads this
        // value.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are read and reset under the same lock. A setM that races this pass
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMImageUrl = null;
        java.lang.String mMShowSize = null;
        java.lang.String mMName = null;
        int mMDataTypeRes = 0;
        com.allavio.provider.data.database.RecentlyUseInfo m = mM;
        int mMTDataType = 0;
        java.lang.String mMDateShow = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object every local keeps its default, null for the strings and 0 for
                // the ints. The texts are cleared and both image calls receive null or 0.
                if (m != null) {
                    // read m.dataTypeRes
                    mMDataTypeRes = m.getDataTypeRes();
                    // read m.imageUrl
                    mMImageUrl = m.getImageUrl();
                    // read m.showSize
                    mMShowSize = m.getShowSize();
                    // read m.name
                    mMName = m.getName();
                    // read m.TDataType
                    mMTDataType = m.getTDataType();
                    // read m.dateShow
                    mMDateShow = m.getDateShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            evteren.mine.ui.product.ProductInfoViewExtKt.loadImageByGlide(this.appCompatImageView3, mMImageUrl, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeItemHistoryDate, mMDateShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeItemHistorySize, mMShowSize);
            evteren.mine.ui.product.ProductInfoViewExtKt.loadImageByGlide(this.homeItemHistoryType, mMDataTypeRes, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, mMName);
            // textView7 gets its text from the name and is also passed the type number through
            // dataType, after the text is set.
            com.evbelor.lib.mvvm.binding.BindingViewKt.dataType(this.textView7, mMTDataType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds an AppModel into a group row. setM or invalidateAll marks the row dirty, and
 * executeBindings then reads the group title through the model's appGroup and writes it into the
 * title TextView. The RecyclerView is only mapped, not filled; its contents are left to other
 * code.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class ItemAppGroupBindingImpl extends ItemAppGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no bound expression, so mapBindings finds it by id and puts it in
        // slot 2.
        sViewsWithIds.put(R.id.rv_app_group_item, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAppGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root at 0, the tagged title at 1 and the id-found
        // RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAppGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.item.setTag(null);
        // The title is stored after super because the parent constructor takes only the root and
        // the RecyclerView.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1 is replaced, but both bits fall inside the 0x3 mask, so the
                // title is still refreshed.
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
        // Only id 9 is accepted and routed to setM; other ids return false. A value that is not an
        // AppModel throws at the cast.
        if (9 == variableId) {
            setM((evteren.ui.fragment.AppModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable evteren.ui.fragment.AppModel M) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a concurrent setM from being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String mMAppGroupGroupTitle = null;
        com.allavio.base.data.bean.AppGroup mMAppGroup = null;
        evteren.ui.fragment.AppModel m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // The two null checks let a missing model or a missing group both end with a null
                // title. The TextView is then cleared instead of the call throwing.
                if (m != null) {
                    // read m.appGroup
                    mMAppGroup = m.getAppGroup();
                }


                if (mMAppGroup != null) {
                    // read m.appGroup.groupTitle
                    mMAppGroupGroupTitle = mMAppGroup.getGroupTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever flag 0x1 or 0x2 was set, so invalidateAll alone re-reads the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMAppGroupGroupTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the title of an AboutUsModel's selected item into tvTitle of mine_item_base. setM or
 * setVariable stores the model, sets flag 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and sets the title when either bit of 0x3 is set. The model is
 * not registered as an observed object, so only a fresh setM or invalidateAll refreshes the title;
 * changes inside the model stay off screen until then.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Binding of mine_item_base. Its expressions are not known, so it stores its variables and
 * notifies their changes, and binds only what the code shows.
 */
public class MineItemBaseBindingImpl extends MineItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root row is slot 0 and is also the item field, so only tvTitle needs an entry.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    public MineItemBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-object slots: the model is held by reference only.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used on the root row, which is item here.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 9 sets the model; other ids return false.
        if (9 == variableId) {
            setM((evteren.mine.ui.aboutus.AboutUsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable evteren.mine.ui.aboutus.AboutUsModel M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners under the same id that setVariable accepts.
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
            mDirtyFlags = 0;
        }
        evteren.mine.ui.aboutus.AboutUsModel m = mM;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both steps are null-guarded. Example: a model whose getSelectItem returns null
            // leaves tvTitle with null text, as does a null model.
            evteren.mine.ui.aboutus.SelectItem mSelectItem = (m != null) ? m.getSelectItem() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (mSelectItem != null) ? mSelectItem.getTitle() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one TemplateGroup, m, into a row of two mapped views held by the base class. setM or
 * setVariable stores m, registers it as observed slot 0, sets dirty flag 0x1 and requests a
 * rebind. A change that m reports about itself arrives through onFieldChange and sets the same
 * flag. executeBindings takes and clears the flags under the lock and, if either bit of 0x3 is
 * set, writes the name and the selected state. Flag 0x2 is the full-refresh bit that invalidateAll
 * sets, so the first pass after construction binds even before m is set.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.allavio.template.data.bean.TemplateGroup;

import hprt.com.evteren.R;

/**
 * Binding of item_template_operation: the group's name into tvHaveSelect, its check state as the view's
 * selected state; m is observed, so the popup's notifyChange after a check rebinds the row.
 */
public class ItemTemplateOperationBindingImpl extends ItemTemplateOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, and these entries put item at 1 and tvHaveSelect at 2. That is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.tvHaveSelect, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTemplateOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTemplateOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed-object slots; slot 0 holds m through updateRegistration.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so the view no longer carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so any pending 0x1 is folded into the full refresh,
                // which rebinds m anyway.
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
        // Only id 9 is accepted; any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setM((TemplateGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable TemplateGroup M) {
        // Registering before storing moves the listener from the old m to the new one; passing
        // null just drops the old registration.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((TemplateGroup) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(TemplateGroup M, int fieldId) {
        // Only a whole-object change marks m dirty. Any other field id returns false, so no rebind
        // is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a flag set after the snapshot survives for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateGroup m = mM;
        // Example: with m set and no invalidate, the flags are 0x1 and 0x1 & 0x3 is nonzero, so
        // both views update. With m null, the text is cleared and the row is shown unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHaveSelect, (m != null) ? m.getGroupName() : null);
            this.tvHaveSelect.setSelected(m != null && m.isSelect());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

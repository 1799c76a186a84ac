/*
 * Binds the home activity layout: the constructor finds the root and six views that have ids in
 * one pass, passes them to the superclass's typed fields, and schedules a first rebind. One
 * dirty-flag word, guarded by synchronized(this), links invalidateAll, hasPendingBindings and
 * executeBindings, and nothing else sets its bits.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

public class EvterenActivityHomeBindingImpl extends EvterenActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array that mapBindings fills; slot 0 holds the root, so
        // seven slots are needed.
        sViewsWithIds.put(R.id.editorPanel, 1);
        sViewsWithIds.put(R.id.evteren_vp_operation, 2);
        sViewsWithIds.put(R.id.addGuide, 3);
        sViewsWithIds.put(R.id.evteren_bnb_bottom_bar, 4);
        sViewsWithIds.put(R.id.iv_add_center, 5);
        sViewsWithIds.put(R.id.addGuide2, 6);
    }

    public EvterenActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvterenActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order, and zero local fields
        // are observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (com.lee.editorpanel.EditorPanel) bindings[1]
            , (com.allavio.base.ui.widget.BottomNavigationBar) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        // The root's tag is cleared, then setRootTag stores this binding on the root so it can be
        // looked up later.
        this.homeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so it replaces any earlier bits, including the all-ones
                // starting value.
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
        // Any id other than 19 changes nothing and returns false.
        if (19 == variableId) {
            setVm((evteren.ui.fragment.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.ui.fragment.HomeViewModel Vm) {
        // This only stores the reference; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the template_activity_variable_template_public layout, created by the data
 * binding library. A static table maps each child view id to a slot in an array of ten views. Slot
 * 0 is the root LinearLayout, and the other nine slots feed the fields of the abstract parent. The
 * layout declares no variables or expressions, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one bit.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

public class TemplateActivityVariableTemplatePublicBindingImpl extends TemplateActivityVariableTemplatePublicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include tags to resolve.
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor. For example, the view
        // with id linearLayout goes to slot 2, and bindings[2] becomes the linearLayout field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.template_k_header_bar, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.template_search_download, 3);
        sViewsWithIds.put(R.id.template_msv_state_parent, 4);
        sViewsWithIds.put(R.id.template_rl_template_fresh_left, 5);
        sViewsWithIds.put(R.id.template_rv_template_group, 6);
        sViewsWithIds.put(R.id.template_msv_state_template, 7);
        sViewsWithIds.put(R.id.template_rl_template_fresh, 8);
        sViewsWithIds.put(R.id.template_rv_template_open, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TemplateActivityVariableTemplatePublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root plus nine id-mapped views. mapBindings fills the array by
        // walking the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TemplateActivityVariableTemplatePublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are bound, which is
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[1]
            , (com.kennyc.view.MultiStateView) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[7]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[8]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view so it does not keep the tag set in the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0 after the field initializer has set every bit, so that a first binding
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock on this keeps reads and writes of mDirtyFlags consistent between
                // invalidateAll, hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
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
            // Every variableId is accepted and ignored. The method reports true because the layout
            // has no variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the flags. After
            // this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

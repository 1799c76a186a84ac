/*
 * Gives the parent binding typed access to a protocol dialog's views: the root ConstraintLayout, a
 * NestedScrollView and four TextViews. Unlike the other bindings shown, this one keeps no private
 * root field. The constructor passes slot 0 to the parent, which holds it as userDialogProtocol,
 * and the remaining slots fill the parent's other fields in index order. Dirty tracking follows
 * the usual pattern: invalidateAll sets mDirtyFlags, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import hprt.com.evteren.R;

/**
 * Binding of user_dialog_protocol. It declares no variables, so it binds nothing into the views.
 */
public class UserDialogProtocolBindingImpl extends UserDialogProtocolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_scroll_view, 1);
        sViewsWithIds.put(R.id.user_tv_agree, 2);
        sViewsWithIds.put(R.id.user_tv_content, 3);
        sViewsWithIds.put(R.id.user_tv_disagree, 4);
        // The root is not listed here; mapBindings places it at slot 0 on its own, so the ids
        // start at 1.
        sViewsWithIds.put(R.id.user_tv_title, 5);
    }

    public UserDialogProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserDialogProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root is reached through the parent's field because this class has no mboundView0;
        // the root tag is then set to this binding.
        this.userDialogProtocol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, which keeps hasPendingBindings
                // true until the queued rebind runs.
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
            // Every id, known or not, gets true here.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock pairs with the one in invalidateAll and hasPendingBindings, so all three see
        // the same flag value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

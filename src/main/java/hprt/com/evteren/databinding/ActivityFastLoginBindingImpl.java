/*
 * Maps the fast login views into five slots and hands the back icon, policy row, status line and
 * policy text to the parent. setVariable routes id 19 to setVm, which stores the view model, sets
 * dirty flag 0, notifies listeners of id 19 and asks for a rebind. The layout reads nothing from
 * the view model, so executeBindings only takes and clears the flags.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Binding of activity_fast_login. Its expressions are not known, so it stores its variables and
 * notifies their changes; it binds nothing into the views.
 */
public class ActivityFastLoginBindingImpl extends ActivityFastLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold these ids and slot 0 the root, which gives the five-slot array passed
        // to mapBindings.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llPolicy, 2);
        sViewsWithIds.put(R.id.statusBarLine, 3);
        sViewsWithIds.put(R.id.tvPolicy, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFastLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFastLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the invalidate-all bit. It replaces the all-ones start value, and the
                // next pass clears it.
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
        // Any other id returns false, so a caller setting variables by id can tell that this
        // layout did not accept it. An object of the wrong type fails the cast.
        if (19 == variableId) {
            setVm((evteren.mine.ui.account.login.AccountLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.mine.ui.account.login.AccountLoginViewModel Vm) {
        this.mVm = Vm;
        // The lock keeps this OR from interleaving with executeBindings reading and clearing the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear id 19 before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVm that lands after this point schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

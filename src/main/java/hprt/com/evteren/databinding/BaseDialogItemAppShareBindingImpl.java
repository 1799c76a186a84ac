/*
 * Binds a HomeItemModel to the app share item by loading its icon resource into the image view and
 * its title into the name text. setM stores the model, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock and
 * refreshes both views when either bit is set.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BaseDialogItemAppShareBindingImpl extends BaseDialogItemAppShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all three views are found by their binding tags.
        sViewsWithIds = null;
    }

    public BaseDialogItemAppShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 views: index 0 is the ConstraintLayout root, 1 the icon and 2 the name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseDialogItemAppShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find each of the three views.
        this.homeItemIcon.setTag(null);
        this.homeItemName.setTag(null);
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone refreshes both views, because executeBindings tests the mask 0x3.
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
        // Only id 9 is accepted and sent to setM, where a non-HomeItemModel object throws
        // ClassCastException; other ids return false.
        if (9 == variableId) {
            setM((evteren.ui.data.HomeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable evteren.ui.data.HomeItemModel M) {
        this.mM = M;
        // Locked because executeBindings reads and resets the same flags under this monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so a setM arriving mid-bind schedules another
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        evteren.ui.data.HomeItemModel m = mM;
        int mIconId = 0;
        java.lang.String mTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves icon id 0 and a null title, and both are still passed to the
                // views below.
                if (m != null) {
                    // read M.icon
                    mIconId = m.getIcon();
                    // read M.title
                    mTitle = m.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the icon by resource id through the project's image helper, passing 0 when no
            // model is bound.
            com.evbelor.lib.mvvm.ktx.ImageViewExtKt.loadImage(this.homeItemIcon, mIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeItemName, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

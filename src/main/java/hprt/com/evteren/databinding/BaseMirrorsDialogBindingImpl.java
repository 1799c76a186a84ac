/*
 * Holds three Integer variables, radius, strokeWidth and strokeColor, for the mirrors dialog
 * layout. Each setter stores its value, sets its own dirty bit (0x1, 0x2, 0x4), notifies observers
 * under its variable id and requests a rebind. executeBindings only clears those bits, so the
 * stored values reach no view through this class.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hprt.com.evteren.R;

/**
 * Binding of base_mirrors_dialog. Its expressions are not known, so it stores its variables and
 * notifies their changes; it binds nothing into the views.
 */
public class BaseMirrorsDialogBindingImpl extends BaseMirrorsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.linearLayout37, 2);
        sViewsWithIds.put(R.id.linearLayout38, 3);
        sViewsWithIds.put(R.id.textView12, 4);
        sViewsWithIds.put(R.id.textView28, 5);
        sViewsWithIds.put(R.id.textView29, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaseMirrorsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 covers the root and the six IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseMirrorsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit, placed above the three variable bits 0x1, 0x2 and
                // 0x4.
                mDirtyFlags = 0x8L;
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
        // Ids 14, 17 and 16 route to radius, strokeWidth and strokeColor, the same ids each setter
        // passes to notifyPropertyChanged. Any other id returns false.
        if (14 == variableId) {
            // The Integer cast accepts null. Any non-Integer value throws ClassCastException.
            setRadius((Integer) variable);
        }
        else if (17 == variableId) {
            setStrokeWidth((Integer) variable);
        }
        else if (16 == variableId) {
            setStrokeColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadius(@Nullable Integer Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            // OR keeps the other variables' bits and any pending 0x8. For example, setRadius then
            // setStrokeColor leaves 0x1 | 0x4 = 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Id 14 lets callbacks registered on this binding react to the new radius, even though no
        // view here reads it.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setStrokeWidth(@Nullable Integer StrokeWidth) {
        this.mStrokeWidth = StrokeWidth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setStrokeColor(@Nullable Integer StrokeColor) {
        this.mStrokeColor = StrokeColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The variables are plain Integers, not observables, so there is no field change to track.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // All four bits are zeroed in one step under the lock, which leaves hasPendingBindings
            // false until a setter or invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radius
        flag 1 (0x2L): strokeWidth
        flag 2 (0x4L): strokeColor
        flag 3 (0x8L): null
    flag mapping end*/
}

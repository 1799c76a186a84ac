/*
 * Wraps the inflated upload-tip dialog layout and hands its nine ID'd views to the superclass as
 * typed fields. The constructor collects the views with mapBindings, tags the root and marks the
 * binding dirty. Because there are no variables, each later rebind only clears the dirty flag and
 * touches no view.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.allavio.base.ui.widget.QMUIRadiusImageView;
import evteren.ui.widget.MixTextProgressBar;

import hprt.com.evteren.R;

/**
 * Binding of base_dialog_upload_tip. It declares no variables, so it binds nothing into the views.
 */
public class BaseDialogUploadTipBindingImpl extends BaseDialogUploadTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout ID to its slot in the bindings array. Slot 0 is the root LinearLayout read
     * in the constructor, so these IDs fill slots 1 to 9 in the order the superclass constructor
     * expects them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.mixTextProgressBar, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvCommit, 6);
        sViewsWithIds.put(R.id.updateContentList, 7);
        sViewsWithIds.put(R.id.updateLine, 8);
        sViewsWithIds.put(R.id.versionName, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaseDialogUploadTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the array length, the root plus the nine IDs in sViewsWithIds. It has to
        // grow with the table, or a new slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BaseDialogUploadTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView) bindings[1]
            , (MixTextProgressBar) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout, which mapBindings used to recognise it
        // as slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be found from the view later, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing into them, because 0x1 is this layout's only bit and
        // stands for the whole layout.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true until the first executeBindings
            // pass resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so no id is matched. The call stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share a lock with invalidateAll. A flag set after this point
            // therefore survives for the next pass, and the snapshot itself drives nothing.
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

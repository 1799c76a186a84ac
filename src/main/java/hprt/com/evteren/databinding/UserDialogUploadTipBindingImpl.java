/*
 * Hands the views of an upload-tip dialog to the parent binding: two plain Views, an ImageView,
 * two RelativeLayouts and six TextViews, under a root LinearLayout. At inflation mapBindings fills
 * a twelve-slot array, with the root at slot 0 and the eleven ids at the slots listed in the
 * static block. The private constructor casts those slots in index order into the parent's
 * constructor and keeps the root as mboundView0. Afterwards only mDirtyFlags changes, always under
 * this object's lock.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hprt.com.evteren.R;

/**
 * Binding of user_dialog_upload_tip. It declares no variables, so it binds nothing into the views.
 */
public class UserDialogUploadTipBindingImpl extends UserDialogUploadTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle, 1);
        sViewsWithIds.put(R.id.circle1, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.relativeLayout2, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.userUploadConfirm, 7);
        sViewsWithIds.put(R.id.userUploadPcAddress, 8);
        sViewsWithIds.put(R.id.userUploadPcAddressTip, 9);
        sViewsWithIds.put(R.id.userUploadWebAddress, 10);
        // The ids run from 1 to 11 with no gaps, matching the eleven casts below.
        sViewsWithIds.put(R.id.userUploadWebAddressTip, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserDialogUploadTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root in slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserDialogUploadTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to plain View, so any widget type works there; the other casts
        // throw ClassCastException if the layout's widget type differs.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, which mapBindings no longer needs, before this
        // binding is attached with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone 0x1 flag, replacing whatever value was there, including the
                // initial all-ones word.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, not just 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, yet the call reports success for every id.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a later invalidateAll marks the binding
            // dirty again.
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

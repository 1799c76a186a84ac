/*
 * Binds the label attribute layout. Eight ids take slots 1 to 8, and mapBindings fills a 9-slot
 * array with the root ScrollView in slot 0. The private constructor then casts each slot for the
 * superclass. Rebinding state is one dirty-flag long under the instance lock, and executeBindings
 * clears it without setting any view values.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public class EditFragmentAttributeLabelBindingImpl extends EditFragmentAttributeLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots index the array built by mapBindings. A new view needs a new unique slot and a
        // higher count than the 9 below.
        sViewsWithIds.put(R.id.edit_tv_label_name, 1);
        sViewsWithIds.put(R.id.edit_tv_label_width, 2);
        sViewsWithIds.put(R.id.edit_tv_label_height, 3);
        sViewsWithIds.put(R.id.edit_k_btn_group_paper_type, 4);
        sViewsWithIds.put(R.id.edit_k_btn_group_print_orientation, 5);
        sViewsWithIds.put(R.id.edit_tv_background_operation, 6);
        sViewsWithIds.put(R.id.edit_iv_delete_background, 7);
        sViewsWithIds.put(R.id.edit_k_btn_group_image_type, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditFragmentAttributeLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditFragmentAttributeLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 4 and 5 are the KButtonGroup views, passed in that order to match the
        // superclass parameters: image type, paper type, then print orientation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[8]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[4]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this leaves mDirtyFlags at 1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

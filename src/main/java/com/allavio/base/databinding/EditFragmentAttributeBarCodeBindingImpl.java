/*
 * Concrete binding for the bar code layout. It finds every widget by id in one pass over the view
 * tree, hands the widgets to the abstract parent in parameter order, and then keeps only a dirty
 * flag. The layout declares no variables and no observable fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags, and a rebind
 * changes no view.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public class EditFragmentAttributeBarCodeBindingImpl extends EditFragmentAttributeBarCodeBinding {

    /**
     * The layout has no include tags, so mapBindings resolves no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the 25 ids take slots 1 to 25, which is why 26 is passed. For example, R.id.edit_iv_ai_show
     * maps to 21, so bindings[21] ends up in editIvAiShow.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_iv_scan_to_input, 1);
        sViewsWithIds.put(R.id.edit_tv_current_content, 2);
        sViewsWithIds.put(R.id.edit_k_btn_group_data_type, 3);
        sViewsWithIds.put(R.id.edit_ll_increment_area, 4);
        sViewsWithIds.put(R.id.edit_lv_increment_sub, 5);
        sViewsWithIds.put(R.id.edit_tv_increment, 6);
        sViewsWithIds.put(R.id.edit_lv_increment_add, 7);
        sViewsWithIds.put(R.id.edit_ll_increment_copies_area, 8);
        sViewsWithIds.put(R.id.edit_lv_increment_copies_sub, 9);
        sViewsWithIds.put(R.id.edit_tv_increment_copies, 10);
        sViewsWithIds.put(R.id.edit_lv_increment_copies_add, 11);
        sViewsWithIds.put(R.id.edit_tv_code_mode, 12);
        sViewsWithIds.put(R.id.edit_iv_text_size_mapping, 13);
        sViewsWithIds.put(R.id.edit_lv_text_size_sub, 14);
        sViewsWithIds.put(R.id.edit_ll_text_size_area, 15);
        sViewsWithIds.put(R.id.edit_tv_text_size, 16);
        sViewsWithIds.put(R.id.edit_lv_text_size_add, 17);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_position, 18);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_align, 19);
        sViewsWithIds.put(R.id.ll_ai_show, 20);
        sViewsWithIds.put(R.id.edit_iv_ai_show, 21);
        sViewsWithIds.put(R.id.edit_k_btn_group_ai_type, 22);
        sViewsWithIds.put(R.id.edit_iv_double_color_mapping, 23);
        sViewsWithIds.put(R.id.edit_iv_default_color, 24);
        sViewsWithIds.put(R.id.edit_iv_double_color, 25);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditFragmentAttributeBarCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the array by those slots before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private EditFragmentAttributeBarCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, and the 0 is
        // the local field count. If a slot in sViewsWithIds changes, the matching index here must
        // change too, or a ClassCastException or a wrong widget results.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[22]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[3]
            , (com.allavio.base.ui.widget.KImageGroup) bindings[19]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[7]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[11]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[9]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[5]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[17]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Slot 0 is the ScrollView at the root of the layout. It is kept privately because the
        // parent class exposes no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapping is done, so the view carries no leftover tag value.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that a later lookup of that view finds it.
        setRootTag(root);
        // Marks bindings as pending and schedules a pass; with nothing to bind, that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. Only bit 0x1 is used, because there
                // are no variables or fields that need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that guards every write, so a concurrent
            // invalidateAll or executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, returning true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only resets the flag to
            // zero, and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

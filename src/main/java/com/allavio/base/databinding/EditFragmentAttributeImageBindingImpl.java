/*
 * Binds the image attribute layout. Ten view ids are mapped to slots 1 to 10, and mapBindings
 * fills an 11-slot array with the root ScrollView at slot 0. The private constructor then casts
 * the slots to the widget types the superclass expects. Rebinding uses the same single dirty-flag
 * scheme as the date-and-time binding, with executeBindings only clearing the flag.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public class EditFragmentAttributeImageBindingImpl extends EditFragmentAttributeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must be unique and below the 11 passed to mapBindings; slot 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.edit_tv_change_image, 1);
        sViewsWithIds.put(R.id.edit_k_btn_group_image_type, 2);
        sViewsWithIds.put(R.id.edit_ll_image_definition, 3);
        sViewsWithIds.put(R.id.tv_definition_value, 4);
        sViewsWithIds.put(R.id.isb_definition, 5);
        sViewsWithIds.put(R.id.edit_ll_proportional_scaling, 6);
        sViewsWithIds.put(R.id.edit_sw_proportional_scaling, 7);
        sViewsWithIds.put(R.id.edit_iv_double_color_mapping, 8);
        sViewsWithIds.put(R.id.edit_iv_default_color, 9);
        sViewsWithIds.put(R.id.edit_iv_double_color, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditFragmentAttributeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditFragmentAttributeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass fields, not the slots. For example, edit_iv_default_color
        // maps to 9, so bindings[9] becomes editIvDefaultColor, the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, leaving mDirtyFlags at 1 with a rebind requested.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
            // Only resets the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

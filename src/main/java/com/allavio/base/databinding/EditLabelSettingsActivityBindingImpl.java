/*
 * Builds the concrete binding for the label settings layout. The public constructor scans the
 * inflated tree once into a 17-slot array, and the private constructor casts each slot to its view
 * type and passes it up. The rest of the class only keeps the dirty-flag cycle that the base class
 * drives. With no variables and no observed fields, executeBindings writes nothing to the views
 * and simply clears the pending flag.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public class EditLabelSettingsActivityBindingImpl extends EditLabelSettingsActivityBinding {

    /**
     * Null because no other layouts are included, so nothing is merged into this binding from
     * another binding class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the
        // indices start at 1. For example, R.id.edit_cl_background_canvas maps to 13, and
        // bindings[13] becomes the first constructor argument, editClBackgroundCanvas.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_iv_back, 1);
        sViewsWithIds.put(R.id.edit_tv_label_setting_title, 2);
        sViewsWithIds.put(R.id.edit_et_label_name, 3);
        sViewsWithIds.put(R.id.edit_et_label_width, 4);
        sViewsWithIds.put(R.id.edit_et_label_height, 5);
        sViewsWithIds.put(R.id.edit_cl_background_show, 6);
        sViewsWithIds.put(R.id.edit_iv_background_show, 7);
        sViewsWithIds.put(R.id.edit_iv_background_delete, 8);
        sViewsWithIds.put(R.id.edit_ll_background_image_type, 9);
        sViewsWithIds.put(R.id.edit_k_btn_group_image_type, 10);
        sViewsWithIds.put(R.id.edit_ll_background_print, 11);
        sViewsWithIds.put(R.id.edit_sw_background_print, 12);
        sViewsWithIds.put(R.id.edit_cl_background_canvas, 13);
        sViewsWithIds.put(R.id.textView5, 14);
        sViewsWithIds.put(R.id.edit_fl_background_canvas_group, 15);
        sViewsWithIds.put(R.id.edit_tv_save, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditLabelSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root plus the 16 id-mapped views; the count must stay one above the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EditLabelSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Each cast must match the widget type in the
        // layout, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.allavio.base.ui.widget.QMUIFloatLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping. setRootTag then stores this binding
        // on the root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so bit 0x1 is the only flag; it is assigned rather than
                // OR-ed because it stands for everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the lock matches the writers in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable setters exist here. The flag starts true and is returned unchanged for every
        // id, and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, since none were registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}

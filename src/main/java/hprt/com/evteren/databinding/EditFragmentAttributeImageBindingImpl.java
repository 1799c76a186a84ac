/*
 * Connects an inflated image-attribute layout to its typed view fields: resource ids map to slots
 * of a view array, the array is cast into the superclass constructor, and a one-bit dirty flag
 * tracks pending rebinds. The layout has no variables or observable fields, so a rebind only
 * clears the flag and never writes to a view.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class EditFragmentAttributeImageBindingImpl extends EditFragmentAttributeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so ids in
        // slots 1 to 11 plus the root give the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_k_btn_group_image_type, 1);
        sViewsWithIds.put(R.id.edit_tv_current_image, 2);
        sViewsWithIds.put(R.id.edit_iv_change_image, 3);
        sViewsWithIds.put(R.id.edit_ll_image_definition, 4);
        sViewsWithIds.put(R.id.tv_definition_value, 5);
        sViewsWithIds.put(R.id.isb_definition, 6);
        sViewsWithIds.put(R.id.edit_ll_proportional_scaling, 7);
        sViewsWithIds.put(R.id.edit_sw_proportional_scaling, 8);
        sViewsWithIds.put(R.id.edit_tv_double_color_mapping, 9);
        sViewsWithIds.put(R.id.edit_iv_default_color, 10);
        sViewsWithIds.put(R.id.edit_iv_double_color, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditFragmentAttributeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditFragmentAttributeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 3 goes first and
        // slot 1 fourth, so a change to either order must be matched here. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.allavio.base.ui.widget.KButtonGroupNew) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[8]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[2]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[9]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared and setRootTag then ties the root view to this binding.
        // invalidateAll comes last so the first rebind finds the flag set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings return true until
                // executeBindings sets the flag back to 0.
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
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

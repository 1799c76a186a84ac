/*
 * Fills the line-attribute binding from an inflated layout: ten resource ids map to array slots 1
 * through 10, the array is cast into the superclass, and a one-bit dirty flag records whether a
 * rebind is pending. With no variables or observable fields, a rebind just clears the flag.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class EditFragmentAttributeLineBindingImpl extends EditFragmentAttributeLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_k_btn_group_line_orientation, 1);
        sViewsWithIds.put(R.id.edit_k_btn_group_line_type, 2);
        sViewsWithIds.put(R.id.edit_tv_line_thickness, 3);
        sViewsWithIds.put(R.id.edit_sb_line_thickness, 4);
        sViewsWithIds.put(R.id.edit_ll_rotation_area, 5);
        sViewsWithIds.put(R.id.edit_lb_anticlockwise, 6);
        sViewsWithIds.put(R.id.edit_lb_clockwise, 7);
        sViewsWithIds.put(R.id.edit_tv_double_color_mapping, 8);
        sViewsWithIds.put(R.id.edit_iv_default_color, 9);
        sViewsWithIds.put(R.id.edit_iv_double_color, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditFragmentAttributeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at slot 0 plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditFragmentAttributeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameter order, not slot order. Slots 9 and
        // 10 come first and slot 3 last, so a reordered layout or a renamed view needs both sides
        // updated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[1]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[2]
            , (com.allavio.base.ui.widget.LongClickButton) bindings[6]
            , (com.allavio.base.ui.widget.LongClickButton) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[4]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root tag is cleared before setRootTag links the root view to this binding.
        // invalidateAll then marks it dirty.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here. hasPendingBindings reports true until
                // executeBindings writes 0.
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
        // Reports success for every id without storing anything, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings take.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

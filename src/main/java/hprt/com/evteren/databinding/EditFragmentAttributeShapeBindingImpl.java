/*
 * Supplies the concrete shape attribute binding: a static table gives 13 view ids slots 1 to 13,
 * mapBindings fills a 14-slot array from the inflated tree, and the private constructor casts each
 * slot and passes it to the parent in the parent's parameter order. Slot 0 is the root ScrollView.
 * It declares no variables and observes no fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty flag, in that order from the constructor
 * onward.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class EditFragmentAttributeShapeBindingImpl extends EditFragmentAttributeShapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 13 in layout order and must stay below the count of 14 given to
        // mapBindings; slot 0 is left for the root.
        sViewsWithIds.put(R.id.edit_k_btn_group_graph_shape, 1);
        sViewsWithIds.put(R.id.edit_k_btn_group_line_type, 2);
        sViewsWithIds.put(R.id.edit_tv_line_thickness, 3);
        sViewsWithIds.put(R.id.edit_sb_line_thickness, 4);
        sViewsWithIds.put(R.id.edit_ll_fillet, 5);
        sViewsWithIds.put(R.id.edit_sb_fillet, 6);
        sViewsWithIds.put(R.id.edit_lv_fillet_sub, 7);
        sViewsWithIds.put(R.id.edit_tv_fillet, 8);
        sViewsWithIds.put(R.id.edit_lv_fillet_add, 9);
        sViewsWithIds.put(R.id.edit_sw_fill_graph, 10);
        sViewsWithIds.put(R.id.edit_tv_double_color_mapping, 11);
        sViewsWithIds.put(R.id.edit_iv_default_color, 12);
        sViewsWithIds.put(R.id.edit_iv_double_color, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditFragmentAttributeShapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-slot array; an id absent from the tree leaves a null slot, which reaches the
        // corresponding parent field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EditFragmentAttributeShapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the parent's first parameter, the default color
        // image, comes from slot 12, and the graph-shape button group comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[1]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[9]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[7]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[6]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The layout root must be a ScrollView for this cast; clearing its tag drops the marker
        // used while mapping views.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduled only after every field and the root tag are set, so a rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1, the only bit this class tests; any nonzero value counts as pending.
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
        boolean variableSet = true;
            // Returns true for every id and value without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero is all this pass does, after which hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the label-edit screen's layout to typed view references and keeps no data variables. The
 * static table assigns each view id a slot in the array that mapBindings fills from the root view.
 * The private constructor casts each slot to its view type and hands them to the parent class in a
 * fixed order. The dirty-flag methods follow the usual data-binding cycle, but executeBindings
 * only clears the flag because no view takes a value from a variable.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class EditActivityLabelEditBindingImpl extends EditActivityLabelEditBinding {

    /**
     * Stays null because this layout pulls in no included layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its index in the bindings array. Indices 1 to 51 are
     * used, and index 0 is left for the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view the parent class exposes needs an entry here. A view left out of this table
        // would leave its slot null, and the parent field would receive null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_cl_toolbar, 1);
        sViewsWithIds.put(R.id.edit_ll_toolbar_label, 2);
        sViewsWithIds.put(R.id.edit_tv_toolbar_label_name, 3);
        sViewsWithIds.put(R.id.edit_tv_toolbar_label_size, 4);
        sViewsWithIds.put(R.id.edit_iv_back, 5);
        sViewsWithIds.put(R.id.edit_iv_toolbar_more, 6);
        sViewsWithIds.put(R.id.linearLayout31, 7);
        sViewsWithIds.put(R.id.edit_tv_ope_undo, 8);
        sViewsWithIds.put(R.id.edit_tv_ope_redo, 9);
        sViewsWithIds.put(R.id.edit_fl_toolbar_canvas_rotate_info, 10);
        sViewsWithIds.put(R.id.edit_fl_toolbar_scale_info, 11);
        sViewsWithIds.put(R.id.edit_tv_toolbar_scale_info, 12);
        sViewsWithIds.put(R.id.edit_ll_editor_area, 13);
        sViewsWithIds.put(R.id.edit_editor_panel, 14);
        sViewsWithIds.put(R.id.edit_ll_increment_page_area, 15);
        sViewsWithIds.put(R.id.edit_ll_increment_page_up, 16);
        sViewsWithIds.put(R.id.edit_ll_increment_page_down, 17);
        sViewsWithIds.put(R.id.edit_fl_canvas_group, 18);
        sViewsWithIds.put(R.id.edit_select_edit_view_state, 19);
        sViewsWithIds.put(R.id.shadowLayout, 20);
        sViewsWithIds.put(R.id.ll_edit_layout_open, 21);
        sViewsWithIds.put(R.id.shadowLayout2, 22);
        sViewsWithIds.put(R.id.editRvLayerList, 23);
        sViewsWithIds.put(R.id.ll_edit_layout_close, 24);
        sViewsWithIds.put(R.id.ivDelete, 25);
        sViewsWithIds.put(R.id.tvName, 26);
        sViewsWithIds.put(R.id.edit_ll_operation_area, 27);
        sViewsWithIds.put(R.id.edit_cl_ope_mode, 28);
        // The last entry, avi at 51, is the highest index. It sets the minimum array size of 52
        // passed to mapBindings.
        sViewsWithIds.put(R.id.edit_ll_ope_insert, 29);
        sViewsWithIds.put(R.id.edit_tv_ope_insert, 30);
        sViewsWithIds.put(R.id.edit_ope_divider, 31);
        sViewsWithIds.put(R.id.edit_sv_operation, 32);
        sViewsWithIds.put(R.id.edit_tv_ope_delete, 33);
        sViewsWithIds.put(R.id.edit_tv_ope_choice, 34);
        sViewsWithIds.put(R.id.edit_tv_ope_rotate, 35);
        sViewsWithIds.put(R.id.edit_tv_ope_mirrors, 36);
        sViewsWithIds.put(R.id.edit_tv_ope_align, 37);
        sViewsWithIds.put(R.id.edit_tv_ope_copy, 38);
        sViewsWithIds.put(R.id.edit_ll_ope_layer, 39);
        sViewsWithIds.put(R.id.edit_iv_layer, 40);
        sViewsWithIds.put(R.id.edit_tv_layer, 41);
        sViewsWithIds.put(R.id.edit_tv_ope_lock, 42);
        sViewsWithIds.put(R.id.edit_vp_menu, 43);
        sViewsWithIds.put(R.id.edit_cl_bottom_area, 44);
        sViewsWithIds.put(R.id.edit_iv_bottom_print, 45);
        sViewsWithIds.put(R.id.edit_guideline_1, 46);
        sViewsWithIds.put(R.id.edit_tv_bottom_settings, 47);
        sViewsWithIds.put(R.id.edit_guideline_2, 48);
        sViewsWithIds.put(R.id.edit_tv_bottom_save, 49);
        sViewsWithIds.put(R.id.edit_tv_bottom_binding, 50);
        sViewsWithIds.put(R.id.avi, 51);
    }

    /**
     * Public entry point used when the layout is inflated or bound. It builds the view array and
     * then delegates to the private constructor.
     */
    public EditActivityLabelEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 52 must be one more than the highest index in sViewsWithIds, or mapBindings
        // could not store the views at the top indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes each slot, cast to its concrete widget type, to the
     * parent constructor. The local field count is 0 because no observable values are tracked.
     */
    private EditActivityLabelEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The cast order must match the parent constructor's parameter order exactly. The index
        // used for each cast must agree with sViewsWithIds, or the cast fails at runtime. For
        // example, slot 51 is cast to AVLoadingIndicatorView, and slot 0, the root, is cast to
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.allavio.base.ui.widget.avi.AVLoadingIndicatorView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lee.editorpanel.EditorPanel) bindings[14]
            , (com.allavio.base.ui.widget.QMUIFloatLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[43]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (com.lihang.ShadowLayout) bindings[20]
            , (com.lihang.ShadowLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag on editView so it no longer carries the marker used to find views during
        // mapping.
        this.editView.setTag(null);
        // Marks the root view as belonging to this binding, so a later bind on the same view can
        // find this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes from racing with executeBindings, which clears the flags
        // under the same monitor.
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines, so a full invalidation sets
                // exactly that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has reset the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a binding pass does here, which ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flagMapping end*/
}

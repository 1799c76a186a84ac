/*
 * Connects the label-editing layout to its binding base class: a static table gives each of 47
 * view ids a slot in an array, mapBindings fills that array from the inflated tree with the root
 * in slot 0, and the private constructor casts each slot to its widget type and passes them to the
 * superclass in a fixed order. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allavio.base.R;

public class EditActivityLabelEditBindingImpl extends EditActivityLabelEditBinding  {

    /**
     * No other layouts are included, so mapBindings gets null here and only walks this layout's
     * own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot that the constructor reads for that id; for example
        // edit_cl_toolbar lands in slot 1 and is cast to ConstraintLayout there. Changing a number
        // here without changing the matching cast hands the wrong view to a field or throws
        // ClassCastException. Slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_cl_toolbar, 1);
        sViewsWithIds.put(R.id.edit_tv_toolbar_label_name, 2);
        sViewsWithIds.put(R.id.edit_tv_toolbar_label_size, 3);
        sViewsWithIds.put(R.id.edit_iv_back, 4);
        sViewsWithIds.put(R.id.edit_iv_toolbar_more, 5);
        sViewsWithIds.put(R.id.edit_fl_toolbar_scale_info, 6);
        sViewsWithIds.put(R.id.edit_tv_toolbar_scale_info, 7);
        sViewsWithIds.put(R.id.edit_ll_editor_area, 8);
        sViewsWithIds.put(R.id.edit_editor_panel, 9);
        sViewsWithIds.put(R.id.edit_ll_increment_page_area, 10);
        sViewsWithIds.put(R.id.edit_ll_increment_page_up, 11);
        sViewsWithIds.put(R.id.edit_ll_increment_page_down, 12);
        sViewsWithIds.put(R.id.edit_fl_canvas_group, 13);
        sViewsWithIds.put(R.id.edit_select_edit_view_state, 14);
        sViewsWithIds.put(R.id.shadowLayout, 15);
        sViewsWithIds.put(R.id.ll_edit_layout_open, 16);
        sViewsWithIds.put(R.id.shadowLayout2, 17);
        sViewsWithIds.put(R.id.editRvLayerList, 18);
        sViewsWithIds.put(R.id.ll_edit_layout_close, 19);
        sViewsWithIds.put(R.id.ivDelete, 20);
        sViewsWithIds.put(R.id.tvName, 21);
        sViewsWithIds.put(R.id.edit_ll_operation_area, 22);
        sViewsWithIds.put(R.id.edit_cl_ope_mode, 23);
        sViewsWithIds.put(R.id.edit_ll_ope_insert, 24);
        sViewsWithIds.put(R.id.edit_tv_ope_insert, 25);
        sViewsWithIds.put(R.id.edit_ope_divider, 26);
        sViewsWithIds.put(R.id.edit_sv_operation, 27);
        sViewsWithIds.put(R.id.edit_tv_ope_delete, 28);
        sViewsWithIds.put(R.id.edit_tv_ope_choice, 29);
        sViewsWithIds.put(R.id.edit_tv_ope_lock, 30);
        sViewsWithIds.put(R.id.edit_tv_ope_rotate, 31);
        sViewsWithIds.put(R.id.edit_tv_ope_align, 32);
        sViewsWithIds.put(R.id.edit_tv_ope_copy, 33);
        sViewsWithIds.put(R.id.edit_ll_ope_layer, 34);
        sViewsWithIds.put(R.id.edit_iv_layer, 35);
        sViewsWithIds.put(R.id.edit_tv_layer, 36);
        sViewsWithIds.put(R.id.edit_tv_ope_undo, 37);
        sViewsWithIds.put(R.id.edit_tv_ope_redo, 38);
        sViewsWithIds.put(R.id.edit_vp_menu, 39);
        sViewsWithIds.put(R.id.edit_cl_bottom_area, 40);
        sViewsWithIds.put(R.id.edit_iv_bottom_print, 41);
        sViewsWithIds.put(R.id.edit_guideline_1, 42);
        sViewsWithIds.put(R.id.edit_tv_bottom_settings, 43);
        sViewsWithIds.put(R.id.edit_guideline_2, 44);
        sViewsWithIds.put(R.id.edit_tv_bottom_save, 45);
        sViewsWithIds.put(R.id.edit_tv_bottom_binding, 46);
        sViewsWithIds.put(R.id.avi, 47);
    }

    public EditActivityLabelEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 48 is the 47 mapped ids plus the root in slot 0, so it must stay one above the
        // largest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private EditActivityLabelEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (com.allavio.base.ui.widget.avi.AVLoadingIndicatorView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lee.editorpanel.EditorPanel) bindings[9]
            , (com.allavio.base.ui.widget.QMUIFloatLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[39]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        // After mapping, the tag on editView is cleared, and setRootTag then tags root with this
        // binding so DataBindingUtil can find the binding from the root view.
        this.editView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since one bit is all this binding tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // pending invalidate is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is dropped, since nothing here reads
        // a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields the switch has no cases and every change returns false, so no
        // rebind is requested from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only clears the flags, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

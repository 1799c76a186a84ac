/*
 * Concrete binding for edit_fragment_attribute_text that finds every id-bearing view in one pass
 * and hands them to the abstract parent. A static table maps each view id to a slot index. The
 * public constructor runs mapBindings over the root with 42 slots, and the private constructor
 * then casts each slot to its field type, with slot 0 kept as the root ScrollView. The layout has
 * no variables or observable fields, so only a dirty flag is tracked and executeBindings merely
 * clears it.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allavio.base.R;

public class EditFragmentAttributeTextBindingImpl extends EditFragmentAttributeTextBinding {

    /**
     * Null tells mapBindings there are no included bound layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to a slot index. Indices must stay unique and below 42, the slot count
        // passed to mapBindings, because the private constructor reads slots by these same
        // numbers. For example, R.id.edit_isb_radian goes to slot 22, which is cast to
        // IndicatorSeekBar and passed as editIsbRadian.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_iv_scan_to_input, 1);
        sViewsWithIds.put(R.id.edit_tv_current_content, 2);
        sViewsWithIds.put(R.id.edit_iv_text_size_mapping, 3);
        sViewsWithIds.put(R.id.edit_lv_text_size_sub, 4);
        sViewsWithIds.put(R.id.edit_ll_text_size_area, 5);
        sViewsWithIds.put(R.id.edit_tv_text_size, 6);
        sViewsWithIds.put(R.id.edit_lv_text_size_add, 7);
        sViewsWithIds.put(R.id.edit_k_btn_group_data_type, 8);
        sViewsWithIds.put(R.id.edit_ll_increment_area, 9);
        sViewsWithIds.put(R.id.edit_lv_increment_sub, 10);
        sViewsWithIds.put(R.id.edit_tv_increment, 11);
        sViewsWithIds.put(R.id.edit_lv_increment_add, 12);
        sViewsWithIds.put(R.id.edit_ll_increment_copies_area, 13);
        sViewsWithIds.put(R.id.edit_lv_increment_copies_sub, 14);
        sViewsWithIds.put(R.id.edit_tv_increment_copies, 15);
        sViewsWithIds.put(R.id.edit_lv_increment_copies_add, 16);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_style, 17);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_align, 18);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_orientation, 19);
        sViewsWithIds.put(R.id.edit_ll_orientation_path_radian, 20);
        sViewsWithIds.put(R.id.edit_tv_text_orientation_path_radian, 21);
        sViewsWithIds.put(R.id.edit_isb_radian, 22);
        sViewsWithIds.put(R.id.edit_ll_auto_line, 23);
        sViewsWithIds.put(R.id.edit_sw_auto_line, 24);
        sViewsWithIds.put(R.id.edit_iv_download_font, 25);
        sViewsWithIds.put(R.id.edit_tv_text_typeface, 26);
        sViewsWithIds.put(R.id.edit_lv_text_spacing_sub, 27);
        sViewsWithIds.put(R.id.edit_ll_text_spacing_area, 28);
        sViewsWithIds.put(R.id.edit_tv_text_spacing_size, 29);
        sViewsWithIds.put(R.id.edit_lv_text_spacing_add, 30);
        sViewsWithIds.put(R.id.edit_lv_text_line_spacing_sub, 31);
        sViewsWithIds.put(R.id.edit_ll_text_line_spacing_area, 32);
        sViewsWithIds.put(R.id.edit_tv_line_spacing_size, 33);
        sViewsWithIds.put(R.id.edit_lv_text_line_spacing_add, 34);
        sViewsWithIds.put(R.id.edit_ll_text_prefix, 35);
        sViewsWithIds.put(R.id.edit_tv_current_content_left, 36);
        sViewsWithIds.put(R.id.edit_ll_text_suffix, 37);
        sViewsWithIds.put(R.id.edit_tv_current_content_right, 38);
        sViewsWithIds.put(R.id.edit_iv_double_color_mapping, 39);
        sViewsWithIds.put(R.id.edit_iv_default_color, 40);
        sViewsWithIds.put(R.id.edit_iv_double_color, 41);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * All bits are set at construction, so the binding counts as pending from the start. The
     * constructor's invalidateAll then narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditFragmentAttributeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of 42 slots using sViewsWithIds, and
        // slot 0 holds the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private EditFragmentAttributeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. Each cast must match
        // the view class in the layout, or a ClassCastException is thrown when the binding is
        // created.
        super(bindingComponent, root, 0
            , (com.warkiz.widget.IndicatorSeekBar) bindings[22]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[8]
            , (com.allavio.base.ui.widget.KImageGroup) bindings[18]
            , (com.allavio.base.ui.widget.KImageGroup) bindings[19]
            , (com.allavio.base.ui.widget.KImageGroup) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[12]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[16]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[14]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[10]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[34]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[31]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[7]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[4]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[30]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[27]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's binding tag after mapBindings has used it. setRootTag then stores this
        // binding on the root view so that DataBindingUtil.getBinding(root) finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, and that rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized blocks on this, including in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs after the last invalidateAll, since that is
            // the only place the flag returns to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is not examined and nothing is stored, so the call returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so no change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here. Resetting the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}

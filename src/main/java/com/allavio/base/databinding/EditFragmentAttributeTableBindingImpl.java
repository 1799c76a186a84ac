/*
 * Builds the concrete binding for the attribute table layout. The static block maps each view id
 * to a slot number. The public constructor asks mapBindings to fill a 46-slot array from the root
 * view, and the private constructor passes those slots to the parent in its parameter order.
 * setVariable, onFieldChange and executeBindings bind no data. A dirty-flag field, guarded by
 * synchronizing on this, only records whether a rebind is pending.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public class EditFragmentAttributeTableBindingImpl extends EditFragmentAttributeTableBinding {

    /**
     * Null means mapBindings has no included layouts to expand for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indexes from 1 to 45. Slot 0 is kept for the root
     * ScrollView. For example, edit_tv_line_width maps to 4, so bindings[4] becomes
     * editTvLineWidth.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_k_btn_group_table_operate, 1);
        sViewsWithIds.put(R.id.edit_ll_line_width, 2);
        sViewsWithIds.put(R.id.edit_lv_line_width_sub, 3);
        sViewsWithIds.put(R.id.edit_tv_line_width, 4);
        sViewsWithIds.put(R.id.edit_lv_line_width_add, 5);
        sViewsWithIds.put(R.id.edit_ll_row_height, 6);
        sViewsWithIds.put(R.id.edit_lv_row_height_sub, 7);
        sViewsWithIds.put(R.id.edit_tv_row_height, 8);
        sViewsWithIds.put(R.id.edit_lv_row_height_add, 9);
        sViewsWithIds.put(R.id.edit_ll_col_width, 10);
        sViewsWithIds.put(R.id.edit_lv_col_width_sub, 11);
        sViewsWithIds.put(R.id.edit_tv_col_width, 12);
        sViewsWithIds.put(R.id.edit_lv_col_width_add, 13);
        sViewsWithIds.put(R.id.edit_k_btn_group_data_type, 14);
        sViewsWithIds.put(R.id.edit_ll_increment_area, 15);
        sViewsWithIds.put(R.id.edit_lv_increment_sub, 16);
        sViewsWithIds.put(R.id.edit_tv_increment, 17);
        sViewsWithIds.put(R.id.edit_lv_increment_add, 18);
        sViewsWithIds.put(R.id.edit_ll_increment_copies_area, 19);
        sViewsWithIds.put(R.id.edit_lv_increment_copies_sub, 20);
        sViewsWithIds.put(R.id.edit_tv_increment_copies, 21);
        sViewsWithIds.put(R.id.edit_lv_increment_copies_add, 22);
        sViewsWithIds.put(R.id.edit_ll_current_content, 23);
        sViewsWithIds.put(R.id.edit_iv_scan_to_input, 24);
        sViewsWithIds.put(R.id.edit_tv_current_content, 25);
        sViewsWithIds.put(R.id.edit_iv_download_font, 26);
        sViewsWithIds.put(R.id.edit_tv_text_typeface, 27);
        sViewsWithIds.put(R.id.edit_iv_text_size_mapping, 28);
        sViewsWithIds.put(R.id.edit_lv_text_size_sub, 29);
        sViewsWithIds.put(R.id.edit_ll_text_size_area, 30);
        sViewsWithIds.put(R.id.edit_tv_text_size, 31);
        sViewsWithIds.put(R.id.edit_lv_text_size_add, 32);
        sViewsWithIds.put(R.id.edit_lv_text_spacing_sub, 33);
        sViewsWithIds.put(R.id.edit_ll_text_spacing_area, 34);
        sViewsWithIds.put(R.id.edit_tv_text_spacing_size, 35);
        sViewsWithIds.put(R.id.edit_lv_text_spacing_add, 36);
        sViewsWithIds.put(R.id.edit_lv_text_line_spacing_sub, 37);
        sViewsWithIds.put(R.id.edit_ll_text_line_spacing_area, 38);
        sViewsWithIds.put(R.id.edit_tv_line_spacing_size, 39);
        sViewsWithIds.put(R.id.edit_lv_text_line_spacing_add, 40);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_style, 41);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_align, 42);
        sViewsWithIds.put(R.id.edit_iv_double_color_mapping, 43);
        sViewsWithIds.put(R.id.edit_iv_default_color, 44);
        sViewsWithIds.put(R.id.edit_iv_double_color, 45);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The array size of 46 is slot 0 for the root plus the 45 ids registered in sViewsWithIds. A
     * new id would need a higher count, or its slot would fall outside the array.
     */
    public EditFragmentAttributeTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The private constructor takes the filled array, so the slots can be read inside the
     * this(...) call before the object exists.
     */
    private EditFragmentAttributeTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order mirrors the parent constructor's parameters. The first view is
        // bindings[44], matching edit_iv_default_color → 44, so editIvDefaultColor gets the right
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[14]
            , (com.allavio.base.ui.widget.KImageGroup) bindings[1]
            , (com.allavio.base.ui.widget.KImageGroup) bindings[42]
            , (com.allavio.base.ui.widget.KImageGroup) bindings[41]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[13]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[11]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[18]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[22]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[20]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[16]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[5]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[3]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[9]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[7]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[40]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[37]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[32]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[29]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[36]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 holds the root, which is a ScrollView. It is never registered in sViewsWithIds.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. The first pass therefore runs
        // executeBindings and clears the flag.
        invalidateAll();
    }

    /**
     * Assigns 0x1 instead of OR-ing bits in, which replaces the field's all-ones initial value.
     * requestRebind runs outside the lock, so scheduling the rebind never holds the monitor on
     * this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time invalidateAll sets the flag until executeBindings resets it to 0.
     * The read happens under the same lock as those writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id, stores nothing and always reports true, because this binding has no
     * variables to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no observed field change ever requests a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind does nothing except reset the dirty flag
     * to 0. After that, hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

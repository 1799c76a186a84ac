/*
 * Connects the date-and-time attribute layout to its binding. A static table gives each of 38 view
 * ids a slot. The public constructor has mapBindings walk the root view and fill a 39-slot array,
 * and the private constructor casts each slot to its widget type for the superclass. The root
 * ScrollView sits in slot 0 and is kept here. One long of dirty flags, guarded by the instance
 * lock, records whether a rebind is due. setVariable stores nothing and onFieldChange reports no
 * change, so executeBindings only clears that flag.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public class EditFragmentAttributeDateTimeBindingImpl extends EditFragmentAttributeDateTimeBinding {

    /**
     * Set to null below, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots run 1 to 38 with no gaps and 0
        // is left to the root, so the size passed to mapBindings must stay one above the highest
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_tv_date_time_format, 1);
        sViewsWithIds.put(R.id.edit_iv_text_size_mapping, 2);
        sViewsWithIds.put(R.id.edit_lv_text_size_sub, 3);
        sViewsWithIds.put(R.id.edit_ll_text_size_area, 4);
        sViewsWithIds.put(R.id.edit_tv_text_size, 5);
        sViewsWithIds.put(R.id.edit_lv_text_size_add, 6);
        sViewsWithIds.put(R.id.edit_tv_date_time_type, 7);
        sViewsWithIds.put(R.id.edit_ll_date_time_value, 8);
        sViewsWithIds.put(R.id.edit_tv_date_time_select, 9);
        sViewsWithIds.put(R.id.edit_tv_text_typeface, 10);
        sViewsWithIds.put(R.id.edit_sw_auto_line, 11);
        sViewsWithIds.put(R.id.edit_ll_text_data_day_offset, 12);
        sViewsWithIds.put(R.id.edit_lv_text_day_offset_sub, 13);
        sViewsWithIds.put(R.id.edit_ll_text_day_offset_area, 14);
        sViewsWithIds.put(R.id.edit_tv_text_day_offset, 15);
        sViewsWithIds.put(R.id.edit_lv_text_day_offset_add, 16);
        sViewsWithIds.put(R.id.edit_ll_text_data_minute_offset, 17);
        sViewsWithIds.put(R.id.edit_lv_text_minute_offset_sub, 18);
        sViewsWithIds.put(R.id.edit_ll_text_minute_offset_area, 19);
        sViewsWithIds.put(R.id.edit_tv_text_minute_offset, 20);
        sViewsWithIds.put(R.id.edit_lv_text_minute_offset_add, 21);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_style, 22);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_align, 23);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_orientation, 24);
        sViewsWithIds.put(R.id.edit_ll_orientation_path_radian, 25);
        sViewsWithIds.put(R.id.edit_tv_text_orientation_path_radian, 26);
        sViewsWithIds.put(R.id.edit_isb_radian, 27);
        sViewsWithIds.put(R.id.edit_lv_text_spacing_sub, 28);
        sViewsWithIds.put(R.id.edit_ll_text_spacing_area, 29);
        sViewsWithIds.put(R.id.edit_tv_text_spacing_size, 30);
        sViewsWithIds.put(R.id.edit_lv_text_spacing_add, 31);
        sViewsWithIds.put(R.id.edit_lv_text_line_spacing_sub, 32);
        sViewsWithIds.put(R.id.edit_ll_text_line_spacing_area, 33);
        sViewsWithIds.put(R.id.edit_tv_line_spacing_size, 34);
        sViewsWithIds.put(R.id.edit_lv_text_line_spacing_add, 35);
        sViewsWithIds.put(R.id.edit_iv_double_color_mapping, 36);
        sViewsWithIds.put(R.id.edit_iv_default_color, 37);
        sViewsWithIds.put(R.id.edit_iv_double_color, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditFragmentAttributeDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root for the ids in sViewsWithIds and stores each
        // view at its mapped slot. The size 39 covers slots 0 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private EditFragmentAttributeDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameters, not slot order. For
        // example, R.id.edit_isb_radian maps to slot 27, so bindings[27] is cast to
        // IndicatorSeekBar and passed first. A view of another type under that id would throw
        // ClassCastException here. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.warkiz.widget.IndicatorSeekBar) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[2]
            , (com.allavio.base.ui.widget.KImageGroup) bindings[23]
            , (com.allavio.base.ui.widget.KImageGroup) bindings[24]
            , (com.allavio.base.ui.widget.KImageGroup) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[16]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[13]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[35]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[32]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[21]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[18]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[6]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[3]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[31]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[28]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag that marked the root during mapping. setRootTag then attaches this
        // binding to root under a keyed tag, so a later lookup on root finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flag ends at 1
        // and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; bit 0 is the only flag
                // this class sets.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // at once.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a count of 0 observed fields, so no change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view values are written, so the views keep whatever the
            // layout or other code set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

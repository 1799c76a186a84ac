/*
 * Concrete binding for the edit_fragment_attribute_date_time layout. A static table assigns each
 * listed view id a slot from 1 to 48, and the root ScrollView takes slot 0. The public constructor
 * has ViewDataBinding.mapBindings walk the inflated tree once to fill a 49-entry array, and the
 * private constructor casts those slots into the parent's fields in the parent's parameter order.
 * State is a single dirty-flag word guarded by synchronized(this): invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. No variables or observable fields exist, so a rebind only clears the flag.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class EditFragmentAttributeDateTimeBindingImpl extends EditFragmentAttributeDateTimeBinding {

    /**
     * No included layouts are declared, so no slot holds a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are array slots. The private constructor must read the same
     * numbers; for example, edit_isb_text_size is put at 22 and read back as bindings[22] for
     * editIsbTextSize.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is absent from the table because it is reserved for the root view.
        sViewsWithIds.put(R.id.edit_k_btn_group_time_type, 1);
        sViewsWithIds.put(R.id.edit_ll_date_time_value, 2);
        sViewsWithIds.put(R.id.edit_tv_date_time_select, 3);
        sViewsWithIds.put(R.id.edit_tv_date_time_format, 4);
        sViewsWithIds.put(R.id.edit_ll_text_data_day_offset, 5);
        sViewsWithIds.put(R.id.edit_lv_text_day_offset_sub, 6);
        sViewsWithIds.put(R.id.edit_ll_text_day_offset_area, 7);
        sViewsWithIds.put(R.id.edit_tv_text_day_offset, 8);
        sViewsWithIds.put(R.id.edit_lv_text_day_offset_add, 9);
        sViewsWithIds.put(R.id.edit_ll_text_data_minute_offset, 10);
        sViewsWithIds.put(R.id.edit_lv_text_minute_offset_sub, 11);
        sViewsWithIds.put(R.id.edit_ll_text_minute_offset_area, 12);
        sViewsWithIds.put(R.id.edit_tv_text_minute_offset, 13);
        sViewsWithIds.put(R.id.edit_lv_text_minute_offset_add, 14);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_style, 15);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_align, 16);
        sViewsWithIds.put(R.id.edit_ll_auto_font, 17);
        sViewsWithIds.put(R.id.edit_sw_auto_font, 18);
        sViewsWithIds.put(R.id.edit_tv_text_typeface, 19);
        sViewsWithIds.put(R.id.edit_tv_text_size_title, 20);
        sViewsWithIds.put(R.id.edit_ll_text_size, 21);
        sViewsWithIds.put(R.id.edit_isb_text_size, 22);
        sViewsWithIds.put(R.id.edit_lv_text_size_sub, 23);
        sViewsWithIds.put(R.id.edit_tv_text_size, 24);
        sViewsWithIds.put(R.id.edit_lv_text_size_add, 25);
        sViewsWithIds.put(R.id.edit_tv_word_spacing, 26);
        sViewsWithIds.put(R.id.edit_isb_text_spacing, 27);
        sViewsWithIds.put(R.id.edit_lv_text_spacing_sub, 28);
        sViewsWithIds.put(R.id.edit_tv_text_spacing_size, 29);
        sViewsWithIds.put(R.id.edit_lv_text_spacing_add, 30);
        sViewsWithIds.put(R.id.edit_tv_line_spacing, 31);
        sViewsWithIds.put(R.id.edit_isb_line_spacing, 32);
        sViewsWithIds.put(R.id.edit_lv_text_line_spacing_sub, 33);
        sViewsWithIds.put(R.id.edit_tv_line_spacing_size, 34);
        sViewsWithIds.put(R.id.edit_lv_text_line_spacing_add, 35);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_orientation, 36);
        sViewsWithIds.put(R.id.edit_ll_orientation_path_radian, 37);
        sViewsWithIds.put(R.id.edit_tv_text_orientation_path_radian, 38);
        sViewsWithIds.put(R.id.edit_isb_radian, 39);
        sViewsWithIds.put(R.id.edit_ll_auto_line, 40);
        sViewsWithIds.put(R.id.edit_sw_auto_line, 41);
        sViewsWithIds.put(R.id.edit_ll_text_prefix, 42);
        sViewsWithIds.put(R.id.edit_tv_current_content_left, 43);
        sViewsWithIds.put(R.id.edit_ll_text_suffix, 44);
        sViewsWithIds.put(R.id.edit_tv_current_content_right, 45);
        sViewsWithIds.put(R.id.edit_tv_double_color_mapping, 46);
        sViewsWithIds.put(R.id.edit_iv_default_color, 47);
        // 48 is the highest slot, so together with slot 0 the array needs 49 entries, the size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.edit_iv_double_color, 48);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Builds the slot array inside the this(...) call so the private constructor can hand finished
     * views to super; 49 covers slots 0 through 48.
     */
    public EditFragmentAttributeDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's actual class in the layout, or construction throws
     * ClassCastException. Arguments follow the parent's alphabetical parameter order, so slot
     * numbers jump around; the first, editIsbLineSpacing, is bindings[32].
     */
    private EditFragmentAttributeDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, which is consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[32]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[39]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[22]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[27]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[16]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[36]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[15]
            , (com.allavio.base.ui.widget.KButtonGroupNew) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[44]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[9]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[6]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[35]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[33]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[14]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[11]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[25]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[23]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[30]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[28]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[18]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the layout's root, a ScrollView, kept here because the parent declares no
        // field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout's marker tag on the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The field initializer had already set all 64 bits, so hasPendingBindings is true from
        // construction; this call narrows the flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this binding uses, then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class takes this same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling happens without holding this object.
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the result is true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, and this reports no change
        // for any field.
        return false;
    }

    /**
     * Writes nothing to views; running the bindings only resets the dirty flags to 0, which ends
     * the pending state reported by hasPendingBindings.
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

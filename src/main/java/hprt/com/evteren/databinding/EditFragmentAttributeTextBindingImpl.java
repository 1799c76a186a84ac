/*
 * Builds the concrete binding for this layout in three steps: it assigns each view id a numbered
 * slot, lets the base class collect the views into a 61-element array, and hands them to the
 * parent constructor in field order. Slot 0 is the root ScrollView, which is kept privately; slots
 * 1 to 60 become the public view fields. No variables or observable fields are bound, so a rebind
 * only clears a dirty flag. invalidateAll sets the flag and schedules a pass, executeBindings
 * resets it to zero, and hasPendingBindings reports whether it is nonzero.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Created with a component and the root of an already inflated tree. The public constructor
 * gathers the views, and the private constructor distributes them.
 */
public class EditFragmentAttributeTextBindingImpl extends EditFragmentAttributeTextBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. That index decides which constructor
     * argument receives the view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.edit_isb_line_spacing maps to 44, and bindings[44] is the first view
        // argument, so that view becomes editIsbLineSpacing. Indices 1 to 60 each appear exactly
        // once, which leaves 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editLlDataType, 1);
        sViewsWithIds.put(R.id.edit_tv_data_type, 2);
        sViewsWithIds.put(R.id.edit_iv_data_type_arrow, 3);
        sViewsWithIds.put(R.id.edit_v_data_type_line, 4);
        sViewsWithIds.put(R.id.edit_ll_element_content, 5);
        sViewsWithIds.put(R.id.edit_iv_element_help_tip, 6);
        sViewsWithIds.put(R.id.edit_tv_element_content, 7);
        sViewsWithIds.put(R.id.edit_iv_element_arrow, 8);
        sViewsWithIds.put(R.id.edit_ll_data_source, 9);
        sViewsWithIds.put(R.id.edit_tv_current_content, 10);
        sViewsWithIds.put(R.id.edit_iv_scan_to_input, 11);
        sViewsWithIds.put(R.id.edit_ll_increment_area, 12);
        sViewsWithIds.put(R.id.edit_lv_increment_sub, 13);
        sViewsWithIds.put(R.id.edit_tv_increment, 14);
        sViewsWithIds.put(R.id.edit_lv_increment_add, 15);
        sViewsWithIds.put(R.id.edit_ll_increment_copies_area, 16);
        sViewsWithIds.put(R.id.edit_lv_increment_copies_sub, 17);
        sViewsWithIds.put(R.id.edit_tv_increment_copies, 18);
        sViewsWithIds.put(R.id.edit_lv_increment_copies_add, 19);
        sViewsWithIds.put(R.id.editLlExcelFile, 20);
        sViewsWithIds.put(R.id.edit_tv_excel_file_name, 21);
        sViewsWithIds.put(R.id.edit_iv_excel_file_arrow, 22);
        sViewsWithIds.put(R.id.edit_ll_select_col, 23);
        sViewsWithIds.put(R.id.edit_tv_select_col, 24);
        sViewsWithIds.put(R.id.edit_iv_select_col_arrow, 25);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_style, 26);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_align, 27);
        sViewsWithIds.put(R.id.edit_ll_auto_font, 28);
        sViewsWithIds.put(R.id.edit_sw_auto_font, 29);
        sViewsWithIds.put(R.id.edit_tv_text_typeface, 30);
        sViewsWithIds.put(R.id.edit_tv_text_size_title, 31);
        sViewsWithIds.put(R.id.edit_ll_text_size, 32);
        sViewsWithIds.put(R.id.edit_isb_text_size, 33);
        sViewsWithIds.put(R.id.tvOutTextSize, 34);
        sViewsWithIds.put(R.id.edit_lv_text_size_sub, 35);
        sViewsWithIds.put(R.id.edit_tv_text_size, 36);
        sViewsWithIds.put(R.id.edit_lv_text_size_add, 37);
        sViewsWithIds.put(R.id.edit_tv_word_spacing, 38);
        sViewsWithIds.put(R.id.edit_isb_text_spacing, 39);
        sViewsWithIds.put(R.id.edit_lv_text_spacing_sub, 40);
        sViewsWithIds.put(R.id.edit_tv_text_spacing_size, 41);
        sViewsWithIds.put(R.id.edit_lv_text_spacing_add, 42);
        sViewsWithIds.put(R.id.edit_tv_line_spacing, 43);
        sViewsWithIds.put(R.id.edit_isb_line_spacing, 44);
        sViewsWithIds.put(R.id.edit_lv_text_line_spacing_sub, 45);
        sViewsWithIds.put(R.id.edit_tv_line_spacing_size, 46);
        sViewsWithIds.put(R.id.edit_lv_text_line_spacing_add, 47);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_orientation, 48);
        sViewsWithIds.put(R.id.edit_ll_orientation_path_radian, 49);
        sViewsWithIds.put(R.id.edit_tv_text_orientation_path_radian, 50);
        sViewsWithIds.put(R.id.edit_isb_radian, 51);
        sViewsWithIds.put(R.id.edit_ll_auto_line, 52);
        sViewsWithIds.put(R.id.edit_sw_auto_line, 53);
        sViewsWithIds.put(R.id.edit_ll_text_prefix, 54);
        sViewsWithIds.put(R.id.edit_tv_current_content_left, 55);
        sViewsWithIds.put(R.id.edit_ll_text_suffix, 56);
        sViewsWithIds.put(R.id.edit_tv_current_content_right, 57);
        sViewsWithIds.put(R.id.edit_tv_double_color_mapping, 58);
        sViewsWithIds.put(R.id.edit_iv_default_color, 59);
        sViewsWithIds.put(R.id.edit_iv_double_color, 60);
    }
    /**
     * The root ScrollView from slot 0. The parent class has no field for it, so it is held here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditFragmentAttributeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the array size, covering indices 0 to 60. It must exceed the highest index in
        // sViewsWithIds, or the last view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private EditFragmentAttributeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count matches onFieldChange having nothing to handle.
        // Each cast must match the view class used in the layout; a mismatch throws
        // ClassCastException here, during construction. The argument order follows the parent's
        // alphabetical fields, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[44]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[51]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[33]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[39]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[8]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[27]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[48]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[56]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[15]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[19]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[17]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[13]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[47]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[45]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[37]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[35]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[42]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[40]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[29]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[53]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[2]
            , (android.widget.TextView) bindings[58]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[7]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[24]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that the layout placed on the root. setRootTag then stores this binding
        // on the root view, so the binding can be looked up again from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of a non-volatile long are not guaranteed to be atomic in Java. The
        // flag is therefore only touched under this object's lock, in this method,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Bit 0 is the only bit used, and it stands for rebinding everything.
                mDirtyFlags = 0x1L;
        }
        // The scheduled pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due. After executeBindings has run, the flag
            // is 0 and this method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variables are bound in this layout, so the id and the value are ignored and
                // the method returns true for any id without storing anything.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to. Returning false means a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so this step only clears the flag. The views keep
        // whatever state fragment code sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

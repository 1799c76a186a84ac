/*
 * Implements the binding for the same layout, which has only view references, with no variables or
 * observed fields. A static table maps each view id to a slot index. The public constructor has
 * mapBindings walk the root and fill 48 slots, and the private constructor casts each slot and
 * passes it to the parent constructor in its parameter order. Slot 0 is the root ScrollView.
 * Rebinding is reduced to a single long field, mDirtyFlags: invalidateAll sets it and requests a
 * pass, hasPendingBindings reports whether it is nonzero, and executeBindings clears it without
 * touching any view.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

/**
 * This class only wires views; none of its overrides change view state.
 */
public class EditFragmentAttributeBarCodeBindingImpl extends EditFragmentAttributeBarCodeBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The keys are view ids and the values are slot indexes into the bindings array. Each
        // index from 1 to 47 is used once, and 0 stays free for the root. For example,
        // R.id.autoWidthLine maps to 29, so bindings[29] is cast to View and becomes the first
        // view argument, autoWidthLine. Changing an index here requires changing the matching
        // bindings[...] cast in the private constructor.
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
        sViewsWithIds.put(R.id.edit_ll_excel_file, 20);
        sViewsWithIds.put(R.id.edit_tv_excel_file_name, 21);
        sViewsWithIds.put(R.id.edit_iv_excel_file_arrow, 22);
        sViewsWithIds.put(R.id.edit_ll_select_col, 23);
        sViewsWithIds.put(R.id.edit_tv_select_col, 24);
        sViewsWithIds.put(R.id.edit_iv_select_col_arrow, 25);
        sViewsWithIds.put(R.id.edit_tv_code_mode, 26);
        sViewsWithIds.put(R.id.editLlAutoWidth, 27);
        sViewsWithIds.put(R.id.editSbAutoWidth, 28);
        sViewsWithIds.put(R.id.autoWidthLine, 29);
        sViewsWithIds.put(R.id.editLlMultiple, 30);
        sViewsWithIds.put(R.id.edit_lv_multiple_sub, 31);
        sViewsWithIds.put(R.id.tvMultiple, 32);
        sViewsWithIds.put(R.id.edit_lv_multiple_add, 33);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_position, 34);
        sViewsWithIds.put(R.id.edit_tv_text_size_title, 35);
        sViewsWithIds.put(R.id.edit_ll_text_size, 36);
        sViewsWithIds.put(R.id.edit_isb_text_size, 37);
        sViewsWithIds.put(R.id.edit_lv_text_size_sub, 38);
        sViewsWithIds.put(R.id.edit_tv_text_size, 39);
        sViewsWithIds.put(R.id.edit_lv_text_size_add, 40);
        sViewsWithIds.put(R.id.edit_k_btn_group_text_align, 41);
        sViewsWithIds.put(R.id.ll_ai_show, 42);
        sViewsWithIds.put(R.id.edit_iv_ai_show, 43);
        sViewsWithIds.put(R.id.edit_k_btn_group_ai_type, 44);
        sViewsWithIds.put(R.id.edit_tv_double_color_mapping, 45);
        sViewsWithIds.put(R.id.edit_iv_default_color, 46);
        sViewsWithIds.put(R.id.edit_iv_double_color, 47);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 48 is the slot count: the root at index 0 plus the 47 indexes in sViewsWithIds. It must be
     * at least the highest index plus one, or mapBindings has no room for the last views.
     */
    public EditFragmentAttributeBarCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because the layout has no observed fields, which matches
     * onFieldChange returning false. The argument order must follow the parent constructor's
     * parameter list exactly.
     */
    private EditFragmentAttributeBarCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[29]
            , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[8]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (com.allavio.base.ui.widget.KButtonGroupNew) bindings[44]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[41]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[15]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[19]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[17]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[13]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[33]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[31]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[40]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[38]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[2]
            , (android.widget.TextView) bindings[45]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[7]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[32]
            );
        // The cast requires the layout's root element to be a ScrollView. A different root type
        // fails here with a ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag left on the root view for the lookup, and setRootTag then tags the root
        // with this binding so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Because executeBindings only clears flags, its only
        // visible effect is on hasPendingBindings.
        invalidateAll();
    }

    /**
     * Sets one bit rather than all bits. Any nonzero value marks the binding as pending, and no
     * bit has further meaning here.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags here consistent with the reads in
        // hasPendingBindings and the clear in executeBindings when they run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, since the field starts with all bits set, until
     * executeBindings resets it to 0.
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
     * Returns true for every variableId and stores nothing, because the layout declares no
     * variables to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no observable change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only zeroes the flags under the lock. After
     * that, hasPendingBindings returns false until invalidateAll runs again.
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

/*
 * Connects the views of a QR code attribute editing layout to the typed fields of its abstract
 * parent. A static table gives each of 29 view ids a slot from 1 to 29; the public constructor has
 * ViewDataBinding.mapBindings fill a 30-slot array from the inflated tree, and the private
 * constructor casts each slot to its widget type and hands it upward. The class holds no data
 * variables and observes nothing, so its binding cycle only tracks a single dirty flag. The
 * constructor calls invalidateAll, which sets the flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class EditFragmentAttributeQrCodeBindingImpl extends EditFragmentAttributeQrCodeBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; every slot must be unique and below
        // the count of 30 given to mapBindings, and slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editLlDataType, 1);
        sViewsWithIds.put(R.id.editTvDataType, 2);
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
        sViewsWithIds.put(R.id.edit_tv_double_color_mapping, 27);
        sViewsWithIds.put(R.id.edit_iv_default_color, 28);
        sViewsWithIds.put(R.id.edit_iv_double_color, 29);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditFragmentAttributeQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 30 is the array size, one slot for the root plus the 29 ids above; a mapped id
        // missing from the inflated tree leaves its slot null, and that null then reaches the
        // matching parent field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private EditFragmentAttributeQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 3, which the table fills from edit_iv_data_type_arrow, and the last is slot 4. The
        // 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[15]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[19]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[17]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[2]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[27]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[7]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[24]
            , (android.view.View) bindings[4]
            );
        // Slot 0 holds the root, which must be a ScrollView or this cast fails; clearing its tag
        // removes the marker the library used to find it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        // Runs after every field is assigned, so any scheduled rebind only ever sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses; the initial value of all ones also
                // counts as pending until the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that guards every write, so a flag set on another
            // thread is seen here.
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
        // With no observed fields there is nothing to react to, so a change never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass; no value is written to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

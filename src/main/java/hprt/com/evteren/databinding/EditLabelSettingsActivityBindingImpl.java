/*
 * Binds the label-settings screen's view tree to typed fields. A static table gives each id-only
 * view a slot number, and the public constructor has mapBindings fill an array of 33 slots from
 * the root. The private constructor then casts each slot into the superclass's fields. The layout
 * has no variables or observable fields, so setVariable stores nothing, onFieldChange never
 * reports a change, and a binding pass only clears the dirty flag. All reads and writes of
 * mDirtyFlags take the instance lock.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

public class EditLabelSettingsActivityBindingImpl extends EditLabelSettingsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings receives null and looks for none.
        sIncludes = null;
        // Numbering starts at 1 because slot 0 belongs to the root LinearLayout. The highest slot
        // is 32, which the array size in the public constructor has to cover.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_iv_back, 1);
        sViewsWithIds.put(R.id.edit_tv_label_setting_title, 2);
        sViewsWithIds.put(R.id.linearLayout22, 3);
        sViewsWithIds.put(R.id.edit_et_label_name, 4);
        sViewsWithIds.put(R.id.kbLabelShape, 5);
        sViewsWithIds.put(R.id.ivLabelShape, 6);
        sViewsWithIds.put(R.id.editEtLabelWidth, 7);
        sViewsWithIds.put(R.id.edit_tv_unit_width, 8);
        sViewsWithIds.put(R.id.editEtLabelHeight, 9);
        sViewsWithIds.put(R.id.edit_tv_unit_height, 10);
        sViewsWithIds.put(R.id.edit_cl_background_show, 11);
        sViewsWithIds.put(R.id.edit_iv_background_show, 12);
        sViewsWithIds.put(R.id.edit_iv_background_delete, 13);
        sViewsWithIds.put(R.id.edit_ll_background_image_type, 14);
        sViewsWithIds.put(R.id.edit_k_btn_group_image_type, 15);
        sViewsWithIds.put(R.id.edit_ll_background_print, 16);
        sViewsWithIds.put(R.id.edit_sw_background_print, 17);
        sViewsWithIds.put(R.id.edit_cl_background_canvas, 18);
        sViewsWithIds.put(R.id.textView5, 19);
        sViewsWithIds.put(R.id.edit_fl_background_canvas_group, 20);
        sViewsWithIds.put(R.id.QMUILinearLayout, 21);
        sViewsWithIds.put(R.id.edit_tv_word_spacing, 22);
        sViewsWithIds.put(R.id.lcColumnCountSub, 23);
        sViewsWithIds.put(R.id.etColumnCount, 24);
        sViewsWithIds.put(R.id.lcColumnCountAdd, 25);
        sViewsWithIds.put(R.id.columnView, 26);
        sViewsWithIds.put(R.id.llColumnPadding, 27);
        sViewsWithIds.put(R.id.edit_tv_line_spacing, 28);
        sViewsWithIds.put(R.id.lcColumnPaddingSub, 29);
        sViewsWithIds.put(R.id.etColumnPadding, 30);
        sViewsWithIds.put(R.id.lcColumnPaddingAdd, 31);
        sViewsWithIds.put(R.id.edit_tv_save, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditLabelSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root's slot 0 plus slots 1 to 32 from the table above. If a new id is
        // registered at a higher slot, this size must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private EditLabelSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the binding observes no local fields, which agrees with onFieldChange always
        // returning false. Each cast has to match the view class in the layout at that slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[21]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.allavio.base.ui.widget.QMUIFloatLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.allavio.base.ui.widget.KButtonGroup) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (com.allavio.base.ui.widget.KImageGroupNew) bindings[5]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[25]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[23]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[31]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. That pass only resets the flag, because no expressions
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0 is the only flag this binding
                // uses.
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
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flag is what makes hasPendingBindings turn
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so any pending check made before invalidateAll runs still reports
     * true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

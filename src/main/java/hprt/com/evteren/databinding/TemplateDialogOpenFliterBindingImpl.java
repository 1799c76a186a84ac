/*
 * Concrete binding for the open-filter dialog. mapBindings returns a 24-slot array holding the
 * root LinearLayout at index 0 and the 23 id-tagged views at indices 1 to 23, and the private
 * constructor hands each slot to its base field. The root is kept in a private field instead of a
 * public one. Nothing is bound to the views, so the dirty-flag methods only track whether a rebind
 * was requested, and executeBindings clears that state.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class TemplateDialogOpenFliterBindingImpl extends TemplateDialogOpenFliterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These index numbers decide where each view lands in the array and must match the indices
        // read in the constructor below. For example, dialog_filter_exit maps to 2, and
        // bindings[2] becomes dialogFilterExit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.dialog_filter_exit, 2);
        sViewsWithIds.put(R.id.dialog_ll_filter_select_model, 3);
        sViewsWithIds.put(R.id.template_ll_open_fliter_select_model, 4);
        sViewsWithIds.put(R.id.template_item_iv_filter_select_model, 5);
        sViewsWithIds.put(R.id.tv_template_item_filter_select_model_title, 6);
        sViewsWithIds.put(R.id.tv_template_item_filter_select_model_list, 7);
        sViewsWithIds.put(R.id.dialog_iv_filter_line, 8);
        sViewsWithIds.put(R.id.dialog_filter_scroll_view, 9);
        sViewsWithIds.put(R.id.dialog_ll_filter_labels, 10);
        sViewsWithIds.put(R.id.template_item_tv_filter_select_size, 11);
        sViewsWithIds.put(R.id.dialog_ll_filter_select_size, 12);
        sViewsWithIds.put(R.id.template_item_iv_filter_select_size, 13);
        sViewsWithIds.put(R.id.dialog_ll_filter_select_model_width, 14);
        sViewsWithIds.put(R.id.dialog_tv_filter_select_model_width, 15);
        sViewsWithIds.put(R.id.dialog_iv_filter_select_model_width, 16);
        sViewsWithIds.put(R.id.dialog_ll_filter_select_model_height, 17);
        sViewsWithIds.put(R.id.dialog_tv_filter_select_model_height, 18);
        sViewsWithIds.put(R.id.dialog_iv_filter_select_model_height, 19);
        sViewsWithIds.put(R.id.qmui_float_layout_template_size, 20);
        sViewsWithIds.put(R.id.linearLayout3, 21);
        sViewsWithIds.put(R.id.template_dialog_filter_reset, 22);
        sViewsWithIds.put(R.id.dialog_filter_sure_select, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TemplateDialogOpenFliterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is one more than the highest index, 23, so every mapped id has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TemplateDialogOpenFliterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, so the indices
        // jump around: the second argument, dialogFilterScrollView, reads index 9, and the third,
        // dialogFilterSureSelect, reads 23.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (com.allavio.base.ui.widget.QMUIFloatLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Index 0 is the root itself. Its lookup tag is cleared before setRootTag records this
        // binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending straight away, so the first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1, which still counts as pending for
                // hasPendingBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing a value, because there are no variable
        // fields to fill.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole bind pass, since no expression updates
            // any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

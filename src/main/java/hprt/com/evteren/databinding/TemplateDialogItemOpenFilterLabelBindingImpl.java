/*
 * Binds the views of a filter item layout that holds a TextView, two LinearLayouts, an
 * AppCompatImageView and a QMUIFloatLayout, and carries no data variables. The public constructor
 * has mapBindings gather the root and four id-tagged views into a five-slot array, and the private
 * constructor hands those slots to the base class. The dirty-flag methods keep the library's
 * rebind cycle working even though executeBindings writes nothing to any view.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class TemplateDialogItemOpenFilterLabelBindingImpl extends TemplateDialogItemOpenFilterLabelBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array; index 0 is reserved for the root,
        // so the four ids take 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.template_item_tv_filter_select_industry, 1);
        sViewsWithIds.put(R.id.dialog_ll_filter_select_industry, 2);
        sViewsWithIds.put(R.id.template_item_iv_filter_select_industry, 3);
        sViewsWithIds.put(R.id.template_item_qmui_float_layout_template_industry, 4);
    }

    public TemplateDialogItemOpenFilterLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplateDialogItemOpenFilterLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.allavio.base.ui.widget.QMUIFloatLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings used to find the root, then setRootTag records this binding
        // on the root view.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; a single bit is enough because no
                // variables or observed fields need separate bits.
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
        // Reports any id as set without storing a value, since this binding has no variable
        // fields.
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
            // Clearing the flag is the whole bind pass, because no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for template_dialog_template_detail_edit. The constructor maps the inflated
 * tree into an 8-slot array using sViewsWithIds and passes the slots to the parent in its
 * parameter order. Its only state is a dirty flag guarded by this object's lock. invalidateAll
 * sets it to 1 and requests a rebind, executeBindings resets it to 0 without touching any view,
 * and hasPendingBindings is true while it is nonzero.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

@SuppressWarnings("unchecked")
public class TemplateDialogTemplateDetailEditBindingImpl extends TemplateDialogTemplateDetailEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the seven ids use slots 1 to 7 and the
        // array passed to mapBindings needs 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.template_iv_template_img, 1);
        sViewsWithIds.put(R.id.template_et_template_title, 2);
        sViewsWithIds.put(R.id.template_tv_template_size, 3);
        sViewsWithIds.put(R.id.template_tv_template_group, 4);
        sViewsWithIds.put(R.id.template_et_template_brief, 5);
        sViewsWithIds.put(R.id.template_tv_cancel, 6);
        sViewsWithIds.put(R.id.template_tv_confirm, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TemplateDialogTemplateDetailEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateDialogTemplateDetailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set by the matching put above; for example
        // templateEtTemplateBrief comes from slot 5 and templateEtTemplateTitle from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and replaced by setRootTag, so the root view now refers to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so no change
        // here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

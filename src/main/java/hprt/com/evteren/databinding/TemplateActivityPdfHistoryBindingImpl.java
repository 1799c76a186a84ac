/*
 * Fills the fields of TemplateActivityPdfHistoryBinding from one pass of mapBindings over the
 * inflated tree. That pass stores the root ConstraintLayout in slot 0 of a fifteen-slot array and
 * each view listed in sViewsWithIds in its given slot. The private constructor casts those slots
 * into the parent's fields, clears the root's tag, records itself on the root and marks itself
 * dirty. No variables or observed fields exist, so a rebind only resets a one-bit dirty flag that
 * invalidateAll, hasPendingBindings and executeBindings each touch under the lock on this.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class TemplateActivityPdfHistoryBindingImpl extends TemplateActivityPdfHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot numbers 1 to 14, read back by the casts in the private constructor.
        // Changing one here without the matching cast would put a view into the wrong field or
        // fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.template_pdf_history_back, 2);
        sViewsWithIds.put(R.id.template_mi_pdf_history, 3);
        sViewsWithIds.put(R.id.tvPdfPrintHelp, 4);
        sViewsWithIds.put(R.id.template_pdf_history_refresh, 5);
        sViewsWithIds.put(R.id.statusLayout, 6);
        sViewsWithIds.put(R.id.templateRvPdfHistory, 7);
        sViewsWithIds.put(R.id.linearLayout6, 8);
        sViewsWithIds.put(R.id.template_ll_pdf_import_from, 9);
        sViewsWithIds.put(R.id.llImportFromLocal, 10);
        sViewsWithIds.put(R.id.template_ll_pdf_import_from_wechat, 11);
        sViewsWithIds.put(R.id.template_ll_pdf_import_from_qq, 12);
        sViewsWithIds.put(R.id.template_ll_pdf_import_from_tip, 13);
        sViewsWithIds.put(R.id.template_tv_open_qq_or_wechat_tip, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateActivityPdfHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 for the root plus slots 1 to 14 mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TemplateActivityPdfHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first,
        // linearLayout6, reads slot 8 because R.id.linearLayout6 is mapped to 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.evbelor.lib.mvvm.widget.StatusLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the root flag and requests the first rebind right after construction.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count passed to the parent is 0 and nothing is
        // observed.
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
    /* flag mapping
        flag 0 (0x1L): root
        flag mapping end*/
}

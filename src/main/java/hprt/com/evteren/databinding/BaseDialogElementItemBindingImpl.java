/*
 * Binds an Element to the element item row by copying its title, icon resource and selection state
 * into the text view and the two image views. setM stores the Element, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under a lock and refreshes all three bound views when either bit is set.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BaseDialogElementItemBindingImpl extends BaseDialogElementItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all four views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BaseDialogElementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 views, indexed 0 to 3 in the same order the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseDialogElementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout, 1 the check image, 2 the element image and 3 the text;
        // the 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, so no bound view keeps its lookup
        // tag.
        this.baseUploadTipContent.setTag(null);
        this.item.setTag(null);
        this.ivElement.setTag(null);
        this.tvCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; bit 0x2 alone refreshes every view
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only variable id 9 is accepted and sent to setM, where a non-Element object throws
        // ClassCastException; any other id returns false.
        if (9 == variableId) {
            setM((com.allavio.edit.ui.widget.Element) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.allavio.edit.ui.widget.Element M) {
        this.mM = M;
        // The lock is needed because executeBindings reads and clears this same field under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a setM that lands during a bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allavio.edit.ui.widget.Element m = mM;

        java.lang.Integer jmCompareNumberI1 = null;
        java.lang.String tipTitle = null;
        int iconRes = 0;
        boolean isSelection = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Element the defaults stand: null title, icon resource 0 and not
                // selected.
                if (m != null) {
                    // read M.iconRes
                    iconRes = m.getIconRes();
                    // read M.select
                    isSelection = m.getSelect();
                    // read M.title
                    tipTitle = m.getTitle();
                }


                // image level of the check mark: selected or not
                jmCompareNumberI1 = (isSelection) ? 31 : 11;
                if((dirtyFlags & 0x3L) != 0) {
                        if(isSelection) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseUploadTipContent, tipTitle);

            // Passes the icon resource id to the Glide loader, which is 0 when no Element is
            // bound.
            evteren.mine.ui.product.ProductInfoViewExtKt.loadImageByGlide(this.ivElement, iconRes, null, false);
            // For example, select true sets the check image level to 31, while select false or a
            // null Element sets 11. The Integer cannot be null here, since the earlier block under
            // the same mask always assigns it.
            com.evbelor.lib.mvvm.binding.BindingViewKt.imgLevel(this.tvCheck, jmCompareNumberI1.intValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

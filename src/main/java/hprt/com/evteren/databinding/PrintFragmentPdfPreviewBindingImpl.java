/*
 * Binds the PDF preview fragment's root and its PDFPreviewer, held in slot 1 of a 2-slot array,
 * and holds one variable, a PDFPage item. setVariable routes id 7 to setItem, which stores the
 * page, sets dirty bit 0x1, notifies listeners of property 7 and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears both bits under the lock.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.print.ui.widget.PDFPreviewer;
import com.allavio.print.data.bean.PDFPage;

import hprt.com.evteren.R;

/**
 * Binding of print_fragment_pdf_preview. Its expressions are not known, so it stores its variables and
 * notifies their changes; it binds nothing into the views.
 */
public class PrintFragmentPdfPreviewBindingImpl extends PrintFragmentPdfPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This is the only mapped id. Slot 1 is cast to PDFPreviewer in the private constructor.
        sViewsWithIds.put(R.id.printPdfViewer, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrintFragmentPdfPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 2 slots: the root in 0 and the previewer in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PrintFragmentPdfPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PDFPreviewer) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending item bit 0x1 is dropped and only 0x2
                // remains.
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
        // 7 is the id of the item variable, the same id that setItem notifies. Any other id
        // returns false so the caller knows the value was not set.
        if (7 == variableId) {
            // The cast throws ClassCastException if a non-null value is not a PDFPage; null passes
            // through.
            setItem((PDFPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PDFPage Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending 0x2 survives. After invalidateAll and then setItem, the flags
            // read 0x3 until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear about the change to property 7 before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

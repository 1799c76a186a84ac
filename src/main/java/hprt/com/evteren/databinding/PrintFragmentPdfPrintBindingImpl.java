/*
 * Concrete binding for the PDF print layout. It keeps a PDFPage and, on each binding pass, applies
 * that page's getWhRadio string as the dimension ratio of the preview ImageView through
 * BindingViewKt.dimensionRatio. setPdfPage, or setVariable with id 11, stores the page, marks it
 * dirty and requests a rebind. executeBindings takes and clears the dirty flags under the lock
 * before touching the view.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.allavio.print.data.bean.PDFPage;

public class PrintFragmentPdfPrintBindingImpl extends PrintFragmentPdfPrintBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PrintFragmentPdfPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: slot 0 is the ConstraintLayout root and slot 1 the preview
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PrintFragmentPdfPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // The root is kept here because the base class exposes only the image view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.printIvPdfPreview.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the ratio is applied (as null) even if no page is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit 0x2, replacing any earlier value; it alone
                // satisfies the 0x3 check.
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
        // Only id 11 is recognized; any other id returns false.
        if (11 == variableId) {
            setPdfPage((PDFPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPdfPage(@Nullable PDFPage pdfPage) {
        this.mPdfPage = pdfPage;
        synchronized(this) {
            // Bit 0x1 marks a new page; a pass runs when it or 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local fields are observed, so only setPdfPage and invalidateAll lead to
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed atomically, so a page set during the pass re-marks
            // the flags and triggers another pass.
            mDirtyFlags = 0;
        }
        PDFPage pdfPage = this.mPdfPage;
        String pdfPageWhRadio = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null page leaves the ratio string null, and that null is still passed to
                // dimensionRatio.
                if (pdfPage != null) {
                    pdfPageWhRadio = pdfPage.getWhRadio();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingViewKt.dimensionRatio(this.printIvPdfPreview, pdfPageWhRadio);
        }
    }
    /**
     * All bits are set once the superclass constructor finishes; the constructor's invalidateAll
     * then narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows one PDF history entry from the held PDFHistory. The entry's name is passed both to
 * loadImageByFileType for the icon and to the name TextView. getShowTime() goes to the time
 * TextView. setM stores the entry without registering it for change events, and onFieldChange
 * always returns false. Edits to the same entry object therefore appear only after another setM or
 * invalidateAll. Updates are batched through dirty bits that executeBindings reads and clears
 * under the object lock.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TemplateItemPdfHistoryBindingImpl extends TemplateItemPdfHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TemplateItemPdfHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the ConstraintLayout at index 0, the icon at 1, the name TextView at 2
        // and the time TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateItemPdfHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.item.setTag(null);
        this.ivIcon.setTag(null);
        this.templateTvPdfName.setTag(null);
        this.templateTvPdfTime.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views are written even before an entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit; the 0x3 mask in executeBindings makes it act
                // like a new entry.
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
        // Only id 9 is accepted; any other id returns false, and a non-PDFHistory value throws on
        // the cast.
        if (9 == variableId) {
            setM((com.allavio.provider.data.database.PDFHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.allavio.provider.data.database.PDFHistory PdfHistory) {
        // The entry is stored before bit 0x1 is set, so the pending bind reads the new object.
        this.mM = PdfHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock, so a setM arriving mid-bind sets bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PdfHistoryName = null;
        java.lang.String PdfHistoryShowTime = null;
        com.allavio.provider.data.database.PDFHistory pdfHistory = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // name is read as a public field while the time comes from getShowTime(); with a
                // null entry both stay null and are still written to the views.
                if (pdfHistory != null) {
                    // read m.name
                    PdfHistoryName = pdfHistory.name;
                    // read m.showTime
                    PdfHistoryShowTime = pdfHistory.getShowTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same name value feeds both the icon call and the name text, so an entry with a
            // null name passes null to both.
            com.evbelor.lib.mvvm.ktx.ImageViewExtKt.loadImageByFileType(this.ivIcon, PdfHistoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateTvPdfName, PdfHistoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateTvPdfTime, PdfHistoryShowTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field notification marks this binding
        // dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

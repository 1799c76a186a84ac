/*
 * Concrete binding for edit_item_font_preview that copies a TextSizeMapping into two text views.
 * setM and invalidateAll set a bit in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the object lock, reads name, fontPath, content and pxSize from
 * the mapping and pushes them into the views. The content view gets the font, text and size, while
 * tvFontName gets the name and the same size.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditItemFontPreviewBindingImpl extends EditItemFontPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public EditItemFontPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the layout's tags: 0 is the root LinearLayout, 1 the
        // font-name view, 2 the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditItemFontPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFontName.setTag(null);
        // Runs after every view field is assigned, so the first rebind can touch all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; the value still passes the 0x3
                // mask, so the next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false and leaves mM unchanged.
        if (9 == variableId) {
            setM((com.allavio.template.data.bean.TextSizeMapping) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.allavio.template.data.bean.TextSizeMapping Mapping) {
        this.mM = Mapping;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and zero the flags, so a change
            // cannot slip between them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mappingName = null;
        java.lang.String mappingFontPath = null;
        java.lang.String mappingContent = null;
        // Defaults for a null mapping: both texts become null and both sizes 0f.
        float mappingPxSize = 0f;
        com.allavio.template.data.bean.TextSizeMapping mapping = mM;

        // Example: after setM alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the mapping is
        // read; after invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mapping != null) {
                    // read mapping.name
                    mappingName = mapping.getName();
                    // read mapping.fontPath
                    mappingFontPath = mapping.getFontPath();
                    // read mapping.pxSize (defaultValue)
                    mappingPxSize = mapping.getPxSize();
                    // read mapping.content
                    mappingContent = mapping.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evbelor.lib.mvvm.binding.BindingViewKt.loadFont(this.mboundView2, mappingFontPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mappingContent);
            // The same pxSize goes to both views; the adapter applies it as a pixel size.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, mappingPxSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFontName, mappingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvFontName, mappingPxSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping:
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

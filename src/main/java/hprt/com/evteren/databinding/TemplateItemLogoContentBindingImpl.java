/*
 * Implements the logo content binding by mapping the layout's two views and loading the held
 * LogoDetail's logo URL into the ImageView. setM and invalidateAll set dirty bits and call
 * requestRebind. executeBindings later reads and clears those bits under the object lock, then
 * applies the image when either bit of mask 0x3 was set. The model is never registered for change
 * events and onFieldChange always returns false. A new URL inside the same LogoDetail therefore
 * shows only after setM or invalidateAll.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TemplateItemLogoContentBindingImpl extends TemplateItemLogoContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TemplateItemLogoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 bound views from the root: index 0 is the LinearLayout and index
        // 1 the ImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateItemLogoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked for this layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags used to locate the views, then attaches this binding to the root view.
        this.item.setTag(null);
        this.ivLogo.setTag(null);
        setRootTag(root);
        // Queues the first bind so the image call runs even if setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone is enough: executeBindings tests
                // the 0x3 mask, so any earlier 0x1 bit is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is outstanding, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is routed to setM; any other id returns false, telling the caller this layout
        // has no such variable. A value of the wrong type throws ClassCastException on the cast.
        if (9 == variableId) {
            setM((com.allavio.template.data.bean.LogoDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.allavio.template.data.bean.LogoDetail LogoDetail) {
        // Stores the model before setting bit 0x1 so the next executeBindings reads the new value.
        // The change is announced with id 9, and a rebind is only requested here, not run.
        this.mM = LogoDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setM that races with this bind
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMLogoDetailLogoUrl = null;
        com.allavio.template.data.bean.LogoDetail logoDetail = mM;

        // Mask 0x3 covers both m (0x1) and invalidate-all (0x2). With a null LogoDetail the URL
        // stays null, and that null is still passed to the loader below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (logoDetail != null) {
                    // read m.logoUrl
                    androidXDatabindingViewDataBindingSafeUnboxMLogoDetailLogoUrl = logoDetail.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask, so the image call repeats on every bind that had any dirty
            // bit, even if the URL is unchanged.
            com.evbelor.lib.mvvm.ktx.ImageViewExtKt.loadRoundImageRadius10(this.ivLogo, androidXDatabindingViewDataBindingSafeUnboxMLogoDetailLogoUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field notification can mark this binding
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

/*
 * Renders one layer row from an EditLayerModel. executeBindings reads name and isSelect, picks the
 * row background colour from isSelect, and sets the background and tvName's text. setM stores the
 * model, sets flag 0x1 and requests a rebind. The model is never registered as an observable, so
 * changes inside it reach the views only after setM or invalidateAll runs again. mDirtyFlags is
 * guarded by the object's lock and tells hasPendingBindings whether a pass is due.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class ItemEditLayerBindingImpl extends ItemEditLayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivDelete and ivDrag have ids but no bound expressions, so they are mapped to slots 2 and
        // 3; the constructor reads slot 0 as item and slot 1 as tvName.
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.ivDrag, 3);
    }

    public ItemEditLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 matches slots 0 to 3 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEditLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is registered for observation.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (evteren.ui.widget.ScrollingTextView) bindings[1]
            );
        this.item.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass paints the row even before setM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (9 == variableId) {
            setM((com.allavio.edit.ui.activity.edit.EditLayerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration is made here, which is why onFieldChange has nothing to handle.
     */
    public void setM(@Nullable com.allavio.edit.ui.activity.edit.EditLayerModel M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding has no registered fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String mName = null;
        boolean mISelectJavaLangObjectNull = false;
        int mISelectBaseColorLayerMISele = 0;
        // The flags are copied and cleared together under the lock, so updates made during the
        // pass set fresh flags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allavio.edit.ui.activity.edit.EditLayerModel mM = this.mM;

        // Either flag 0x1 (setM) or 0x2 (invalidateAll) triggers a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves name null and isSelect false, so the row gets a null name
                // and the transparent colour.
                if (mM != null) {
                    // read m.name
                    mName = mM.getName();
                    // read m.isSelect
                    mISelectJavaLangObjectNull = mM.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mISelectJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.isSelect ? @color/BaseColorLayer : @color/BaseColorTransparent
                mISelectBaseColorLayerMISele = ((mISelectJavaLangObjectNull) ? (getColorFromResource(item, R.color.BaseColorLayer)) : (getColorFromResource(item, R.color.BaseColorTransparent)));
        }
        // Example: with isSelect true, the colour is BaseColorLayer, resolved through item's
        // resources and wrapped by convertColorToDrawable into a drawable for the background; with
        // false, BaseColorTransparent is used.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.item, androidx.databinding.adapters.Converters.convertColorToDrawable(mISelectBaseColorLayerMISele));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills one local template row by copying a TemplateLocal's image path, name and size string into
 * the image view and two text views. setM stores the model, sets dirty bit 1 and requests a
 * rebind. executeBindings then snapshots and clears the flags under the lock and rewrites all
 * three views when either bit is set. The model is not observed, so changes inside a TemplateLocal
 * that is already set reach the views only after setM or invalidateAll is called again.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.ktx.ImageViewExtKt;
import com.allavio.base.BR;
import com.allavio.template.data.bean.TemplateLocal;

public class TemplateItemTemplateLocalBindingImpl extends TemplateItemTemplateLocalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // state field
    private long mDirtyFlags = -1L;
    public TemplateItemTemplateLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, in this order: the root row, the image, the name text and the
        // size text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateItemTemplateLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no model object is registered for change events.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.item.setTag(null);
        this.templateIvTemplateImg.setTag(null);
        this.templateTvLabelName.setTag(null);
        this.templateTvLabelSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with the full-refresh bit only, which still falls inside
                // the mask 3 tested in executeBindings.
                mDirtyFlags = 2L;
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

    @Keep
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.m == variableId) {
            setM((TemplateLocal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable TemplateLocal M) {
        // The model is stored directly with no registration, which is why onFieldChange never
        // fires for it.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no field is registered, so nothing inside TemplateLocal triggers a
        // rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String mTemplateSize = null;
        String mImgPath = null;
        String mName = null;
        TemplateLocal m = mM;

        // Snapshotting and clearing under the lock keeps a concurrent setM from being lost: its
        // bit lands after the reset and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3L) != 0) {



                // A null model leaves all three values null, so the text views receive null text
                // and the image loader receives a null path.
                if (m != null) {
                    // read m.templateSize
                    mTemplateSize = m.getTemplateSize();
                    // read m.imgPath
                    mImgPath = m.getImgPath();
                    // read m.name
                    mName = m.getName();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            // The image is set from the path string through ImageViewExtKt.loadRoundImageRadius10,
            // not from a drawable resource.
            ImageViewExtKt.loadRoundImageRadius10(this.templateIvTemplateImg, mImgPath);
            this.templateTvLabelName.setText(mName);
            this.templateTvLabelSize.setText(mTemplateSize);
        }
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

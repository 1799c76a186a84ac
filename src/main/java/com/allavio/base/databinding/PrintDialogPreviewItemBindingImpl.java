/*
 * Implements the preview item binding, copying fields of the PrintPreviewModel set through setM
 * onto the item's views. setM and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears those bits in one step and applies the
 * bitmap, the position text and a background chosen by the model's show flag. Bit 0x1 marks a new
 * model and bit 0x2 marks a full invalidation. Either one makes executeBindings refresh all three
 * views.
 */
package com.allavio.base.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evbelor.lib.mvvm.ktx.ImageViewExtKt;
import com.allavio.base.BR;
import com.allavio.base.R;
import com.allavio.print.data.bean.PrintPreviewModel;

public class PrintDialogPreviewItemBindingImpl extends PrintDialogPreviewItemBinding  {

    /**
     * Both are null: the item layout includes no other layouts and lists no extra id-only views.
     * mapBindings therefore returns just the three bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PrintDialogPreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the array that mapBindings fills: the item container, the template
        // image and the label-size text, in that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrintDialogPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // tag slots are free again.
        this.item.setTag(null);
        this.templateIvTemplateImg.setTag(null);
        this.templateTvLabelSize.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first binding pass fills the
        // views even if setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces every other pending bit with 0x2, which
                // executeBindings treats as a change that needs every view refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. That includes the all-ones starting value that
            // mDirtyFlags has before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.m == variableId) {
            setM((PrintPreviewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id. The
            // variable is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable PrintPreviewModel M) {
        this.mM = M;
        synchronized(this) {
            // The OR keeps bits that are already pending, such as 0x2 from invalidateAll, so a
            // pending full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind. That fits the zero local field
        // count passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setM that arrives during the pass
        // sets a bit again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrintPreviewModel mM = this.mM;
        Bitmap mMBitmap = null;
        String mMPosValue = null;
        boolean mMShow = false;
        Drawable itemBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place: bitmap and text are null and show
                // is false, so the item gets the plain white background.
                if (mM != null) {
                    // read m.bitmap
                    mMBitmap = mM.getBitmap();
                    // read m.show
                    mMShow = mM.getShow();
                    // read m.posValue
                    mMPosValue = mM.getPosValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMShow) {
                        // These bits record which show branch was taken, but only in the local
                        // copy. mDirtyFlags has already been cleared.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // outlined background while the item is shown as selected
                itemBackground = mMShow ? AppCompatResources.getDrawable(item.getContext(), R.drawable.base_shape_white_corners_outline) : AppCompatResources.getDrawable(item.getContext(), R.drawable.base_shape_white_corners);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.item, itemBackground);
            ImageViewExtKt.loadBitmap(this.templateIvTemplateImg, mMBitmap);
            TextViewBindingAdapter.setText(this.templateTvLabelSize, mMPosValue);
        }
    }
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

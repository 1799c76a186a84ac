/*
 * Shows one print preview entry built from a PrintPreviewModel. The entry has a LinearLayout root,
 * an ImageView and a TextView. setM, or setVariable with id 9, stores the model, sets a dirty bit
 * and asks for a rebind. executeBindings later reads and clears the dirty flags under the lock,
 * then pushes the model's bitmap, its getPosValue text and a background chosen by getShow into the
 * three views. The flags are the only shared mutable state, and every read and write of them
 * happens inside synchronized(this).
 */
package hprt.com.evteren.databinding;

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
import com.allavio.print.data.bean.PrintPreviewModel;

import hprt.com.evteren.R;

public class PrintDialogPreviewItemBindingImpl extends PrintDialogPreviewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PrintDialogPreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array with the layout's views. The private constructor casts
        // them in order: slot 0 is the root LinearLayout, slot 1 the image and slot 2 the size
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrintDialogPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping.
        this.item.setTag(null);
        this.templateIvTemplateImg.setTag(null);
        this.templateTvLabelSize.setTag(null);
        setRootTag(root);
        // Makes the first binding pass run even if setM is never called; the views are then bound
        // with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidate bit rather than OR-ing it in.
                // executeBindings tests the mask 0x3, so this bit alone forces a complete pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and routed to setM. Any other id returns false, meaning
        // this layout has no such variable.
        if (9 == variableId) {
            setM((PrintPreviewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable PrintPreviewModel M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 records a new model. Either this bit or 0x2 satisfies the 0x3 check in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base was given a local field count of 0, so no observed field can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset while locked. A setM that arrives during this pass
            // therefore sets the bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        PrintPreviewModel mM = this.mM;
        String tvLabelSize = null;
        Drawable itemBackground = null;
        Bitmap bitmap = null;

        if ((dirtyFlags & 0x3L) != 0) {

                boolean ShowMM = false;
                // With a null model, bitmap and text stay null and ShowMM stays false, so the
                // plain white-corners background is used.
                if (mM != null) {
                    bitmap = mM.getBitmap();
                    ShowMM = mM.getShow();
                    tvLabelSize = mM.getPosValue();
                }

                if(ShowMM) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // highlighted outline background when the item is shown
                itemBackground = AppCompatResources.getDrawable(item.getContext(), ShowMM ? R.drawable.base_shape_white_corners_outline : R.drawable.base_shape_white_corners);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together whenever either dirty bit is set, even if only
            // the model reference changed.
            ViewBindingAdapter.setBackground(this.item, itemBackground);
            ImageViewExtKt.loadBitmap(this.templateIvTemplateImg, bitmap);
            TextViewBindingAdapter.setText(this.templateTvLabelSize, tvLabelSize);
        }
    }
    /**
     * Holds all bits set once the superclass constructor returns; the constructor's invalidateAll
     * then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a label size row to an observable model. Two text views get the millimetre and inch
 * strings, and the row container's selected state follows the model's select value. setM registers
 * this binding as a listener on the model in watch slot 0. A whole-object change on the model then
 * routes through onFieldChange and onChangeM, which set the dirty bit and lead to a rebind.
 * executeBindings reads all three values together whenever the model bit or the invalidate bit is
 * set.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.allavio.print.ui.model.LabelModel;

import hprt.com.evteren.R;

/**
 * Binding of item_pdf_label: the label's size in millimetres and in inches, and the row selected
 * while the label is the chosen one (the model's notifyChange rebinds it).
 */
public class ItemPdfLabelBindingImpl extends ItemPdfLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must match the constructor's casts: image, container, then the two text
        // views.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.item, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.textView24, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPdfLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPdfLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one watched-field slot, used as slot 0 by updateRegistration in setM.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, which the 0x3 mask also covers.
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
        // Only id 9 sets the model; any other id returns false.
        if (9 == variableId) {
            setM((LabelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable LabelModel M) {
        // Moves the listener to the new model in slot 0, so only the current model can mark this
        // binding dirty; a null model leaves nothing registered.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeM((LabelModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(LabelModel M, int fieldId) {
        // Only a whole-object change (BR._all, which notifyChange sends) sets the bit; a change
        // reported under a single property id is ignored.
        if (fieldId == hprt.com.evteren.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule the rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mTextMM = null;
        String mTextIn = null;
        boolean mSelect = false;
        LabelModel m = mM;

        // Any set bit, model or invalidate, rereads all three values in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, both texts stay null and mSelect stays false, so the views end up
                // blank and the row unselected.
                if (m != null) {
                    // read m.textMM, m.textIn, m.select
                    mTextMM = m.getTextMM();
                    mTextIn = m.getTextIn();
                    mSelect = m.getSelect();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, mTextMM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, mTextIn);
            // The container's selected state is set from the model on every pass, so it always
            // matches the current model.
            this.item.setSelected(mSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

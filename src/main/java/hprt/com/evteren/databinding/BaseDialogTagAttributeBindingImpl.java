/*
 * Resolves twenty-three views of an inflated layout with a LinearLayout root, including five
 * EditTexts, six TextViews, four LongClickImageViews, a KImageGroupNew, a QMUILinearLayout and
 * four LinearLayouts, and passes them to the parent binding as typed fields. mapBindings fills a
 * twenty-four-slot array from the view tree, and the private constructor casts each slot in order,
 * clears the root tag, attaches the binding to the root and schedules a first pass. No variables
 * or observable fields exist, so every pass only resets the dirty flags.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.allavio.base.ui.widget.KImageGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import hprt.com.evteren.R;

/**
 * Binding of base_dialog_tag_attribute. It declares no variables, so it binds nothing into the views.
 */
public class BaseDialogTagAttributeBindingImpl extends BaseDialogTagAttributeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the argument position in the super call; renumbering
        // one side alone hands a view to the wrong field or makes a cast throw.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.QMUILinearLayout, 1);
        sViewsWithIds.put(R.id.columnView, 2);
        sViewsWithIds.put(R.id.edit_et_label_set_label_height, 3);
        sViewsWithIds.put(R.id.edit_et_label_set_label_name, 4);
        sViewsWithIds.put(R.id.edit_et_label_set_label_width, 5);
        sViewsWithIds.put(R.id.editTvLabelSetHeightUnit, 6);
        sViewsWithIds.put(R.id.edit_tv_label_set_new, 7);
        sViewsWithIds.put(R.id.editTvLabelSetWidthUnit, 8);
        sViewsWithIds.put(R.id.edit_tv_line_spacing, 9);
        sViewsWithIds.put(R.id.edit_tv_word_spacing, 10);
        sViewsWithIds.put(R.id.etColumnCount, 11);
        sViewsWithIds.put(R.id.etColumnPadding, 12);
        sViewsWithIds.put(R.id.ivCreatePreview, 13);
        sViewsWithIds.put(R.id.kbLabelShape, 14);
        sViewsWithIds.put(R.id.lcColumnCountAdd, 15);
        sViewsWithIds.put(R.id.lcColumnCountSub, 16);
        sViewsWithIds.put(R.id.lcColumnPaddingAdd, 17);
        sViewsWithIds.put(R.id.lcColumnPaddingSub, 18);
        sViewsWithIds.put(R.id.linearLayout22, 19);
        sViewsWithIds.put(R.id.linearLayout24, 20);
        sViewsWithIds.put(R.id.llColumnPadding, 21);
        sViewsWithIds.put(R.id.llCreateLabel, 22);
        sViewsWithIds.put(R.id.tvCancelCreate, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaseDialogTagAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: slot 0 for the root and slots 1 to 23 for the mapped ids, so the largest
        // index, 23, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BaseDialogTagAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast only to View, so the parent receives it without a more specific type; the
        // other casts need each view to be of the cast type or a subclass, otherwise construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (QMUILinearLayout) bindings[1]
            , (View) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (ImageView) bindings[13]
            , (KImageGroupNew) bindings[14]
            , (LongClickImageView) bindings[15]
            , (LongClickImageView) bindings[16]
            , (LongClickImageView) bindings[17]
            , (LongClickImageView) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock as the writers, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        flag 0 (0x1L): null
    flag mapping end*/
}

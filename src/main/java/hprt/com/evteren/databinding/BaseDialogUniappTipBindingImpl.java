/*
 * Resolves thirteen views of an inflated layout with a LinearLayout root, including two
 * AppCompatImageViews, three LinearLayouts, a RelativeLayout, an IndicatorSeekBarFix and six
 * TextViews, and passes them to the parent binding as typed fields. mapBindings fills a
 * fourteen-slot array, then the private constructor casts each slot, clears the root tag, attaches
 * the binding to the root and schedules a first pass. Nothing is observed or bound, so every pass
 * just zeroes the dirty flags.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;

import hprt.com.evteren.R;

/**
 * Binding of base_dialog_uniapp_tip. It declares no variables, so it binds nothing into the views.
 */
public class BaseDialogUniappTipBindingImpl extends BaseDialogUniappTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries decide slots 1 to 13, and the super call must read the slots in the
        // matching order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_left, 1);
        sViewsWithIds.put(R.id.iv_top_right, 2);
        sViewsWithIds.put(R.id.linearLayout3, 3);
        sViewsWithIds.put(R.id.ll_progress, 4);
        sViewsWithIds.put(R.id.llTipContent, 5);
        sViewsWithIds.put(R.id.rl_tip_title, 6);
        sViewsWithIds.put(R.id.sbProgress, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.tv_page_info_left, 11);
        sViewsWithIds.put(R.id.tv_page_info_right, 12);
        sViewsWithIds.put(R.id.tv_tip_title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaseDialogUniappTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus thirteen mapped ids, largest index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BaseDialogUniappTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (IndicatorSeekBarFix) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // The root in slot 0 is not among the views passed to the parent, so it is held in this
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so 0x1 marks the whole binding stale.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    /**
     * Returns false because the 0 passed to the super constructor registered no observable field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock, which makes hasPendingBindings report false until the
     * next invalidateAll.
     */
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

/*
 * Concrete binding for dialog_print_tip that has no binding expressions. It only maps views into
 * the parent's fields and keeps the dirty-flag bookkeeping that ViewDataBinding expects. The
 * constructor has mapBindings collect 19 slots, assigns them by slot and calls invalidateAll.
 * executeBindings then clears the flags, so hasPendingBindings reports false until the next
 * invalidateAll.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;

import hprt.com.evteren.R;

public class DialogPrintTipBindingImpl extends DialogPrintTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 18 come from these ids; slot 0 is the root, which mapBindings fills
        // itself.
        sViewsWithIds.put(R.id.rl_tip_title, 1);
        sViewsWithIds.put(R.id.iv_top_left, 2);
        sViewsWithIds.put(R.id.tv_tip_title, 3);
        sViewsWithIds.put(R.id.iv_top_right, 4);
        sViewsWithIds.put(R.id.llCheck, 5);
        sViewsWithIds.put(R.id.tvTopCheckContent, 6);
        sViewsWithIds.put(R.id.sbCheck, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.ll_progress, 9);
        sViewsWithIds.put(R.id.tv_page_info_left, 10);
        sViewsWithIds.put(R.id.tv_page_info_right, 11);
        sViewsWithIds.put(R.id.sbProgress, 12);
        sViewsWithIds.put(R.id.ll_no_more_tip, 13);
        sViewsWithIds.put(R.id.iv_no_more_tip, 14);
        sViewsWithIds.put(R.id.tv_no_more_tip, 15);
        sViewsWithIds.put(R.id.linearLayout3, 16);
        sViewsWithIds.put(R.id.tv_cancel, 17);
        sViewsWithIds.put(R.id.tv_confirm, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPrintTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogPrintTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[14]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (SwitchButton) bindings[7]
            , (IndicatorSeekBarFix) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (DrawableTextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, so the flags are either 0x1 (pending) or 0
                // (bound).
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
         // Reports every variable id as accepted, although nothing is stored.
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; resetting to 0 is what makes hasPendingBindings return false
            // after a pass.
            mDirtyFlags = 0;
        }
    }
}

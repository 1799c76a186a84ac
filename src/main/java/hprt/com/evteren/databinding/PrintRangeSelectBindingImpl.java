/*
 * Binds the views of the range selection screen to the parent's typed fields. These include a
 * ClearEditText, two LongClickImageView controls, a CustomHorizontalScrollView and two
 * RecyclerViews. mapBindings places the root in slot 0 and the nineteen id-mapped views in slots 1
 * to 19, and the private constructor casts each slot to its declared type. A single dirty bit in
 * mDirtyFlags tracks pending rebinds. No variables or observable fields are bound.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.print.ui.activity.printselect.CustomHorizontalScrollView;

import hprt.com.evteren.R;

/**
 * Binding of print_range_select. It declares no variables, so it binds nothing into the views.
 */
public class PrintRangeSelectBindingImpl extends PrintRangeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts below. R.id.tvConfirm goes to slot 17, the one slot
        // cast to Button, while R.id.iv_back in slot 5 is an AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_tv_k_alert_view_title, 1);
        sViewsWithIds.put(R.id.etNum, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.horScrollview, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.liAdd, 6);
        sViewsWithIds.put(R.id.liSub, 7);
        sViewsWithIds.put(R.id.llCheck, 8);
        sViewsWithIds.put(R.id.llColumn, 9);
        sViewsWithIds.put(R.id.llRoot, 10);
        sViewsWithIds.put(R.id.llSelectColumn, 11);
        sViewsWithIds.put(R.id.llTopRoot, 12);
        sViewsWithIds.put(R.id.rvContent, 13);
        sViewsWithIds.put(R.id.rvTopRight, 14);
        sViewsWithIds.put(R.id.tvCheck, 15);
        sViewsWithIds.put(R.id.tvColumn, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
        sViewsWithIds.put(R.id.tvIdx, 18);
        sViewsWithIds.put(R.id.tvSelectColumn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrintRangeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 20 slots: the root plus nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PrintRangeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so there are no observable fields. A view whose layout type
        // differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (ClearEditText) bindings[3]
            , (CustomHorizontalScrollView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (LongClickImageView) bindings[6]
            , (LongClickImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (Button) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, replacing the all-ones start value, and schedules the first
        // rebind.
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
        synchronized(this) {
            // Returns true whenever any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, as this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a concurrent invalidateAll is not
            // lost between the read and the reset.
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

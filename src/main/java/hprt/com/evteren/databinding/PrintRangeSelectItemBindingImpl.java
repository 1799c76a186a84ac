/*
 * Keeps one ExcelPrintData in step with a print range row. setM stores it, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings then copies printCountStr
 * into etNum and passes select to BindingViewKt.isSelected for tvCheck. Only etNum and tvCheck are
 * bound to data; the other six views are only looked up once. Flags are read and cleared inside a
 * synchronized block, so a value set during a rebind sets its bit again and schedules another
 * pass.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.data.bean.ExcelPrintData;
import com.allavio.print.ui.activity.printselect.CustomHorizontalScrollView;

import hprt.com.evteren.R;

public class PrintRangeSelectItemBindingImpl extends PrintRangeSelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 8 of the bindings array for the views reached by id. Slots
        // 0 to 2 hold the root, tvCheck and etNum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCheck, 3);
        sViewsWithIds.put(R.id.tvIdx, 4);
        sViewsWithIds.put(R.id.liSub, 5);
        sViewsWithIds.put(R.id.liAdd, 6);
        sViewsWithIds.put(R.id.horScrollview, 7);
        sViewsWithIds.put(R.id.rvItem, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public PrintRangeSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the two data-bound views and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrintRangeSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (CustomHorizontalScrollView) bindings[7]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[6]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.etNum.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the root, etNum and tvCheck, the views taken from slots 0 to 2.
        this.tvCheck.setTag(null);
        setRootTag(root);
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
        // Id 9 is the only variable routed here, to setM. The same id is raised with
        // notifyPropertyChanged, so observers of the m property are told.
        if (9 == variableId) {
            setM((ExcelPrintData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable ExcelPrintData M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
        ExcelPrintData m = mM;
        java.lang.String mPrintCountStr = null;
        boolean mSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, mPrintCountStr stays null and mSelect stays false. The count
                // field then gets null text and the check is passed false.
                if (m != null) {
                    // read m.select
                    mSelect = m.getSelect();
                    // read m.printCountStr
                    mPrintCountStr = m.getPrintCountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, mPrintCountStr);
            com.evbelor.lib.mvvm.binding.BindingViewKt.isSelected(this.tvCheck, mSelect);
        }
    }
}

/*
 * Wires the two-colour print tip screen to a DoubleColorPrintViewModel and two TwoPrintAdapter
 * instances. Each of the three setters stores its value and sets one bit: 0x1 for vm, 0x2 for
 * ptAdapter and 0x4 for ppAdapter. The view model's printer list, paper list and banner caption
 * are observed as local fields 0 to 2 and raise 0x10, 0x20 and 0x40 through onFieldChange.
 * executeBindings installs each adapter on its RecyclerView, fills it from the matching list and
 * sets the caption, each step only when one of its input bits is set.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.edit.ui.adapter.TwoPrintAdapter;
import com.allavio.edit.ui.viewmodel.DoubleColorPrintViewModel;
import com.youth.banner.Banner;

import hprt.com.evteren.R;

/**
 * Binding of edit_activity_double_color_print_tip: the printer and paper lists of the view model shown through
 * their adapters.
 */
public class EditActivityDoubleColorPrintTipBindingImpl extends EditActivityDoubleColorPrintTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 14 for mapBindings, with 0 the root. Slots 1 to 12 are cast in this order by the
     * super call. Slots 13 and 14 are the two RecyclerViews that this class keeps for itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bnTwoColorPrintBanner, 1);
        sViewsWithIds.put(R.id.cl_double_color_print_tip, 2);
        sViewsWithIds.put(R.id.edit_k_header_bar, 3);
        sViewsWithIds.put(R.id.editTwoColorBuyPaper, 4);
        sViewsWithIds.put(R.id.editTwoColorBuyPrinter, 5);
        sViewsWithIds.put(R.id.linearLayout6, 6);
        sViewsWithIds.put(R.id.linearLayout8, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.tvDoubleColorPrintNote, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.view_2, 12);
        sViewsWithIds.put(R.id.rvTwoColorPrinter, 13);
        sViewsWithIds.put(R.id.rvTwoColorPaper, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvTwoColorPrinter;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvTwoColorPaper;

    public EditActivityDoubleColorPrintTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, twelve views for the parent and the two RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditActivityDoubleColorPrintTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: the printer list, paper list and caption registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (Banner) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (KHeaderBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two RecyclerViews are not passed to the parent. This class holds them to install
        // the adapters.
        this.rvTwoColorPrinter = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.rvTwoColorPaper = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7f sets all seven bits from 0x1 to 0x40, so every mask tested in
                // executeBindings matches on a full refresh.
                mDirtyFlags = 0x7fL;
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
        // 19, 13 and 12 are the ids of vm, ptAdapter and ppAdapter. An unknown id returns false.
        if (19 == variableId) {
            setVm((DoubleColorPrintViewModel) variable);
        }
        else if (13 == variableId) {
            setPtAdapter((TwoPrintAdapter) variable);
        }
        else if (12 == variableId) {
            setPpAdapter((TwoPrintAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DoubleColorPrintViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in the caption mask 0x41 and both list masks 0x13 and 0x25, so a new view
            // model refreshes the caption and both lists.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPtAdapter(@Nullable TwoPrintAdapter PtAdapter) {
        this.mPtAdapter = PtAdapter;
        synchronized(this) {
            // Bit 0x2 both reinstalls the printer adapter and, through mask 0x13, refills it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPpAdapter(@Nullable TwoPrintAdapter PpAdapter) {
        this.mPpAdapter = PpAdapter;
        synchronized(this) {
            // Bit 0x4 both reinstalls the paper adapter and, through mask 0x25, refills it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the view model's printer (0) and paper (1) lists and its banner caption (2)
        synchronized(this) {
            // Any id other than 0 or 1 is treated as the caption. For example, id 1 gives 0x20 and
            // id 2 gives 0x40.
            mDirtyFlags |= localFieldId == 0 ? 0x10L : localFieldId == 1 ? 0x20L : 0x40L;
        }
        // Returning true reports the change so a rebind is scheduled.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoubleColorPrintViewModel vm = mVm;
        TwoPrintAdapter ptAdapter = mPtAdapter;
        TwoPrintAdapter ppAdapter = mPpAdapter;
        androidx.lifecycle.LiveData<java.util.List<com.allavio.edit.data.bean.TwoColorItem>> printers = vm != null ? vm.getPrinterList() : null;
        androidx.lifecycle.LiveData<java.util.List<com.allavio.edit.data.bean.TwoColorItem>> papers = vm != null ? vm.getPaperList() : null;
        // Registration runs on every pass, not under a flag. A new vm switches the observed
        // LiveData at once, and a null vm passes null, which drops the earlier observers.
        updateLiveDataRegistration(0, printers);
        updateLiveDataRegistration(1, papers);
        androidx.lifecycle.LiveData<java.lang.String> bannerContent = vm != null ? vm.getBannerContent() : null;
        updateLiveDataRegistration(2, bannerContent);
        // 0x41 is vm or caption. A null vm or LiveData sends null text to the note.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDoubleColorPrintNote, bannerContent != null ? bannerContent.getValue() : null);
        }
        // the printer list feeds ptAdapter and the paper list ppAdapter (their ids 13 and 12)
        if ((dirtyFlags & 0x2L) != 0) {
            // The adapter is set only on its own bit, so a list change alone leaves the installed
            // adapter in place.
            rvTwoColorPrinter.setAdapter(ptAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            rvTwoColorPaper.setAdapter(ppAdapter);
        }
        // 0x13 is vm, ptAdapter or printer list. Example: after a printer-list change the flags
        // are 0x10. 0x10 & 0x13 is nonzero, so ptAdapter is filled, while 0x10 & 0x25 is zero, so
        // the paper adapter is left alone. A null adapter or a list with no value skips the call,
        // so the previous items stay.
        if (ptAdapter != null && (dirtyFlags & 0x13L) != 0 && printers != null && printers.getValue() != null) {
            ptAdapter.setList(printers.getValue());
        }
        // 0x25 is vm, ppAdapter or paper list. The same null checks apply, so an unset paper list
        // leaves ppAdapter's items as they were.
        if (ppAdapter != null && (dirtyFlags & 0x25L) != 0 && papers != null && papers.getValue() != null) {
            ppAdapter.setList(papers.getValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): ptAdapter
        flag 2 (0x4L): ppAdapter
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.printerList
        flag 5 (0x20L): vm.paperList
        flag 6 (0x40L): vm.bannerContent
    flag mapping end*/
}

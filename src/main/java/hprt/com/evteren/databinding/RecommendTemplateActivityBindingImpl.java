/*
 * Binds the recommended template screen's views and holds one variable, a
 * RecommendTemplateViewModel named vm. mapBindings fills a 24-slot array with the root in slot 0
 * and the 23 id-mapped views in slots 1 to 23, and the private constructor casts them into the
 * parent's fields. setVariable sends id 19 to setVm, which stores the view model, marks bit 0x1,
 * notifies property 19 and requests a rebind. invalidateAll marks bit 0x2, and executeBindings
 * clears both bits.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.allavio.template.ui.recommend.template.RecommendTemplateViewModel;

import hprt.com.evteren.R;

/**
 * Binding of recommend_template_activity. Its expressions are not known, so it stores its variables and
 * notifies their changes; it binds nothing into the views.
 */
public class RecommendTemplateActivityBindingImpl extends RecommendTemplateActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts below. R.id.tbTitle maps to slot 7, the Toolbar,
        // and R.id.vpPreview maps to slot 23, the ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clIndicator, 1);
        sViewsWithIds.put(R.id.linearLayout3, 2);
        sViewsWithIds.put(R.id.llLabelGapAndHeating, 3);
        sViewsWithIds.put(R.id.llLabelGapAndHeatingValue, 4);
        sViewsWithIds.put(R.id.llPreviewArea, 5);
        sViewsWithIds.put(R.id.recommendConsumablesSize, 6);
        sViewsWithIds.put(R.id.tbTitle, 7);
        sViewsWithIds.put(R.id.tvCenterTitle, 8);
        sViewsWithIds.put(R.id.tvCreateNew, 9);
        sViewsWithIds.put(R.id.tvCurrent, 10);
        sViewsWithIds.put(R.id.tvLabelGap, 11);
        sViewsWithIds.put(R.id.tvLabelHeating, 12);
        sViewsWithIds.put(R.id.tvLabelName, 13);
        sViewsWithIds.put(R.id.tvLabelPaperType, 14);
        sViewsWithIds.put(R.id.tvLabelPrintDirection, 15);
        sViewsWithIds.put(R.id.tvLabelScanResult, 16);
        sViewsWithIds.put(R.id.tvLabelSuitableModel, 17);
        sViewsWithIds.put(R.id.tvNext, 18);
        sViewsWithIds.put(R.id.tvPre, 19);
        sViewsWithIds.put(R.id.tvSeparate, 20);
        sViewsWithIds.put(R.id.tvTotal, 21);
        sViewsWithIds.put(R.id.tvUse, 22);
        sViewsWithIds.put(R.id.vpPreview, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecommendTemplateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 24 entries: the root and 23 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RecommendTemplateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, the binding does not observe the view model itself, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (Toolbar) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (ViewPager2) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with bit 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1 vm bit and leaves only 0x2.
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
        // 19 is the id of the vm variable and the one that setVm notifies. Other ids return false
        // so the caller can tell the value was not taken.
        if (19 == variableId) {
            // A non-null value of another type throws ClassCastException here; null is passed on.
            setVm((RecommendTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RecommendTemplateViewModel Vm) {
        // Stored before the flag is set and listeners are told, so anyone reacting to the
        // notification reads the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // ORed so a pending 0x2 stays: invalidateAll followed by setVm leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Clearing both bits ends the pending state until the next setVm or invalidateAll sets
            // one again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Ties the views of the PDF preview screen to the typed fields of its parent binding. The public
 * constructor has mapBindings walk the view tree once into a 30-slot array, with the root in slot
 * 0 and each view named in sViewsWithIds in its mapped slot. The private constructor then casts
 * slots 1 to 29 into the parent's fields. Rebind state is one bit in mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it, each under this object's
 * lock. No variable or observable field is handled.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;
import com.allavio.base.ui.widget.KButtonGroupNew;

import hprt.com.evteren.R;

/**
 * Binding of print_activity_pdf_preview. It declares no variables, so it binds nothing into the views.
 */
public class PrintActivityPdfPreviewBindingImpl extends PrintActivityPdfPreviewBinding {

    /**
     * Stays null because the layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indexes the private constructor casts: for example, R.id.btnComplete goes to slot 1,
        // which becomes the AppCompatButton passed first to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnComplete, 1);
        sViewsWithIds.put(R.id.ibEndPage, 2);
        sViewsWithIds.put(R.id.ib_first_page, 3);
        sViewsWithIds.put(R.id.ibLasePage, 4);
        sViewsWithIds.put(R.id.ib_next_page, 5);
        sViewsWithIds.put(R.id.isbThreshold, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ivDelete, 8);
        sViewsWithIds.put(R.id.ivLabelCreate, 9);
        sViewsWithIds.put(R.id.kbArrangeBy, 10);
        sViewsWithIds.put(R.id.kbPrintEffect, 11);
        sViewsWithIds.put(R.id.llCrop, 12);
        sViewsWithIds.put(R.id.llDelete, 13);
        sViewsWithIds.put(R.id.llPage, 14);
        sViewsWithIds.put(R.id.llPrintDefinition, 15);
        sViewsWithIds.put(R.id.llSize, 16);
        sViewsWithIds.put(R.id.print_iv_crop, 17);
        sViewsWithIds.put(R.id.print_sb_print_crop_white, 18);
        sViewsWithIds.put(R.id.relativeLayout3, 19);
        sViewsWithIds.put(R.id.rlPage, 20);
        sViewsWithIds.put(R.id.rvLabels, 21);
        sViewsWithIds.put(R.id.scrollView2, 22);
        sViewsWithIds.put(R.id.tv_definition_value, 23);
        sViewsWithIds.put(R.id.tvLabelSize, 24);
        sViewsWithIds.put(R.id.tv_page, 25);
        sViewsWithIds.put(R.id.tv_print_crop_white, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.viewPrintEffect, 28);
        // Slot 29 is the highest used, which is why the array size given to mapBindings is 30.
        sViewsWithIds.put(R.id.vpPdf, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrintActivityPdfPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor runs, because the super
        // call needs the views as arguments. The 30 covers the root in slot 0 plus the 29 id
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private PrintActivityPdfPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable objects are watched. Each cast must
        // agree with the view's type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatImageButton) bindings[4]
            , (AppCompatImageButton) bindings[5]
            , (IndicatorSeekBarFix) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (KButtonGroupNew) bindings[10]
            , (KButtonGroupNew) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[17]
            , (SwitchButton) bindings[18]
            , (RelativeLayout) bindings[19]
            , (ConstraintLayout) bindings[20]
            , (RecyclerView) bindings[21]
            , (ScrollView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (View) bindings[28]
            , (ViewPager2) bindings[29]
            );
        // The root has no entry in sViewsWithIds, and mapBindings puts it in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones. This call
        // replaces that value with bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because bit 0x1 is the only flag this layout has.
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
        // Gives true for every id but stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so there is no change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so hasPendingBindings gives false
            // afterwards.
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

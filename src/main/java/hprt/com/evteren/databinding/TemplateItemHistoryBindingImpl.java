/*
 * Binds a TemplateInfoNew to a history row. A binding pass reads m's select, visible and dataType
 * values and turns them into the row background, the selection badge state, and a choice between
 * showing the badge or showing the more and print actions. The views are collected once into a
 * thirteen-slot array, some by binding tag and some by id, and then handed to the parent
 * constructor. setM and invalidateAll record work in mDirtyFlags and request a rebind;
 * executeBindings clears the flags and writes the five tagged views. Changes nested inside m are
 * not observed.
 */
package hprt.com.evteren.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.print.ui.ext.TextViewExtKt;
import com.allavio.provider.data.bean.TemplateInfoNew;

import hprt.com.evteren.R;

public class TemplateItemHistoryBindingImpl extends TemplateItemHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by tag take slots 5 to 12. Slots 0 to 4 hold the tagged
        // views that the binding expressions write, and mapBindings uses both sources to fill the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 5);
        sViewsWithIds.put(R.id.template_iv_history_img, 6);
        sViewsWithIds.put(R.id.template_tv_label_size, 7);
        sViewsWithIds.put(R.id.tvPrintCount, 8);
        sViewsWithIds.put(R.id.view8, 9);
        sViewsWithIds.put(R.id.tvUpdateTime, 10);
        sViewsWithIds.put(R.id.ivDataType, 11);
        sViewsWithIds.put(R.id.template_iv_history_type, 12);
    }
    private long mDirtyFlags = -1L;

    public TemplateItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: one slot for each index from 0 through 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TemplateItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots come from the layout tags and the id map above, not from parameter order. For
        // example, the second argument, item, comes from slot 0, tvPrint comes from slot 3, and
        // tvMore comes from slot 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[11]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (DrawableTextView) bindings[1]
            , (TextView) bindings[7]
            , (DrawableTextView) bindings[4]
            , (DrawableTextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (View) bindings[9]
            );
        // Only the five tagged views have their binding tags cleared; the id-mapped views are left
        // as they are.
        this.item.setTag(null);
        this.templateHaveSelect.setTag(null);
        this.templateTvLabelName.setTag(null);
        this.tvMore.setTag(null);
        this.tvPrint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. 0x2 alone still satisfies the 0x3
                // test, so the next pass rewrites every bound view.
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
        // Id 9 is the only variable; any other id returns false without changing m.
        if (9 == variableId) {
            setM((TemplateInfoNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable TemplateInfoNew M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so edits to
        // fields of the current m need another setM to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setM that arrives during this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mMSelect = false;
        int mMVisible = 0;
        Drawable androidxAppcompatResourcesGetDrawableHistorySelectBaseShapeWhiteCornersOutlineBaseShapeWhiteCorners = null;
        int mMDataType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMVisible0 = false;
        TemplateInfoNew mM = this.mM;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxMMVisible0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null m the defaults apply: not selected, visible 0 and dataType 0. The
                // row then gets the plain background and the badge flag is true.
                if (mM != null) {
                    // read m.select
                    mMSelect = mM.getSelect();
                    // read m.visible
                    mMVisible = mM.getVisible();
                    // read m.dataType
                    mMDataType = mM.getDataType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.select ? @drawable/base_shape_white_corners_outline : @drawable/base_shape_white_corners
                androidxAppcompatResourcesGetDrawableHistorySelectBaseShapeWhiteCornersOutlineBaseShapeWhiteCorners = AppCompatResources.getDrawable(item.getContext(), mMSelect ? R.drawable.base_shape_white_corners_outline : R.drawable.base_shape_white_corners);
                // read m.visible == 0
                androidxDatabindingViewDataBindingSafeUnboxMMVisible0 = (mMVisible) == (0);
                // read m.visible != 0
                AndroidxDatabindingViewDataBindingSafeUnboxMMVisible0 = !((mMVisible) == (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background: select true gives base_shape_white_corners_outline, and select false
            // gives base_shape_white_corners.
            ViewBindingAdapter.setBackground(this.item, androidxAppcompatResourcesGetDrawableHistorySelectBaseShapeWhiteCornersOutlineBaseShapeWhiteCorners);
            TextViewExtKt.setSelect(this.templateHaveSelect, mMSelect);
            BindingViewKt.visible(this.templateHaveSelect, androidxDatabindingViewDataBindingSafeUnboxMMVisible0);
            // dataType is passed unchanged, as an int, to BindingViewKt.dataType for the label.
            BindingViewKt.dataType(this.templateTvLabelName, mMDataType);
            BindingViewKt.visible(this.tvMore, AndroidxDatabindingViewDataBindingSafeUnboxMMVisible0);
            BindingViewKt.visible(this.tvPrint, AndroidxDatabindingViewDataBindingSafeUnboxMMVisible0);
        }
    }
}

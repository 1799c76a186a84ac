/*
 * Binds a LabelAttribute to an older history row. A binding pass reads m's name, showSize,
 * imagePath, select and visible values. It sets the row background from select, sets the badge's
 * selected state and visibility flag, loads the image path into the ImageView, and writes the name
 * and size texts. All five views are found by binding tag, so no id map is built. setM and
 * invalidateAll record work in mDirtyFlags and executeBindings consumes it; nothing inside m is
 * observed.
 */
package hprt.com.evteren.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.annotation.NonNull;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.allavio.print.ui.ext.TextViewExtKt;
import com.allavio.provider.data.database.LabelAttribute;

import evteren.mine.ui.product.ProductInfoViewExtKt;

import hprt.com.evteren.R;

public class TemplateItemHistoryOldBindingImpl extends TemplateItemHistoryOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view used here is tagged; mapBindings then fills the five slots from
        // tags alone.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public TemplateItemHistoryOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TemplateItemHistoryOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the layout tags, not parameter order: for example, templateHaveSelect
        // comes from slot 4 and the image from slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The binding tags are not needed once the views are in the array, so each one is cleared.
        this.item.setTag(null);
        this.templateHaveSelect.setTag(null);
        this.templateIvHistoryImg.setTag(null);
        this.templateTvLabelName.setTag(null);
        this.templateTvLabelSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1. That does not matter, because the pass tests
                // the two bits together with the 0x3 mask.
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
        // Only id 9 maps to m. A wrong id returns false, and a non-null value of the wrong type
        // fails the cast.
        if (9 == variableId) {
            setM((LabelAttribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable LabelAttribute M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the constructor registers zero observable fields; callers
        // must call setM again after editing m.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing in one locked step means a setM arriving mid-pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mMShowSize = null;
        String mMImagePath = null;
        boolean mMSelect = false;
        String mMName = null;
        int mMVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMVisible0 = false;
        Drawable androidxAppcompatResourcesGetDrawableMMSelectHistorySelectBaseShapeWhiteCornersBaseShapeWhiteCorners = null;
        LabelAttribute mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null m leaves the texts and the image path null, select false and visible 0.
                // The row then shows the plain background and the badge flag is true.
                if (mM != null) {
                    // read m.showSize
                    mMShowSize = mM.getShowSize();
                    // read m.imagePath
                    mMImagePath = mM.getImagePath();
                    // read m.select
                    mMSelect = mM.getSelect();
                    // read m.name
                    mMName = mM.getName();
                    // read m.visible
                    mMVisible = mM.getVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.visible == 0
                androidxDatabindingViewDataBindingSafeUnboxMMVisible0 = (mMVisible) == (0);


                // read m.select ? @drawable/base_shape_white_corners_outline : @drawable/base_shape_white_corners
                androidxAppcompatResourcesGetDrawableMMSelectHistorySelectBaseShapeWhiteCornersBaseShapeWhiteCorners = AppCompatResources.getDrawable(item.getContext(), mMSelect ? R.drawable.base_shape_white_corners_outline : R.drawable.base_shape_white_corners);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.item, androidxAppcompatResourcesGetDrawableMMSelectHistorySelectBaseShapeWhiteCornersBaseShapeWhiteCorners);
            TextViewExtKt.setSelect(this.templateHaveSelect, mMSelect);
            BindingViewKt.visible(this.templateHaveSelect, androidxDatabindingViewDataBindingSafeUnboxMMVisible0);
            // The image path goes to ProductInfoViewExtKt.loadImageByGlide with a null and a false
            // as the remaining arguments; a null path is passed through unchanged.
            ProductInfoViewExtKt.loadImageByGlide(this.templateIvHistoryImg, mMImagePath, null, false);
            TextViewBindingAdapter.setText(this.templateTvLabelName, mMName);
            TextViewBindingAdapter.setText(this.templateTvLabelSize, mMShowSize);
        }
    }
}

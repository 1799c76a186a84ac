/*
 * Pushes the fields of one TemplateNet model into the six views of the person item layout. setM
 * registers the model as an observable in local slot 0, stores it and sets dirty bit 0x1. A
 * whole-object change on that model sets the same bit through onFieldChange and onChangeM, and
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock,
 * and when either bit is set it reads the model once and writes background, selection, visibility,
 * image and texts; a null model leaves every value at its default.
 */
package hprt.com.evteren.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.print.ui.ext.TextViewExtKt;
import com.allavio.provider.data.bean.TemplateNet;

import evteren.mine.ui.product.ProductInfoViewExtKt;

import hprt.com.evteren.R;

public class TemplateItemTemplateNetPersonBindingImpl extends TemplateItemTemplateNetPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the six views by their binding tags alone and fills
        // slots 0 to 5.
        sViewsWithIds = null;
    }

    public TemplateItemTemplateNetPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateItemTemplateNetPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the model its single observed slot, index 0, which updateRegistration in
        // setM uses.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (DrawableTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags of all six located views are cleared here, starting with the root item.
        this.item.setTag(null);
        this.templateHaveSelect.setTag(null);
        this.templateIvTemplateImg.setTag(null);
        this.templateTvLabelName.setTag(null);
        this.templateTvLabelSize.setTag(null);
        this.templateTvLabelUpdateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind, which executeBindings handles the same way as
                // 0x1 through the 0x3 mask.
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
        // Id 9 is the id setM also announces through notifyPropertyChanged; any other id is
        // refused with false so the caller can tell it was not stored.
        if (9 == variableId) {
            setM((TemplateNet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable TemplateNet M) {
        // Moves the observer from any earlier model to this one, so only changes to the current
        // model reach onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 9 changed before the views are refreshed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((TemplateNet) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, marks the binding dirty; a change to a single
     * bindable property returns false and leaves the views as they are.
     */
    private boolean onChangeM(TemplateNet M, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock lets bits that a concurrent setM sets
            // afterwards survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMUpdateTime = null;
        boolean mMIsSelect = false;
        java.lang.String mMImageUrl = null;
        int mMDataType = 0;
        int mMVisible = 0;
        java.lang.String mMLabelSize = null;
        java.lang.String mMTemplateName = null;
        boolean viewVISIBLEViewGONE = false;
        android.graphics.drawable.Drawable templateHaveSelectBooleanTrueDrawableTemplateHaveSelectAndroidRDrawableBaseShapeWhiteCornersOutlineTemplateHaveSelectAndroidRDrawableBaseShapeWhiteCorners = null;

        // Reads the field once so that the whole pass works on the same model even if setM runs
        // meanwhile.
        TemplateNet m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: texts and image URL null,
                // isSelect false, dataType 0 and visible 0.
                if (m != null) {
                    // read m.updateTime
                    mMUpdateTime = m.updateTime;
                    // read m.isSelect
                    mMIsSelect = m.isSelect();
                    // read m.imageUrl
                    mMImageUrl = m.imageUrl;
                    // read m.dataType
                    mMDataType = m.getDataType();
                    // read m.visible
                    mMVisible = m.getVisible();
                    // read m.labelSize
                    mMLabelSize = m.getLabelSize();
                    // read m.templateName
                    mMTemplateName = m.templateName;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // The selection flag also picks the background below: the outline corners drawable
                // when selected and the plain corners drawable otherwise, both loaded with the
                // item's context.
                if (mMIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.isSelect ? @drawable/base_shape_white_corners_outline : @drawable/base_shape_white_corners
                templateHaveSelectBooleanTrueDrawableTemplateHaveSelectAndroidRDrawableBaseShapeWhiteCornersOutlineTemplateHaveSelectAndroidRDrawableBaseShapeWhiteCorners = mMIsSelect ? AppCompatResources.getDrawable(item.getContext(), R.drawable.base_shape_white_corners_outline) : AppCompatResources.getDrawable(item.getContext(), R.drawable.base_shape_white_corners);



                // read m.visible == 0
                viewVISIBLEViewGONE = (mMVisible) == (0) ? true : false;
        }
        // All writes share one mask, so any dirty bit rewrites every view, even for a null model,
        // which sets the texts to null and passes a null URL to the image loader.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.item, templateHaveSelectBooleanTrueDrawableTemplateHaveSelectAndroidRDrawableBaseShapeWhiteCornersOutlineTemplateHaveSelectAndroidRDrawableBaseShapeWhiteCorners);
            TextViewExtKt.setSelect(this.templateHaveSelect, mMIsSelect);
            // Receives true when visible is 0, including for a null model because that default is
            // 0; visible 1 gives false.
            BindingViewKt.visible(this.templateHaveSelect, viewVISIBLEViewGONE);
            ProductInfoViewExtKt.loadImageByGlide(this.templateIvTemplateImg, mMImageUrl, null, false);
            BindingViewKt.dataType(this.templateTvLabelName, mMDataType);
            TextViewBindingAdapter.setText(this.templateTvLabelName, mMTemplateName);
            TextViewBindingAdapter.setText(this.templateTvLabelSize, mMLabelSize);
            TextViewBindingAdapter.setText(this.templateTvLabelUpdateTime, mMUpdateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

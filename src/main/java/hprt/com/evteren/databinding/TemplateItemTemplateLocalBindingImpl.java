/*
 * Concrete binding that copies one TemplateLocal into the row. It picks the item background from
 * the select flag, shows the selection marker based on the visible value, loads the preview image
 * with rounded corners, and sets the name (styled by dataType) and the size. setM and
 * invalidateAll set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings takes and clears those bits and writes every view when bit 0x1 (new template) or
 * 0x2 (full invalidate) is set.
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
import com.evbelor.lib.mvvm.ktx.ImageViewExtKt;
import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.print.ui.ext.TextViewExtKt;
import com.allavio.template.data.bean.TemplateLocal;

import hprt.com.evteren.R;

public class TemplateItemTemplateLocalBindingImpl extends TemplateItemTemplateLocalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TemplateItemTemplateLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: 0 is the root item, 1 the image, 2 the name, 3 the
        // size, 4 the selection marker. The private constructor reorders them to match the
        // parent's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplateItemTemplateLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (DrawableTextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the lookup tags the layout puts on each mapped view.
        this.item.setTag(null);
        this.templateHaveSelect.setTag(null);
        this.templateIvTemplateImg.setTag(null);
        this.templateTvLabelName.setTag(null);
        this.templateTvLabelSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just the invalidate
                // bit.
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
        // 9 is the id of variable m, also sent by setM to notifyPropertyChanged; other ids report
        // false.
        if (9 == variableId) {
            setM((TemplateLocal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable TemplateLocal M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields, no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setM during binding leaves a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateLocal templateLocal = mM;
        Object templateLocalImgPath = null;
        boolean templateLocalIsSelect = false;
        String templateLocalTemplateSize = null;
        int templateLocalDataType = 0;
        int templateLocalVisible = 0;
        String templateLocalTemplateName = null;
        Drawable androidAttrForegroundBaseShapeWhiteCornersOutlineBaseShapeWhiteCorners = null;
        boolean templateLocalVisibleJavaLangIntegerZero = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null template every local keeps its default: null image path, not
                // selected, null text, dataType 0, and visible 0.
                if (templateLocal != null) {
                    // read templateLocal.imgPath
                    templateLocalImgPath = templateLocal.getImgPath();
                    // read templateLocal.isSelect
                    templateLocalIsSelect = templateLocal.isSelect();
                    // read templateLocal.templateSize
                    templateLocalTemplateSize = templateLocal.getTemplateSize();
                    // read templateLocal.dataType
                    templateLocalDataType = templateLocal.getDataType();
                    // read templateLocal.visible
                    templateLocalVisible = templateLocal.getVisible();
                    // read templateLocal.templateName
                    templateLocalTemplateName = templateLocal.getTemplateName();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(templateLocalIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Exactly one background is always chosen: the outlined shape when selected, the plain
            // one otherwise, so a view reused from a selected item loses its outline.
            if (templateLocalIsSelect) {
                    // read AppCompatResources.getDrawable(item.getContext(), R.drawable.base_shape_white_corners_outline)
                    androidAttrForegroundBaseShapeWhiteCornersOutlineBaseShapeWhiteCorners = AppCompatResources.getDrawable(item.getContext(), R.drawable.base_shape_white_corners_outline);
            }
            else {
                    // read AppCompatResources.getDrawable(item.getContext(), R.drawable.base_shape_white_corners)
                    androidAttrForegroundBaseShapeWhiteCornersOutlineBaseShapeWhiteCorners = AppCompatResources.getDrawable(item.getContext(), R.drawable.base_shape_white_corners);
            }


                // read templateLocal.visible == 0
                templateLocalVisibleJavaLangIntegerZero = (templateLocalVisible) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together on each pass; no view is updated on its own.
            ViewBindingAdapter.setBackground(this.item, androidAttrForegroundBaseShapeWhiteCornersOutlineBaseShapeWhiteCorners);
            TextViewExtKt.setSelect(this.templateHaveSelect, templateLocalIsSelect);
            BindingViewKt.visible(this.templateHaveSelect, templateLocalVisibleJavaLangIntegerZero);
            // The image path is passed as an Object, so null when the template is null or has no
            // path.
            ImageViewExtKt.loadRoundImageRadius10(this.templateIvTemplateImg, templateLocalImgPath);
            // The name's dataType is set before its text; both come from the same template
            // snapshot.
            BindingViewKt.dataType(this.templateTvLabelName, templateLocalDataType);
            this.templateTvLabelName.setText(templateLocalTemplateName);
            this.templateTvLabelSize.setText(templateLocalTemplateSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a TemplateNet, held in mM, to the views of the fast-print item, whose root is a
 * SwipeToActionLayout. The constructor maps the view tree into a 12-slot array, hands the views to
 * the base class and calls invalidateAll, so a full bind is always pending from the start. setM
 * and whole-object change events from the registered model set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads the model once and pushes its
 * values into the count, selection, image, brief, background, size and title views. Every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import evteren.mine.ui.product.ProductInfoViewExtKt;

import hprt.com.evteren.R;

public class EvterenItemFastPrintBindingImpl extends EvterenItemFastPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are found by id and put in slots 8 to 11
        // of the bindings array. These slots must match the casts in the private constructor; for
        // example, llCheck at slot 9 becomes the LinearLayout field llCheck.
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.llCheck, 9);
        sViewsWithIds.put(R.id.liSub, 10);
        sViewsWithIds.put(R.id.liAdd, 11);
    }
    // 0x1: m changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 12 views, each indexed by its binding tag or by
     * the ids in sViewsWithIds, which the private constructor then unpacks.
     */
    public EvterenItemFastPrintBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EvterenItemFastPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is where setM registers the
        // TemplateNet. The array order fixes which view each field gets: slot 0, the root, becomes
        // item and slot 6 becomes etNum.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (github.com.st235.swipetoactionlayout.SwipeToActionLayout) bindings[0]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[11]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[3]
            );
        // Clears the lookup tags that mapBindings used to find these eight views, slots 0 to 7;
        // the four id-only views in slots 8 to 11 are left as they are.
        this.etNum.setTag(null);
        this.item.setTag(null);
        this.templateHaveSelect.setTag(null);
        this.templateIvTemplateImg.setTag(null);
        this.templateTvTemplateBrief.setTag(null);
        this.templateTvTemplateGroup.setTag(null);
        this.templateTvTemplateSize.setTag(null);
        this.templateTvTemplateTitle.setTag(null);
        // Stores this binding on the root view, which lets a later bind call on the same view
        // return this instance instead of making another.
        setRootTag(root);
        // Starts with a full bind, so the views show the model's values, or the defaults for a
        // null model, even if no setter ever runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because bit 0x2 alone already makes executeBindings refresh
        // every view through its 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value before the constructor's
        // invalidateAll.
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
        // Only variable id 9 is handled, and it goes to setM. Any other id leaves the binding
        // untouched and returns false.
        if (9 == variableId) {
            setM((com.allavio.provider.data.bean.TemplateNet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.allavio.provider.data.bean.TemplateNet M) {
        // Moves the change listener from the old model to M in slot 0, so later change events from
        // M reach onFieldChange. A null M only drops the old registration.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 9 to this binding's own observers, then schedules executeBindings
        // instead of running it now, so several changes fold into one pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, holding the model registered in setM; events for any other slot
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.allavio.provider.data.bean.TemplateNet) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.allavio.provider.data.bean.TemplateNet M, int fieldId) {
        // Only field id 0, the id data binding uses for a change to the whole object, marks the
        // binding dirty. A change reported for a single property id returns false and leaves the
        // views unchanged until the next whole-object change or setM.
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
        // Takes and clears the flags in one locked step, so a setM that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when m is null: count 0, null strings, data
        // type 0 and not selected.
        int mMPrintCount = 0;
        android.graphics.drawable.Drawable groupBackground = null;
        java.lang.String printCountText = null;
        int mMDataType = 0;
        // Reads mM once into a local, so the whole pass uses one model even if setM replaces it
        // meanwhile.
        com.allavio.provider.data.bean.TemplateNet m = mM;
        java.lang.String mMImageUrl = null;
        java.lang.String mMLabelSize = null;
        boolean mMIsSelect = false;
        java.lang.String mMTemplateBrief = null;
        boolean templateTvTemplateBriefMTemplateBriefNull = false;
        java.lang.String mMTemplateName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model none of these getters run, so the item shows the defaults
                // declared above.
                if (m != null) {
                    // read m.isSelect
                    mMIsSelect = m.isSelect();
                    // read m.PrintCount
                    mMPrintCount = m.getPrintCount();
                    // read m.templateBrief
                    mMTemplateBrief = m.getTemplateBrief();
                    // read m.imageUrl
                    mMImageUrl = m.imageUrl;
                    // read m.DataType
                    mMDataType = m.getDataType();
                    // read m.labelSize
                    mMLabelSize = m.getLabelSize();
                    // read m.templateName
                    mMTemplateName = m.templateName;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.PrintCount as text
                printCountText = "" + mMPrintCount;
                // read m.templateBrief != null
                templateTvTemplateBriefMTemplateBriefNull = (mMTemplateBrief) != (null);
                // read m.IsSelect ? R.drawable.base_shape_white_corners_outline:R.drawable.base_shape_white_corners
                groupBackground = ((mMIsSelect) ? (AppCompatResources.getDrawable(templateTvTemplateGroup.getContext(), R.drawable.base_shape_white_corners_outline)) : (AppCompatResources.getDrawable(templateTvTemplateGroup.getContext(), R.drawable.base_shape_white_corners)));
        }
        // Pushes every value in one block. For example, a selected model with PrintCount 3 and a
        // null brief sets etNum to "3", calls setSelect with true, passes false to visible for the
        // brief and gives the group the outline drawable; an unselected model gets the plain
        // corners drawable instead.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, printCountText);
            com.allavio.print.ui.ext.TextViewExtKt.setSelect(this.templateHaveSelect, mMIsSelect);
            ProductInfoViewExtKt.loadImageByGlide(this.templateIvTemplateImg, mMImageUrl, null, false);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.templateTvTemplateBrief, templateTvTemplateBriefMTemplateBriefNull);
            // The brief text is set even when it is null, which replaces any text left over from
            // an earlier bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateTvTemplateBrief, mMTemplateBrief);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.templateTvTemplateGroup, groupBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateTvTemplateSize, mMLabelSize);
            // A null model gives data type 0 here.
            com.evbelor.lib.mvvm.binding.BindingViewKt.dataType(this.templateTvTemplateTitle, mMDataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateTvTemplateTitle, mMTemplateName);
        }
    }
}

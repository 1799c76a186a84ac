/*
 * Binds a TemplateNet to the preview item's print count, image, label size and title views. It
 * follows the same cycle as the fast-print item binding: the constructor maps 12 views and forces
 * a full bind, setM and whole-object change events mark mDirtyFlags and request a rebind, and
 * executeBindings copies the model's fields into the views. It reads no selection, brief, data
 * type or background, so the views for those are only mapped by id.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import evteren.mine.ui.product.ProductInfoViewExtKt;

import hprt.com.evteren.R;

public class EvterenItemFastPrintPreviewBindingImpl extends EvterenItemFastPrintPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views that have ids but no binding tags take slots 5 to 11, and slots 0 to 4 are
        // found by their tags. The casts in the private constructor must use these same slots.
        sViewsWithIds.put(R.id.template_tv_template_group, 5);
        sViewsWithIds.put(R.id.linearLayout4, 6);
        sViewsWithIds.put(R.id.template_tv_template_brief, 7);
        sViewsWithIds.put(R.id.llCheck, 8);
        sViewsWithIds.put(R.id.liSub, 9);
        sViewsWithIds.put(R.id.liAdd, 10);
        sViewsWithIds.put(R.id.template_have_select, 11);
    }
    // 0x1: m changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public EvterenItemFastPrintPreviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the 12-entry array is the RelativeLayout root, which becomes item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EvterenItemFastPrintPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, for m. The argument order pairs each slot with a
        // base-class field; for example, slot 4 becomes etNum and slot 11 becomes
        // templateHaveSelect.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[10]
            , (com.allavio.base.ui.widget.LongClickImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the five tagged views, slots 0 to 4, have their tags cleared; the id-only views are
        // left as they are.
        this.etNum.setTag(null);
        this.item.setTag(null);
        this.templateIvTemplateImg.setTag(null);
        this.templateTvTemplateSize.setTag(null);
        this.templateTvTemplateTitle.setTag(null);
        setRootTag(root);
        // Only requests the first full bind; executeBindings runs later and shows count 0 and
        // empty texts if setM has not been called by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, which is enough because 0x2 alone
                // refreshes every bound view.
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
        // Variable id 9 is the only one handled, and it is the same id setM reports through
        // notifyPropertyChanged.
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
        // Re-registers slot 0 on the new model, so its later whole-object changes reach
        // onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.allavio.provider.data.bean.TemplateNet) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.allavio.provider.data.bean.TemplateNet M, int fieldId) {
        // Field id 0 means the whole object changed. Any single-property id is ignored and returns
        // false, so such a change does not reach the preview until a whole-object change or a new
        // setM.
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
        // Clears the flags under the lock before the model is read, so a concurrent setM sets new
        // bits for one more pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMPrintCount = 0;
        java.lang.String mMImageUrl = null;
        com.allavio.provider.data.bean.TemplateNet m = mM;
        java.lang.String mMLabelSize = null;
        java.lang.String mMTemplateName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips all reads and leaves the defaults in place.
                if (m != null) {
                    // read m.PrintCount
                    mMPrintCount = m.getPrintCount();
                    // read m.imageUrl
                    mMImageUrl = m.imageUrl;
                    // read m.labelSize
                    mMLabelSize = m.getLabelSize();
                    // read m.templateName
                    mMTemplateName = m.templateName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // etNum gets the count straight through setText, not through an adapter.
            // String.valueOf turns a null model's count of 0 into "0", and a count of 12 into
            // "12".
            this.etNum.setText(String.valueOf(mMPrintCount));
            // With no model, the image URL passed here is null.
            ProductInfoViewExtKt.loadImageByGlide(this.templateIvTemplateImg, mMImageUrl, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateTvTemplateSize, mMLabelSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateTvTemplateTitle, mMTemplateName);
        }
    }
}

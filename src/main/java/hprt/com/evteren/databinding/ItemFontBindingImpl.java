/*
 * Shows one font entry. executeBindings reads seven Font properties, derives visibility flags and
 * an alpha, and applies them to the container's selection state, the VIP flag icon, the preview
 * image, the progress bar and the name text. setM registers the Font in observable slot 0, so a
 * change with field id 0 reaches onChangeM and sets flag 0x1. setM also sets that flag itself,
 * notifies id 9 and requests a rebind. A pass recomputes everything when mDirtyFlags holds 0x1 or
 * 0x2, after the flags are copied and cleared under the lock.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFontBindingImpl extends ItemFontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view is found through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots, traced from the casts, are: clItemFont 0, editIvInsertFlag 1, ivFont 2,
        // tvFontName 3 and mixTextProgressBar 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the Font that setM registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (evteren.ui.widget.MixTextProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.clItemFont.setTag(null);
        this.editIvInsertFlag.setTag(null);
        this.ivFont.setTag(null);
        this.mixTextProgressBar.setTag(null);
        this.tvFontName.setTag(null);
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
        if (9 == variableId) {
            setM((com.allavio.template.data.bean.Font) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.allavio.template.data.bean.Font M) {
        // Registering the font in slot 0 lets its own change notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding that variable 9 changed, then schedules a pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.allavio.template.data.bean.Font) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.allavio.template.data.bean.Font M, int fieldId) {
        // Only field id 0 marks the font dirty; other ids return false and cause no recompute.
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
        boolean mIsSelectJavaLangObjectNullVie = false;
        int mVipRight = 0;
        boolean mVipRightViewGONEVIS = false;
        java.lang.String mFontUrl = null;
        boolean mFontUrlJavaLangObjectNull = false;
        boolean imgUrlNotNullCom = false;
        boolean mFontStateViewVISIBLE = false;
        float mFontAlpha01f = 0;
        int mFontState = 0;
        boolean mFontStateJavaLangObjectNullVi = false;
        java.lang.String mFontName = null;
        int mProgress = 0;
        java.lang.String mImgUrl = null;
        synchronized(this) {
            // Copying and clearing under the lock keeps flags set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allavio.template.data.bean.Font mM = this.mM;


        // The mask 0x3 combines flag 0 (the font was replaced or changed) and flag 1
        // (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Font leaves every default in place. As a result, visible gets false for
                // editIvInsertFlag, ivFont and the progress bar and true for tvFontName, while
                // isSelect is false, progress is 0 and alpha is 0.5f.
                if (mM != null) {
                    // read m.isSelect
                    mIsSelectJavaLangObjectNullVie = mM.isSelect();
                    // read m.vipRight
                    mVipRight = mM.getVipRight();
                    // read m.fontUrl
                    mFontUrl = mM.getFontUrl();
                    // read m.imgUrl
                    mImgUrl = mM.getImgUrl();
                    // read m.fontState
                    mFontState = mM.getFontState();
                    // read m.fontName
                    mFontName = mM.getFontName();
                    // read m.progress
                    mProgress = mM.getProgress();
                }


                // read m.vipRight == 1
                mVipRightViewGONEVIS = (mVipRight) == (1);
                // read m.fontUrl == null
                mFontUrlJavaLangObjectNull = (mFontUrl) == (null);
                // read m.imgUrl != null
                imgUrlNotNullCom = (mImgUrl) != (null);
                // read m.fontState == 1
                mFontStateViewVISIBLE = (mFontState) == (1);
                // read m.fontState == 2
                mFontStateJavaLangObjectNullVi = (mFontState) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(mFontStateJavaLangObjectNullVi) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.fontState == 2 ? 1.0f : 0.5f
                mFontAlpha01f = ((mFontStateJavaLangObjectNullVi) ? (1.0f) : (0.5f));
        }
        // Example: fontState 1 gives the progress bar true and alpha 0.5f; fontState 2 gives the
        // progress bar false and alpha 1.0f; any other state gives false and 0.5f. tvFontName
        // receives true only when fontUrl is null, and editIvInsertFlag receives true only when
        // vipRight is 1.
        if ((dirtyFlags & 0x3L) != 0) {

            com.allavio.print.ui.ext.TextViewExtKt.setSelect(this.clItemFont, mIsSelectJavaLangObjectNullVie);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.editIvInsertFlag, mVipRightViewGONEVIS);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.ivFont, imgUrlNotNullCom);
            // The image load is called even when imgUrl is null, and in that case ivFont's
            // visibility flag above is false.
            evteren.mine.ui.product.ProductInfoViewExtKt.loadImageByGlide(this.ivFont, mImgUrl, null, false);
            com.evbelor.lib.mvvm.binding.MixTextProgressBarExtKt.setProgress(this.mixTextProgressBar, mProgress);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mixTextProgressBar, mFontStateViewVISIBLE);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.tvFontName, mFontUrlJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFontName, mFontName);
            // View.setAlpha exists only from API level 11, so older devices skip the dimming.
            if(getBuildSdkInt() >= 11) {
                this.ivFont.setAlpha(mFontAlpha01f);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

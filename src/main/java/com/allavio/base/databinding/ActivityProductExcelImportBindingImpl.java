/*
 * Binds the Excel import screen: a JzvdStd video player fed from the view model's image URL, video
 * URL and video name, a TextView showing its tip, and five click targets routed to the click
 * handler. The four LiveData values are observed in slots 0 to 3, each setting its own bit in
 * mDirtyFlags when it changes. The vm and click setters set bits 0x10 and 0x20, and 0x40 stands
 * for a full rebind. executeBindings takes and clears the bits, then reloads the video or tip only
 * when one of their inputs is dirty. Each listener carries a source id that
 * _internalCallbackOnClick maps to importFile, local, wechat or qq.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allavio.base.BR;
import com.allavio.base.R;

public class ActivityProductExcelImportBindingImpl extends ActivityProductExcelImportBinding implements com.allavio.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no bindings; mapBindings puts them at indexes 8 to 11,
        // after the eight tagged views at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_k_header_bar, 8);
        sViewsWithIds.put(R.id.linearLayout6, 9);
        sViewsWithIds.put(R.id.template_ll_pdf_import_from, 10);
        sViewsWithIds.put(R.id.template_ll_pdf_import_from_tip, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityProductExcelImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the 8 tagged views plus the 4 id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProductExcelImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 4 covers imageUrl, videoName, tip and videoUrl. The casts map array indexes
        // to fields: 8 header bar, 3 video, 9 and 10 and 11 plain layouts, 4 local import, 6 QQ, 5
        // WeChat.
        super(bindingComponent, root, 4
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[8]
            , (cn.jzvd.JzvdStd) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clearing binding tags on the tagged views only; the id-only views at 8 to 11 carry no
        // binding tag.
        this.jzVideo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.templateLlExcelImportFromLocal.setTag(null);
        this.templateLlPdfImportFromQq.setTag(null);
        this.templateLlPdfImportFromWechat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.allavio.base.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.allavio.base.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.allavio.base.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.allavio.base.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.allavio.base.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x40, which every mask in executeBindings includes, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones start value, with the single
                // full-rebind flag.
                mDirtyFlags = 0x40L;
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
        if (BR.vm == variableId) {
            setVm((evteren.mine.ui.product.excel.ProductExcelImportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in both masks 0x5b and 0x54, so a new view model reloads the video and the tip
     * and re-registers all four observers.
     */
    public void setVm(@Nullable evteren.mine.ui.product.excel.ProductExcelImportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * 0x20 is tested nowhere in executeBindings; the handler is read at tap time, so a new one
     * needs no rebind.
     */
    public void setClick(@Nullable evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 imageUrl, 1 videoName, 2 tip,
        // 3 videoUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVideoName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTip((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmVideoUrl((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmImageUrl, int fieldId) {
        // Only a BR._all change counts; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmVideoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTip(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoUrl(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmVideoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a setter during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUrlGetValue = null;
        java.lang.String vmTipGetValue = null;
        java.lang.String vmVideoNameGetValue = null;
        evteren.mine.ui.product.excel.ProductExcelImportViewModel Vm = mVm;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmImageUrl = null;
        java.lang.String vmVideoUrlGetValue = null;
        evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick click = mClick;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmVideoName = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmTip = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmVideoUrl = null;

        // 0x5f is every bit except click (0x20), so a click-only change skips all view model
        // reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x5b is imageUrl 0x1, videoName 0x2, videoUrl 0x8, vm 0x10 and full 0x40. Example: a
            // tip change sets only 0x4; 0x4 & 0x5b is 0 so the video is not reloaded, while 0x4 &
            // 0x54 is 0x4 so only the tip text is reset.
            if ((dirtyFlags & 0x5bL) != 0) {

                    if (Vm != null) {
                        // read Vm.imageUrl
                        VmImageUrl = Vm.getImageUrl();
                        // read Vm.videoName
                        VmVideoName = Vm.getVideoName();
                        // read Vm.videoUrl
                        VmVideoUrl = Vm.getVideoUrl();
                    }
                    // Registering null when there is no view model drops any earlier observer on
                    // that slot.
                    updateLiveDataRegistration(0, VmImageUrl);
                    updateLiveDataRegistration(1, VmVideoName);
                    updateLiveDataRegistration(3, VmVideoUrl);


                    if (VmImageUrl != null) {
                        // read Vm.imageUrl.getValue()
                        vmImageUrlGetValue = VmImageUrl.getValue();
                    }
                    if (VmVideoName != null) {
                        // read Vm.videoName.getValue()
                        vmVideoNameGetValue = VmVideoName.getValue();
                    }
                    if (VmVideoUrl != null) {
                        // read Vm.videoUrl.getValue()
                        vmVideoUrlGetValue = VmVideoUrl.getValue();
                    }
            }
            // 0x54 is tip 0x4, vm 0x10 and full 0x40.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (Vm != null) {
                        // read Vm.tip
                        VmTip = Vm.getTip();
                    }
                    updateLiveDataRegistration(2, VmTip);


                    if (VmTip != null) {
                        // read Vm.tip.getValue()
                        vmTipGetValue = VmTip.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x5bL) != 0) {

            // Any value whose view model or LiveData is missing is passed as null.
            evteren.mine.ui.product.excel.JzvdStdExtKt.loadVideo(this.jzVideo, vmImageUrlGetValue, vmVideoUrlGetValue, vmVideoNameGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind, because the listener objects are fixed at
            // construction.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.templateLlExcelImportFromLocal.setOnClickListener(mCallback3);
            this.templateLlPdfImportFromQq.setOnClickListener(mCallback5);
            this.templateLlPdfImportFromWechat.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // A null tip is passed through to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTipGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no click handler set, the tap does nothing; an id outside 1 to 5 matches no case.
        switch(sourceId) {
            // Id 1 comes from the ImageView at index 1.
            case 1: {
                // localize variables for thread safety
                evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.importFile();
                }
                break;
            }
            // Id 2 comes from the TextView at index 2 and runs the same importFile action as id 1.
            case 2: {
                // localize variables for thread safety
                evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.importFile();
                }
                break;
            }
            // Id 3 comes from the local import row.
            case 3: {
                // localize variables for thread safety
                evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.local();
                }
                break;
            }
            // Id 4 comes from the WeChat row.
            case 4: {
                // localize variables for thread safety
                evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.wechat();
                }
                break;
            }
            // Id 5 comes from the QQ row.
            case 5: {
                // localize variables for thread safety
                evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.qq();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageUrl
        flag 1 (0x2L): vm.videoName
        flag 2 (0x4L): vm.tip
        flag 3 (0x8L): vm.videoUrl
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}

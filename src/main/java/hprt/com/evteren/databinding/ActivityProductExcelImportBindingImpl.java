/*
 * Binds the product Excel import screen's layout to a ProductExcelImportViewModel and a click
 * handler. The constructor casts the inflated views by index, clears their tags, creates five
 * click callbacks and then calls invalidateAll to schedule the first bind. Setters and LiveData
 * change events only set bits in mDirtyFlags. executeBindings later takes and clears those bits
 * under the lock and updates just the views whose mask they hit. The video player gets the image,
 * video URL and name together, the tip goes to one TextView, and the app-wide isCN() value drives
 * the QQ and WeChat rows.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hprt.com.evteren.R;

public class ActivityProductExcelImportBindingImpl extends ActivityProductExcelImportBinding implements hprt.com.evteren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, each keyed to its slot in the 12-entry
        // bindings array. Slots 0 to 7 hold the views with binding expressions, which the
        // constructor casts directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_k_header_bar, 8);
        sViewsWithIds.put(R.id.linearLayout6, 9);
        sViewsWithIds.put(R.id.template_ll_pdf_import_from, 10);
        sViewsWithIds.put(R.id.template_ll_pdf_import_from_tip, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 1 and 2 go to
     * importFile, 3 to local, 4 to wechat and 5 to qq.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ActivityProductExcelImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array, one entry per bound or
        // id-carrying view, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProductExcelImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching localFieldIds 0 to 4 in
        // onFieldChange. The indices passed here must line up with sViewsWithIds and with the
        // casts below.
        super(bindingComponent, root, 5
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[8]
            , (cn.jzvd.JzvdStd) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The tags the layout used for mapping are cleared so the views' tags are free again;
        // setRootTag then ties the root view to this binding.
        this.jzVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        mCallback65 = new hprt.com.evteren.generated.callback.OnClickListener(this, 4);
        mCallback64 = new hprt.com.evteren.generated.callback.OnClickListener(this, 3);
        mCallback62 = new hprt.com.evteren.generated.callback.OnClickListener(this, 1);
        mCallback66 = new hprt.com.evteren.generated.callback.OnClickListener(this, 5);
        mCallback63 = new hprt.com.evteren.generated.callback.OnClickListener(this, 2);
        // This must come last, because the first bind it requests needs all views and callbacks
        // above in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which every mask in executeBindings includes, so the next pass
                // rebinds every view. It replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click-only bit 0x40, which
            // executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These are data binding variable ids: 19 is vm and 2 is click, the same numbers passed to
        // notifyPropertyChanged below. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (19 == variableId) {
            setVm((evteren.mine.ui.product.excel.ProductExcelImportViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable evteren.mine.ui.product.excel.ProductExcelImportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 hits masks 0xbb, 0xb3 and 0xa8, so the next bind re-reads imageUrl, videoName,
            // videoUrl and tip from the new model and moves the LiveData observers onto it. It
            // leaves the isCN rows untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClick(@Nullable evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is in none of the masks in executeBindings, so no view is updated. The new
            // handler still takes effect, because each click reads mClick at the moment it
            // happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // imageUrl, 1 videoName, 2 isCN, 3 tip, 4 videoUrl. A true result tells the base class
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVideoName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppINSTANCEIsCN((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTip((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmVideoUrl((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmImageUrl, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id is ignored and returns false. Flag 0
        // (0x1) lies in 0xb3, so a new image URL reloads the video player.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmVideoName, int fieldId) {
        // Flag 1 (0x2) also lies in 0xb3, so a new video name reloads the player with all three
        // values, not just the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppINSTANCEIsCN(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppINSTANCEIsCN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 is in mask 0x84, so a later change to isCN() updates the visibility
                    // of the QQ and WeChat rows.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTip(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmTip, int fieldId) {
        // Flag 3 (0x8) lies only in 0xbb and 0xa8. A tip change therefore resets the tip text
        // alone and leaves the player as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoUrl(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmVideoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 4 (0x10) lies in 0xb3 and reloads the video, just as an image or name
                    // change does.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A change that arrives while this pass
            // runs then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUrlGetValue = null;
        java.lang.String vmVideoNameGetValue = null;
        evteren.mine.ui.product.excel.ProductExcelImportViewModel vm = mVm;
        java.lang.String vmVideoUrlGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmImageUrl = null;
        java.lang.String vmTipGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAppINSTANCEIsCNGetValue = false;
        evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick click = mClick;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmVideoName = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmVideoUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> appINSTANCEIsCN = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmTip = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxAppINSTANCEIsCNGetValue2 = null;

        // 0xbb covers every flag that needs vm: its three video fields, its tip, vm itself and a
        // full rebind. For example, a tip-only change (0x8) enters here, fails 0xb3 and passes
        // 0xa8.
        if ((dirtyFlags & 0xbbL) != 0) {


            if ((dirtyFlags & 0xb3L) != 0) {

                    // With a null vm the LiveData locals stay null. The registrations below then
                    // drop any old observers, and loadVideo receives three nulls.
                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                        // read vm.videoName
                        vmVideoName = vm.getVideoName();
                        // read vm.videoUrl
                        vmVideoUrl = vm.getVideoUrl();
                    }
                    // Slots 0, 1 and 4 must match the cases in onFieldChange. Registering here is
                    // what makes later value changes call back into this binding.
                    updateLiveDataRegistration(0, vmImageUrl);
                    updateLiveDataRegistration(1, vmVideoName);
                    updateLiveDataRegistration(4, vmVideoUrl);


                    if (vmImageUrl != null) {
                        // read vm.imageUrl.getValue()
                        vmImageUrlGetValue = vmImageUrl.getValue();
                    }
                    if (vmVideoName != null) {
                        // read vm.videoName.getValue()
                        vmVideoNameGetValue = vmVideoName.getValue();
                    }
                    if (vmVideoUrl != null) {
                        // read vm.videoUrl.getValue()
                        vmVideoUrlGetValue = vmVideoUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.tip
                        vmTip = vm.getTip();
                    }
                    updateLiveDataRegistration(3, vmTip);


                    if (vmTip != null) {
                        // read vm.tip.getValue()
                        vmTipGetValue = vmTip.getValue();
                    }
            }
        }
        // This runs only on a full rebind or an isCN() change. isCN() comes from the app
        // singleton, not from vm, so replacing vm does not re-run it.
        if ((dirtyFlags & 0x84L) != 0) {



                // read com.allavio.provider.common.App.INSTANCE
                appINSTANCEIsCN = com.allavio.provider.common.App.INSTANCE.isCN();
                // Slot 2 keeps observing isCN(). Its value then goes through safeUnbox, which
                // turns null into false, before reaching the two rows.
                updateLiveDataRegistration(2, appINSTANCEIsCN);


                // read com.allavio.provider.common.App.INSTANCE.isCN().getValue()
                androidxDatabindingViewDataBindingSafeUnboxAppINSTANCEIsCNGetValue2 = appINSTANCEIsCN.getValue();

                // read androidx.databinding.ViewDataBinding.safeUnbox(com.allavio.provider.common.App.INSTANCE.isCN().getValue())
                androidxDatabindingViewDataBindingSafeUnboxAppINSTANCEIsCNGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxAppINSTANCEIsCNGetValue2);
        }
        if ((dirtyFlags & 0xb3L) != 0) {

            // All three values go into one call, so a change to any of flags 0, 1 or 4 reloads the
            // player.
            evteren.mine.ui.product.excel.JzvdStdExtKt.loadVideo(this.jzVideo, vmImageUrlGetValue, vmVideoUrlGetValue, vmVideoNameGetValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Listeners are attached on a full rebind or a region change; the callback objects stay
            // the same for the life of this binding, so attaching them again is harmless.
            this.mboundView1.setOnClickListener(mCallback62);
            this.mboundView2.setOnClickListener(mCallback63);
            this.templateLlExcelImportFromLocal.setOnClickListener(mCallback64);
            // The QQ and WeChat rows receive the same unboxed isCN value, so they change together.
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.templateLlPdfImportFromQq, androidxDatabindingViewDataBindingSafeUnboxAppINSTANCEIsCNGetValue);
            this.templateLlPdfImportFromQq.setOnClickListener(mCallback66);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.templateLlPdfImportFromWechat, androidxDatabindingViewDataBindingSafeUnboxAppINSTANCEIsCNGetValue);
            this.templateLlPdfImportFromWechat.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // A null tip, from a null vm or a LiveData with no value, is passed to setText as it
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTipGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; an id outside 1 to 5 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                evteren.mine.ui.product.excel.ProductExcelImportActivity.ProductExcelImportClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // When no click handler has been set, the click is dropped without error.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.importFile();
                }
                break;
            }
            // mboundView2 shares the importFile action with mboundView1.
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
            // Id 4 is attached to the WeChat row and id 5 to the QQ row, so the case numbers do
            // not follow the row order.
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
        flag 2 (0x4L): com.allavio.provider.common.App.INSTANCE.isCN()
        flag 3 (0x8L): vm.tip
        flag 4 (0x10L): vm.videoUrl
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}

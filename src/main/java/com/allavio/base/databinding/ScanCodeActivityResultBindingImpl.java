/*
 * Binds a scan-result screen to a view model and a click handler. The product's fields fill nine
 * text rows, and the template's image, name and size fill an image view and two text views.
 * Setters and observer callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under a lock and refreshes just the groups
 * whose bits are set. Three views forward debounced clicks through listeners whose ids
 * _internalCallbackOnClick maps to handler calls, and the handler is read at click time, not at
 * bind time.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingTextViewKt;
import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.evbelor.lib.mvvm.binding.ProductInfoViewExtKt;
import com.allavio.base.BR;
import com.allavio.base.R;
import com.allavio.base.generated.callback.OnClickListener;
import com.allavio.base.ui.widget.KHeaderBar;

public class ScanCodeActivityResultBindingImpl extends ScanCodeActivityResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are mapped by id to slots 16 to 19 of the
        // bindings array; the other slots are found through the tags that the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_k_header_bar, 16);
        sViewsWithIds.put(R.id.editor_panel, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.linearLayout3, 19);
    }
    /**
     * Bit set of pending work, laid out in the flag mapping at the end of the class; the starting
     * -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mEditPrintListener;
    /**
     * The listeners are created once in the constructor and attached only when the full-refresh
     * bit is set, so they stay the same across any change of vm or click.
     */
    private final View.OnClickListener mPrintListListener;
    private final View.OnClickListener mChangeTemplateListener;

    public ScanCodeActivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 20 slots, indices 0 to 19, which the
        // private constructor then casts into typed view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScanCodeActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the observer slots used for vm.product (slot 0) and vm.template
        // (slot 1); the eight views after it are the ones the superclass exposes.
        super(bindingComponent, root, 2
            , (KHeaderBar) bindings[16]
            , (com.lee.editorpanel.EditorPanel) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's marker tag is cleared once mapping has used it, and setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productTvToEditView.setTag(null);
        this.productTvToPrintList.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        mEditPrintListener = new OnClickListener(this, 2);
        mPrintListListener = new OnClickListener(this, 3);
        mChangeTemplateListener = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 already stands for the whole layout; every
                // group mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by observers since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves everything unchanged and returns false, so the caller can
        // tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((evteren.ui.activity.scan.result.ScanCodeResultViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((evteren.ui.activity.scan.result.ScanCodeResultActivity.ScanCodePrintClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.ui.activity.scan.result.ScanCodeResultViewModel Vm) {
        // The field is written before the flag, so the pass that requestRebind triggers reads the
        // new vm; bit 0x4 refreshes both the product group and the template group, since both are
        // read through vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable evteren.ui.activity.scan.result.ScanCodeResultActivity.ScanCodePrintClick Click) {
        // Bit 0x8 is outside every mask in executeBindings, so a new click handler updates no
        // views; the click callbacks read mClick directly when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProduct((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateProduct>) object, fieldId);
            case 1 :
                return onChangeVmTemplate((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateVariable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProduct(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateProduct> VmProduct, int fieldId) {
        // Only a whole-object change (BR._all) marks the product group dirty, and returning true
        // tells the base class a rebind is needed; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemplate(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateVariable> VmTemplate, int fieldId) {
        // Same rule as for the product, but it sets bit 0x2 so only the template group is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits set by a setter or an observer
        // while this pass runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null; when vm, a holder or its value is null, the reads below are
        // skipped and the views are bound with these nulls.
        java.lang.String vmProductArticleNo = null;
        java.lang.String vmTemplateFileHeight = null;
        java.lang.String vmTemplateFileWidth = null;
        java.lang.String vmProductPrice = null;
        java.lang.String vmProductPriceText = null;
        java.lang.String vmProductFrom = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateProduct> vmProduct = null;
        evteren.ui.activity.scan.result.ScanCodeResultViewModel vm = mVm;
        java.lang.String vmProductSpecifications = null;
        java.lang.String vmTemplateFileWidthVmTemplateFileHeight = null;
        com.allavio.base.data.bean.TemplateProduct vmProductValue = null;
        com.allavio.base.data.bean.TemplateVariable vmTemplateValue = null;
        java.lang.String vmTemplateImageUrl = null;
        java.lang.String vmProductTrade = null;
        java.lang.String vmProductTradeText = null;
        java.lang.String vmProductCode = null;
        java.lang.String vmProductBrand = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateVariable> vmTemplate = null;
        java.lang.String vmProductName = null;
        java.lang.String vmTemplateSize = null;
        java.lang.String vmTemplateName = null;
        java.lang.String vmProductUnit = null;
        java.lang.String vmTemplateFileWidthVmTemplate = null;

        // 0x17 covers product, template, vm and full refresh; the click bit 0x8 is left out
        // because no view shows click data.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is 0x1 product plus 0x4 vm plus 0x10 full refresh, so a new vm alone (0x4)
            // passes both this test and the template test.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.product
                        vmProduct = vm.getProduct();
                    }
                    // Registering on every pass moves the observer from an old product holder to
                    // the current one, or drops it when vmProduct is null, so later changes reach
                    // onFieldChange slot 0.
                    updateLiveDataRegistration(0, vmProduct);


                    if (vmProduct != null) {
                        // read vm.product.getValue()
                        vmProductValue = vmProduct.getValue();
                    }


                    // All nine product fields are read from one getValue result, so every row
                    // shown comes from the same product.
                    if (vmProductValue != null) {
                        // read vm.product.getValue().getArticleNo()
                        vmProductArticleNo = vmProductValue.getArticleNo();
                        // read vm.product.getValue().getPrice()
                        vmProductPrice = vmProductValue.getPrice();
                        // read vm.product.getValue().getFrom()
                        vmProductFrom = vmProductValue.getFrom();
                        // read vm.product.getValue().getSpecifications()
                        vmProductSpecifications = vmProductValue.getSpecifications();
                        // read vm.product.getValue().getTrade()
                        vmProductTrade = vmProductValue.getTrade();
                        // read vm.product.getValue().getCode()
                        vmProductCode = vmProductValue.getCode();
                        // read vm.product.getValue().getName()
                        vmProductName = vmProductValue.getName();
                        // read vm.product.getValue().getUnit()
                        vmProductUnit = vmProductValue.getUnit();
                        // read vm.product.getValue().getBrand()
                        vmProductBrand = vmProductValue.getBrand();
                    }


                    // read "" + vm.product.getValue().getPrice()
                    vmProductPriceText = "" + vmProductPrice;
                    // read "" + vm.product.getValue().getTrade()
                    vmProductTradeText = "" + vmProductTrade;
            }
            // 0x16 is 0x2 template plus 0x4 vm plus 0x10 full refresh.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (vm != null) {
                        // read vm.template
                        vmTemplate = vm.getTemplate();
                    }
                    // Same registration step as for the product, on slot 1, so template changes
                    // arrive through onChangeVmTemplate.
                    updateLiveDataRegistration(1, vmTemplate);


                    if (vmTemplate != null) {
                        // read vm.template.getValue()
                        vmTemplateValue = vmTemplate.getValue();
                    }


                    // Width and height feed the size label: for width "80" and height "50", the
                    // steps below build "80mm X ", then "80mm X 50", and finally "80mm X 50mm".
                    if (vmTemplateValue != null) {
                        // read vm.template.getValue().getFileHeight()
                        vmTemplateFileHeight = vmTemplateValue.getFileHeight();
                        // read vm.template.getValue().getFileWidth()
                        vmTemplateFileWidth = vmTemplateValue.getFileWidth();
                        // read vm.template.getValue().getTemplateName()
                        vmTemplateName = vmTemplateValue.getTemplateName();
                        // read vm.template.getValue().getImageUrl()
                        vmTemplateImageUrl = vmTemplateValue.getImageUrl();
                    }


                    // read vm.template.getValue().getFileWidth() + "mm X "
                    vmTemplateFileWidthVmTemplate = (vmTemplateFileWidth) + ("mm X ");
                    // read (vm.template.getValue().getFileWidth() + "mm X ") + vm.template.getValue().getFileHeight()
                    vmTemplateFileWidthVmTemplateFileHeight = (vmTemplateFileWidthVmTemplate) + (vmTemplateFileHeight);
                    // read ((vm.template.getValue().getFileWidth() + "mm X ") + vm.template.getValue().getFileHeight()) + "mm"
                    vmTemplateSize = (vmTemplateFileWidthVmTemplateFileHeight) + ("mm");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            BindingTextViewKt.aColon(this.mboundView1, null, vmProductName);
            // Every row except the name gets a label from a string resource beside its value;
            // price and trade are passed as the strings built with "" +, and the other fields as
            // read, possibly null.
            BindingTextViewKt.aColon(this.mboundView2, this.mboundView2.getResources().getString(R.string.base_product_code), vmProductCode);
            BindingTextViewKt.aColon(this.mboundView3, this.mboundView3.getResources().getString(R.string.base_text_specifications), vmProductSpecifications);
            BindingTextViewKt.aColon(this.mboundView4, this.mboundView4.getResources().getString(R.string.base_text_from), vmProductFrom);
            BindingTextViewKt.aColon(this.mboundView5, this.mboundView5.getResources().getString(R.string.base_text_price), vmProductPriceText);
            BindingTextViewKt.aColon(this.mboundView6, this.mboundView6.getResources().getString(R.string.base_text_trade), vmProductTradeText);
            BindingTextViewKt.aColon(this.mboundView7, this.mboundView7.getResources().getString(R.string.base_text_articleNo), vmProductArticleNo);
            BindingTextViewKt.aColon(this.mboundView8, this.mboundView8.getResources().getString(R.string.base_text_unit), vmProductUnit);
            BindingTextViewKt.aColon(this.mboundView9, this.mboundView9.getResources().getString(R.string.base_text_brand), vmProductBrand);
        }
        // Image, size and name use the same mask as the template reads above, so the values bound
        // here are always the ones computed in this pass.
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            ProductInfoViewExtKt.loadImage(this.mboundView10, vmTemplateImageUrl);
            TextViewBindingAdapter.setText(this.textView3, vmTemplateSize);
            TextViewBindingAdapter.setText(this.textView4, vmTemplateName);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers once;
        // setVm and setClick do not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            BindingViewKt.onClickWithDebouncing(this.mboundView13, this.mChangeTemplateListener);
            BindingViewKt.onClickWithDebouncing(this.productTvToEditView, this.mEditPrintListener);
            BindingViewKt.onClickWithDebouncing(this.productTvToPrintList, this.mPrintListListener);

        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read from mClick when the click arrives, so a click before setClick, or
        // after it was set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.ui.activity.scan.result.ScanCodeResultActivity.ScanCodePrintClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 1 comes from the image view in slot 13.
                    click.changeTemplate();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.ui.activity.scan.result.ScanCodeResultActivity.ScanCodePrintClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 2 comes from productTvToEditView and passes 1 to print.
                    click.print(1);
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.ui.activity.scan.result.ScanCodeResultActivity.ScanCodePrintClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 3 comes from productTvToPrintList and passes 2 to print, the only
                    // difference from source 2.
                    click.print(2);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.product
        flag 1 (0x2L): vm.template
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}

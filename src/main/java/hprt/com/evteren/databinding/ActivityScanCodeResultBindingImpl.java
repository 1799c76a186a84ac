/*
 * Concrete binding for the scan-code result layout: it fills product and template views from the
 * ScanCodeResultViewModel and routes three taps to the ScanCodePrintClick. State lives in the
 * mDirtyFlags bitmask (0x1 product LiveData changed, 0x2 template LiveData changed, 0x4 vm
 * replaced, 0x8 click replaced, 0x10 full invalidate). Setters and invalidateAll set bits and
 * request a rebind, while the LiveData change handlers only set bits. executeBindings snapshots
 * and clears the mask, redraws only the groups whose bits are set, and re-registers observers on
 * the vm's product and template so later value changes re-enter through onFieldChange.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingTextViewKt;
import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.evbelor.lib.mvvm.binding.ProductInfoViewExtKt;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.allavio.base.data.bean.TemplateProduct;
import com.allavio.base.data.bean.TemplateVariable;

import hprt.com.evteren.R;
import hprt.com.evteren.generated.callback.OnClickListener;
import evteren.ui.activity.scan.result.ScanCodeResultActivity;
import evteren.ui.activity.scan.result.ScanCodeResultViewModel;

public class ActivityScanCodeResultBindingImpl extends ActivityScanCodeResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 16 to 19 of the 20-slot
        // array that mapBindings fills; slots 0 to 15 hold the expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_k_header_bar, 16);
        sViewsWithIds.put(R.id.editor_panel, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.linearLayout3, 19);
    }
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
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into a 20-slot array before delegating to the private constructor.
     */
    public ActivityScanCodeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityScanCodeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData sources, matching local field ids 0 (product)
        // and 1 (template) used in onFieldChange.
        super(bindingComponent, root, 2
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[16]
            , (com.lee.editorpanel.EditorPanel) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used these tags to place views in the array, so each one is
        // cleared here.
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
        mCallback30 = new OnClickListener(this, 2);
        // Each OnClickListener carries a source id (mCallback29 is 1, mCallback30 is 2,
        // mCallback31 is 3) that _internalCallbackOnClick switches on.
        mCallback31 = new OnClickListener(this, 3);
        mCallback29 = new OnClickListener(this, 1);
        // Sets the full-invalidate bit and schedules the first executeBindings, so the initial
        // pass covers every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask tested in executeBindings
                // (0x17, 0x15, 0x16, 0x10), so all groups are redrawn.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setClick, which no view group
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 2 stand for vm and click, the same values passed to notifyPropertyChanged;
        // any other id returns false so the caller knows it was not consumed.
        if (15 == variableId) {
            setVm((ScanCodeResultViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((ScanCodeResultActivity.ScanCodePrintClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ScanCodeResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 pulls both the product (0x15) and template (0x16) groups into the next pass,
            // since a new vm brings new LiveData to observe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ScanCodeResultActivity.ScanCodePrintClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in neither view mask; the tap callbacks read mClick when they fire, so a new
            // handler takes effect without rebinding views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots in executeBindings: 0 for vm.product, 1 for
        // vm.template; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProduct((UnPeekLiveData<TemplateProduct>) object, fieldId);
            case 1 :
                return onChangeVmTemplate((UnPeekLiveData<TemplateVariable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProduct(UnPeekLiveData<TemplateProduct> VmProduct, int fieldId) {
        // Only field id 0 marks the product group dirty and reports the change as handled; any
        // other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTemplate(UnPeekLiveData<TemplateVariable> VmTemplate, int fieldId) {
        // Same rule as the product handler, but it sets the template bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under one lock means a bit set during this pass survives
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProductCode = null;
        java.lang.String vmTemplateImageUrl = null;
        java.lang.String vmTemplateFileHeight = null;
        UnPeekLiveData<TemplateVariable> vmTemplate = null;
        java.lang.String vmProductSpecifications = null;
        TemplateVariable vmTemplateGetValue = null;
        java.lang.String stringValueOfVmTemplateFileWidthPlusStringMM = null;
        TemplateProduct vmProductGetValue = null;
        java.lang.String vmTemplateFileWidth = null;
        java.lang.String vmTemplateTemplateName = null;
        java.lang.String vmProductFrom = null;
        java.lang.String stringValueOfVmProductTrade = null;
        java.lang.String stringValueOfVmProductPrice = null;
        UnPeekLiveData<TemplateProduct> vmProduct = null;
        java.lang.String vmProductArticleNo = null;
        java.lang.String vmProductArticleNoToString = null;
        java.lang.String vmProductPrice = null;
        java.lang.String vmProductTrade = null;
        java.lang.String vmProductName = null;
        java.lang.String vmProductBrand = null;
        java.lang.String vmProductUnit = null;
        // Both variables are read once into locals, so one pass uses a single vm and handler even
        // if a setter runs meanwhile.
        ScanCodeResultActivity.ScanCodePrintClick click = mClick;
        ScanCodeResultViewModel vm = mVm;

        // 0x17 covers product, template, vm or full invalidate; with only 0x8 set, nothing is
        // recomputed.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is product (0x1), vm (0x4) or full (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.product
                    vmProduct = vm.getProduct();
                }
                // Runs even when vmProduct is null, replacing whatever is registered under local
                // id 0 with the current source or with nothing.
                updateLiveDataRegistration(0, vmProduct);


                if (vmProduct != null) {
                    // read vm.product.getValue()
                    vmProductGetValue = vmProduct.getValue();
                }


                // With no vm, product or product value, every field stays null and is still pushed
                // to the views below.
                if (vmProductGetValue != null) {
                    // read vm.product.getValue().getCode()
                    vmProductCode = vmProductGetValue.getCode();
                    // read vm.product.getValue().getName()
                    vmProductName = vmProductGetValue.getName();
                    // read vm.product.getValue().getSpecifications()
                    vmProductSpecifications = vmProductGetValue.getSpecifications();
                    // read vm.product.getValue().getBrand()
                    vmProductBrand = vmProductGetValue.getBrand();
                    // read vm.product.getValue().getArticleNo()
                    vmProductArticleNo = vmProductGetValue.getArticleNo();
                    // read vm.product.getValue().getFrom()
                    vmProductFrom = vmProductGetValue.getFrom();
                    // read vm.product.getValue().getUnit()
                    vmProductUnit = vmProductGetValue.getUnit();
                    // read vm.product.getValue().getPrice()
                    vmProductPrice = vmProductGetValue.getPrice();
                    // read vm.product.getValue().getTrade()
                    vmProductTrade = vmProductGetValue.getTrade();
                }

                // The article number is a String, so toString returns the same text. The
                // concatenations below turn a null price or trade into the text "null", while a
                // price of "9.90" stays "9.90".
                if (vmProductArticleNo != null) {
                    // read vm.product.getValue().getArticleNo().toString()
                    vmProductArticleNoToString = vmProductArticleNo.toString();
                }
                // read ("") + (vm.product.getValue().getPrice())
                stringValueOfVmProductPrice = ("") + (vmProductPrice);
                // read ("") + (vm.product.getValue().getTrade())
                stringValueOfVmProductTrade = ("") + (vmProductTrade);
            }
            // 0x16 is template (0x2), vm (0x4) or full (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.template
                    vmTemplate = vm.getTemplate();
                }
                // Re-observes vm.template under local id 1, so its later value changes set bit
                // 0x2.
                updateLiveDataRegistration(1, vmTemplate);


                if (vmTemplate != null) {
                    // read vm.template.getValue()
                    vmTemplateGetValue = vmTemplate.getValue();
                }


                // Width and height are Strings joined as width + "mm X " + height + "mm", so 40
                // and 30 give "40mm X 30mm"; a missing template gives "nullmm X nullmm".
                if (vmTemplateGetValue != null) {
                    // read vm.template.getValue().getImageUrl()
                    vmTemplateImageUrl = vmTemplateGetValue.getImageUrl();
                    // read vm.template.getValue().getFileHeight()
                    vmTemplateFileHeight = vmTemplateGetValue.getFileHeight();
                    // read vm.template.getValue().getFileWidth()
                    vmTemplateFileWidth = vmTemplateGetValue.getFileWidth();
                    // read vm.template.getValue().getTemplateName()
                    vmTemplateTemplateName = vmTemplateGetValue.getTemplateName();
                }

                // read (((vm.template.getValue().getFileWidth()) + ("mm X ")) + (vm.template.getValue().getFileHeight())) + ("mm")
                stringValueOfVmTemplateFileWidthPlusStringMM = ((vmTemplateFileWidth) + ("mm X ")) + (vmTemplateFileHeight) + ("mm");
            }
        }
        // Each product row passes a label from string resources and its value to aColon; the name
        // row has no label.
        if ((dirtyFlags & 0x15L) != 0) {
            BindingTextViewKt.aColon(this.mboundView1, null, vmProductName);
            BindingTextViewKt.aColon(this.mboundView2, mboundView2.getResources().getString(R.string.base_product_code), vmProductCode);
            BindingTextViewKt.aColon(this.mboundView3, mboundView3.getResources().getString(R.string.base_text_specifications), vmProductSpecifications);
            BindingTextViewKt.aColon(this.mboundView4, mboundView4.getResources().getString(R.string.base_text_from), vmProductFrom);
            BindingTextViewKt.aColon(this.mboundView5, mboundView5.getResources().getString(R.string.base_text_price), stringValueOfVmProductPrice);
            BindingTextViewKt.aColon(this.mboundView6, mboundView6.getResources().getString(R.string.base_text_trade), stringValueOfVmProductTrade);
            BindingTextViewKt.aColon(this.mboundView7, mboundView7.getResources().getString(R.string.base_text_articleNo), vmProductArticleNoToString);
            BindingTextViewKt.aColon(this.mboundView8, mboundView8.getResources().getString(R.string.base_text_unit), vmProductUnit);
            BindingTextViewKt.aColon(this.mboundView9, mboundView9.getResources().getString(R.string.base_text_brand), vmProductBrand);
        }
        // Loads the template image and shows the size text and the template name.
        if ((dirtyFlags & 0x16L) != 0) {
            ProductInfoViewExtKt.loadImage(this.mboundView10, vmTemplateImageUrl);
            TextViewBindingAdapter.setText(this.textView3, stringValueOfVmTemplateFileWidthPlusStringMM);
            TextViewBindingAdapter.setText(this.textView4, vmTemplateTemplateName);
        }
        // Listeners are attached only on a full invalidate; they are built once in the constructor
        // and read mClick at tap time.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingViewKt.onClickWithDebouncing(this.mboundView13, mCallback29);
            BindingViewKt.onClickWithDebouncing(this.productTvToEditView, mCallback30);
            BindingViewKt.onClickWithDebouncing(this.productTvToPrintList, mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to the views wired in executeBindings: 1 is mboundView13, 2 is
        // productTvToEditView, 3 is productTvToPrintList.
        switch(sourceId) {
            case 1: {
                // Reads mClick when the tap happens, so with no handler set the tap does nothing.
                ScanCodeResultActivity.ScanCodePrintClick click = mClick;
                if (click != null) {
                    click.changeTemplate();
                }
                break;
            }
            case 2: {
                ScanCodeResultActivity.ScanCodePrintClick click = mClick;
                if (click != null) {
                    // productTvToEditView prints with argument 1, and productTvToPrintList with 2.
                    click.print(1);
                }
                break;
            }
            case 3: {
                ScanCodeResultActivity.ScanCodePrintClick click = mClick;
                if (click != null) {
                    click.print(2);
                }
                break;
            }
        }
    }
}

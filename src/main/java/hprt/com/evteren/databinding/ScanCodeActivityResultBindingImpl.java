/*
 * Pushes a scanned product and its label template from ScanCodeResultViewModel into the scan
 * result screen, and routes three clicks to ScanCodePrintClick. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes those bits and,
 * for each set of bits, re-reads and re-applies just the product texts, the template image and
 * texts, or the click listeners. The product and template LiveData are observed through slots 0
 * and 1, and onFieldChange maps their changes back to flags 0x1 and 0x2. The click handler is read
 * only when a tap arrives, in _internalCallbackOnClick.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import evteren.mine.ui.product.ProductInfoViewExtKt;

import hprt.com.evteren.R;

/**
 * Implementing the Listener lets the three click listeners call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ScanCodeActivityResultBindingImpl extends ScanCodeActivityResultBinding implements hprt.com.evteren.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their slots 16 to 19
        // in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_k_header_bar, 16);
        sViewsWithIds.put(R.id.editor_panel, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.linearLayout3, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 10 and 13 get no public field; they receive the product texts, the template image
     * and the first click listener.
     */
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
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback80
     * is 1, mCallback81 is 2 and mCallback82 is 3.
     */
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array, indices 0 to 19, the highest
     * being linearLayout3 at 19.
     */
    public ScanCodeActivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScanCodeActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 for vm.product and slot 1 for vm.template,
        // matching onFieldChange.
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
        // Slot 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried so that mapBindings could find it; the views in
        // slots 16 to 19 were found by id and are not touched here.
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
        // Stores this binding on the root so that a later lookup of the binding from the view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback82 = new hprt.com.evteren.generated.callback.OnClickListener(this, 3);
        mCallback80 = new hprt.com.evteren.generated.callback.OnClickListener(this, 1);
        mCallback81 = new hprt.com.evteren.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, the views show the layout's own defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every section mask in executeBindings includes 0x10, so
                // this one bit refreshes the product texts, the template views and the listeners
                // alike.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click-only 0x8 bit that executeBindings
            // applies to no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 2 are the variable ids for vm and click; any other id returns false so the caller
        // can tell the variable is not part of this layout, and a value of the wrong type fails
        // the cast.
        if (19 == variableId) {
            setVm((evteren.ui.activity.scan.result.ScanCodeResultViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((evteren.ui.activity.scan.result.ScanCodeResultActivity.ScanCodePrintClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable evteren.ui.activity.scan.result.ScanCodeResultViewModel Vm) {
        // Flag 0x4 lies in both 0x15 and 0x16, so the next bind re-reads product and template from
        // the new vm and moves both LiveData observers; it lies outside 0x10, so the listeners are
        // not re-attached.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClick(@Nullable evteren.ui.activity.scan.result.ScanCodeResultActivity.ScanCodePrintClick Click) {
        // Flag 0x8 is in no section mask of executeBindings, so the pending bind updates no view;
        // the new handler takes effect because _internalCallbackOnClick reads mClick on each tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for vm.product and 1 for
        // vm.template; returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProduct((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateProduct>) object, fieldId);
            case 1 :
                return onChangeVmTemplate((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateVariable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProduct(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateProduct> VmProduct, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the product section dirty; any other id returns false and
            // causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTemplate(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateVariable> VmTemplate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same rule as onChangeVmProduct, but it sets bit 0x2 so that only the
                        // template section is redone.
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
        // Snapshot and clear under the lock, so flags set by a change that arrives during this
        // pass are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm and mClick are copied into locals once, so the whole pass works from one value of
        // each.
        evteren.ui.activity.scan.result.ScanCodeResultViewModel vm = mVm;
        java.lang.String vmTemplateSize = null;
        java.lang.String vmProductArticleNo = null;
        com.allavio.base.data.bean.TemplateVariable vmTemplateValue = null;
        java.lang.String vmProductUnit = null;
        java.lang.String vmProductPrice = null;
        com.allavio.base.data.bean.TemplateProduct vmProductValue = null;
        java.lang.String vmProductName = null;
        java.lang.String vmProductTrade = null;
        java.lang.String vmProductCode = null;
        java.lang.String vmProductFrom = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateVariable> vmTemplate = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.TemplateProduct> vmProduct = null;
        java.lang.String vmProductBrand = null;
        evteren.ui.activity.scan.result.ScanCodeResultActivity.ScanCodePrintClick click = mClick;
        java.lang.String vmTemplateName = null;
        java.lang.String vmProductSpecifications = null;
        java.lang.String vmTemplateImageUrl = null;


        // 0x17 is the union of product 0x1, template 0x2, vm 0x4 and full refresh 0x10; a pass
        // with only the click bit 0x8 skips every read.
        if ((dirtyFlags & 0x17L) != 0) {



                // 0x15 is product 0x1 plus vm 0x4 plus full 0x10. For example, a product LiveData
                // update sets only 0x1: 0x1 & 0x15 is nonzero but 0x1 & 0x16 is zero, so only the
                // product texts are rebound.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.product
                            vmProduct = vm.getProduct();
                        }

                        // Runs even when vmProduct is null, so a null vm or a vm with no product
                        // stops the observation of the previously registered LiveData.
                        updateLiveDataRegistration(0, vmProduct);


                        if (vmProduct != null) {
                            // read vm.product.value
                            vmProductValue = vmProduct.getValue();
                        }

                        // With no product value every field stays null, and the text bindings
                        // below receive null values.
                        if (vmProductValue != null) {
                            // read vm.product.value.articleNo
                            vmProductArticleNo = vmProductValue.getArticleNo();
                            // read vm.product.value.price
                            vmProductPrice = vmProductValue.getPrice();
                            // read vm.product.value.from
                            vmProductFrom = vmProductValue.getFrom();
                            // read vm.product.value.specifications
                            vmProductSpecifications = vmProductValue.getSpecifications();
                            // read vm.product.value.trade
                            vmProductTrade = vmProductValue.getTrade();
                            // read vm.product.value.code
                            vmProductCode = vmProductValue.getCode();
                            // read vm.product.value.name
                            vmProductName = vmProductValue.getName();
                            // read vm.product.value.unit
                            vmProductUnit = vmProductValue.getUnit();
                            // read vm.product.value.brand
                            vmProductBrand = vmProductValue.getBrand();
                        }
                }
                // 0x16 is template 0x2 plus vm 0x4 plus full 0x10, so a product-only change does
                // not reload the template image.
                if ((dirtyFlags & 0x16L) != 0) {



                        if (vm != null) {
                            // read vm.template
                            vmTemplate = vm.getTemplate();
                        }

                        // As with slot 0, a null template drops the observation of the previous
                        // template LiveData.
                        updateLiveDataRegistration(1, vmTemplate);


                        if (vmTemplate != null) {
                            // read vm.template.value
                            vmTemplateValue = vmTemplate.getValue();
                        }

                        if (vmTemplateValue != null) {
                            // read vm.template.value.templateSize
                            vmTemplateSize = vmTemplateValue.getTemplateSize();
                            // read vm.template.value.templateName
                            vmTemplateName = vmTemplateValue.getTemplateName();
                            // read vm.template.value.imageUrl
                            vmTemplateImageUrl = vmTemplateValue.getImageUrl();
                        }
                }
        }
        // Uses the same mask as the read section above, so these calls only apply values read in
        // this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            // The name line is given a null label, while each other line gets its label from a
            // string resource.
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView1, null, vmProductName);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView2, this.mboundView2.getResources().getString(R.string.base_product_code), vmProductCode);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView3, this.mboundView3.getResources().getString(R.string.base_text_specifications), vmProductSpecifications);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView4, this.mboundView4.getResources().getString(R.string.base_text_from), vmProductFrom);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView5, this.mboundView5.getResources().getString(R.string.base_text_price), ("" + vmProductPrice));
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView6, this.mboundView6.getResources().getString(R.string.base_text_trade), ("" + vmProductTrade));
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView7, this.mboundView7.getResources().getString(R.string.base_text_articleNo), vmProductArticleNo);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView8, this.mboundView8.getResources().getString(R.string.base_text_unit), vmProductUnit);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.aColon(this.mboundView9, this.mboundView9.getResources().getString(R.string.base_text_brand), vmProductBrand);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The image url, size and name all come from the template value and are null when that
            // value is absent.
            ProductInfoViewExtKt.loadImage(this.mboundView10, vmTemplateImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, vmTemplateSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, vmTemplateName);
        }
        // Only a full refresh attaches the listeners; they do not capture the click handler, so a
        // new handler needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            // mboundView13 sends source 1, productTvToEditView source 2 and productTvToPrintList
            // source 3.
            com.evbelor.lib.mvvm.binding.BindingViewKt.onClickWithDebouncing(this.mboundView13, this.mCallback80);
            com.evbelor.lib.mvvm.binding.BindingViewKt.onClickWithDebouncing(this.productTvToEditView, this.mCallback81);
            com.evbelor.lib.mvvm.binding.BindingViewKt.onClickWithDebouncing(this.productTvToPrintList, this.mCallback82);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull = false;
        // click
        evteren.ui.activity.scan.result.ScanCodeResultActivity.ScanCodePrintClick click = mClick;
        // click != null
        clickNotNull = (click) != (null);




        // click was copied into a local once, so a concurrent setClick cannot turn it null between
        // the check and the call; with no handler set, a tap does nothing. Source 3 calls
        // print(2), source 1 calls changeTemplate and source 2 calls print(1).
        switch(sourceId) {
            case 3: {
                // click != null
                if (clickNotNull) {


                    click.print(2);
                }
                break;
            }
            case 1: {
                // click != null
                if (clickNotNull) {


                    click.changeTemplate();
                }
                break;
            }
            case 2: {
                // click != null
                if (clickNotNull) {


                    click.print(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.product
        flag 1 (0x2L): vm.template
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}

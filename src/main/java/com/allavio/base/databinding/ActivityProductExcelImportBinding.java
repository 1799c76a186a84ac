/*
 * Declares the abstract binding for layout activity_product_excel_import: eight public view
 * references, two bindable variables (a view model and a click handler) and static inflate and
 * bind factories. Subclasses supply setVm and setClick, which store the fields the getters return.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those call inflateInternal or bind with this layout's id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.excel.ProductExcelImportActivity;
import evteren.mine.ui.product.excel.ProductExcelImportViewModel;

public abstract class ActivityProductExcelImportBinding extends ViewDataBinding {

    @NonNull
    public final KHeaderBar editKHeaderBar;
    @NonNull
    public final JzvdStd jzVideo;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout templateLlExcelImportFromLocal;
    @NonNull
    public final LinearLayout templateLlPdfImportFrom;
    @NonNull
    public final LinearLayout templateLlPdfImportFromQq;
    @NonNull
    public final LinearLayout templateLlPdfImportFromTip;
    @NonNull
    public final LinearLayout templateLlPdfImportFromWechat;
  @Bindable
  protected ProductExcelImportViewModel mVm;
  /**
   * Also written only by the subclass setter; read at tap time by the subclass's click callback.
   */
  @Bindable
  protected ProductExcelImportActivity.ProductExcelImportClick mClick;
    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views
     * arrive already cast from the subclass's mapped array.
     */
    protected ActivityProductExcelImportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , KHeaderBar editKHeaderBar
        , JzvdStd jzVideo
        , LinearLayout linearLayout6
        , LinearLayout templateLlExcelImportFromLocal
        , LinearLayout templateLlPdfImportFrom
        , LinearLayout templateLlPdfImportFromQq
        , LinearLayout templateLlPdfImportFromTip
        , LinearLayout templateLlPdfImportFromWechat
    ) {
        // The superclass must receive the component, root and slot count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.editKHeaderBar = editKHeaderBar;
        this.jzVideo = jzVideo;
        this.linearLayout6 = linearLayout6;
        this.templateLlExcelImportFromLocal = templateLlExcelImportFromLocal;
        this.templateLlPdfImportFrom = templateLlPdfImportFrom;
        this.templateLlPdfImportFromQq = templateLlPdfImportFromQq;
        this.templateLlPdfImportFromTip = templateLlPdfImportFromTip;
        this.templateLlPdfImportFromWechat = templateLlPdfImportFromWechat;
    }
  public abstract void setVm(@Nullable ProductExcelImportViewModel vm);
  public abstract void setClick(@Nullable ProductExcelImportActivity.ProductExcelImportClick click);
  @Nullable
  public ProductExcelImportViewModel getVm() {
    return mVm;
  }
  @Nullable
  public ProductExcelImportActivity.ProductExcelImportClick getClick() {
    return mClick;
  }
  @NonNull
  public static ActivityProductExcelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root; root may be null
    // only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityProductExcelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductExcelImportBinding>inflateInternal(inflater, R.layout.activity_product_excel_import, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityProductExcelImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityProductExcelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityProductExcelImportBinding>inflateInternal(inflater, R.layout.activity_product_excel_import, null, false, component);
  }
  /**
   * The view should be the root of an inflated activity_product_excel_import layout; the result is
   * cast to this binding type.
   */
  public static ActivityProductExcelImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityProductExcelImportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProductExcelImportBinding)bind(component, view, R.layout.activity_product_excel_import);
  }
}

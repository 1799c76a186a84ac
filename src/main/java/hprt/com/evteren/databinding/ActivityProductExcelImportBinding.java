/*
 * Binding holder for the activity_product_excel_import layout. It exposes the header bar, a
 * JzvdStd view and six LinearLayouts, one of them unnamed, as final fields. It keeps a bindable
 * view model and a ProductExcelImportClick handler, whose setters are abstract and left to a
 * subclass. The static inflate methods pass this layout id to ViewDataBinding.inflateInternal, and
 * the bind methods attach to an existing view tree, using DataBindingUtil's default component when
 * none is given. Callers create the binding first, then set the view model and click handler.
 */
package hprt.com.evteren.databinding;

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

import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.excel.ProductExcelImportActivity;
import evteren.mine.ui.product.excel.ProductExcelImportViewModel;

import hprt.com.evteren.R;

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

  @Bindable
  protected ProductExcelImportActivity.ProductExcelImportClick mClick;

  /**
   * All eight views arrive already found. This class only stores them in final fields.
   * _localFieldCount is handed to ViewDataBinding as its count of observable fields.
   */
  protected ActivityProductExcelImportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar editKHeaderBar, JzvdStd jzVideo, LinearLayout linearLayout6,
      LinearLayout templateLlExcelImportFromLocal, LinearLayout templateLlPdfImportFrom,
      LinearLayout templateLlPdfImportFromQq, LinearLayout templateLlPdfImportFromTip,
      LinearLayout templateLlPdfImportFromWechat) {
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

  /**
   * Implemented by a subclass. Until it is called, getVm returns null.
   */
  public abstract void setVm(@Nullable ProductExcelImportViewModel vm);

  @Nullable
  public ProductExcelImportViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass stores the handler and decides how the import options reach it. getClick returns
   * whatever was last set, or null.
   */
  public abstract void setClick(@Nullable ProductExcelImportActivity.ProductExcelImportClick click);

  @Nullable
  public ProductExcelImportActivity.ProductExcelImportClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityProductExcelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductExcelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. A null root leaves it parentless.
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
    // The parent is null and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityProductExcelImportBinding>inflateInternal(inflater, R.layout.activity_product_excel_import, null, false, component);
  }

  public static ActivityProductExcelImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductExcelImportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated tree of activity_product_excel_import. The cast expects view to be
    // that layout's root.
    return (ActivityProductExcelImportBinding)bind(component, view, R.layout.activity_product_excel_import);
  }
}

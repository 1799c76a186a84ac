/*
 * Declares the data-binding contract for the activity_product_print layout, exposing six views
 * (header bar, a linear layout, a clearable search field, two text views and a scan image) and
 * four bindable variables. Instances come from inflate or bind, each resolved through
 * ViewDataBinding with R.layout.activity_product_print. ActivityProductPrintBindingImpl implements
 * the four setters, and each one stores its value, sets a dirty bit and requests a rebind.
 */
package com.allavio.base.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.print.ProductPrintActivity;
import evteren.mine.ui.product.print.ProductPrintAdapter;
import evteren.mine.ui.product.print.ProductPrintViewModel;

public abstract class ActivityProductPrintBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar editKHeaderBar;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ClearEditText productSearchPrintEtSearch;

  @NonNull
  public final TextView productTvToPrintList;

  @NonNull
  public final TextView templateIvPrintOrder;

  @NonNull
  public final ImageView templateIvScan;

  /**
   * These variables are written by the subclass setters; each getter returns null until its setter
   * runs.
   */
  @Bindable
  protected ProductPrintAdapter mAdapter;

  @Bindable
  protected ProductPrintViewModel mVm;

  @Bindable
  protected ProductPrintActivity.ProductPrintClick mClick;

  @Bindable
  protected TextWatcher mTextWatcher;

  /**
   * The subclass pulls these views out of its bindings array by slot index, so the parameter order
   * must match the slots it assigns.
   */
  protected ActivityProductPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar editKHeaderBar, LinearLayout linearLayout5,
      ClearEditText productSearchPrintEtSearch, TextView productTvToPrintList,
      TextView templateIvPrintOrder, ImageView templateIvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editKHeaderBar = editKHeaderBar;
    this.linearLayout5 = linearLayout5;
    this.productSearchPrintEtSearch = productSearchPrintEtSearch;
    this.productTvToPrintList = productTvToPrintList;
    this.templateIvPrintOrder = templateIvPrintOrder;
    this.templateIvScan = templateIvScan;
  }

  public ProductPrintAdapter getAdapter() {
    return mAdapter;
  }

  public ProductPrintViewModel getVm() {
    return mVm;
  }

  public ProductPrintActivity.ProductPrintClick getClick() {
    return mClick;
  }

  public TextWatcher getTextWatcher() {
    return mTextWatcher;
  }

  /**
   * Delegates with the default DataBindingComponent, which is null unless the app has set one.
   */
  @NonNull
  public static ActivityProductPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_product_print; when attachToRoot is true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityProductPrintBinding>inflateInternal(inflater, R.layout.activity_product_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityProductPrintBinding>inflateInternal(inflater, R.layout.activity_product_print, null, false, component);
  }

  public static ActivityProductPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_product_print.
    return (ActivityProductPrintBinding)bind(component, view, R.layout.activity_product_print);
  }

  /**
   * Setting any of these schedules a rebind rather than updating the views immediately.
   */
  public abstract void setAdapter(@Nullable ProductPrintAdapter adapter);

  public abstract void setVm(@Nullable ProductPrintViewModel vm);

  public abstract void setClick(@Nullable ProductPrintActivity.ProductPrintClick click);

  public abstract void setTextWatcher(@Nullable TextWatcher TextWatcher);
}

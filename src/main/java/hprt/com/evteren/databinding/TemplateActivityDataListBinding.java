/*
 * Declares the views and three bindable variables of the template_activity_data_list layout: a
 * view model, a list adapter and a click handler of the batch print screen. The getters return the
 * stored fields directly, while the setters are abstract, so the concrete subclass decides how a
 * new value marks the bindings dirty and triggers a rebind. Static inflate and bind methods route
 * through ViewDataBinding with this layout id and, in their short forms, DataBindingUtil's default
 * component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.template.ui.activity.DatabaseBatchPrintActivity;
import com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter;
import com.allavio.template.ui.viewmodel.DatabasePrintViewModel;

import hprt.com.evteren.R;

public abstract class TemplateActivityDataListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ConstraintLayout templateClToPrintList;

  @NonNull
  public final ImageView templateIvBack;

  @NonNull
  public final TextView templateIvPrintOrder;

  @NonNull
  public final ImageView templateIvScan;

  @NonNull
  public final MultiStateView templateMsvDataList;

  @NonNull
  public final BGARefreshLayout templateRlListRefresh;

  @NonNull
  public final RecyclerView templateRvDataList;

  @NonNull
  public final ClearEditText templateSearchPrintEtSearch;

  @NonNull
  public final TextView templateTvPrintCount;

  @NonNull
  public final TextView templateTvToPrintList;

  /**
   * Protected so the concrete subclass can assign it and read it while rebinding; code outside
   * uses getVm and setVm.
   */
  @Bindable
  protected DatabasePrintViewModel mVm;

  /**
   * Stays null until setAdapter is called, and getAdapter returns that null rather than a default.
   */
  @Bindable
  protected TemplateDatabaseDataAdapter mAdapter;

  /**
   * Holds the handler whose methods the layout's click bindings invoke; the subclass reads it at
   * the moment a click arrives.
   */
  @Bindable
  protected DatabaseBatchPrintActivity.ClickProxy mClick;

  /**
   * Takes twelve views the subclass pulled from the inflated layout, in parameter order, and keeps
   * them as final public fields.
   */
  protected TemplateActivityDataListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout5, RelativeLayout relativeLayout3,
      ConstraintLayout templateClToPrintList, ImageView templateIvBack,
      TextView templateIvPrintOrder, ImageView templateIvScan, MultiStateView templateMsvDataList,
      BGARefreshLayout templateRlListRefresh, RecyclerView templateRvDataList,
      ClearEditText templateSearchPrintEtSearch, TextView templateTvPrintCount,
      TextView templateTvToPrintList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout5 = linearLayout5;
    this.relativeLayout3 = relativeLayout3;
    this.templateClToPrintList = templateClToPrintList;
    this.templateIvBack = templateIvBack;
    this.templateIvPrintOrder = templateIvPrintOrder;
    this.templateIvScan = templateIvScan;
    this.templateMsvDataList = templateMsvDataList;
    this.templateRlListRefresh = templateRlListRefresh;
    this.templateRvDataList = templateRvDataList;
    this.templateSearchPrintEtSearch = templateSearchPrintEtSearch;
    this.templateTvPrintCount = templateTvPrintCount;
    this.templateTvToPrintList = templateTvToPrintList;
  }

  /**
   * Abstract, so nothing is stored in mVm here; the subclass assigns the field, flags the change
   * and schedules a rebind.
   */
  public abstract void setVm(@Nullable DatabasePrintViewModel vm);

  @Nullable
  public DatabasePrintViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable TemplateDatabaseDataAdapter adapter);

  @Nullable
  public TemplateDatabaseDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable DatabaseBatchPrintActivity.ClickProxy click);

  @Nullable
  public DatabaseBatchPrintActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static TemplateActivityDataListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDataListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Whatever the root and attach flag, the returned object is the concrete binding the base
    // class creates for this layout id.
    return ViewDataBinding.<TemplateActivityDataListBinding>inflateInternal(inflater, R.layout.template_activity_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityDataListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDataListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<TemplateActivityDataListBinding>inflateInternal(inflater, R.layout.template_activity_data_list, null, false, component);
  }

  public static TemplateActivityDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityDataListBinding bind(@NonNull View view, Object component) {
    // Requires a view inflated from template_activity_data_list, because the base class chooses
    // the binding by this layout id before the cast.
    return (TemplateActivityDataListBinding)bind(component, view, R.layout.template_activity_data_list);
  }
}

/*
 * Declares the data binding contract for the template_activity_data_list layout: twelve view
 * fields plus three bindable variables, a DatabasePrintViewModel, a TemplateDatabaseDataAdapter
 * and the activity's ClickProxy. The setters are abstract, so the concrete binding for this layout
 * decides how each assignment marks views for refresh; the getters only return the stored fields.
 * Instances come from the static inflate and bind factories. Each overload without a component
 * argument routes to the one that takes DataBindingUtil.getDefaultComponent().
 */
package com.allavio.base.databinding;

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
import com.allavio.base.R;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.template.ui.activity.DatabaseBatchPrintActivity;
import com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter;
import com.allavio.template.ui.viewmodel.DatabasePrintViewModel;

public abstract class TemplateActivityDataListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ConstraintLayout templateClToPrintList;

  @NonNull
  public final ImageView templateIvBack;

  /**
   * A TextView whose text the concrete binding switches between a select-all label and a cancel
   * label.
   */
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

  /**
   * Acts as the print action; the concrete binding sets its enabled state from the view model's
   * haveSelect value.
   */
  @NonNull
  public final TextView templateTvToPrintList;

  /**
   * These fields are protected so the subclass's setters can write them; they stay null until set,
   * and the getters return null until then.
   */
  @Bindable
  protected DatabasePrintViewModel mVm;

  @Bindable
  protected TemplateDatabaseDataAdapter mAdapter;

  /**
   * ClickProxy receives the back, select-all and print clicks; while it is null those clicks do
   * nothing.
   */
  @Bindable
  protected DatabaseBatchPrintActivity.ClickProxy mClick;

  protected TemplateActivityDataListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout5, RelativeLayout relativeLayout3,
      ConstraintLayout templateClToPrintList, ImageView templateIvBack,
      TextView templateIvPrintOrder, ImageView templateIvScan,
      MultiStateView templateMsvDataList, BGARefreshLayout templateRlListRefresh,
      RecyclerView templateRvDataList, ClearEditText templateSearchPrintEtSearch,
      TextView templateTvPrintCount, TextView templateTvToPrintList) {
    // The concrete subclass passes 3 here, one slot for each LiveData it observes.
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
   * Implementations store the value, mark it dirty and request a rebind; passing null clears the
   * variable.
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
  public static TemplateActivityDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and passed on, so every factory ends on the
    // same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateActivityDataListBinding>inflateInternal(inflater, R.layout.template_activity_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<TemplateActivityDataListBinding>inflateInternal(inflater, R.layout.template_activity_data_list, null, false, component);
  }

  public static TemplateActivityDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityDataListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of template_activity_data_list.
    return (TemplateActivityDataListBinding)bind(component, view, R.layout.template_activity_data_list);
  }
}

/*
 * Declares the views and bindable variables of the template_activity_database_change_data layout.
 * It holds final references to the header bar, the data RecyclerView and the modify TextView. It
 * also holds three bindable variables: a view model, an adapter and a click proxy, each stored by
 * an abstract setter and read back by a getter. The static inflate overloads create the tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.template.ui.activity.DatabaseChangeDataActivity;
import com.allavio.template.ui.adapter.TemplateChangeDataAdapter;
import com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel;

public abstract class TemplateActivityDatabaseChangeDataBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar;

  @NonNull
  public final RecyclerView templateRvDataList;

  @NonNull
  public final TextView tvModify;

  @Bindable
  protected DatabaseChangeDataViewModel mVm;

  @Bindable
  protected TemplateChangeDataAdapter mAdapter;

  @Bindable
  protected DatabaseChangeDataActivity.ClickProxy mClick;

  /**
   * The subclass supplies views it has already resolved; _localFieldCount sizes the set of
   * observable fields the base class can listen to.
   */
  protected TemplateActivityDatabaseChangeDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar, RecyclerView templateRvDataList,
      TextView tvModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar = KHeaderBar;
    this.templateRvDataList = templateRvDataList;
    this.tvModify = tvModify;
  }

  /**
   * The subclass keeps the value in mVm and requests a rebind; the getter returns mVm, null until
   * set.
   */
  public abstract void setVm(@Nullable DatabaseChangeDataViewModel vm);

  @Nullable
  public DatabaseChangeDataViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable TemplateChangeDataAdapter adapter);

  @Nullable
  public TemplateChangeDataAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass keeps the proxy in mClick; the getter returns that field, null until set.
   */
  public abstract void setClick(@Nullable DatabaseChangeDataActivity.ClickProxy click);

  @Nullable
  public DatabaseChangeDataActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static TemplateActivityDatabaseChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is taken from DataBindingUtil's global setting and supplies any
    // binding adapters used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added under root; otherwise root
    // only contributes layout parameters.
    return ViewDataBinding.<TemplateActivityDatabaseChangeDataBinding>inflateInternal(inflater, R.layout.template_activity_database_change_data, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityDatabaseChangeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned without a parent, so the caller must attach getRoot().
    return ViewDataBinding.<TemplateActivityDatabaseChangeDataBinding>inflateInternal(inflater, R.layout.template_activity_database_change_data, null, false, component);
  }

  public static TemplateActivityDatabaseChangeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityDatabaseChangeDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from template_activity_database_change_data, since
    // the layout id selects the binding that is built.
    return (TemplateActivityDatabaseChangeDataBinding)bind(component, view, R.layout.template_activity_database_change_data);
  }
}

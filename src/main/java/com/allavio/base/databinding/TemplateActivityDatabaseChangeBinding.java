/*
 * Declares the views and bindable variables of the template_activity_database_change layout. It
 * exposes final references to the header bar, a LinearLayout, a ClearEditText search field, a
 * MultiStateView, a BGARefreshLayout and the data RecyclerView. It also holds a bindable view
 * model and a bindable adapter, both stored by subclass setters and read back by plain getters.
 * The inflate overloads create the tree from the layout id through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that is already inflated, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter;
import com.allavio.template.ui.viewmodel.DatabasePrintViewModel;

public abstract class TemplateActivityDatabaseChangeBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ClearEditText templateChangeDatabaseEtSearch;

  @NonNull
  public final MultiStateView templateMsvState;

  @NonNull
  public final BGARefreshLayout templateRlFresh;

  @NonNull
  public final RecyclerView templateRvDataList;

  @Bindable
  protected DatabasePrintViewModel mVm;

  @Bindable
  protected TemplateDatabaseDataAdapter mAdapter;

  /**
   * Every view argument has already been resolved by the subclass; _localFieldCount sizes the
   * table of observable fields the base class can track.
   */
  protected TemplateActivityDatabaseChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar, LinearLayout linearLayout,
      ClearEditText templateChangeDatabaseEtSearch, MultiStateView templateMsvState,
      BGARefreshLayout templateRlFresh, RecyclerView templateRvDataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar = KHeaderBar;
    this.linearLayout = linearLayout;
    this.templateChangeDatabaseEtSearch = templateChangeDatabaseEtSearch;
    this.templateMsvState = templateMsvState;
    this.templateRlFresh = templateRlFresh;
    this.templateRvDataList = templateRvDataList;
  }

  /**
   * The implementation stores the view model in mVm and requests a rebind; getVm only returns that
   * field, null before the first set.
   */
  public abstract void setVm(@Nullable DatabasePrintViewModel vm);

  @Nullable
  public DatabasePrintViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation stores the adapter in mAdapter and requests a rebind; getAdapter returns
   * that field.
   */
  public abstract void setAdapter(@Nullable TemplateDatabaseDataAdapter adapter);

  @Nullable
  public TemplateDatabaseDataAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static TemplateActivityDatabaseChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil's global setting and supplies any binding
    // adapters this layout needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree becomes a child of root; otherwise
    // root only provides layout parameters.
    return ViewDataBinding.<TemplateActivityDatabaseChangeBinding>inflateInternal(inflater, R.layout.template_activity_database_change, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityDatabaseChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<TemplateActivityDatabaseChangeBinding>inflateInternal(inflater, R.layout.template_activity_database_change, null, false, component);
  }

  public static TemplateActivityDatabaseChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityDatabaseChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from template_activity_database_change, since
    // that layout id decides which binding is built.
    return (TemplateActivityDatabaseChangeBinding)bind(component, view, R.layout.template_activity_database_change);
  }
}

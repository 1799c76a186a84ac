/*
 * Declares the abstract data binding for the template_activity_database_search_print layout: seven
 * view fields and two bindable variables, a view model and an adapter. The setters are abstract
 * and are implemented by a subclass that also runs the rebinds. All the static inflate and bind
 * overloads pass through ViewDataBinding, with the default binding component filled in when none
 * is given.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class TemplateActivityDatabaseSearchPrintBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView templateIvScan;

  @NonNull
  public final MultiStateView templateMsvState;

  @NonNull
  public final BGARefreshLayout templateRlFresh;

  @NonNull
  public final RecyclerView templateRvDataList;

  @NonNull
  public final ClearEditText templateSearchPrintEtSearch;

  /**
   * Written only through the subclass's setVm; getVm returns the value as last set, which is null
   * until then.
   */
  @Bindable
  protected DatabasePrintViewModel mVm;

  @Bindable
  protected TemplateDatabaseDataAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already found and cast.
   */
  protected TemplateActivityDatabaseSearchPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar, LinearLayout linearLayout, ImageView templateIvScan,
      MultiStateView templateMsvState, BGARefreshLayout templateRlFresh,
      RecyclerView templateRvDataList, ClearEditText templateSearchPrintEtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar = KHeaderBar;
    this.linearLayout = linearLayout;
    this.templateIvScan = templateIvScan;
    this.templateMsvState = templateMsvState;
    this.templateRlFresh = templateRlFresh;
    this.templateRvDataList = templateRvDataList;
    this.templateSearchPrintEtSearch = templateSearchPrintEtSearch;
  }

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

  @NonNull
  public static TemplateActivityDatabaseSearchPrintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityDatabaseSearchPrintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it when attachToRoot is true, and
    // builds the binding for this layout id.
    return ViewDataBinding.<TemplateActivityDatabaseSearchPrintBinding>inflateInternal(inflater, R.layout.template_activity_database_search_print, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityDatabaseSearchPrintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityDatabaseSearchPrintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<TemplateActivityDatabaseSearchPrintBinding>inflateInternal(inflater, R.layout.template_activity_database_search_print, null, false, component);
  }

  @NonNull
  public static TemplateActivityDatabaseSearchPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityDatabaseSearchPrintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and binds view to it, so view must be the root of
    // this layout.
    return (TemplateActivityDatabaseSearchPrintBinding)bind(component, view, R.layout.template_activity_database_search_print);
  }
}

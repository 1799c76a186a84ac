/*
 * Declares the data-binding class for the database-change layout. It exposes the header bar, a
 * linear layout, a clearable search field, a multi-state view, a refresh layout and the
 * RecyclerView as fixed view references. It also holds two bindable variables, a
 * DatabasePrintViewModel and a TemplateDatabaseDataAdapter, with abstract setters that a concrete
 * subclass implements to mark them dirty and request a rebind. The getters return the last values
 * set, and instances come from the inflate overloads or from bind.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter;
import com.allavio.template.ui.viewmodel.DatabasePrintViewModel;

import hprt.com.evteren.R;

public abstract class TemplateActivityDatabaseChangeBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Search input; no binding writes to it, so callers must read it or listen to it directly.
   */
  @NonNull
  public final ClearEditText templateChangeDatabaseEtSearch;

  /**
   * Multi-state container exposed for callers; nothing in this binding changes its state.
   */
  @NonNull
  public final MultiStateView templateMsvState;

  @NonNull
  public final BGARefreshLayout templateRlFresh;

  /**
   * The only view whose content this binding updates: it receives both the adapter and the view
   * model's list.
   */
  @NonNull
  public final RecyclerView templateRvDataList;

  /**
   * Null until setVm is called; its list property feeds the RecyclerView.
   */
  @Bindable
  protected DatabasePrintViewModel mVm;

  @Bindable
  protected TemplateDatabaseDataAdapter mAdapter;

  /**
   * The subclass supplies these views after locating them in the inflated layout; _localFieldCount
   * is the number of observed fields.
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
  public static TemplateActivityDatabaseChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.<TemplateActivityDatabaseChangeBinding>inflateInternal(inflater, R.layout.template_activity_database_change, null, false, component);
  }

  @NonNull
  public static TemplateActivityDatabaseChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateActivityDatabaseChangeBinding>inflateInternal(inflater, R.layout.template_activity_database_change, root, attachToRoot, component);
  }

  public static TemplateActivityDatabaseChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityDatabaseChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result to this layout's binding type.
    return (TemplateActivityDatabaseChangeBinding)bind(component, view, R.layout.template_activity_database_change);
  }
}

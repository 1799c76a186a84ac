/*
 * Declares the data-binding class for the change-data layout. It exposes the header bar, the
 * RecyclerView and a modify TextView, and holds three bindable variables: a
 * DatabaseChangeDataViewModel, a TemplateChangeDataAdapter and a DatabaseChangeDataActivity click
 * proxy. A concrete subclass implements the abstract setters to store a value and schedule a
 * rebind, while the getters return whatever was last set. Callers get an instance from an inflate
 * overload, or from bind on an existing view.
 */
package hprt.com.evteren.databinding;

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

import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.template.ui.activity.DatabaseChangeDataActivity;
import com.allavio.template.ui.adapter.TemplateChangeDataAdapter;
import com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel;

import hprt.com.evteren.R;

public abstract class TemplateActivityDatabaseChangeDataBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar;

  @NonNull
  public final RecyclerView templateRvDataList;

  /**
   * Modify button; the click proxy held here is DatabaseChangeDataActivity's type, not the add
   * screen's.
   */
  @NonNull
  public final TextView tvModify;

  /**
   * Null until setVm is called; getVm returns it as stored.
   */
  @Bindable
  protected DatabaseChangeDataViewModel mVm;

  @Bindable
  protected TemplateChangeDataAdapter mAdapter;

  @Bindable
  protected DatabaseChangeDataActivity.ClickProxy mClick;

  /**
   * Views arrive already located in the inflated layout; _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected TemplateActivityDatabaseChangeDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar, RecyclerView templateRvDataList,
      TextView tvModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar = KHeaderBar;
    this.templateRvDataList = templateRvDataList;
    this.tvModify = tvModify;
  }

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
   * Implementations must store the proxy; getClick returns it unchanged.
   */
  public abstract void setClick(@Nullable DatabaseChangeDataActivity.ClickProxy click);

  @Nullable
  public DatabaseChangeDataActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static TemplateActivityDatabaseChangeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<TemplateActivityDatabaseChangeDataBinding>inflateInternal(inflater, R.layout.template_activity_database_change_data, null, false, component);
  }

  @NonNull
  public static TemplateActivityDatabaseChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateActivityDatabaseChangeDataBinding>inflateInternal(inflater, R.layout.template_activity_database_change_data, root, attachToRoot, component);
  }

  public static TemplateActivityDatabaseChangeDataBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityDatabaseChangeDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result to this layout's binding type.
    return (TemplateActivityDatabaseChangeDataBinding)bind(component, view, R.layout.template_activity_database_change_data);
  }
}

/*
 * Declares the views and bindable variables of the template_activity_database_add_data layout. It
 * holds final references to the header bar, the data list RecyclerView and the add TextView, plus
 * three bindable variables: view model, click proxy and adapter. The setters are left abstract for
 * a subclass to implement. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.allavio.template.ui.activity.DatabaseAddDataActivity;
import com.allavio.template.ui.adapter.TemplateChangeDataAdapter;
import com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel;

public abstract class TemplateActivityDatabaseAddDataBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar;

  @NonNull
  public final RecyclerView templateRvDataList;

  @NonNull
  public final TextView tvAdd;

  @Bindable
  protected DatabaseChangeDataViewModel mVm;

  @Bindable
  protected DatabaseAddDataActivity.ClickProxy mClick;

  @Bindable
  protected TemplateChangeDataAdapter mAdapter;

  /**
   * The subclass passes in views it has already resolved from the layout; _localFieldCount sets
   * how many observable fields the base class can register listeners on.
   */
  protected TemplateActivityDatabaseAddDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar, RecyclerView templateRvDataList, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar = KHeaderBar;
    this.templateRvDataList = templateRvDataList;
    this.tvAdd = tvAdd;
  }

  /**
   * The subclass stores the value in mVm and schedules a rebind; getVm returns mVm, which stays
   * null until a setter runs.
   */
  public abstract void setVm(@Nullable DatabaseChangeDataViewModel vm);

  @Nullable
  public DatabaseChangeDataViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DatabaseAddDataActivity.ClickProxy click);

  @Nullable
  public DatabaseAddDataActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAdapter(@Nullable TemplateChangeDataAdapter adapter);

  @Nullable
  public TemplateChangeDataAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static TemplateActivityDatabaseAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is what DataBindingUtil holds globally, so any binding adapters it
    // supplies are used here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<TemplateActivityDatabaseAddDataBinding>inflateInternal(inflater, R.layout.template_activity_database_add_data, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityDatabaseAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent, so the caller must attach getRoot() itself, for example
    // through setContentView.
    return ViewDataBinding.<TemplateActivityDatabaseAddDataBinding>inflateInternal(inflater, R.layout.template_activity_database_add_data, null, false, component);
  }

  public static TemplateActivityDatabaseAddDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityDatabaseAddDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // template_activity_database_add_data, because the layout id chooses which binding class is
    // created.
    return (TemplateActivityDatabaseAddDataBinding)bind(component, view, R.layout.template_activity_database_add_data);
  }
}

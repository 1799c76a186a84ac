/*
 * Declares the data-binding class for the add-data screen layout. It exposes the header bar, the
 * RecyclerView and the add TextView as fixed view references, and holds three bindable variables:
 * a view model, a click proxy and an adapter. Callers get an instance from one of the inflate
 * overloads or from bind. They then pass in the variables through the abstract setters, which a
 * concrete subclass implements to mark each value dirty and schedule a rebind. The getters return
 * whatever was last set.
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
import com.allavio.template.ui.activity.DatabaseAddDataActivity;
import com.allavio.template.ui.adapter.TemplateChangeDataAdapter;
import com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel;

import hprt.com.evteren.R;

public abstract class TemplateActivityDatabaseAddDataBinding extends ViewDataBinding {
  /**
   * Header bar view, assigned once in the constructor and never updated by any binding.
   */
  @NonNull
  public final KHeaderBar KHeaderBar;

  @NonNull
  public final RecyclerView templateRvDataList;

  @NonNull
  public final TextView tvAdd;

  /**
   * Last view model passed to setVm; null until set, and its list feeds the RecyclerView.
   */
  @Bindable
  protected DatabaseChangeDataViewModel mVm;

  /**
   * Click proxy whose add action the concrete subclass calls when tvAdd is tapped.
   */
  @Bindable
  protected DatabaseAddDataActivity.ClickProxy mClick;

  @Bindable
  protected TemplateChangeDataAdapter mAdapter;

  /**
   * Receives views that the subclass has already located in the inflated layout; _localFieldCount
   * tells the base class how many observable fields it will track.
   */
  protected TemplateActivityDatabaseAddDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar, RecyclerView templateRvDataList,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar = KHeaderBar;
    this.templateRvDataList = templateRvDataList;
    this.tvAdd = tvAdd;
  }

  /**
   * Implementations must store the model and request a rebind so that its list is pushed to the
   * RecyclerView.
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
  public static TemplateActivityDatabaseAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<TemplateActivityDatabaseAddDataBinding>inflateInternal(inflater, R.layout.template_activity_database_add_data, null, false, component);
  }

  @NonNull
  public static TemplateActivityDatabaseAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityDatabaseAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateActivityDatabaseAddDataBinding>inflateInternal(inflater, R.layout.template_activity_database_add_data, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static TemplateActivityDatabaseAddDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityDatabaseAddDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general result of the base bind to this layout's binding type.
    return (TemplateActivityDatabaseAddDataBinding)bind(component, view, R.layout.template_activity_database_add_data);
  }
}

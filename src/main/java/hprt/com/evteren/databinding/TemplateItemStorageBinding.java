/*
 * Abstract data-binding base for a storage-group row: a ConstraintLayout item and a
 * DrawableTextView name, driven by one bindable ConsumerSortItem. A subclass implements setM,
 * which stores the item and schedules the views to update. Every static factory either inflates
 * the template_item_storage layout or binds an existing view, and each passes through
 * ViewDataBinding with a binding component. Overloads without a component use DataBindingUtil's
 * default component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.template.data.bean.ConsumerSortItem;

import hprt.com.evteren.R;

public abstract class TemplateItemStorageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final DrawableTextView tvGroupName;

  /**
   * The item last given to setM; getM returns it, and it stays null until a value is set.
   */
  @Bindable
  protected ConsumerSortItem mM;

  protected TemplateItemStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, DrawableTextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvGroupName = tvGroupName;
  }

  /**
   * Expected to store the item in mM and request a rebind rather than write the views at once.
   */
  public abstract void setM(@Nullable ConsumerSortItem m);

  @Nullable
  public ConsumerSortItem getM() {
    return mM;
  }

  @NonNull
  public static TemplateItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes straight to inflateInternal, so when it is true a non-null parent is
    // needed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TemplateItemStorageBinding>inflateInternal(inflater, R.layout.template_item_storage, parent, attachToParent, component);
  }

  @NonNull
  public static TemplateItemStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: parent is null and attachToParent is false.
    return ViewDataBinding.<TemplateItemStorageBinding>inflateInternal(inflater, R.layout.template_item_storage, null, false, component);
  }

  @NonNull
  public static TemplateItemStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from template_item_storage; a view from
    // another layout makes the lookup return a different binding type.
    return (TemplateItemStorageBinding)bind(component, view, R.layout.template_item_storage);
  }
}

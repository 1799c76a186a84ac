/*
 * Exposes the rvType list and the tvCancel text view of the type_select_pop_up layout as fields of
 * a data-binding class. Instances come only from a subclass, which passes in views it has already
 * located. The static inflate and bind methods forward to ViewDataBinding.inflateInternal or bind
 * with this layout id, using the default component unless one is given.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class TypeSelectPopUpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCancel;

  /**
   * The views are stored as given; the subclass finds them before calling this constructor.
   */
  protected TypeSelectPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvType, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvType = rvType;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static TypeSelectPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the application has set a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeSelectPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TypeSelectPopUpBinding>inflateInternal(inflater, R.layout.type_select_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static TypeSelectPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeSelectPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<TypeSelectPopUpBinding>inflateInternal(inflater, R.layout.type_select_pop_up, null, false, component);
  }

  public static TypeSelectPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeSelectPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; this holds only for a view inflated from type_select_pop_up.
    return (TypeSelectPopUpBinding)bind(component, view, R.layout.type_select_pop_up);
  }
}

/*
 * Holds the single tvType text view of the type_select_item layout for the data-binding library.
 * The inflate overloads pass that layout id to inflateInternal and the bind overloads pass it to
 * the library's bind, which build the binding class the library maps to the layout. Overloads
 * without a component use the default component.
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

import hprt.com.evteren.R;

public abstract class TypeSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount comes from the subclass and sets how many observable slots the superclass
   * keeps.
   */
  protected TypeSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  @NonNull
  public static TypeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root supplies
    // layout parameters only.
    return ViewDataBinding.<TypeSelectItemBinding>inflateInternal(inflater, R.layout.type_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static TypeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<TypeSelectItemBinding>inflateInternal(inflater, R.layout.type_select_item, null, false, component);
  }

  public static TypeSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from type_select_item.
    return (TypeSelectItemBinding)bind(component, view, R.layout.type_select_item);
  }
}

/*
 * Binds one text item layout, print_range_select_item_2, to a single nullable String held in
 * mContent and shown by tvContent. Callers get an instance through inflate or bind, then call
 * setContent. The concrete subclass stores the value and schedules a rebind that copies it into
 * the view. The inflate and bind overloads without a component forward to the ones taking
 * DataBindingUtil.getDefaultComponent(), so both routes build the same layout.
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

import hprt.com.evteren.R;

public abstract class PrintRangeSelectItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Written only by the subclass's setContent. getContent returns it as is, so it is null until a
   * value is set.
   */
  @Bindable
  protected String mContent;

  protected PrintRangeSelectItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static PrintRangeSelectItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintRangeSelectItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrintRangeSelectItem2Binding>inflateInternal(inflater, R.layout.print_range_select_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static PrintRangeSelectItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintRangeSelectItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrintRangeSelectItem2Binding>inflateInternal(inflater, R.layout.print_range_select_item_2, null, false, component);
  }

  /**
   * Wraps a view already inflated from print_range_select_item_2 instead of inflating a new one.
   */
  public static PrintRangeSelectItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintRangeSelectItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (PrintRangeSelectItem2Binding)bind(component, view, R.layout.print_range_select_item_2);
  }
}

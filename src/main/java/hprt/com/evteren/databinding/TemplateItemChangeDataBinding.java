/*
 * Abstract data-binding base for the `template_item_change_data` layout. It exposes that layout's
 * `EditText` and `TextView` and holds a bindable `TemplateChangeItem` in `mItem`, which a concrete
 * subclass pushes into the views. Each `inflate` overload ends in
 * `ViewDataBinding.inflateInternal` with this layout id; the forms without a component pass
 * `DataBindingUtil`'s default component. `bind` wraps a view that was already inflated from the
 * same layout. `getItem` returns whatever the subclass's `setItem` last stored.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.template.data.bean.TemplateChangeItem;

import hprt.com.evteren.R;

public abstract class TemplateItemChangeDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  /**
   * Protected so the concrete subclass's `setItem` can write it and its binding pass can read it.
   * Null until an item is set.
   */
  @Bindable
  protected TemplateChangeItem mItem;

  protected TemplateItemChangeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
  }

  /**
   * The implementation must store the item in `mItem` and schedule a rebind. Passing null clears
   * what the views show on the next bind.
   */
  public abstract void setItem(@Nullable TemplateChangeItem item);

  @Nullable
  public TemplateChangeItem getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateItemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true, the inflated view is added to `root`. With false, `root` only
    // supplies layout parameters.
    return ViewDataBinding.<TemplateItemChangeDataBinding>inflateInternal(inflater, R.layout.template_item_change_data, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateItemChangeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<TemplateItemChangeDataBinding>inflateInternal(inflater, R.layout.template_item_change_data, null, false, component);
  }

  public static TemplateItemChangeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemChangeDataBinding bind(@NonNull View view, @Nullable Object component) {
    // `ViewDataBinding`'s `bind` looks up the binding for this layout id. The cast assumes the
    // view really came from `template_item_change_data`.
    return (TemplateItemChangeDataBinding)bind(component, view, R.layout.template_item_change_data);
  }
}

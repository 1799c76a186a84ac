/*
 * Abstract binding for a template group row. It exposes the row container, the tvHaveSelect label
 * and the bindable TemplateGroup model, which a concrete subclass binds through setM. Every
 * inflate overload ends in inflateInternal with the item_template_operation layout, and every bind
 * overload ends in the library's bind for that layout. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.template.data.bean.TemplateGroup;

import hprt.com.evteren.R;

public abstract class ItemTemplateOperationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvHaveSelect;

  /**
   * Holds the last model handed to setM. getM returns it without triggering a rebind.
   */
  @Bindable
  protected TemplateGroup mM;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers.
   */
  protected ItemTemplateOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, TextView tvHaveSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvHaveSelect = tvHaveSelect;
  }

  public abstract void setM(@Nullable TemplateGroup m);

  @Nullable
  public TemplateGroup getM() {
    return mM;
  }

  @NonNull
  public static ItemTemplateOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the row its layout params; attachToRoot decides whether the row is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateOperationBinding>inflateInternal(inflater, R.layout.item_template_operation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row starts detached.
   */
  @NonNull
  public static ItemTemplateOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateOperationBinding>inflateInternal(inflater, R.layout.item_template_operation, null, false, component);
  }

  /**
   * Expects a view already inflated from item_template_operation; no inflation happens here.
   */
  public static ItemTemplateOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateOperationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTemplateOperationBinding)bind(component, view, R.layout.item_template_operation);
  }
}

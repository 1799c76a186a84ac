/*
 * Declares the binding for the template_item_logo_type_child layout, exposing its root
 * LinearLayout as item and holding the LogoGroup2Model the layout reads. The inflate and bind
 * factories route to ViewDataBinding.inflateInternal or bind with that layout id. They use
 * DataBindingUtil.getDefaultComponent() when the caller supplies no component. The subclass
 * implements setM, which keeps the model and schedules a rebind.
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

import com.allavio.template.ui.activity.logo.LogoGroup2Model;

import hprt.com.evteren.R;

public abstract class TemplateItemLogoTypeChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  /**
   * Model read by the layout's expressions; it is null until setM stores one, and getM returns the
   * same reference.
   */
  @Bindable
  protected LogoGroup2Model mM;

  protected TemplateItemLogoTypeChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setM(@Nullable LogoGroup2Model group2Model);

  @Nullable
  public LogoGroup2Model getM() {
    return mM;
  }

  @NonNull
  public static TemplateItemLogoTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload that delegates to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemLogoTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateItemLogoTypeChildBinding>inflateInternal(inflater, R.layout.template_item_logo_type_child, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateItemLogoTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemLogoTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the row is
    // placed.
    return ViewDataBinding.<TemplateItemLogoTypeChildBinding>inflateInternal(inflater, R.layout.template_item_logo_type_child, null, false, component);
  }

  public static TemplateItemLogoTypeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemLogoTypeChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast only succeeds if the view came
    // from template_item_logo_type_child.
    return (TemplateItemLogoTypeChildBinding)bind(component, view, R.layout.template_item_logo_type_child);
  }
}

/*
 * Declares the binding for the template_item_logo_type_root layout, exposing its root LinearLayout
 * as item and holding the LogoGroup1Model the layout reads. The inflate and bind factories resolve
 * to ViewDataBinding.inflateInternal or bind with that layout id. They pass
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. The subclass
 * implements setM to store the model and request a rebind.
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

import com.allavio.template.ui.activity.logo.LogoGroup1Model;

import hprt.com.evteren.R;

public abstract class TemplateItemLogoTypeRootBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  /**
   * Model read by the layout's expressions; it is null until setM stores one, and getM returns
   * that same reference.
   */
  @Bindable
  protected LogoGroup1Model mM;

  protected TemplateItemLogoTypeRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setM(@Nullable LogoGroup1Model group1Model);

  @Nullable
  public LogoGroup1Model getM() {
    return mM;
  }

  @NonNull
  public static TemplateItemLogoTypeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload that forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemLogoTypeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateItemLogoTypeRootBinding>inflateInternal(inflater, R.layout.template_item_logo_type_root, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateItemLogoTypeRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemLogoTypeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<TemplateItemLogoTypeRootBinding>inflateInternal(inflater, R.layout.template_item_logo_type_root, null, false, component);
  }

  public static TemplateItemLogoTypeRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemLogoTypeRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view; the cast only succeeds when the view came from
    // template_item_logo_type_root.
    return (TemplateItemLogoTypeRootBinding)bind(component, view, R.layout.template_item_logo_type_root);
  }
}

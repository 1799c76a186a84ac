/*
 * Declares the data-binding handle for the template_item_logo_type_root layout. It exposes the
 * root LinearLayout as item and holds one bindable LogoGroup1Model variable, m. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. Any overload called without a component passes
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setM to store the model, and
 * getM only reads that field back.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.template.ui.activity.logo.LogoGroup1Model;

/**
 * Logo分组第一级
 */
public abstract class TemplateItemLogoTypeRootBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  /**
   * Current model, written by the subclass's setM and read by getM; it stays null until setM runs.
   */
  @Bindable
  protected LogoGroup1Model mM;

  protected TemplateItemLogoTypeRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setM(@Nullable LogoGroup1Model m);

  @Nullable
  public LogoGroup1Model getM() {
    return mM;
  }

  @NonNull
  public static TemplateItemLogoTypeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component; root may be null, and
    // the layout is attached to it only when attachToRoot is true.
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
    // Inflates with no parent and unattached, so the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<TemplateItemLogoTypeRootBinding>inflateInternal(inflater, R.layout.template_item_logo_type_root, null, false, component);
  }

  public static TemplateItemLogoTypeRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemLogoTypeRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a template_item_logo_type_root layout.
    return (TemplateItemLogoTypeRootBinding)bind(component, view, R.layout.template_item_logo_type_root);
  }
}

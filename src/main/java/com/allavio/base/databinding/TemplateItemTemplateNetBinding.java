/*
 * Declares the data-binding handle for the template_item_template_net layout and exposes seven
 * views. They are a ConstraintLayout named templateItem, a LinearLayout, one image view and four
 * text views, including templateHaveSelect. This handle declares no bindable variable, unlike the
 * other ViewDataBinding classes shown, so nothing in it sets the views' contents. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root. DataBindingUtil.getDefaultComponent() is used when no component
 * is passed.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public abstract class TemplateItemTemplateNetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView templateHaveSelect;

  @NonNull
  public final ConstraintLayout templateItem;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final TextView templateTvTemplateBrief;

  @NonNull
  public final TextView templateTvTemplateSize;

  @NonNull
  public final TextView templateTvTemplateTitle;

  /**
   * Each view argument is stored unchanged in its matching public field; _root and
   * _localFieldCount go to ViewDataBinding.
   */
  protected TemplateItemTemplateNetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout4, TextView templateHaveSelect,
      ConstraintLayout templateItem, ImageView templateIvTemplateImg,
      TextView templateTvTemplateBrief, TextView templateTvTemplateSize,
      TextView templateTvTemplateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.templateHaveSelect = templateHaveSelect;
    this.templateItem = templateItem;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvTemplateBrief = templateTvTemplateBrief;
    this.templateTvTemplateSize = templateTvTemplateSize;
    this.templateTvTemplateTitle = templateTvTemplateTitle;
  }

  @NonNull
  public static TemplateItemTemplateNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component; the layout is
    // attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateItemTemplateNetBinding>inflateInternal(inflater, R.layout.template_item_template_net, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateItemTemplateNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout with no parent and unattached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<TemplateItemTemplateNetBinding>inflateInternal(inflater, R.layout.template_item_template_net, null, false, component);
  }

  public static TemplateItemTemplateNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemTemplateNetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a template_item_template_net layout.
    return (TemplateItemTemplateNetBinding)bind(component, view, R.layout.template_item_template_net);
  }
}

/*
 * Declares the typed view fields of the template_activity_variable_template_public data-binding
 * layout and the static factories that produce a binding for it. The class is abstract, and the
 * concrete binding is created by the data binding runtime from the layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Every path therefore ends in
 * either inflateInternal or ViewDataBinding's bind, both keyed by this layout's id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.KHeaderBar;

/**
 * The nine view fields are public and final; the protected constructor sets them once from views
 * the subclass has already located.
 */
public abstract class TemplateActivityVariableTemplatePublicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final KHeaderBar templateKHeaderBar;

  @NonNull
  public final MultiStateView templateMsvStateParent;

  @NonNull
  public final MultiStateView templateMsvStateTemplate;

  @NonNull
  public final BGARefreshLayout templateRlTemplateFresh;

  @NonNull
  public final BGARefreshLayout templateRlTemplateFreshLeft;

  @NonNull
  public final RecyclerView templateRvTemplateGroup;

  @NonNull
  public final RecyclerView templateRvTemplateOpen;

  @NonNull
  public final ClearEditText templateSearchDownload;

  /**
   * The first three arguments go straight to ViewDataBinding; the view arguments arrive already
   * cast by the subclass.
   */
  protected TemplateActivityVariableTemplatePublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, KHeaderBar templateKHeaderBar,
      MultiStateView templateMsvStateParent, MultiStateView templateMsvStateTemplate,
      BGARefreshLayout templateRlTemplateFresh, BGARefreshLayout templateRlTemplateFreshLeft,
      RecyclerView templateRvTemplateGroup, RecyclerView templateRvTemplateOpen,
      ClearEditText templateSearchDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.templateKHeaderBar = templateKHeaderBar;
    this.templateMsvStateParent = templateMsvStateParent;
    this.templateMsvStateTemplate = templateMsvStateTemplate;
    this.templateRlTemplateFresh = templateRlTemplateFresh;
    this.templateRlTemplateFreshLeft = templateRlTemplateFreshLeft;
    this.templateRvTemplateGroup = templateRvTemplateGroup;
    this.templateRvTemplateOpen = templateRvTemplateOpen;
    this.templateSearchDownload = templateSearchDownload;
  }

  @NonNull
  public static TemplateActivityVariableTemplatePublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component configured globally through DataBindingUtil
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.template_activity_variable_template_public, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TemplateActivityVariableTemplatePublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: root gives layout params, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<TemplateActivityVariableTemplatePublicBinding>inflateInternal(inflater, R.layout.template_activity_variable_template_public, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityVariableTemplatePublicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the layout is inflated standalone with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.template_activity_variable_template_public, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TemplateActivityVariableTemplatePublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the result is never
    // attached.
    return ViewDataBinding.<TemplateActivityVariableTemplatePublicBinding>inflateInternal(inflater, R.layout.template_activity_variable_template_public, null, false, component);
  }

  public static TemplateActivityVariableTemplatePublicBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TemplateActivityVariableTemplatePublicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id tells the
    // runtime which concrete binding to build for view.
    return (TemplateActivityVariableTemplatePublicBinding)bind(component, view, R.layout.template_activity_variable_template_public);
  }
}

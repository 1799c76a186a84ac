/*
 * Declares the data-binding type for the template_fragment_template_cloud layout, giving typed
 * fields for its views while ViewDataBinding handles rebinding. The class is abstract: each
 * inflate and bind overload hands the layout id to the data-binding library, which builds the
 * implementation matched to that layout and returns it as this type. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(), so they behave the same as the deprecated forms called
 * with that default.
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

public abstract class TemplateFragmentTemplateCloudBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MultiStateView templateMsvStateParent;

  @NonNull
  public final MultiStateView templateMsvStateTemplate;

  @NonNull
  public final BGARefreshLayout templateRlTemplateFresh;

  @NonNull
  public final RecyclerView templateRvTemplateConsumer;

  @NonNull
  public final RecyclerView templateRvTemplateStorage;

  @NonNull
  public final ClearEditText templateSearchConsumer;

  /**
   * Invoked by the implementing subclass after it has located the views; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected TemplateFragmentTemplateCloudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, MultiStateView templateMsvStateParent,
      MultiStateView templateMsvStateTemplate, BGARefreshLayout templateRlTemplateFresh,
      RecyclerView templateRvTemplateConsumer, RecyclerView templateRvTemplateStorage,
      ClearEditText templateSearchConsumer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.templateMsvStateParent = templateMsvStateParent;
    this.templateMsvStateTemplate = templateMsvStateTemplate;
    this.templateRlTemplateFresh = templateRlTemplateFresh;
    this.templateRvTemplateConsumer = templateRvTemplateConsumer;
    this.templateRvTemplateStorage = templateRvTemplateStorage;
    this.templateSearchConsumer = templateSearchConsumer;
  }

  @NonNull
  public static TemplateFragmentTemplateCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes in this package, attaching to root is left to the library
    // rather than done by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFragmentTemplateCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the result is the binding for this
    // layout id rather than a plain view.
    return ViewDataBinding.<TemplateFragmentTemplateCloudBinding>inflateInternal(inflater, R.layout.template_fragment_template_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFragmentTemplateCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFragmentTemplateCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: a null root and false, so the root's XML layout params are not applied.
    return ViewDataBinding.<TemplateFragmentTemplateCloudBinding>inflateInternal(inflater, R.layout.template_fragment_template_cloud, null, false, component);
  }

  public static TemplateFragmentTemplateCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateFragmentTemplateCloudBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by this layout id; the cast holds only if view was inflated from
    // template_fragment_template_cloud.
    return (TemplateFragmentTemplateCloudBinding)bind(component, view, R.layout.template_fragment_template_cloud);
  }
}

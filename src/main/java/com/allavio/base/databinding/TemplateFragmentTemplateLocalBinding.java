/*
 * Declares the abstract data-binding type for the template_fragment_template_local layout,
 * exposing its six views as final fields. Instances never come from this class directly: each
 * inflate or bind overload passes R.layout.template_fragment_template_local to the data-binding
 * library, which creates the matching implementation and returns it as this type. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class TemplateFragmentTemplateLocalBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MultiStateView templateMsvState;

  @NonNull
  public final BGARefreshLayout templateRlTemplateFresh;

  @NonNull
  public final RecyclerView templateRvTemplateLocal;

  @NonNull
  public final ClearEditText templateSearchNameOrSize;

  /**
   * The subclass calls this with the views it has already mapped; the base constructor records the
   * root and the number of observed fields.
   */
  protected TemplateFragmentTemplateLocalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout linearLayout,
      MultiStateView templateMsvState, BGARefreshLayout templateRlTemplateFresh,
      RecyclerView templateRvTemplateLocal, ClearEditText templateSearchNameOrSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.templateMsvState = templateMsvState;
    this.templateRlTemplateFresh = templateRlTemplateFresh;
    this.templateRvTemplateLocal = templateRvTemplateLocal;
    this.templateSearchNameOrSize = templateSearchNameOrSize;
  }

  @NonNull
  public static TemplateFragmentTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument form given the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFragmentTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateFragmentTemplateLocalBinding>inflateInternal(inflater, R.layout.template_fragment_template_local, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFragmentTemplateLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFragmentTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and its XML layout params are not
    // applied.
    return ViewDataBinding.<TemplateFragmentTemplateLocalBinding>inflateInternal(inflater, R.layout.template_fragment_template_local, null, false, component);
  }

  public static TemplateFragmentTemplateLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateFragmentTemplateLocalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by layout id; the cast assumes view came from
    // template_fragment_template_local.
    return (TemplateFragmentTemplateLocalBinding)bind(component, view, R.layout.template_fragment_template_local);
  }
}

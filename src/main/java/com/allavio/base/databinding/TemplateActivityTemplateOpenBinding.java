/*
 * Declares the data-binding type for the template open screen: ten typed view fields plus static
 * factories that inflate or bind that layout through the data binding runtime. The class is
 * abstract. The runtime creates the concrete subclass registered for this layout's id and returns
 * it, and the factories cast it to this type. Overloads without a component argument pass the
 * default component. As a result, every inflate route ends in inflateInternal and every bind route
 * in the inherited bind, all with the same layout id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.KHeaderBar;

public abstract class TemplateActivityTemplateOpenBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar kHeaderBar;

  @NonNull
  public final LinearLayout linearLayout;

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

  @NonNull
  public final AppCompatImageView templateTvTopRightSearch;

  /**
   * The concrete subclass calls this after locating each view. _localFieldCount sizes the base
   * class's tracking of observable fields, one slot per watched field.
   */
  protected TemplateActivityTemplateOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar kHeaderBar, LinearLayout linearLayout,
      MultiStateView templateMsvStateParent, MultiStateView templateMsvStateTemplate,
      BGARefreshLayout templateRlTemplateFresh, BGARefreshLayout templateRlTemplateFreshLeft,
      RecyclerView templateRvTemplateGroup, RecyclerView templateRvTemplateOpen,
      ClearEditText templateSearchDownload, AppCompatImageView templateTvTopRightSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kHeaderBar = kHeaderBar;
    this.linearLayout = linearLayout;
    this.templateMsvStateParent = templateMsvStateParent;
    this.templateMsvStateTemplate = templateMsvStateTemplate;
    this.templateRlTemplateFresh = templateRlTemplateFresh;
    this.templateRlTemplateFreshLeft = templateRlTemplateFreshLeft;
    this.templateRvTemplateGroup = templateRvTemplateGroup;
    this.templateRvTemplateOpen = templateRvTemplateOpen;
    this.templateSearchDownload = templateSearchDownload;
    this.templateTvTopRightSearch = templateTvTopRightSearch;
  }

  @NonNull
  public static TemplateActivityTemplateOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil, which stays null unless the app has set a
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityTemplateOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. The explicit type argument
    // lets the result come back already typed as this class.
    return ViewDataBinding.<TemplateActivityTemplateOpenBinding>inflateInternal(inflater, R.layout.template_activity_template_open, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityTemplateOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityTemplateOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateActivityTemplateOpenBinding>inflateInternal(inflater, R.layout.template_activity_template_open, null, false, component);
  }

  public static TemplateActivityTemplateOpenBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityTemplateOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding class from the layout id. The cast assumes the view
    // came from this same layout.
    return (TemplateActivityTemplateOpenBinding)bind(component, view, R.layout.template_activity_template_open);
  }
}

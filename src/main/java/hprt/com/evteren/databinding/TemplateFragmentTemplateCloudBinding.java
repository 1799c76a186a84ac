/*
 * Gives typed access to the seven views of the template_fragment_template_cloud layout: a search
 * field, a refresh layout, two RecyclerViews, two MultiStateView containers and a LinearLayout.
 * inflate builds the tree from the layout, and bind wraps one already built. The forms without a
 * component argument fill in the default component and forward to the deprecated forms, which do
 * the work. Views reach the public final fields only through the protected constructor, which a
 * subclass calls after mapping them.
 */
package hprt.com.evteren.databinding;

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
import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

/**
 * Abstract, so instances are obtained through inflate or bind rather than constructed directly.
 */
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
   * Stores each view exactly as given. _localFieldCount goes to the superclass alone.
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
    // Delegates with the default component; this three-argument form is the one callers should
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static TemplateFragmentTemplateCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
    // parameters. Returns the binding for the new tree.
    return ViewDataBinding.<TemplateFragmentTemplateCloudBinding>inflateInternal(inflater, R.layout.template_fragment_template_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFragmentTemplateCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with the default component for inflating without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static TemplateFragmentTemplateCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree stays detached and its root layout parameters unused until the
    // caller adds it somewhere.
    return ViewDataBinding.<TemplateFragmentTemplateCloudBinding>inflateInternal(inflater, R.layout.template_fragment_template_cloud, null, false, component);
  }

  public static TemplateFragmentTemplateCloudBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TemplateFragmentTemplateCloudBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from template_fragment_template_cloud.
    return (TemplateFragmentTemplateCloudBinding)bind(component, view, R.layout.template_fragment_template_cloud);
  }
}

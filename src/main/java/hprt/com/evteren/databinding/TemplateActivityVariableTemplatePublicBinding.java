/*
 * Declares the data-binding type for the template_activity_variable_template_public layout: nine
 * final view fields, from a header bar and search box to two state views, two refresh layouts and
 * two lists. It is abstract. Its inflate and bind overloads hand the layout id to the data binding
 * library, which builds the concrete binding and passes the views into the protected constructor.
 * Overloads without a component use DataBindingUtil's default component, and the deprecated ones
 * accept one explicitly.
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
import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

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
   * Called by the concrete subclass with views already found in the inflated tree.
   * _localFieldCount tells the base class how many observable fields to track.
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
    // Fills in the default component, which is null unless the application has set one. The call
    // then continues through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityVariableTemplatePublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. The explicit type argument
    // fixes the return type without a cast.
    return ViewDataBinding.<TemplateActivityVariableTemplatePublicBinding>inflateInternal(inflater, R.layout.template_activity_variable_template_public, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityVariableTemplatePublicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityVariableTemplatePublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixed to a null root and attachToRoot false: the caller receives a detached view tree and
    // must add getRoot() itself.
    return ViewDataBinding.<TemplateActivityVariableTemplatePublicBinding>inflateInternal(inflater, R.layout.template_activity_variable_template_public, null, false, component);
  }

  @NonNull
  public static TemplateActivityVariableTemplatePublicBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout. It delegates with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityVariableTemplatePublicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast narrows the result to this
    // type.
    return (TemplateActivityVariableTemplatePublicBinding)bind(component, view, R.layout.template_activity_variable_template_public);
  }
}

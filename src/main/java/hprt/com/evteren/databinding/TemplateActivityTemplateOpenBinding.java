/*
 * Exposes the ten id-bearing views of the template_activity_template_open layout as final typed
 * fields, while the root view itself is reached only through getRoot(). The layout holds two
 * parallel sets of a MultiStateView, a BGARefreshLayout and a RecyclerView, plus a header bar, a
 * search field and a search icon. Instances come from the static inflate methods, which build the
 * tree from the layout resource, or from bind, which wraps an existing tree. All of these resolve
 * through ViewDataBinding helpers keyed on the layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package hprt.com.evteren.databinding;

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
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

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
   * The implementation passes views in exactly this order from its bindings array, so reordering
   * here means reordering the casts there too.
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

  /**
   * attachToRoot chooses whether the new tree is added to root, and the default component is
   * supplied.
   */
  @NonNull
  public static TemplateActivityTemplateOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityTemplateOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its id.
    return ViewDataBinding.<TemplateActivityTemplateOpenBinding>inflateInternal(inflater, R.layout.template_activity_template_open, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityTemplateOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityTemplateOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateActivityTemplateOpenBinding>inflateInternal(inflater, R.layout.template_activity_template_open, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout using the default component.
   */
  public static TemplateActivityTemplateOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityTemplateOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the result.
    return (TemplateActivityTemplateOpenBinding)bind(component, view, R.layout.template_activity_template_open);
  }
}

/*
 * Gives typed access to the eleven views of the template_fragment_template_local layout. These
 * include a search field, a filter icon, a divider, a paged refresh layout with its RecyclerView,
 * and a manager bar of select-all, count and delete texts. inflate creates the tree from the
 * layout, and bind attaches to an existing one. The forms without a component supply the default
 * one and forward to the deprecated forms, which take it explicitly. A subclass maps the views and
 * passes them to the protected constructor, which keeps them in public final fields.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

/**
 * Abstract; callers get an instance from inflate or bind, never from the constructor.
 */
public abstract class TemplateFragmentTemplateLocalBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView templateRvTemplateLocal;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectAllText;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Copies each view into the field of the same name, in parameter order. _localFieldCount is
   * passed only to the superclass.
   */
  protected TemplateFragmentTemplateLocalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ClearEditText etSearch, AppCompatImageView ivFilter,
      LinearLayout linearLayout, LinearLayout llManager, PageRefreshLayout page,
      RecyclerView templateRvTemplateLocal, TextView tvDelete, TextView tvSelectAll,
      TextView tvSelectAllText, TextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.linearLayout = linearLayout;
    this.llManager = llManager;
    this.page = page;
    this.templateRvTemplateLocal = templateRvTemplateLocal;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectAllText = tvSelectAllText;
    this.tvSelectCount = tvSelectCount;
  }

  @NonNull
  public static TemplateFragmentTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and resolves to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static TemplateFragmentTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates template_fragment_template_local. When attachToRoot is false, root only provides
    // layout parameters and the new tree is not added to it.
    return ViewDataBinding.<TemplateFragmentTemplateLocalBinding>inflateInternal(inflater, R.layout.template_fragment_template_local, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFragmentTemplateLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static TemplateFragmentTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the tree detached, so layout parameters on the layout's root wait
    // until the caller attaches it.
    return ViewDataBinding.<TemplateFragmentTemplateLocalBinding>inflateInternal(inflater, R.layout.template_fragment_template_local, null, false, component);
  }

  public static TemplateFragmentTemplateLocalBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TemplateFragmentTemplateLocalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from template_fragment_template_local.
    return (TemplateFragmentTemplateLocalBinding)bind(component, view, R.layout.template_fragment_template_local);
  }
}

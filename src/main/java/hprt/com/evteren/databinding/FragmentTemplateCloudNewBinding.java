/*
 * Declares an abstract data-binding class for the fragment_template_cloud_new layout that keeps
 * one public final reference to each of thirty views, among them ConstraintLayouts, two
 * RecyclerViews, a MultiStateView, a BGARefreshLayout and a ClearEditText. Callers get an instance
 * from the static inflate or bind factories, which pass the layout id to ViewDataBinding and
 * return the binding it produces. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * every path ends in inflateInternal or ViewDataBinding.bind.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

public abstract class FragmentTemplateCloudNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCloudFastPrint;

  @NonNull
  public final ConstraintLayout clCloudRestoreData;

  @NonNull
  public final ConstraintLayout clCloudShareTemplate;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivShowMoreGroup;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llFlutterContainer;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final RelativeLayout rlLogin;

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

  @NonNull
  public final AppCompatImageView templateTvTopRightSearch;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvMoveTo;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectAllText;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Protected because the class is abstract: a subclass passes the binding component, root view
   * and local field count, then the thirty views in the same order as the field declarations.
   */
  protected FragmentTemplateCloudNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCloudFastPrint, ConstraintLayout clCloudRestoreData,
      ConstraintLayout clCloudShareTemplate, View divider, View divider2, ImageView imageView12,
      ImageView imageView22, ImageView imageView32, ImageView ivLogin, ImageView ivShowMoreGroup,
      LinearLayout linearLayout, LinearLayout llFlutterContainer, LinearLayout llManager,
      RelativeLayout rlLogin, MultiStateView templateMsvStateTemplate,
      BGARefreshLayout templateRlTemplateFresh, RecyclerView templateRvTemplateConsumer,
      RecyclerView templateRvTemplateStorage, ClearEditText templateSearchConsumer,
      AppCompatImageView templateTvTopRightSearch, TextView tvDelete, TextView tvLogin,
      TextView tvLoginTip, TextView tvMoveTo, TextView tvSelectAll, TextView tvSelectAllText,
      TextView tvSelectCount, View view1, View view2, View view3) {
    // Java requires the super call first, so ViewDataBinding receives the component, root and
    // local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCloudFastPrint = clCloudFastPrint;
    this.clCloudRestoreData = clCloudRestoreData;
    this.clCloudShareTemplate = clCloudShareTemplate;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageView12 = imageView12;
    this.imageView22 = imageView22;
    this.imageView32 = imageView32;
    this.ivLogin = ivLogin;
    this.ivShowMoreGroup = ivShowMoreGroup;
    this.linearLayout = linearLayout;
    this.llFlutterContainer = llFlutterContainer;
    this.llManager = llManager;
    this.rlLogin = rlLogin;
    this.templateMsvStateTemplate = templateMsvStateTemplate;
    this.templateRlTemplateFresh = templateRlTemplateFresh;
    this.templateRvTemplateConsumer = templateRvTemplateConsumer;
    this.templateRvTemplateStorage = templateRvTemplateStorage;
    this.templateSearchConsumer = templateSearchConsumer;
    this.templateTvTopRightSearch = templateTvTopRightSearch;
    this.tvDelete = tvDelete;
    this.tvLogin = tvLogin;
    this.tvLoginTip = tvLoginTip;
    this.tvMoveTo = tvMoveTo;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectAllText = tvSelectAllText;
    this.tvSelectCount = tvSelectCount;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Looks up only the default binding component and delegates to the four-argument overload, so
   * the two differ in nothing but that choice.
   */
  @NonNull
  public static FragmentTemplateCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with the {@link DataBindingComponent} as the third argument.
   */
  @Deprecated
  @NonNull
  public static FragmentTemplateCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_template_cloud_new through inflateInternal; root and attachToRoot
    // keep their LayoutInflater meaning, so true adds the new view to root, while false leaves
    // attaching to the caller.
    return ViewDataBinding.<FragmentTemplateCloudNewBinding>inflateInternal(inflater, R.layout.fragment_template_cloud_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateCloudNewBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent: takes the default component and goes through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, Object)} with the {@link DataBindingComponent} as the second argument.
   */
  @Deprecated
  @NonNull
  public static FragmentTemplateCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view is not attached to
    // anything until the caller adds it.
    return ViewDataBinding.<FragmentTemplateCloudNewBinding>inflateInternal(inflater, R.layout.fragment_template_cloud_new, null, false, component);
  }

  @NonNull
  public static FragmentTemplateCloudNewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View, Object)} with the {@link DataBindingComponent} as the second argument.
   */
  @Deprecated
  @NonNull
  public static FragmentTemplateCloudNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_template_cloud_new layout.
    return (FragmentTemplateCloudNewBinding)bind(component, view, R.layout.fragment_template_cloud_new);
  }
}

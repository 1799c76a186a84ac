/*
 * Binds the views of the template_acitivty_logo layout: six child views sit in final fields, and
 * static inflate and bind methods return instances for that layout through ViewDataBinding. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. So every path ends in inflateInternal or the inherited bind,
 * both given R.layout.template_acitivty_logo.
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

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.ClearEditText;

/**
 * Abstract, so callers get instances only from the static factories below; the view fields are
 * final and are fixed when the subclass constructor runs.
 */
public abstract class TemplateAcitivtyLogoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ClearEditText templateEtSearch;

  @NonNull
  public final MultiStateView templateMsvStateLogo;

  @NonNull
  public final MultiStateView templateMsvStateParent;

  @NonNull
  public final RecyclerView templateRvLogoContent;

  @NonNull
  public final RecyclerView templateRvLogoType;

  protected TemplateAcitivtyLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ClearEditText templateEtSearch,
      MultiStateView templateMsvStateLogo, MultiStateView templateMsvStateParent,
      RecyclerView templateRvLogoContent, RecyclerView templateRvLogoType) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
    // subclass's registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.templateEtSearch = templateEtSearch;
    this.templateMsvStateLogo = templateMsvStateLogo;
    this.templateMsvStateParent = templateMsvStateParent;
    this.templateRvLogoContent = templateRvLogoContent;
    this.templateRvLogoType = templateRvLogoType;
  }

  @NonNull
  public static TemplateAcitivtyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateAcitivtyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateAcitivtyLogoBinding>inflateInternal(inflater, R.layout.template_acitivty_logo, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateAcitivtyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateAcitivtyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<TemplateAcitivtyLogoBinding>inflateInternal(inflater, R.layout.template_acitivty_logo, null, false, component);
  }

  public static TemplateAcitivtyLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateAcitivtyLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (TemplateAcitivtyLogoBinding)bind(component, view, R.layout.template_acitivty_logo);
  }
}

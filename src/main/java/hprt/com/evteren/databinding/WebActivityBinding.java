/*
 * Holds the views of the web_activity layout through data binding. The inflate methods build the
 * view tree through ViewDataBinding.inflateInternal, and the bind methods attach to a tree that
 * already exists. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and pass it on, so only the deprecated overloads name
 * R.layout.web_activity. The view fields are final and set once, so they point at the same views
 * for the life of the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view7;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * Protected, so objects come only through a subclass. The superclass receives the binding
   * component, the root and the count of local fields, and each named view is stored as given.
   */
  protected WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, Toolbar tbTitle, TextView tvCenterTitle, TextView tvTitle,
      View view7, LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTitle = tvTitle;
    this.view7 = view7;
    this.webContainer = webContainer;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies its layout parameters.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.web_activity, parent, attachToParent, component);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached for the caller to place.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.web_activity, null, false, component);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the cast narrows it to this
    // class.
    return (WebActivityBinding)bind(component, view, R.layout.web_activity);
  }
}

/*
 * Provides typed access to the three TextViews of the error_activity layout: tvDetail, tvRestart
 * and tvUpload. Access goes through static inflate and bind methods, which resolve via the base
 * class with that layout id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public abstract class ErrorActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvUpload;

  /**
   * The three views arrive already located by the subclass and stay fixed once assigned.
   */
  protected ErrorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail, TextView tvRestart, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvRestart = tvRestart;
    this.tvUpload = tvUpload;
  }

  /**
   * Supplies DataBindingUtil's default component. root and attachToRoot keep their LayoutInflater
   * meaning.
   */
  @NonNull
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which concrete binding class to build for the inflated
    // tree.
    return ViewDataBinding.<ErrorActivityBinding>inflateInternal(inflater, R.layout.error_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, leaving it to the caller to place the root
   * view.
   */
  @NonNull
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorActivityBinding>inflateInternal(inflater, R.layout.error_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated error_activity tree; the base result is cast straight
   * to this type.
   */
  public static ErrorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ErrorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorActivityBinding)bind(component, view, R.layout.error_activity);
  }
}

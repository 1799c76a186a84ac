/*
 * Declares the view fields and the view-model slot for the splash layout, plus static factories
 * that inflate the layout or bind an existing view. The views are fixed once in the constructor;
 * mVm is written by the subclass's setVm and read back through getVm. Every factory resolves to
 * the splash_activity layout, and the overloads without a component use the default component from
 * DataBindingUtil.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

import evteren.ui.splash.main.SplashViewModel;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final FrameLayout flLauncher;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView splashAppIcon;

  @NonNull
  public final View statusDivider;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSkip;

  /**
   * Holds the view model passed to setVm; it stays null until then, and getVm returns it as it is.
   */
  @Bindable
  protected evteren.ui.splash.main.SplashViewModel mVm;

  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView5, FrameLayout flLauncher, ImageView ivPreview,
      ImageView splashAppIcon, View statusDivider, TextView textView16, TextView textView17,
      TextView textView18, TextView tvDetail, TextView tvSkip) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView5 = appCompatImageView5;
    this.flLauncher = flLauncher;
    this.ivPreview = ivPreview;
    this.splashAppIcon = splashAppIcon;
    this.statusDivider = statusDivider;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tvDetail = tvDetail;
    this.tvSkip = tvSkip;
  }

  public abstract void setVm(@Nullable SplashViewModel vm);

  @Nullable
  public SplashViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is never attached here, so the caller must add the
    // root view itself.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast back to this type.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}

/*
 * Declares the binding for the splash_activity layout. It exposes the id-bearing views of the
 * launch screen as final fields and holds one bindable SplashViewModel behind getVm. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding, using the default
 * binding component when none is given, while SplashActivityBindingImpl supplies setVm and the
 * visibility logic.
 */
package hprt.com.evteren.databinding;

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

import evteren.ui.splash.main.SplashViewModel;

import hprt.com.evteren.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final FrameLayout flLauncher;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView splashAppIcon;

  /**
   * statusDivider and splashAppIcon carry no binding expression; they are exposed only so calling
   * code can reach them.
   */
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
   * Written by setVm in SplashActivityBindingImpl; its showAdOb value decides which of the launch
   * views are visible.
   */
  @Bindable
  protected SplashViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * taken from the bindings array the subclass fills.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView5, FrameLayout flLauncher, ImageView ivPreview,
      ImageView splashAppIcon, View statusDivider, TextView textView16, TextView textView17,
      TextView textView18, TextView tvDetail, TextView tvSkip) {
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

  /**
   * Fills in the default binding component; with attachToRoot false, root is used only to build
   * layout params and the view is not added to it.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must attach it or set
   * it as content.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from splash_activity instead of inflating a new one.
   */
  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}

/*
 * Binds the base_dialog_circel_progress_loading layout, exposing a Lottie animation view and a
 * message TextView to the code that shows a loading dialog. There are two entry paths: the inflate
 * overloads create the views and the binding together through ViewDataBinding.inflateInternal,
 * while the bind overloads wrap views that already exist. Each overload lacking a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards, so all work happens in the
 * deprecated forms taking Object.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import hprt.com.evteren.R;

public abstract class BaseDialogCircelProgressLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView baseLottie;

  @NonNull
  public final TextView baseTvMessage;

  /**
   * Takes the views already found by the concrete subclass; the base constructor records the
   * component and root before the two view fields are set.
   */
  protected BaseDialogCircelProgressLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView baseLottie, TextView baseTvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLottie = baseLottie;
    this.baseTvMessage = baseTvMessage;
  }

  @NonNull
  public static BaseDialogCircelProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null the view is inflated without a parent; when it is given, attachToRoot
    // decides whether the view is added to it or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogCircelProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogCircelProgressLoadingBinding>inflateInternal(inflater, R.layout.base_dialog_circel_progress_loading, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogCircelProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogCircelProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller must
    // place getRoot() in a container or dialog itself.
    return ViewDataBinding.<BaseDialogCircelProgressLoadingBinding>inflateInternal(inflater, R.layout.base_dialog_circel_progress_loading, null, false, component);
  }

  public static BaseDialogCircelProgressLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BaseDialogCircelProgressLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view having come from base_dialog_circel_progress_loading; the layout ID
    // passed here is what tells the library which binding to create.
    return (BaseDialogCircelProgressLoadingBinding)bind(component, view, R.layout.base_dialog_circel_progress_loading);
  }
}

/*
 * Declares typed references to the five views of the distribution-network step layout, along with
 * the ConnectStep that a subclass binds to them. It also provides static inflate and bind entry
 * points for item_distribution_network_step. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those call
 * into ViewDataBinding. Subclasses implement setM, and getM returns whatever was last stored in
 * mM.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allavio.print.data.bean.ConnectStep;

public abstract class ItemDistributionNetworkStepBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStep;

  /**
   * Holds the step last passed to setM in a subclass; it may be null, and getM returns it
   * unchanged.
   */
  @Bindable
  protected ConnectStep mM;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * The view arguments are views already found in the inflated layout, stored once in final
   * fields.
   */
  protected ItemDistributionNetworkStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView ivIcon, View lineBottom, View lineTop,
      TextView tvMsg, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvMsg = tvMsg;
    this.tvStep = tvStep;
  }

  /**
   * Implementations store the step in mM, and the concrete subclass also registers it and requests
   * a rebind.
   */
  public abstract void setM(@Nullable ConnectStep M);

  @Nullable
  public ConnectStep getM() {
    return mM;
  }

  /**
   * Following LayoutInflater's rules, the new view is added to root only when attachToRoot is
   * true; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ItemDistributionNetworkStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistributionNetworkStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDistributionNetworkStepBinding>inflateInternal(inflater, hprt.com.evteren.R.layout.item_distribution_network_step, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply to the new view.
   */
  @NonNull
  public static ItemDistributionNetworkStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistributionNetworkStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDistributionNetworkStepBinding>inflateInternal(inflater, hprt.com.evteren.R.layout.item_distribution_network_step, null, false, component);
  }

  /**
   * Expects a view that is already the root of an inflated item_distribution_network_step layout,
   * and wraps it in a binding instead of inflating a new one.
   */
  public static ItemDistributionNetworkStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDistributionNetworkStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDistributionNetworkStepBinding)bind(component, view, hprt.com.evteren.R.layout.item_distribution_network_step);
  }
}

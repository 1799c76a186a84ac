/*
 * Gives typed access to three views of the dialog_distribution_network_progress layout, a
 * RecyclerView and two TextViews, and declares no bindable variables. Data therefore reaches these
 * views only through code that uses the fields directly. inflate creates and binds the layout, and
 * bind wraps a tree already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class DialogDistributionNetworkProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStepView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHelp;

  /**
   * The views arrive already found in the layout; _localFieldCount goes to the parent for
   * observable tracking.
   */
  protected DialogDistributionNetworkProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvStepView, TextView tvConfirm, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStepView = rvStepView;
    this.tvConfirm = tvConfirm;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static DialogDistributionNetworkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDistributionNetworkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is also added to root; the unchecked cast requires the
    // layout to map to this class.
    return ViewDataBinding.<DialogDistributionNetworkProgressBinding>inflateInternal(inflater, R.layout.dialog_distribution_network_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDistributionNetworkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached; the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDistributionNetworkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDistributionNetworkProgressBinding>inflateInternal(inflater, R.layout.dialog_distribution_network_progress, null, false, component);
  }

  public static DialogDistributionNetworkProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDistributionNetworkProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the layout id resolves to a different binding class.
    return (DialogDistributionNetworkProgressBinding)bind(component, view, R.layout.dialog_distribution_network_progress);
  }
}

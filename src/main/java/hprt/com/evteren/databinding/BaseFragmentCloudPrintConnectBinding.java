/*
 * Gives typed handles to the two views of the cloud print connect layout, a MultiStateView and a
 * RecyclerView. They are built by inflating the layout or by binding an already inflated view. The
 * overloads without a component argument forward DataBindingUtil's default component. The two
 * component-taking inflate overloads both reach ViewDataBinding with the same fixed layout id.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

import hprt.com.evteren.R;

public abstract class BaseFragmentCloudPrintConnectBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView msvState;

  @NonNull
  public final RecyclerView rvCloudPrinterList;

  /**
   * Stores the state view and the list exactly as the subclass found them; both fields are final,
   * so neither is replaced later.
   */
  protected BaseFragmentCloudPrintConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiStateView msvState, RecyclerView rvCloudPrinterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msvState = msvState;
    this.rvCloudPrinterList = rvCloudPrinterList;
  }

  @NonNull
  public static BaseFragmentCloudPrintConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentCloudPrintConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<BaseFragmentCloudPrintConnectBinding>inflateInternal(inflater, R.layout.base_fragment_cloud_print_connect, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentCloudPrintConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentCloudPrintConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false for attaching, leaving the root unattached.
    return ViewDataBinding.<BaseFragmentCloudPrintConnectBinding>inflateInternal(inflater, R.layout.base_fragment_cloud_print_connect, null, false, component);
  }

  public static BaseFragmentCloudPrintConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentCloudPrintConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated; resolves the binding for a view inflated from this layout and casts it.
    return (BaseFragmentCloudPrintConnectBinding)bind(component, view, R.layout.base_fragment_cloud_print_connect);
  }
}

/*
 * Declares a data-binding base for the cloud manager layout with no view fields, so a binding
 * gives access only to its root. The static factories pass R.layout.user_item_cloud_manager to
 * ViewDataBinding, with the component-less overloads supplying the default component and
 * forwarding to the deprecated ones.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class UserItemCloudManagerBinding extends ViewDataBinding {
  /**
   * Only stores the component, root and field count in ViewDataBinding; there are no child views
   * to keep.
   */
  protected UserItemCloudManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserItemCloudManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemCloudManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns this binding type from inflateInternal without a cast.
    return ViewDataBinding.<UserItemCloudManagerBinding>inflateInternal(inflater, R.layout.user_item_cloud_manager, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemCloudManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemCloudManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemCloudManagerBinding>inflateInternal(inflater, R.layout.user_item_cloud_manager, null, false, component);
  }

  public static UserItemCloudManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemCloudManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout's ID and narrows the result.
    return (UserItemCloudManagerBinding)bind(component, view, R.layout.user_item_cloud_manager);
  }
}

/*
 * Abstract binding for the intent_receiver_activity layout. It exposes no views and no variables,
 * only static ways to inflate that layout or attach to an existing view. The one- and
 * three-argument inflate calls pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal with the layout id. bind(view) does the same for a view
 * that is already inflated.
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

public abstract class IntentReceiverActivityBinding extends ViewDataBinding {
  @NonNull
  public static IntentReceiverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntentReceiverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntentReceiverActivityBinding>inflateInternal(inflater, R.layout.intent_receiver_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IntentReceiverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntentReceiverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back with no parent and no
    // parent layout parameters.
    return ViewDataBinding.<IntentReceiverActivityBinding>inflateInternal(inflater, R.layout.intent_receiver_activity, null, false, component);
  }

  public static IntentReceiverActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntentReceiverActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from
    // intent_receiver_activity.
    return (IntentReceiverActivityBinding)bind(component, view, R.layout.intent_receiver_activity);
  }

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observed-field tracking; the
   * concrete class passes 0.
   */
  protected IntentReceiverActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

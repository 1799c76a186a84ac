/*
 * Holds typed references to three views of the user_account_vip_right_item layout and offers
 * static factories that inflate or bind that layout. It declares no bindable variable, so callers
 * fill these views directly. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * the same layout resource.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class UserAccountVipRightItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flBottomArea;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes in views it has already located in the layout. They are stored in final
   * fields, so the references stay fixed for the lifetime of the binding.
   */
  protected UserAccountVipRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flBottomArea, ImageView ivPreview, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomArea = flBottomArea;
    this.ivPreview = ivPreview;
    this.tvName = tvName;
  }

  @NonNull
  public static UserAccountVipRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountVipRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAccountVipRightItemBinding>inflateInternal(inflater, R.layout.user_account_vip_right_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountVipRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountVipRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated without a parent's layout params
    // and left unattached.
    return ViewDataBinding.<UserAccountVipRightItemBinding>inflateInternal(inflater, R.layout.user_account_vip_right_item, null, false, component);
  }

  public static UserAccountVipRightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountVipRightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_account_vip_right_item; the cast depends on the binding
    // that was created for that layout.
    return (UserAccountVipRightItemBinding)bind(component, view, R.layout.user_account_vip_right_item);
  }
}

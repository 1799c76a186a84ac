/*
 * Gives typed access to the single-row layout for a third-party login entry in the
 * account-management list. It exposes the tvBind text view and the row's model item. Rows are
 * created through the inflate overloads, typically inside a list adapter, or attached to an
 * existing view with bind. The concrete subclass implements setM, and the model must be set on
 * each row for its icon, name and bind state to show.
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

import evteren.mine.data.bean.ThirdLoginItem;

import hprt.com.evteren.R;

public abstract class UserAccountManageItemThirdLoginBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBind;

  /**
   * Marked bindable so that replacing it can notify observers; the subclass reads it during each
   * rebind.
   */
  @Bindable
  protected ThirdLoginItem mM;

  /**
   * One observable slot is passed up, which the subclass uses to watch the item itself.
   */
  protected UserAccountManageItemThirdLoginBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBind = tvBind;
  }

  /**
   * Implementations observe the item, store it and schedule a rebind; a null item leaves the row
   * with default values.
   */
  public abstract void setM(@Nullable ThirdLoginItem m);

  @Nullable
  public ThirdLoginItem getM() {
    return mM;
  }

  @NonNull
  public static UserAccountManageItemThirdLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountManageItemThirdLoginBindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<UserAccountManageItemThirdLoginBindBinding>inflateInternal(inflater, R.layout.user_account_manage_item_third_login_bind, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountManageItemThirdLoginBindBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountManageItemThirdLoginBindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserAccountManageItemThirdLoginBindBinding>inflateInternal(inflater, R.layout.user_account_manage_item_third_login_bind, null, false, component);
  }

  /**
   * The view must have been inflated from this row layout for the cast in the other bind overload
   * to succeed.
   */
  public static UserAccountManageItemThirdLoginBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountManageItemThirdLoginBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserAccountManageItemThirdLoginBindBinding)bind(component, view, R.layout.user_account_manage_item_third_login_bind);
  }
}

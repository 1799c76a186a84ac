/*
 * Exposes typed references to thirteen views of the user_activity_account_logout layout, including
 * two ClearEditText inputs, and holds one bindable AccountLogoutViewModel. A concrete subclass
 * supplies the views and implements setVm. Callers inflate or bind through the static factories,
 * then hand over the view model, which getVm returns later.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.ClearEditText;

import evteren.mine.ui.account.logout.AccountLogoutViewModel;

import hprt.com.evteren.R;

public abstract class UserActivityAccountLogoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectReadLogoutPolicy;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final View statusBarLine;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2;

  @Bindable
  protected AccountLogoutViewModel mVm;

  /**
   * All views arrive already located. The fields are final, so each reference stays fixed once
   * construction finishes.
   */
  protected UserActivityAccountLogoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etAccount, ClearEditText etCode, ImageView ivBack,
      ImageView ivSelectReadLogoutPolicy, LinearLayout llCode, LinearLayout llPolicy,
      View statusBarLine, TextView tvCode, TextView tvLogout, TextView tvPolicy,
      TextView tvSubTitle, TextView tvTitle, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivSelectReadLogoutPolicy = ivSelectReadLogoutPolicy;
    this.llCode = llCode;
    this.llPolicy = llPolicy;
    this.statusBarLine = statusBarLine;
    this.tvCode = tvCode;
    this.tvLogout = tvLogout;
    this.tvPolicy = tvPolicy;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  /**
   * Abstract here, so the subclass decides how the view model reaches the views; the annotation
   * allows null.
   */
  public abstract void setVm(@Nullable AccountLogoutViewModel vm);

  @Nullable
  public AccountLogoutViewModel getVm() {
    // Returns the last stored view model, or null if none has been stored.
    return mVm;
  }

  @NonNull
  public static UserActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAccountLogoutBinding>inflateInternal(inflater, R.layout.user_activity_account_logout, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and attachToRoot false, so the caller must attach it.
    return ViewDataBinding.<UserActivityAccountLogoutBinding>inflateInternal(inflater, R.layout.user_activity_account_logout, null, false, component);
  }

  public static UserActivityAccountLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAccountLogoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of user_activity_account_logout for the cast to hold.
    return (UserActivityAccountLogoutBinding)bind(component, view, R.layout.user_activity_account_logout);
  }
}
